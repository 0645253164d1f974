/*
 * Bundles the callbacks for a post detail result. onResult receives a Post together with lists of
 * Source, Tag, Comment and Home in that argument order. onError receives a message string, and
 * onComplete takes no arguments. The constructor narrows the wildcard function types with
 * unchecked casts.
 */
package app.api;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function1;
import app.model.Comment;
import app.model.Home;
import app.model.Post;
import app.model.Source;
import app.model.Tag;
import kotlin.Unit;

public final class PostDetailCallbacks {
    public final Function0<Unit> onComplete;
    public final Function1<String, Unit> onError;
    public final Function5<Post, List<Source>, List<Tag>, List<Comment>, List<Home>, Unit> onResult;

    public PostDetailCallbacks(Function5<? super Post, ? super List<Source>, ? super List<Tag>, ? super List<Comment>, ? super List<Home>, Unit> onResult, Function1<? super String, Unit> onError, Function0<Unit> onComplete) {
        this.onResult = (Function5<Post, List<Source>, List<Tag>, List<Comment>, List<Home>, Unit>) onResult;
        this.onError = (Function1<String, Unit>) onError;
        this.onComplete = onComplete;
    }
}
