/*
 * Each invoke returns a separate MutableLiveData reading false, so DashboardViewModel's saved flag
 * starts lowered and is never null on first access.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds DashboardViewModel.savedLazy's value: a new LiveData starting at false.
 */
public final class ProfileSavedFlagDefault extends Lambda implements Function0 {
    public static final ProfileSavedFlagDefault INSTANCE = new ProfileSavedFlagDefault();
    public ProfileSavedFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
