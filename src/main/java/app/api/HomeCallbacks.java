package app.api;

import app.model.Home;
import java.util.List;

/**
 * Handlers for the home feed. Any may be null and is checked before use.
 */
public final class HomeCallbacks {
    public final hb.l_2<List<Home>, xa.l_2> onSuccess;
    public final hb.a_2<xa.l_2> onFailure;
    public final hb.a_2<xa.l_2> onComplete;

    public HomeCallbacks(hb.l_2<? super List<Home>, xa.l_2> onSuccess, hb.a_2<xa.l_2> onFailure, hb.a_2<xa.l_2> onComplete) {
        this.onSuccess = (hb.l_2<List<Home>, xa.l_2>) onSuccess;
        this.onFailure = onFailure;
        this.onComplete = onComplete;
    }
}
