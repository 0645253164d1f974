/*
 * Starting value for the notification screen's saving flag: a new MutableLiveData at false, so the
 * first saveSettings call is not blocked.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationSavingInit extends Lambda implements Function0 {

	public static final NotificationSavingInit INSTANCE = new NotificationSavingInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>(Boolean.FALSE);
	}

	public NotificationSavingInit() {
		super(0);
	}
}
