/*
 * Holds the optional callbacks a HomeListCallback reports to: the parsed home list, a non-200
 * status, and a transport error, which is delivered through onComplete.
 */
package app.api;

import app.model.Home;
import java.util.List;

public final class HomeCallbacks {
    public final kotlin.jvm.functions.Function1<List<Home>, kotlin.Unit> onSuccess;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFailure;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    public HomeCallbacks(kotlin.jvm.functions.Function1<? super List<Home>, kotlin.Unit> onSuccess, kotlin.jvm.functions.Function0<kotlin.Unit> onFailure, kotlin.jvm.functions.Function0<kotlin.Unit> onComplete) {
        // The cast only narrows the wildcard; a function taking a supertype of List<Home> can take
        // a List<Home>.
        this.onSuccess = (kotlin.jvm.functions.Function1<List<Home>, kotlin.Unit>) onSuccess;
        this.onFailure = onFailure;
        this.onComplete = onComplete;
    }
}
