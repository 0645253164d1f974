/*
 * Holds the three handlers for a login response: onSuccess and onComplete take no argument, and
 * onError takes a message string.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoginResponseCallbacks {
    /**
     * Declared first but passed third; fields are assigned by name, so the order difference
     * changes nothing.
     */
    public final Function0<Unit> onComplete;
    public final Function1<String, Unit> onError;
    public final Function0<Unit> onSuccess;

    /**
     * Arguments arrive as success, error, complete. The cast holds because a function taking any
     * supertype of String accepts a String.
     */
    public LoginResponseCallbacks(Function0<Unit> onSuccess, Function1<? super String, Unit> onError, Function0<Unit> onComplete) {
        this.onSuccess = onSuccess;
        this.onError = (Function1<String, Unit>) onError;
        this.onComplete = onComplete;
    }
}
