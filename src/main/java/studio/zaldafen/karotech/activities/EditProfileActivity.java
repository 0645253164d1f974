/*
 * Edits the user's profile. onCreate gives each of the six chip lists its own adapter and delete
 * handler through attach. It watches the view model's LiveData with indexed EditProfileObserver
 * instances, and wires the three buttons to indexed EditProfileClickHandler instances. Sizing work
 * goes through indexed EditProfileLayoutTask posts: one after the first layout, one when loading
 * starts, and one after each insets change. A new avatar takes a set path: pickImage, then
 * onActivityResult copies the picked image to a cache file, then the view model uploads it, while
 * the loading flag drives the progress popup.
 */
package studio.zaldafen.karotech.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import app.binding.ProfileEditBindingBase;
import app.callbacks.EditProfileBrandRemover;
import app.callbacks.EditProfileClickHandler;
import app.callbacks.EditProfileLayoutTask;
import app.callbacks.EditProfileMessageSink;
import app.callbacks.EditProfileObserver;
import app.callbacks.EditProfileGameRemover;
import app.callbacks.MessageBaseActivity;
import app.data.ContentRepository;
import app.feed.PinTagAdapter;
import app.model.Bio;
import app.popup.DropdownPopup;
import app.prefs.SessionStore;
import app.viewmodel.DashboardViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import studio.zaldafen.karotech.R;

/**
 * Edits the name, the six interest lists and the avatar. New interests are typed into each list's
 * field (several at once split by "،") and stored on save; a chip's delete icon removes it at
 * once. DashboardViewModel fetches the profile when created and sends the save.
 */
public final class EditProfileActivity extends MessageBaseActivity {
    /**
     * onActivityResult checks for this request code, so results from other requests are ignored.
     */
    public static final int PICK_IMAGE = 21;

    /**
     * The model is created or fetched from this activity's ViewModelStore on the first getValue,
     * so the same DashboardViewModel outlasts configuration changes.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DashboardViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    public ProfileEditBindingBase binding;
    public PinTagAdapter brandsAdapter;
    public PinTagAdapter gamesAdapter;
    public PinTagAdapter serialsAdapter;
    public PinTagAdapter moviesAdapter;
    public PinTagAdapter carCompaniesAdapter;
    public PinTagAdapter carsAdapter;
    // The header's bottom padding as laid out, and the bottom insets reported since the last pass.
    public int basePaddingBottom;
    public List<Integer> bottomInsets = new ArrayList<>();
    public DropdownPopup progressDialog;

    /**
     * The lazy was built for DashboardViewModel's class, so the cast holds.
     */
    public final DashboardViewModel getViewModel() {
        return (DashboardViewModel) this.viewModel.getValue();
    }

