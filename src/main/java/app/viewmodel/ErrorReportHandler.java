package app.viewmodel;

/**
 * Manage-screen server error: clears the error flag, then forwards the message as an event.
 */
public final class ErrorReportHandler extends ib.j_2 implements hb.l_2 {

    public final ManageViewModel viewModel;

    public ErrorReportHandler(ManageViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object n(Object o) {

        String message = (String) o;

        viewModel.getError().j(Boolean.FALSE);

        viewModel.events.j(new ErrorMessageEventSender(message));

        return xa.l_2.a;
    }
}
