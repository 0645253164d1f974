/*
 * Starting value for StatusViewModel's loading flag. Each invoke builds a new MutableLiveData
 * holding false, and the lazy keeps it for every later getLoading call.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusLoadingFlagDefault extends Lambda implements Function0 {
    public static final StatusLoadingFlagDefault INSTANCE = new StatusLoadingFlagDefault();
    public StatusLoadingFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
