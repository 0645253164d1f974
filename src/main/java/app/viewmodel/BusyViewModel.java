/*
 * Exposes one busy flag that starts true; the LiveData is created on the first getBusy call and
 * then cached by Lazy.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BusyViewModel extends ViewModel {

	public final Lazy busyLazy = LazyKt.lazy(BusyLiveDataInit.INSTANCE);
	
	public final MutableLiveData<Boolean> getBusy() {
		return (MutableLiveData)this.busyLazy.getValue();
	}
}
