package app.feed;

import hb.l_2;

import i2.g_2;

public final class ClickHandler {
    public final l_2<String, xa.l_2> callback;
    // 0 forwards ad URLs, any other value forwards category ids
    public final int kind;

    public ClickHandler(l_2 callback, int i) {
        this.kind = i;
        if (i != 1) {
            this.callback = callback;
        } else {
            this.callback = callback;
        }
    }

    /**
     * Both kinds pass id to the same callback unchanged. Only the label handed to g_2.m differs.
     */
    public final void select(String id) {
        switch (this.kind) {
            case 0:
                g_2.m(id, "adUrl");
                this.callback.n(id);
                return;
            default:
                g_2.m(id, "categoryId");
                this.callback.n(id);
                return;
        }
    }
}
