/*
 * Backs the notification settings screen: two switches read lazily from secure preferences, saving
 * and saved flags, and an event channel. saveSettings reads both switches, posts them to the
 * profile settings method with the session token, and passes the outcome to NotifCallbacks, whose
 * success, message and failure actions are all bound to this model.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.event.EventChannel;
import app.events.EventSender;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.api.NotifCallbacks;
import app.api.NotifSettingsCallback;
import app.prefs.SessionStore;
import com.androidnetworking.common.ANRequest;

public final class NotificationSettingsViewModel extends ViewModel {
	public final EventChannel<EventSender> events = new EventChannel();
	public final Lazy updateNotifEnabledLazy = LazyKt.lazy(NotificationUpdateNotifInit.INSTANCE);
	public final Lazy newsNotifEnabledLazy = LazyKt.lazy(NotificationNewsNotifInit.INSTANCE);
	/**
	 * Unlike the other Lazy fields this one has no getter here; callers read and cast it directly.
	 */
	public final Lazy saved = LazyKt.lazy(NotificationSavedInit.INSTANCE);
	public final Lazy savingLazy = LazyKt.lazy(NotificationSavingInit.INSTANCE);

	public final MutableLiveData<Boolean> getNewsNotifEnabled() {
		return (MutableLiveData)this.newsNotifEnabledLazy.getValue();
	}

	public final MutableLiveData<Boolean> getUpdateNotifEnabled() {
		return (MutableLiveData)this.updateNotifEnabledLazy.getValue();
	}

	public final MutableLiveData<Boolean> getSaving() {
		return (MutableLiveData)this.savingLazy.getValue();
	}

	public NotificationSettingsViewModel() {
	}

	/** The screen's names: the primary switch is update notifications, the secondary news. */
	public final MutableLiveData<Boolean> getPrimarySetting() {
		return getUpdateNotifEnabled();
	}

	public final MutableLiveData<Boolean> getSecondarySetting() {
		return getNewsNotifEnabled();
	}

	/**
	 * Sends both switches as 0/1. saving is the in-flight flag; once the server accepts them
	 * NotifSettingsCallback stores them and saved turns true.
	 */
	public final void saveSettings() {
		// Guards against double submission: a second call while a request is pending returns at
		// once. A null value counts as not saving.
		if (Boolean.TRUE.equals(getSaving().getValue())) {
			return;
		}
		// Set before the request is built, and nothing in this method clears it, so until a
		// callback resets it every later save is ignored.
		getSaving().setValue(true);
		// A null switch value is sent as 0; for example an unset news switch gives news_notif=0,
		// and a true one gives 1.
		boolean updateNotif = Boolean.TRUE.equals(getUpdateNotifEnabled().getValue());
		boolean newsNotif = Boolean.TRUE.equals(getNewsNotifEnabled().getValue());
		ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://app.example/wp-json/v1/app/{method}");
		builder.addPathParameter("method", "profile/setting");
		builder.addBodyParameter("update_notif", updateNotif ? "1" : "0");
		builder.addBodyParameter("news_notif", newsNotif ? "1" : "0");
		// The token is read from SessionStore at send time, not when the model was created.
		builder.addHeaders("Authorization", "bearer " + SessionStore.INSTANCE.getToken());
		builder.addHeaders("Accept", "application/json");
		// Tagging with the NotifCallbacks class name groups these requests under one tag, which
		// the networking library can use to find or cancel them.
		builder.setTag(NotifCallbacks.class.getName());
		NotifCallbacks callbacks = new NotifCallbacks(new NotificationSavedAction(this), new ForwardMessageAction(this), new NotificationSaveFailureAction(this));
		// The posted values travel with the callback, so what is stored on success matches what
		// was sent even if the switches change meanwhile.
		new ANRequest<>(builder).getAsJSONObject(new NotifSettingsCallback(updateNotif, newsNotif, callbacks));
	}
}
