package app.viewmodel;

/**
 * Server-error handler for tag lists. It clears all three progress flags, then branches on the
 * page.
 */
public final class ErrorMessageHandler4 extends ib.j_2 implements hb.l_2 {

    public final TagListViewModel viewModel;

    public ErrorMessageHandler4(TagListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object n(Object o) {

        String message = (String) o;

        viewModel.getLoadingMore().j(Boolean.FALSE);
        viewModel.getRefreshing().j(Boolean.FALSE);
        viewModel.getError().j(Boolean.FALSE);

        TagListViewModel vm = viewModel;

        // On the first page the failure shows through the submitting flag. Later pages get the
        // message as an event.
        if (vm.page == 1) {

            vm.getSubmitting().j(Boolean.TRUE);

        } else {

            vm.events.j(
                    new MessageEventSender2(message)
            );
        }

        return xa.l_2.a;
    }
}
