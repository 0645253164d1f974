/*
 * Error callback for the status screen that takes the server message as a String. It clears the
 * view model's loading flag before posting a ChangePasswordMessageEvent that carries the message
 * on the events channel.
 */
package app.viewmodel;

public final class ErrorHandler extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    public final StatusViewModel viewModel;

    public ErrorHandler(StatusViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {

        String message = (String) o;

        viewModel.getLoading().setValue(Boolean.FALSE);

        viewModel.events.setValue(
                new ChangePasswordMessageEvent(message)
        );

        return kotlin.Unit.INSTANCE;
    }
}
