/*
 * One stateless INSTANCE; every invoke gives a fresh MutableLiveData reading false, so the flag is
 * never null on first access.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds ManageViewModel.postsTabLazy's value: a new LiveData starting at false.
 */
public final class PostsTabFlagDefault extends Lambda implements Function0 {
    public static final PostsTabFlagDefault INSTANCE = new PostsTabFlagDefault();
    public PostsTabFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
