package app.viewmodel;

/**
 * Tag-list transport failure with the same flag reset as the server-error handler. Page 1 sets
 * loadFailed; later pages get a connection error.
 */
public final class ErrorStateResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final TagListViewModel viewModel;

    public ErrorStateResetAction(TagListViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {

        viewModel.getLoadingMore().setValue(Boolean.FALSE);
        viewModel.getRefreshing().setValue(Boolean.FALSE);
        viewModel.getError().setValue(Boolean.FALSE);

        TagListViewModel vm = viewModel;

        if (vm.page == 1) {

            vm.getLoadFailed().setValue(Boolean.TRUE);

        } else {

            vm.events.setValue(TagPostsConnectionErrorEvent.INSTANCE);
        }

        return kotlin.Unit.INSTANCE;
    }
}
