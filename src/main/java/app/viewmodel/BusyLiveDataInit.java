/*
 * Starting value for a busy flag: each invoke yields a fresh MutableLiveData set to true, so
 * observers see busy until something clears it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BusyLiveDataInit extends Lambda implements Function0 {

	public static final BusyLiveDataInit INSTANCE = new BusyLiveDataInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>(Boolean.TRUE);
	}

	public BusyLiveDataInit() {
		super(0);
	}
}
