package app.feed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler {
    public final Function1<String, kotlin.Unit> callback;
    // 0 forwards ad URLs, any other value forwards category ids
    public final int kind;

    public ClickHandler(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Both kinds pass id to the same callback unchanged. Only the label handed to Intrinsics.checkNotNullParameter differs.
     */
    public final void select(String id) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(id, "adUrl");
                this.callback.invoke(id);
                return;
            default:
                Intrinsics.checkNotNullParameter(id, "categoryId");
                this.callback.invoke(id);
                return;
        }
    }
}
