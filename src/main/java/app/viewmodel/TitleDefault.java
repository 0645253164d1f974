package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds DashboardViewModel.firstNameErrorLazy's value: a new LiveData holding an empty string.
 */
public final class TitleDefault extends Lambda implements Function0 {
    public static final TitleDefault INSTANCE = new TitleDefault();
    public TitleDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>("");
    }
}
