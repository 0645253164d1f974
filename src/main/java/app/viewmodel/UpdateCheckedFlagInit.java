/*
 * Lazy initializer for HomeViewModel's updateChecked flag. Because it starts at FALSE, the
 * constructor runs the version check and then sets the flag to TRUE.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class UpdateCheckedFlagInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final UpdateCheckedFlagInit INSTANCE = new UpdateCheckedFlagInit();

    public UpdateCheckedFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
