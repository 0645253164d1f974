/*
 * Holds one function of a post id and forwards each openPost call to it.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a post row does when it is tapped: hands the post id to the screen's opener.
 */
public final class PostActions {
    public final Function1<Long, Unit> onOpen;

    public PostActions(Function1<Long, Unit> onOpen) {
        this.onOpen = onOpen;
    }

    /**
     * The long id is boxed to a Long when it is passed to onOpen.
     */
    public final void openPost(long postId) {
        this.onOpen.invoke(postId);
    }
}
