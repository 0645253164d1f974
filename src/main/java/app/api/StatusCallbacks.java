package app.api;

/**
 * Handlers for calls with no payload. Each may be null.
 */
public final class StatusCallbacks {
    public final hb.a_2<xa.l_2> onSuccess;
    public final hb.l_2<String, xa.l_2> onError;
    public final hb.a_2<xa.l_2> onFailure;

    public StatusCallbacks(hb.a_2<xa.l_2> onSuccess, hb.l_2<? super String, xa.l_2> onError, hb.a_2<xa.l_2> onFailure) {
        this.onSuccess = onSuccess;
        this.onError = (hb.l_2<String, xa.l_2>) onError;
        this.onFailure = onFailure;
    }
}
