/*
 * Holds the state for the dashboard screen: six LiveData lists of Bio items, one per section,
 * flags and error texts created on first use, and an event channel for one-off messages. The
 * constructor sets busy and starts a profile fetch whose callback LoadAllSectionsAction clears
 * busy and fills all six lists from ContentRepository. setSectionItems later refreshes a single
 * list. uploadAvatar sends a multipart request, uses loading to block a second upload while one is
 * running, and reports the outcome through saved, loading and events.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.AvatarCallback;
import app.api.AvatarCallbacks;
import app.api.ProfileFetcher;
import app.event.EventChannel;
import app.model.Bio;
import app.data.ContentRepository;
import app.events.EventSender;
import kotlin.LazyKt;
import kotlin.Unit;
import java.io.File;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.common.ANRequest;
import app.prefs.SessionStore;

public final class DashboardViewModel extends ViewModel {
    /**
     * Observers receive EventSender lambdas such as DashboardSaveMessageEvent or
     * ShowConnectionErrorEvent, which is how upload outcomes reach the screen.
     */
    public final EventChannel<EventSender> events = new EventChannel<>();
    public final MutableLiveData<List<Bio>> brands = new MutableLiveData<>();
    public final MutableLiveData<List<Bio>> games = new MutableLiveData<>();
    public final MutableLiveData<List<Bio>> serials = new MutableLiveData<>();
    public final MutableLiveData<List<Bio>> movies = new MutableLiveData<>();
    public final MutableLiveData<List<Bio>> carCompanies = new MutableLiveData<>();
    public final MutableLiveData<List<Bio>> cars = new MutableLiveData<>();
    /**
     * Each Lazy builds its MutableLiveData on the first getValue through the named default class.
     * The getters below cast that result without a check, so the default class decides the type it
     * holds.
     */
    public final Lazy loadingLazy = LazyKt.lazy(LoadingFlagDefault.INSTANCE);
    public final Lazy savedLazy = LazyKt.lazy(ProfileSavedFlagDefault.INSTANCE);
    public final Lazy firstNameErrorLazy = LazyKt.lazy(FirstNameErrorDefault.INSTANCE);
    public final Lazy familyNameErrorLazy = LazyKt.lazy(FamilyNameErrorDefault.INSTANCE);
    public final Lazy emptyLazy = LazyKt.lazy(EmptyFlagDefault.INSTANCE);
    public final Lazy busyLazy = LazyKt.lazy(BusyFlagDefault.INSTANCE);
    public final Lazy savingLazy = LazyKt.lazy(ProfileSavingFlagDefault.INSTANCE);

    public final MutableLiveData<String> getFirstNameError() {
        return (MutableLiveData) this.firstNameErrorLazy.getValue();
    }

    public final MutableLiveData<String> getFamilyNameError() {
        return (MutableLiveData) this.familyNameErrorLazy.getValue();
    }

    public final MutableLiveData<Boolean> getLoading() {
        return (MutableLiveData) this.loadingLazy.getValue();
    }

    public final MutableLiveData<Boolean> getEmpty() {
        return (MutableLiveData) this.emptyLazy.getValue();
    }

    public final MutableLiveData<Boolean> getBusy() {
        return (MutableLiveData) this.busyLazy.getValue();
    }

    public final MutableLiveData<Boolean> getSaving() {
        return (MutableLiveData) this.savingLazy.getValue();
    }

    public DashboardViewModel() {
        // On a new instance busy starts out false, so the fetch always starts here. busy then
        // stays true until a callback clears it, as LoadAllSectionsAction does.
        if (!Intrinsics.areEqual(getBusy().getValue(), true)) {
            getBusy().setValue(Boolean.TRUE);
            // LoadAllSectionsAction, passed first, is the callback that clears busy and fills the
            // lists. The six lists hold no value until it runs.
            new ProfileFetcher(new LoadAllSectionsAction(this), new ErrorMessageHandler(this), new ResetLoadingAndNotifyAction(this)).fetchProfile();
        }
    }

    // Reloads one section (ids 1 to 6) from the repository; other ids are ignored.
    public final void setSectionItems(long section) {
        // Section ids map 1 to brands, 2 to games, 3 to serials, 4 to movies, 5 to carCompanies
        // and 6 to cars, the same mapping LoadAllSectionsAction uses. For example, section 4 loads
        // getItems(4) into movies, while 7 returns without changing anything.
        MutableLiveData<List<Bio>> target;
        if (section == 1L) {
            target = this.brands;
        } else if (section == 2L) {
            target = this.games;
        } else if (section == 3L) {
            target = this.serials;
        } else if (section == 4L) {
            target = this.movies;
        } else if (section == 5L) {
            target = this.carCompanies;
        } else {
            if (section != 6L) {
                return;
            }
            target = this.cars;
        }
        // setValue replaces this one list and notifies its observers. The other five lists are
        // left as they are.
        target.setValue(ContentRepository.INSTANCE.getItems(section));
    }

    /** The edit screen's name for setSectionItems. */
    public final void reload(long section) {
        setSectionItems(section);
    }

    /**
     * Sends the picked image as the new avatar (multipart part "avatar"). loading is the in-flight
     * flag; on success AvatarCallback stores AVATAR and saved turns true, as after a save.
     */
    public final void uploadAvatar(File image) {
        // A call made while loading is already true returns at once, so this view model never
        // starts a second avatar request while the first is still marked in flight.
        if (Intrinsics.areEqual(getLoading().getValue(), Boolean.TRUE)) {
            return;
        }
        getLoading().setValue(Boolean.TRUE);
        // The first lambda sets saved. The second receives a message and the third receives
        // nothing, and both set loading back to false before sending their event.
        AvatarCallbacks callbacks = new AvatarCallbacks(() -> {
            ((MutableLiveData) this.savedLazy.getValue()).setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, message -> {
            getLoading().setValue(Boolean.FALSE);
            this.events.send(new DashboardSaveMessageEvent(message));
            return Unit.INSTANCE;
        }, () -> {
            getLoading().setValue(Boolean.FALSE);
            this.events.send(ShowConnectionErrorEvent.INSTANCE);
            return Unit.INSTANCE;
        });
        // The {method} placeholder is filled by addPathParameter below, which selects the
        // profile/avatar endpoint.
        ANRequest.MultiPartBuilder request = new ANRequest.MultiPartBuilder<>("https://backend.example/wp-json/v1/app/{method}");
        request.addPathParameter("method", "profile/avatar");
        request.addMultipartFile("avatar", image);
        // The token is read from SessionStore at the moment of the call and sent after the "bearer
        // " prefix.
        request.addHeaders("Authorization", "bearer " + SessionStore.INSTANCE.getToken());
        request.addHeaders("Accept", "application/json");
        // The tag is the AvatarCallbacks class name, so the networking library can address this
        // request by that tag, for example to cancel it.
        request.setTag(AvatarCallbacks.class.getName());
        new ANRequest<>(request).getAsJSONObject(new AvatarCallback(callbacks));
    }
}
