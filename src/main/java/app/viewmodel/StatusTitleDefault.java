package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds StatusViewModel.titleLazy's value: a new LiveData holding an empty string.
 */
public final class StatusTitleDefault extends Lambda implements Function0 {
    public static final StatusTitleDefault INSTANCE = new StatusTitleDefault();
    public StatusTitleDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>("");
    }
}
