package app.viewmodel;

/**
 * Profile-fetch failure: clears the flags, then reports a connection error event.
 */
public final class LoginResetAction extends ib.j_2 implements hb.a_2 {

    public final GoogleLoginViewModel viewModel;

    public LoginResetAction(GoogleLoginViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object a() {

        // Clearing error lets checkSession send another profile request.
        viewModel.getError().j(Boolean.FALSE);

        viewModel.getSigningIn().j(Boolean.FALSE);

        viewModel.events.j(
                ConnectionErrorDialogNotifier.INSTANCE
        );

        return xa.l_2.a;
    }
}
