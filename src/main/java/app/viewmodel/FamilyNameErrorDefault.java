/*
 * Zero-argument factory that returns a new MutableLiveData<String> set to the empty string.
 * INSTANCE holds no state, so every owner gets its own holder.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds DashboardViewModel.familyNameErrorLazy's value: a new LiveData holding an empty string.
 */
public final class FamilyNameErrorDefault extends Lambda implements Function0 {
    public static final FamilyNameErrorDefault INSTANCE = new FamilyNameErrorDefault();
    public FamilyNameErrorDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Starting empty rather than null gives observers a non-null string from the first read.
        return new MutableLiveData<>("");
    }
}