    /**
     * A static form of getViewModel for code that holds only the activity.
     */
    public static DashboardViewModel viewModelOf(EditProfileActivity activity) {
        return activity.getViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before anything below, since attach and the click handlers
        // reach the views through its fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        // With a lifecycle owner set, LiveData used in the layout's expressions updates the views
        // while the screen is active.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        binding.setPreferences(SessionStore.INSTANCE);

        // Brands and games each have their own remover class. The other four lists share
        // ItemRemover and pass their section numbers, 3 to 6.
        brandsAdapter = attach(binding.brandList, new EditProfileBrandRemover(this));
        gamesAdapter = attach(binding.gameList, new EditProfileGameRemover(this));
        serialsAdapter = attach(binding.serialList, new ItemRemover(this, 3L));
        moviesAdapter = attach(binding.movieList, new ItemRemover(this, 4L));
        carCompaniesAdapter = attach(binding.companyList, new ItemRemover(this, 5L));
        carsAdapter = attach(binding.carList, new ItemRemover(this, 6L));

        DashboardViewModel model = getViewModel();
        // The observers get indexes 0 to 5 in the same order as the adapters above. The saved and
        // empty flags below get 6 and 7.
        model.brands.observe(this, new EditProfileObserver(this, 0));
        model.games.observe(this, new EditProfileObserver(this, 1));
        model.serials.observe(this, new EditProfileObserver(this, 2));
        model.movies.observe(this, new EditProfileObserver(this, 3));
        model.carCompanies.observe(this, new EditProfileObserver(this, 4));
        model.cars.observe(this, new EditProfileObserver(this, 5));
        ((MutableLiveData<Boolean>) model.savedLazy.getValue()).observe(this, new EditProfileObserver(this, 6));
        model.getEmpty().observe(this, new EditProfileObserver(this, 7));
        model.events.observeWith(this, new EditProfileMessageSink(this));

        // One handler class serves all three buttons, set apart by index: 0 for back, 1 for the
        // avatar frame, 2 for the check button.
        binding.backButton.setOnClickListener(new EditProfileClickHandler(this, 0));
        binding.avatarFrame.setOnClickListener(new EditProfileClickHandler(this, 1));
        binding.checkButton.setOnClickListener(new EditProfileClickHandler(this, 2));

        // The progress popup shows over the screen while the avatar is being sent.
        progressDialog = new DropdownPopup(binding.getRoot(), new ProgressBar(this));
        // A null value counts as false and closes the popup. The true case is posted to the root,
        // so it runs after pending layout instead of inside the observer.
        model.getLoading().observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                binding.getRoot().post(new EditProfileLayoutTask(this, 1));
            } else {
                progressDialog.dismiss();
            }
        });

        View root = binding.getRoot();
        // Posted so it runs once the root is attached and laid out, not during onCreate.
        root.post(new EditProfileLayoutTask(this, 0));
        // Each insets dispatch adds its bottom inset to the list and posts a layout task. The
        // insets are returned unchanged, so the child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            bottomInsets.add(insets.getSystemWindowInsetBottom());
            view.post(new EditProfileLayoutTask(this, 2));
            return insets;
        });
    }

    /** Keeps the scrolling content clear of the keyboard or navigation bar at the bottom. */
    public final void applyBottomInset(int inset) {
        // The padding goes on the avatar frame's parent when that parent is a View, and on the
        // root otherwise.
        View content = binding.avatarFrame.getParent() instanceof View ? (View) binding.avatarFrame.getParent() : binding.getRoot();
        // The new bottom padding is basePaddingBottom plus the inset. For example, a base of 16
        // and a keyboard inset of 800 give 816, and an inset of 0 brings back the base.
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), basePaddingBottom + inset);
    }

    /** Lets the user pick an image; onActivityResult sends it as the new avatar. */
    public final void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The method returns early for another request, for a cancelled pick, and when no image
        // address came back.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri image = data.getData();
        // The same cache file is reused for every pick, and REPLACE_EXISTING overwrites the last
        // copy.
        File file = new File(getCacheDir(), "avatar");
        try (InputStream in = getContentResolver().openInputStream(image)) {
            if (in == null) {
                // openInputStream can return null, so this is turned into the same read error as a
                // failed copy.
                throw new IOException("no data at " + image);
            }
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // On any read or copy failure the message is shown and nothing is uploaded.
            showErrorMessage(null, getString(R.string.image_not_read));
            return;
        }
        // The upload only starts once the whole image has been copied to the file.
        getViewModel().uploadAvatar(file);
    }

    /** A chip list: its adapter, and the delete icon of each chip calls onDelete(position, view). */
    private PinTagAdapter attach(RecyclerView list, Function2<Object, Object, Object> onDelete) {
        // Each list builds its own PinTagAdapter(0) and sets it on the list before it is returned.
        PinTagAdapter adapter = new PinTagAdapter(0);
        list.setAdapter(adapter);
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // Rows without a delete view are left as they are.
                View delete = child.findViewById(R.id.delete);
                if (delete != null) {
                    delete.setOnClickListener(view -> {
                        // The position is looked up at tap time because chips are recycled between
                        // positions. NO_POSITION, which a chip that is being removed gives, drops
                        // the tap.
                        int position = list.getChildAdapterPosition(child);
                        if (position != RecyclerView.NO_POSITION) {
                            onDelete.invoke(position, view);
                        }
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
        return adapter;
    }

    /** Removes a chip from one of the lists 3 to 6, as EditProfileBrandRemover does for list 1. */
    public static final class ItemRemover implements Function2<Object, Object, Object> {
        public final EditProfileActivity activity;
        /**
         * The number of the list this remover serves, 3 to 6 as passed in onCreate. It selects
         * both the repository items and the list to reload.
         */
        public final long section;

        public ItemRemover(EditProfileActivity activity, long section) {
            this.activity = activity;
            this.section = section;
        }

        @Override
        public Object invoke(Object position, Object view) {
            // The items are read again at tap time, so the index is checked against the current
            // list.
            List<Bio> items = ContentRepository.getItems(this.section);
            int index = ((Number) position).intValue();
            // A position past the end is skipped, but the reload still runs. For example, with 3
            // items, position 3 changes nothing and only refreshes the list.
            if (index < items.size()) {
                // The tapped item's content is passed to ContentRepository.replace for this
                // section.
                ContentRepository.replace(this.section, items.get(index).content);
            }
            // The reload always runs, so the chip list is rebuilt from the store whether or not an
            // item was replaced.
            this.activity.getViewModel().reload(this.section);
            return Unit.INSTANCE;
        }
    }
}
