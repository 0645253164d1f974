/*
 * Lazy initializer for HomeViewModel's syncing flag. It returns a new MutableLiveData holding
 * FALSE, created on the first getSyncing call.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class SyncingFlagInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final SyncingFlagInit INSTANCE = new SyncingFlagInit();

    public SyncingFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
