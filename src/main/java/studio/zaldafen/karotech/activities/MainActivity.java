/*
 * Runs the home screen. The feed adapter gets four click handlers, each of which starts an
 * activity or opens a link. The header buttons share MainClickListener, told apart by index. The
 * view model's events, feed rows, items, syncing and refreshing live data are each routed to
 * MainActivityObserver under a different index. Pull-to-refresh calls back into onRefresh, and
 * onResume re-binds the session and, once an update has begun, checks its state again.
 */
package studio.zaldafen.karotech.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import app.actions.PostActions;
import app.binding.BaseHomeBinding;
import app.callbacks.MainActivityObserver;
import app.callbacks.MainClickListener;
import app.callbacks.MainInstallStateListener;
import app.callbacks.MainMessageCallback;
import app.callbacks.MessageBaseActivity;
import app.feed.ClickHandler;
import app.feed.HomeFeedAdapter;
import app.prefs.SessionStore;
import app.viewmodel.HomeViewModel;
import bottomsheet.CategorySheetDialog;
import kotlin.Unit;
import listeners.TagClickListener;
import studio.zaldafen.karotech.R;

/**
 * The home screen: the feed of typed sections with pull-to-refresh and retry, the header's
 * buttons, the categories sheet, and the update sheet after the version check.
 */
public final class MainActivity extends MessageBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /** The screen's view model, kept by the activity's ViewModelStore. */
    public final HomeViewModel getViewModel() {
        // Every call builds a new ViewModelProvider but gets back the same HomeViewModel stored
        // for this activity. That is why onCreate and onRefresh share one instance even though
        // they call this separately.
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    public BaseHomeBinding binding;
    public HomeFeedAdapter adapter;
    /** The categories sheet while it is open (MainClickListener 1). */
    public CategorySheetDialog categorySheet;
    /** Listens to a flexible update's download once the update flow has started. */
    public MainInstallStateListener installStateListener;
    public AppUpdateManager updateChecker;
    /** The in-app update type: flexible when the stored flag says the update is optional. */
    public int updateType = AppUpdateType.IMMEDIATE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        // The binding reads the session singleton directly, so the header shows whatever
        // SessionStore holds at binding time.
        binding.setSession(SessionStore.INSTANCE);

        // The post id arrives as a number and is sent as a string, because SinglePostActivity
        // reads POST_ID with getStringExtra.
        PostActions postActions = new PostActions(postId -> {
            Intent intent = new Intent(this, SinglePostActivity.class);
            intent.putExtra("POST_ID", String.valueOf(postId));
            startActivity(intent);
            return Unit.INSTANCE;
        });
        // Ad links are opened by any app that handles ACTION_VIEW for the parsed URI. The trailing
        // 0 and 1 tell the two ClickHandler instances apart.
        ClickHandler adClickListener = new ClickHandler(link -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) link)));
            return Unit.INSTANCE;
        }, 0);
        // The category id is passed as the CATEGORY_ID string extra to CategoryPostsActivity.
        ClickHandler viewAllClickListener = new ClickHandler(categoryId -> {
            Intent intent = new Intent(this, CategoryPostsActivity.class);
            intent.putExtra("CATEGORY_ID", (String) categoryId);
            startActivity(intent);
            return Unit.INSTANCE;
        }, 1);
        adapter = new HomeFeedAdapter(postActions, new TagClickListener(this), adClickListener, viewAllClickListener);
        binding.recyclerView.setAdapter(adapter);
        // A pull gesture on the refresh layout calls this activity's onRefresh.
        binding.refreshLayout.setOnRefreshListener(this);

        // The header's buttons and the retry text; the indexes are MainClickListener's.
        findViewById(R.id.setting).setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.categories).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.infoContainer).setOnClickListener(new MainClickListener(this, 2));
        findViewById(R.id.bookmark).setOnClickListener(new MainClickListener(this, 3));
        findViewById(R.id.search).setOnClickListener(new MainClickListener(this, 4));
        findViewById(R.id.retry).setOnClickListener(new MainClickListener(this, 5));

        HomeViewModel model = getViewModel();
        model.events.observeWith(this, new MainMessageCallback(this));
        model.homeRows.observe(this, new MainActivityObserver(this, 1));
        model.itemsLiveData.observe(this, new MainActivityObserver(this, 2));
        // The update type is read before the sheet shows, from the answer just stored.
        model.getSyncing().observe(this, show -> updateType =
                SessionStore.INSTANCE.isUpdateOptional() ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE);
        // LiveData calls observers in the order they were added. Because the updateType observer
        // above was added first, it always runs before this one.
        model.getSyncing().observe(this, new MainActivityObserver(this, 3));
        model.getRefreshing().observe(this, new MainActivityObserver(this, 4));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A login or logout on another screen changes the header's name and avatar.
        binding.setSession(SessionStore.INSTANCE);
        // Once the update sheet's button has started an update, one still in progress is resumed.
        if (updateChecker != null) {
            // updateChecker is null until the update flow sets it, so an ordinary resume makes no
            // query. TaskExecutors.MAIN_THREAD delivers the result on the UI thread. Only a
            // success listener is added, so a failed query calls nothing.
            updateChecker.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new MainActivityObserver(this, 0));
        }
    }

    @Override
    public void onRefresh() {
        // Called after a pull gesture; it reuses the same view model that onCreate bound.
        getViewModel().refreshHomeRows(Boolean.TRUE);
    }
}
