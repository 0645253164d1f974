/*
 * Holds the three optional callbacks an AuthCallback reports to: success, a server message, and a
 * network failure.
 */
package app.api;

public final class AuthCallbacks {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onError;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFailure;

    public AuthCallbacks(kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onError, kotlin.jvm.functions.Function0<kotlin.Unit> onFailure) {
        this.onSuccess = onSuccess;
        // Narrowing the wildcard is sound because a function accepting any supertype of String
        // also accepts a String.
        this.onError = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onError;
        this.onFailure = onFailure;
    }
}
