package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds StatusViewModel.hintLazy's value: a new LiveData holding an empty string.
 */
public final class StatusHintDefault extends Lambda implements Function0 {
    public static final StatusHintDefault INSTANCE = new StatusHintDefault();
    public StatusHintDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>("");
    }
}
