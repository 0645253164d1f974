/*
 * Zero-argument callback holding a GoogleLoginViewModel. Each invoke calls the static
 * GoogleLoginViewModel.checkSession with that owner and returns Unit.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that runs GoogleLoginViewModel.checkSession again for its owner.
 */
public final class CheckSessionAction extends Lambda implements Function0 {
    public final GoogleLoginViewModel owner;
    public CheckSessionAction(GoogleLoginViewModel googleLoginViewModel) {
        super(0);
        this.owner = googleLoginViewModel;
    }

    @Override
    public Object invoke() {
        // checkSession is static and takes the owner explicitly, so this action stays tied to the
        // view model given at construction.
        GoogleLoginViewModel.checkSession(this.owner);
        return Unit.INSTANCE;
    }
}
