/*
 * Zero-argument failure callback for CategoryViewModel: it clears busy, then posts the shared
 * ConnectionErrorNotifier, whose error shows once it is applied to an EventSender.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorStateHandler extends Lambda implements Function0 {
    
    public final CategoryViewModel viewModel;

    public ErrorStateHandler(CategoryViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.getBusy().setValue(false);
        this.viewModel.events.setValue(ConnectionErrorNotifier.INSTANCE);
        return Unit.INSTANCE;
    }
}
