/*
 * Holds the single callback that VersionCheckCallback runs after status 200; of the three
 * constructor arguments, only onSuccess is stored.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletionCallbacks {
    public final Function0<Unit> onSuccess;

    public CompletionCallbacks(Function0<Unit> onSuccess, Function1<? super String, Unit> onError, Function0<Unit> onFailure) {
        this.onSuccess = onSuccess;
    }
}
