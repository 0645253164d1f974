/*
 * Third callback that checkSession passes to ProfileFetcher. It clears checkingSession and
 * signingIn, then posts the shared ConnectionErrorDialogNotifier instance on the view model's
 * events channel.
 */
package app.viewmodel;

public final class LoginResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final GoogleLoginViewModel viewModel;

    public LoginResetAction(GoogleLoginViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {

        // Clearing checkingSession lets checkSession send another profile request.
        viewModel.getCheckingSession().setValue(Boolean.FALSE);

        viewModel.getSigningIn().setValue(Boolean.FALSE);

        viewModel.events.setValue(
                ConnectionErrorDialogNotifier.INSTANCE
        );

        return kotlin.Unit.INSTANCE;
    }
}
