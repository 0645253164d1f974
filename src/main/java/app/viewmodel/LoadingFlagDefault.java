/*
 * Starting value for DashboardViewModel's loading flag, which uploadAvatar checks to block a
 * second upload. It is a new MutableLiveData holding false.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingFlagDefault extends Lambda implements Function0 {
    public static final LoadingFlagDefault INSTANCE = new LoadingFlagDefault();
    public LoadingFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
