/*
 * Error callback for TagListViewModel. It sets loadingAll, refreshing and error to false and
 * loadFailed to true, the same end state ShowEmptyStateAction produces.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorHandler extends Lambda implements Function1 {
    public final TagListViewModel viewModel;
    public ShowErrorHandler(TagListViewModel viewModelRef) {
        super(1);
        this.viewModel = viewModelRef;
    }

    @Override
    public final Object invoke(Object err) {
        // The message is only checked for null, throwing if it is null. It is not shown, and no
        // event is sent from here.
        Intrinsics.checkNotNullExpressionValue((String) err, "message");
        this.viewModel.getLoadingAll().setValue(false);
        this.viewModel.getRefreshing().setValue(false);
        this.viewModel.getError().setValue(false);
        this.viewModel.getLoadFailed().setValue(true);
        return Unit.INSTANCE;
    }
}
