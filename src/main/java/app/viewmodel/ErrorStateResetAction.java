package app.viewmodel;

/**
 * Tag-list transport failure with the same flag reset as the server-error handler. Page 1 sets
 * submitting; later pages get a connection error.
 */
public final class ErrorStateResetAction extends ib.j_2 implements hb.a_2 {

    public final TagListViewModel viewModel;

    public ErrorStateResetAction(TagListViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object a() {

        viewModel.getLoadingMore().j(Boolean.FALSE);
        viewModel.getRefreshing().j(Boolean.FALSE);
        viewModel.getError().j(Boolean.FALSE);

        TagListViewModel vm = viewModel;

        if (vm.page == 1) {

            vm.getSubmitting().j(Boolean.TRUE);

        } else {

            vm.events.j(ConnectionErrorAlert2.INSTANCE);
        }

        return xa.l_2.a;
    }
}
