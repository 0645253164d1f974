package app.api;

/**
 * Handlers for the auth call. Each may be null and is checked first.
 */
public final class AuthCallbacks {
    public final hb.a_2<xa.l_2> onSuccess;
    public final hb.l_2<String, xa.l_2> onError;
    public final hb.a_2<xa.l_2> onFailure;

    public AuthCallbacks(hb.a_2<xa.l_2> onSuccess, hb.l_2<? super String, xa.l_2> onError, hb.a_2<xa.l_2> onFailure) {
        this.onSuccess = onSuccess;
        this.onError = (hb.l_2<String, xa.l_2>) onError;
        this.onFailure = onFailure;
    }
}
