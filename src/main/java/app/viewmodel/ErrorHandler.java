package app.viewmodel;

/**
 * Status request error: ends loading and forwards the server message as an event.
 */
public final class ErrorHandler extends ib.j_2
        implements hb.l_2 {

    public final StatusViewModel viewModel;

    public ErrorHandler(StatusViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object n(Object o) {

        String message = (String) o;

        viewModel.getLoading().j(Boolean.FALSE);

        viewModel.events.j(
                new DialogMessageEvent2(message)
        );

        return xa.l_2.a;
    }
}
