/*
 * Handles a failed tag-list request that comes with a server message. It first sets loadingMore,
 * refreshing and error to false. Then it chooses between two ways of reporting, using the view
 * model's current page.
 */
package app.viewmodel;

/**
 * Server-error handler for tag lists. It clears all three progress flags, then branches on the
 * page.
 */
public final class TagPostsErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final TagListViewModel viewModel;

    public TagPostsErrorHandler(TagListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {

        // The message is used only on later pages; on page 1 only the flag reports the failure.
        String message = (String) o;

        viewModel.getLoadingMore().setValue(Boolean.FALSE);
        viewModel.getRefreshing().setValue(Boolean.FALSE);
        viewModel.getError().setValue(Boolean.FALSE);

        TagListViewModel vm = viewModel;

        // On the first page the failure shows through the loadFailed flag. Later pages get the
        // message as an event.
        if (vm.page == 1) {

            vm.getLoadFailed().setValue(Boolean.TRUE);

        } else {

            // A new sender is built for each failure, so every failed page load posts its own
            // message.
            vm.events.setValue(
                    new MessageEventSender(message)
            );
        }

        return kotlin.Unit.INSTANCE;
    }
}
