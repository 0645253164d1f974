/*
 * Zero-argument Lambda; the boxed Boolean.FALSE start value lets observers read false, never null,
 * before any save has finished.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton. Each invoke gives a fresh saved flag starting false.
 */
public final class NotificationSavedInit extends Lambda implements Function0 {

	public static final NotificationSavedInit INSTANCE = new NotificationSavedInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>(Boolean.FALSE);
	}

	public NotificationSavedInit() {
		super(0);
	}
}
