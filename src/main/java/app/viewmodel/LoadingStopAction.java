package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import hb.Function0;
import ib.Lambda;
import xa.Unit;

/**
 * Completion callback for StatusViewModel. It sets loading to false, then sets unusedFlagLazy to
 * true.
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
        ((MutableLiveData)this.owner.unusedFlagLazy.getValue()).setValue(true);
        return Unit.INSTANCE;
    }

}
