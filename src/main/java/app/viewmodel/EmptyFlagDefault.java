/*
 * Starting value for DashboardViewModel's empty flag. Each invoke creates a new MutableLiveData
 * holding false, which the lazy then keeps.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyFlagDefault extends Lambda implements Function0 {
    public static final EmptyFlagDefault INSTANCE = new EmptyFlagDefault();
    public EmptyFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
