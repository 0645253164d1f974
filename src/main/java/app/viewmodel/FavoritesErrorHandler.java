package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for the favorites load. It clears the login loading flag and forwards the message
 * as a HomeFavoritesLoadMessageEvent.
 */
public final class FavoritesErrorHandler extends Lambda implements Function1 {
    public final HomeViewModel viewModel;
    public FavoritesErrorHandler(HomeViewModel viewModelRef) {
        super(1);
        this.viewModel = viewModelRef;
    }

    @Override
    public final Object invoke(Object err) {
        String errMsg = (String) err;
        Intrinsics.checkNotNullExpressionValue(errMsg, "message");
        viewModel.getLoginLoading().setValue(false);
        viewModel.events.send(new HomeFavoritesLoadMessageEvent(errMsg));
        return Unit.INSTANCE;
    }
}
