package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.event.EventChannel;
import app.events.EventSender;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class NotificationSettingsViewModel extends ViewModel {
	/**
	 * Each flag is created on its getter's first call. The notification flags read the stored
	 * values once at that point.
	 */
	public final EventChannel<EventSender> events = new EventChannel();
	public final Lazy updateNotifEnabled$delegate = LazyKt.lazy(NotificationUpdateNotifInit.INSTANCE);
	public final Lazy newsNotifEnabled$delegate = LazyKt.lazy(NotificationNewsNotifInit.INSTANCE);
	/**
	 * This flag has no getter and is reached only through its delegate.
	 */
	public final Lazy busy$delegate = LazyKt.lazy(NotificationBusyInit.INSTANCE);
	public final Lazy saving$delegate = LazyKt.lazy(NotificationSavingInit.INSTANCE);

	public final MutableLiveData<Boolean> getNewsNotifEnabled() {
		return (MutableLiveData)this.newsNotifEnabled$delegate.getValue();
	}

	public final MutableLiveData<Boolean> getUpdateNotifEnabled() {
		return (MutableLiveData)this.updateNotifEnabled$delegate.getValue();
	}

	public final MutableLiveData<Boolean> getSaving() {
		return (MutableLiveData)this.saving$delegate.getValue();
	}

	public NotificationSettingsViewModel() {
	}
}
