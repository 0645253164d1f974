/*
 * Groups the three handlers ProfileSaveCallback reports to: onSuccess with no data, onError with a
 * message string and onFailure for a failed request.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Handler set for ProfileSaveCallback. Any slot may be null and is then skipped.
 */
public final class ProfileSaveCallbacks {
    /**
     * Takes no argument because ProfileSaveCallback has already written the saved names to
     * SessionStore when it runs this.
     */
    public final Function0<Unit> onSuccess;
    public final Function1<String, Unit> onError;
    public final Function0<Unit> onFailure;

    /**
     * The cast drops the wildcard so onError can be invoked directly.
     */
    public ProfileSaveCallbacks(Function0<Unit> onSuccess, Function1<? super String, Unit> onError, Function0<Unit> onFailure) {
        this.onSuccess = onSuccess;
        this.onError = (Function1<String, Unit>) onError;
        this.onFailure = onFailure;
    }
}
