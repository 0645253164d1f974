package app.viewmodel;

/**
 * Status-request transport failure: ends loading and sends the shared connection error event.
 */
public final class ErrorFlagResetAction extends ib.j_2 implements hb.a_2 {

    public final StatusViewModel viewModel;

    public ErrorFlagResetAction(StatusViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object a() {

        StatusViewModel vm = viewModel;

        vm.getLoading().j(Boolean.FALSE);

        vm.events.j(ConnectionErrorDialog.INSTANCE);

        return xa.l_2.a;
    }
}
