package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds StatusViewModel.subtitleLazy's value: a new LiveData holding an empty string.
 */
public final class StatusSubtitleDefault extends Lambda implements Function0 {
    public static final StatusSubtitleDefault INSTANCE = new StatusSubtitleDefault();
    public StatusSubtitleDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>("");
    }
}
