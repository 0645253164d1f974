/*
 * Bundles the callbacks for ItemListCallback: onSuccess receives the parsed comment list, onError
 * receives the server message for a non-200 status, and onFailure runs on a request error. Each
 * callback may be null.
 */
package app.api;

import java.util.List;

import app.model.Comment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemListCallbacks {
    public final Function1<List<Comment>, Unit> onSuccess;
    public final Function1<String, Unit> onError;
    public final Function0<Unit> onFailure;

    public ItemListCallbacks(Function1<? super List<Comment>, Unit> onSuccess, Function1<? super String, Unit> onError, Function0<Unit> onFailure) {
        this.onSuccess = (Function1<List<Comment>, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
        this.onFailure = onFailure;
    }
}
