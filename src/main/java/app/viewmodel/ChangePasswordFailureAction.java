/*
 * No-argument callback bound to a StatusViewModel. It sets the view model's loading flag to false
 * and then posts ConnectionErrorDialog.INSTANCE on its events.
 */
package app.viewmodel;

/**
 * Status-request transport failure: ends loading and sends the shared connection error event.
 */
public final class ChangePasswordFailureAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final StatusViewModel viewModel;

    public ChangePasswordFailureAction(StatusViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {

        StatusViewModel vm = viewModel;

        // Loading goes false first, so it is already cleared when the error event is delivered.
        vm.getLoading().setValue(Boolean.FALSE);

        vm.events.setValue(ConnectionErrorDialog.INSTANCE);

        return kotlin.Unit.INSTANCE;
    }
}
