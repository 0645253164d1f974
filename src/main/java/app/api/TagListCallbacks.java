/*
 * Holds the optional handlers for a tag listing: onSuccess receives the parsed posts, onError a
 * message string and onFailure nothing.
 */
package app.api;

import app.model.Post;
import java.util.List;

public final class TagListCallbacks {
    /**
     * Receives a list that may be empty but is never null, since TagListCallback always passes the
     * list it built.
     */
    public final kotlin.jvm.functions.Function1<List<Post>, kotlin.Unit> onSuccess;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onError;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFailure;

    /**
     * The casts only drop the wildcard. They are unchecked and change nothing at run time.
     */
    public TagListCallbacks(kotlin.jvm.functions.Function1<? super List<Post>, kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onError, kotlin.jvm.functions.Function0<kotlin.Unit> onFailure) {
        this.onSuccess = (kotlin.jvm.functions.Function1<List<Post>, kotlin.Unit>) onSuccess;
        this.onError = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onError;
        this.onFailure = onFailure;
    }
}
