package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Completion callback for StatusViewModel. It sets loading to false, then sets
 * passwordChangedLazy to true.
 */
public final class LoadingStopAction extends Lambda implements Function0 {

    public final StatusViewModel owner;

    public LoadingStopAction(StatusViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        this.owner.getLoading().setValue(false);
        ((MutableLiveData)this.owner.passwordChangedLazy.getValue()).setValue(true);
        return Unit.INSTANCE;
    }

}
