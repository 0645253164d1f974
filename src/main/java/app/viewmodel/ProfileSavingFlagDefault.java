/*
 * Stateless singleton; DashboardViewModel's saving flag comes from one invoke and reads false
 * until its owner sets it, with a new LiveData on each call.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds DashboardViewModel.savingLazy's value: a new LiveData starting at false.
 */
public final class ProfileSavingFlagDefault extends Lambda implements Function0 {
    public static final ProfileSavingFlagDefault INSTANCE = new ProfileSavingFlagDefault();
    public ProfileSavingFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
