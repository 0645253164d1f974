/*
 * Keeps a profile edit screen in step with a DashboardViewModel and a SessionStore, using one
 * dirty bit per source. Each LiveData read is registered in one of ten slots, and a change in slot
 * n sets bit 1 << n through onFieldChange: 0x1 first-name error, 0x2 serials, 0x4 brands, 0x8
 * busy, 0x10 cars, 0x20 movies, 0x40 saving, 0x80 family-name error, 0x100 games and 0x200 car
 * companies. setViewModel sets 0x400, setPreferences sets 0x800, and the constructor sets 0x1000
 * for the first pass. executeBindings then reads only the sources whose masks meet the dirty bits,
 * and writes only the views those masks cover.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.binding.adapters.TextBindingAdapter;
import app.eventloop.AppExtensionsKt;
import app.prefs.SessionStore;
import androidx.appcompat.content.res.AppCompatResources;
import app.viewmodel.DashboardViewModel;

import studio.zaldafen.karotech.R;

public class ProfileEditBinding extends ProfileEditBindingBase {

    /**
     * Maps view ids that have no binding expression to binding-array indexes 15 to 24, so the
     * constructor can hand those views to the base class by index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 15);
        sViewsWithIds.put(R.id.back, 16);
        sViewsWithIds.put(R.id.scrollview, 17);
        sViewsWithIds.put(R.id.editAvatar, 18);
        sViewsWithIds.put(R.id.brandText, 19);
        sViewsWithIds.put(R.id.movieText, 20);
        sViewsWithIds.put(R.id.serialText, 21);
        sViewsWithIds.put(R.id.gameText, 22);
        sViewsWithIds.put(R.id.companyText, 23);
        sViewsWithIds.put(R.id.carText, 24);
    }

    /**
     * Root of the bound layout, taken from index 0; it gets navigation bar padding on the first
     * pass.
     */
    public final LinearLayout contentLayout;
    /**
     * checkIcon and loadingView are always given opposite visibilities from the combined busy
     * state.
     */
    public final ImageView checkIcon;
    public final SpinKitView loadingView;
    /**
     * familyLabel shows the family-name error text and nameLabel shows the first-name error text,
     * each hidden only when its text is an empty string.
     */
    public final TextView familyLabel;
    public final TextView nameLabel;
    /**
     * Pending change bits. The constructor replaces the initial -1 with 0x1000 before the first
     * rebind, and each later write in this class happens under this object's lock.
     */
    public long dirtyFlags = -1L;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-five slots: indexes 0 to 14 come from the layout's binding tags and indexes 15 to
        // 24 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ProfileEditBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten is the number of LiveData slots (0 to 9) this binding registers. Views are passed by
        // binding-array index, for example the back button at 16 and the scroll view at 17.
        super(bindingComponent, root, 10, (ImageView) bindings[16], (EditText) bindings[19],
                (EditText) bindings[24], (FrameLayout) bindings[15], (EditText) bindings[23],
                (LinearLayout) bindings[3], (FrameLayout) bindings[18], (EditText) bindings[7],
                (EditText) bindings[22], (RoundedImageView) bindings[4], (EditText) bindings[20],
                (EditText) bindings[5], (RecyclerView) bindings[9], (RecyclerView) bindings[14],
                (RecyclerView) bindings[13], (RecyclerView) bindings[12], (RecyclerView) bindings[10],
                (RecyclerView) bindings[11], (NestedScrollView) bindings[17], (EditText) bindings[21]);
        // Once the views are mapped, the layout tags on the bound views are cleared.
        this.headerLayout.setTag(null);
        this.familyInput.setTag(null);
        this.avatarView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.checkIcon = (ImageView) bindings[1];
        this.checkIcon.setTag(null);
        this.loadingView = (SpinKitView) bindings[2];
        this.loadingView.setTag(null);
        this.familyLabel = (TextView) bindings[6];
        this.familyLabel.setTag(null);
        this.nameLabel = (TextView) bindings[8];
        this.nameLabel.setTag(null);
        this.firstNameInput.setTag(null);
        this.brandList.setTag(null);
        this.carList.setTag(null);
        this.companyList.setTag(null);
        this.gameList.setTag(null);
        this.movieList.setTag(null);
        this.serialList.setTag(null);
        // Storing the binding on the root view lets it be looked up later from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x1000 lies in every mask used below except the derived 0x2000, so the first pass
            // computes and writes every view.
            this.dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The locals hold the view model and store fixed for the whole pass, even if a setter runs
        // meanwhile.
        DashboardViewModel mViewModel = this.mViewModel;
        SessionStore mPresenter = this.mPreferences;
        int familyNameErrorVisibility;
        Drawable familyBackground;
        int serialListVisibility;
        Drawable firstNameBackground;
        int movieListVisibility;
        String firstNameError;
        int firstNameErrorVisibility;
        boolean loading;
        String familyNameError;
        int gameListVisibility;
        int companyListVisibility;
        int carListVisibility;
        int brandListVisibility;
        // 0x17ff covers the first pass, the view model and every LiveData bit, but not 0x800. A
        // preferences-only change therefore skips all of these reads.
        if ((dirtyFlags & 0x17ffL) != 0L) {
            // Each block below uses 0x1400 (first pass or new view model) plus its own slot bit;
            // for example, 0x1401 adds the first-name error in slot 0.
            long firstNameErrorFlags = dirtyFlags & 0x1401L;
            if (firstNameErrorFlags != 0L) {
                LiveData firstNameErrorData;
                if (mViewModel != null) {
                    firstNameErrorData = mViewModel.getFirstNameError();
                } else {
                    firstNameErrorData = null;
                }
                updateLiveDataRegistration(0, firstNameErrorData);
                if (firstNameErrorData != null) {
                    firstNameError = (String) firstNameErrorData.getValue();
                } else {
                    firstNameError = null;
                }
                // A null error does not count as empty, so nameLabel becomes VISIBLE with null
                // text. Only an empty string hides it: "" gives GONE, and "Required" gives
                // VISIBLE.
                boolean empty;
                if (firstNameError != null) {
                    empty = firstNameError.isEmpty();
                } else {
                    empty = false;
                }
                if (firstNameErrorFlags != 0L) {
                    dirtyFlags |= empty ? 0x40000000L : 0x20000000L;
                }
                firstNameErrorVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                firstNameError = null;
                firstNameErrorVisibility = 0;
            }
            long serialsFlags = dirtyFlags & 0x1402L;
            if (serialsFlags != 0L) {
                LiveData serials;
                // The six lists are read straight from view model fields, and each is observed in
                // its own slot: serials 1, brands 2, cars 4, movies 5, games 8 and car companies
                // 9.
                if (mViewModel != null) {
                    serials = mViewModel.serials;
                } else {
                    serials = null;
                }
                updateLiveDataRegistration(1, serials);
                List list;
                if (serials != null) {
                    list = (List) serials.getValue();
                } else {
                    list = null;
                }
                // As with the errors, a null list does not count as empty, so the list stays
                // VISIBLE until a value arrives. Only an empty list hides it, and the same rule
                // holds for the other five lists.
                boolean empty;
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    empty = false;
                }
                if (serialsFlags != 0L) {
                    dirtyFlags |= empty ? 0x400000000L : 0x200000000L;
                }
                serialListVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                serialListVisibility = 0;
            }
            long brandsFlags = dirtyFlags & 0x1404L;
            if (brandsFlags != 0L) {
                LiveData brands;
                if (mViewModel != null) {
                    brands = mViewModel.brands;
                } else {
                    brands = null;
                }
                updateLiveDataRegistration(2, brands);
                List list;
                if (brands != null) {
                    list = (List) brands.getValue();
                } else {
                    list = null;
                }
                boolean empty;
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    empty = false;
                }
                if (brandsFlags != 0L) {
                    dirtyFlags |= empty ? 0x4000000000L : 0x2000000000L;
                }
                brandListVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                brandListVisibility = 0;
            }
            // 0x1448 covers the first pass, the view model, saving and busy: the inputs of the
            // check icon and the spinner. The value of getBusy is taken here as the loading state.
            long loadingFlags = dirtyFlags & 0x1448L;
            if (loadingFlags != 0L) {
                LiveData loadingData;
                if (mViewModel != null) {
                    loadingData = mViewModel.getBusy();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(3, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    // 0x2000 marks loading as false, and it is the only bit that lets the saving
                    // state be read further down.
                    if (loading) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                loading = false;
            }
            long carsFlags = dirtyFlags & 0x1410L;
            if (carsFlags != 0L) {
                LiveData cars;
                if (mViewModel != null) {
                    cars = mViewModel.cars;
                } else {
                    cars = null;
                }
                updateLiveDataRegistration(4, cars);
                List list;
                if (cars != null) {
                    list = (List) cars.getValue();
                } else {
                    list = null;
                }
                boolean empty;
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    empty = false;
                }
                if (carsFlags != 0L) {
                    dirtyFlags |= empty ? 0x100000L : 0x80000L;
                }
                carListVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                carListVisibility = 0;
            }
            long moviesFlags = dirtyFlags & 0x1420L;
            if (moviesFlags != 0L) {
                LiveData movies;
                if (mViewModel != null) {
                    movies = mViewModel.movies;
                } else {
                    movies = null;
                }
                updateLiveDataRegistration(5, movies);
                List list;
                if (movies != null) {
                    list = (List) movies.getValue();
                } else {
                    list = null;
                }
                boolean empty;
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    empty = false;
                }
                if (moviesFlags != 0L) {
                    dirtyFlags |= empty ? 0x10000L : 0x8000L;
                }
                movieListVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                movieListVisibility = 0;
            }
            // 0x1480 covers the first pass, the view model and the family-name error. The same
            // result also chooses the backgrounds of both inputs.
            long familyNameErrorFlags = dirtyFlags & 0x1480L;
            if (familyNameErrorFlags != 0L) {
                LiveData familyNameErrorData;
                if (mViewModel != null) {
                    familyNameErrorData = mViewModel.getFamilyNameError();
                } else {
                    familyNameErrorData = null;
                }
                updateLiveDataRegistration(7, familyNameErrorData);
                if (familyNameErrorData != null) {
                    familyNameError = (String) familyNameErrorData.getValue();
                } else {
                    familyNameError = null;
                }
                boolean empty;
                if (familyNameError != null) {
                    empty = familyNameError.isEmpty();
                } else {
                    empty = false;
                }
                if (familyNameErrorFlags != 0L) {
                    if (empty) {
                        dirtyFlags |= 0x400000L | 0x1000000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x800000L | 0x2000000L;
                    }
                }
                familyNameErrorVisibility = empty ? View.GONE : View.VISIBLE;
                // Fields get a red border while an error message is shown
                if (empty) {
                    // Example: a family-name error of "" gives both inputs rect_rounded_border and
                    // hides familyLabel. A null or non-empty value gives both inputs
                    // rect_rounded_border_red.
                    firstNameBackground = AppCompatResources.getDrawable(firstNameInput.getContext(), R.drawable.rect_rounded_border);
                } else {
                    firstNameBackground = AppCompatResources.getDrawable(firstNameInput.getContext(), R.drawable.rect_rounded_border_red);
                }
                familyBackground = empty ? AppCompatResources.getDrawable(familyInput.getContext(), R.drawable.rect_rounded_border)
                        : AppCompatResources.getDrawable(familyInput.getContext(), R.drawable.rect_rounded_border_red);
            } else {
                familyBackground = null;
                firstNameBackground = null;
                familyNameError = null;
                familyNameErrorVisibility = 0;
            }
            long gamesFlags = dirtyFlags & 0x1500L;
            if (gamesFlags != 0L) {
                LiveData games;
                if (mViewModel != null) {
                    games = mViewModel.games;
                } else {
                    games = null;
                }
                updateLiveDataRegistration(8, games);
                List list;
                if (games != null) {
                    list = (List) games.getValue();
                } else {
                    list = null;
                }
                boolean empty;
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    empty = false;
                }
                if (gamesFlags != 0L) {
                    dirtyFlags |= empty ? 0x10000000L : 0x8000000L;
                }
                gameListVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                gameListVisibility = 0;
            }
            // 0x1600 pairs the car companies in slot 9 with companyList.
            long carCompaniesFlags = dirtyFlags & 0x1600L;
            if (carCompaniesFlags != 0L) {
                LiveData carCompanies;
                if (mViewModel != null) {
                    carCompanies = mViewModel.carCompanies;
                } else {
                    carCompanies = null;
                }
                updateLiveDataRegistration(9, carCompanies);
                List list;
                if (carCompanies != null) {
                    list = (List) carCompanies.getValue();
                } else {
                    list = null;
                }
                boolean empty;
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    empty = false;
                }
                if (carCompaniesFlags != 0L) {
                    dirtyFlags |= empty ? 0x40000L : 0x20000L;
                }
                companyListVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                companyListVisibility = 0;
            }
        } else {
            // When nothing from the view model is dirty, these defaults are never written, because
            // every mask that writes a view-model-driven view is unset as well.
            familyBackground = null;
            firstNameBackground = null;
            familyNameError = null;
            firstNameError = null;
            companyListVisibility = 0;
            gameListVisibility = 0;
            firstNameErrorVisibility = 0;
            brandListVisibility = 0;
            loading = false;
            carListVisibility = 0;
            familyNameErrorVisibility = 0;
            serialListVisibility = 0;
            movieListVisibility = 0;
        }
        String family;
        String name;
        String avatar;
        // The session values are read on the first pass or after setPreferences, and a null result
        // from getString falls back to "". With a null store all three stay null and are passed on
        // that way to the text and image setters.
        if ((dirtyFlags & 0x1800L) != 0L && mPresenter != null) {
            String storedName = mPresenter.getString("NAME", "");
            name = storedName != null ? storedName : "";
            avatar = mPresenter.getAvatar();
            String storedFamily = mPresenter.getString("FAMILY", "");
            family = storedFamily != null ? storedFamily : "";
        } else {
            name = null;
            family = null;
            avatar = null;
        }
        boolean busy;
        // Saving is read, and registered in slot 6, only when loading is false. When loading is
        // true the spinner shows either way, and slot 6 keeps its earlier registration.
        if ((dirtyFlags & 0x2000L) != 0L) {
            LiveData savingData;
            if (mViewModel != null) {
                savingData = mViewModel.getSaving();
            } else {
                savingData = null;
            }
            updateLiveDataRegistration(6, savingData);
            busy = ViewDataBinding.safeUnbox(savingData != null ? (Boolean) savingData.getValue() : null);
        } else {
            busy = false;
        }
        long busyFlags = dirtyFlags & 0x1448L;
        int checkIconVisibility;
        int progressVisibility;
        // Example: loading false and saving true make busy true, so checkIcon is GONE and
        // loadingView is VISIBLE. With both false, the icon is VISIBLE and the spinner is GONE.
        if (busyFlags != 0L) {
            // Busy while loading or saving
            if (loading) {
                busy = true;
            }
            if (busyFlags != 0L) {
                if (busy) {
                    dirtyFlags |= 0x100000000L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x80000000L | 0x800000000L;
                }
            }
            checkIconVisibility = busy ? View.GONE : View.VISIBLE;
            progressVisibility = busy ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = 0;
            checkIconVisibility = 0;
        }
        // The inset padding is applied only on the first pass, and setters never repeat it.
        if ((dirtyFlags & 0x1000L) != 0L) {
            LinearLayout headerLayout = this.headerLayout;
            Boolean enabled = Boolean.TRUE;
            AppExtensionsKt.applyStatusBarPadding(headerLayout, enabled);
            AppExtensionsKt.applyNavigationBarPadding(this.contentLayout, enabled);
        }
        if ((dirtyFlags & 0x1480L) != 0L) {
            // familyInput and firstNameInput share one error state: both switch between
            // rect_rounded_border and rect_rounded_border_red.
            this.familyInput.setBackground(familyBackground);
            TextBindingAdapter.setText(this.familyLabel, familyNameError);
            this.familyLabel.setVisibility(familyNameErrorVisibility);
            this.firstNameInput.setBackground(firstNameBackground);
        }
        // The inputs take their text, and the avatar its image, only from the store and never from
        // the view model.
        if ((dirtyFlags & 0x1800L) != 0L) {
            TextBindingAdapter.setText(this.familyInput, family);
            AppExtensionsKt.loadImage(this.avatarView, avatar);
            TextBindingAdapter.setText(this.firstNameInput, name);
        }
        // This is the same 0x1448 mask under which the two visibilities were computed, so the
        // values written here are never the 0 defaults.
        if ((dirtyFlags & 0x1448L) != 0L) {
            this.checkIcon.setVisibility(checkIconVisibility);
            this.loadingView.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0L) {
            TextBindingAdapter.setText(this.nameLabel, firstNameError);
            this.nameLabel.setVisibility(firstNameErrorVisibility);
        }
        // Each list is written under the same mask that computed its visibility, so a change in
        // one list's LiveData touches only that RecyclerView.
        if ((dirtyFlags & 0x1404L) != 0L) {
            this.brandList.setVisibility(brandListVisibility);
        }
        if ((dirtyFlags & 0x1410L) != 0L) {
            this.carList.setVisibility(carListVisibility);
        }
        if ((dirtyFlags & 0x1600L) != 0L) {
            this.companyList.setVisibility(companyListVisibility);
        }
        if ((dirtyFlags & 0x1500L) != 0L) {
            this.gameList.setVisibility(gameListVisibility);
        }
        if ((dirtyFlags & 0x1420L) != 0L) {
            this.movieList.setVisibility(movieListVisibility);
        }
        if ((dirtyFlags & 0x1402L) != 0L) {
            this.serialList.setVisibility(serialListVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including a setter bit that has not been handled yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration, and each handler
        // sets bit 1 << slot; for example, slot 6 (saving) sets 0x40. Returning true marks the
        // change as relevant, so a rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFirstNameError((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSerials((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelBrands((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelCars((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelMovies((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelSaving((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelFamilyNameError((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelGames((LiveData) object, fieldId);
            case 9:
                return onChangeViewModelCarCompanies((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFirstNameError(MutableLiveData viewModelFirstNameError, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id is ignored and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSerials(LiveData viewModelSerials, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBrands(LiveData viewModelBrands, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCars(LiveData viewModelCars, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMovies(LiveData viewModelMovies, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSaving(MutableLiveData viewModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFamilyNameError(MutableLiveData viewModelFamilyNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGames(LiveData viewModelGames, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarCompanies(LiveData viewModelCarCompanies, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPreferences(SessionStore preferences) {
        // Bit 0x800 only meets the 0x1800 mask. A new store therefore rewrites the name, family
        // name and avatar, but no view driven by the view model.
        this.mPreferences = preferences;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        // 0x400 lies in every view-model mask, so the next pass fetches each LiveData again and
        // re-registers its slot. With a null view model every source reads null, so the error
        // labels and lists end up VISIBLE and the check icon shows.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
