/*
 * Starting value for DashboardViewModel's busy flag. Each invoke returns a new MutableLiveData
 * holding false, and the lazy keeps the first one it gets.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BusyFlagDefault extends Lambda implements Function0 {
    public static final BusyFlagDefault INSTANCE = new BusyFlagDefault();
    public BusyFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
