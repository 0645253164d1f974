/*
 * Takes a message string from a failed call, sets the owning CategoryViewModel's busy flag to
 * false, and posts a CategoryFavoriteToggleMessageEvent carrying that text on its events.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Failure callback for CategoryViewModel. It clears busy, then emits the server message as a
 * CategoryFavoriteToggleMessageEvent.
 */
public final class CategoryFavoriteToggleErrorHandler extends Lambda implements Function1 {

    public final CategoryViewModel viewModel;

    public CategoryFavoriteToggleErrorHandler(CategoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object messageArg) {
        // An argument that is not a String fails here with ClassCastException.
        String message = (String) messageArg;
        // A null message throws here, before any state changes.
        Intrinsics.checkNotNullParameter(message, "message");
        // Busy is cleared before the event is posted, so busy is already false when the event is
        // handled.
        this.viewModel.getBusy().setValue(false);
        this.viewModel.events.setValue(new CategoryFavoriteToggleMessageEvent(message));
        return Unit.INSTANCE;
    }
}
