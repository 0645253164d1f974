/*
 * Holds no fields, so one INSTANCE is shared; every invoke returns a new MutableLiveData whose
 * value reads false, not null, until its owner sets it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds ManageViewModel.morePostsLazy's value: a new LiveData starting at false.
 */
public final class MorePostsFlagDefault extends Lambda implements Function0 {
    public static final MorePostsFlagDefault INSTANCE = new MorePostsFlagDefault();
    public MorePostsFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
