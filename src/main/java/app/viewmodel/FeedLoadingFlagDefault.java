package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedLoadingFlagDefault extends Lambda implements Function0 {
    public static final FeedLoadingFlagDefault INSTANCE = new FeedLoadingFlagDefault();
    public FeedLoadingFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
