/*
 * Stateless zero-argument Lambda; super(0) records its arity for Kotlin, and each invoke returns a
 * distinct MutableLiveData, so the one INSTANCE can back any number of lazy fields.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds ManageViewModel.moreCommentsLazy's value: a new LiveData starting at false.
 */
public final class MoreCommentsFlagDefault extends Lambda implements Function0 {
    public static final MoreCommentsFlagDefault INSTANCE = new MoreCommentsFlagDefault();
    public MoreCommentsFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
