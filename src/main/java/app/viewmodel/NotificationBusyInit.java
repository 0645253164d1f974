package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton. Each invoke gives a fresh busy flag starting false.
 */
public final class NotificationBusyInit extends Lambda implements Function0 {

	public static final NotificationBusyInit INSTANCE = new NotificationBusyInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>(Boolean.FALSE);
	}

	public NotificationBusyInit() {
		super(0);
	}
}
