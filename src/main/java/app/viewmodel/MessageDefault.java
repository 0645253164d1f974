package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds DashboardViewModel.familyNameErrorLazy's value: a new LiveData holding an empty string.
 */
public final class MessageDefault extends Lambda implements Function0 {
    public static final MessageDefault INSTANCE = new MessageDefault();
    public MessageDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>("");
    }
}
