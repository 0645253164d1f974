/*
 * Holds the ManageViewModel whose loadingPosts flag and events channel it updates, and wraps the
 * message so the screen can show it through showMessage.
 */
package app.viewmodel;

/**
 * Manage-screen server error: clears loadingPosts, then forwards the message as an event.
 */
public final class ErrorReportHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ManageViewModel viewModel;

    public ErrorReportHandler(ManageViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {

        // The cast throws ClassCastException for any argument that is not a String; a null
        // argument passes through as a null message.
        String message = (String) o;

        viewModel.getLoadingPosts().setValue(Boolean.FALSE);

        viewModel.events.setValue(new ErrorMessageEventSender(message));

        return kotlin.Unit.INSTANCE;
    }
}
