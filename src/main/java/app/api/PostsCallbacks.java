/*
 * Holds the three optional callbacks a posts or search reply is reported to: onResult with a list
 * of Search items and a count, onError with a message, and onComplete.
 */
package app.api;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model.Search;
import kotlin.Unit;

public final class PostsCallbacks {
    public final Function0<Unit> onComplete;
    public final Function1<String, Unit> onError;
    public final Function2<List<Search>, Integer, Unit> onResult;

    public PostsCallbacks(Function2<? super List<Search>, ? super Integer, Unit> onResult, Function1<? super String, Unit> onError, Function0<Unit> onComplete) {
        // The wildcard-typed inputs are narrowed by unchecked casts, which hold since these
        // functions only ever receive the stated types.
        this.onResult = (Function2<List<Search>, Integer, Unit>) onResult;
        this.onError = (Function1<String, Unit>) onError;
        this.onComplete = onComplete;
    }
}
