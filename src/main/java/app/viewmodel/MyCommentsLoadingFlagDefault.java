/*
 * Supplies MyCommentsViewModel.loadingLazy: each invoke returns a new MutableLiveData holding
 * false, so the first loadNextPage call finds no request in flight and goes ahead.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyCommentsLoadingFlagDefault extends Lambda implements Function0 {
    public static final MyCommentsLoadingFlagDefault INSTANCE = new MyCommentsLoadingFlagDefault();
    public MyCommentsLoadingFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
