package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import kotlin.Unit;

/**
 * Appends one loaded page to the accumulated posts and republishes that same list.
 */
public final class PostsAppender extends Lambda implements Function1 {
    
    public final TagListViewModel owner;

    public PostsAppender(TagListViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object loadedArg) {
        List loaded = (List)loadedArg;
        Intrinsics.checkNotNullParameter(loaded, "it");
        this.owner.getLoadingMore().setValue(false);
        this.owner.getRefreshing().setValue(false);
        this.owner.getError().setValue(false);
        this.owner.posts.addAll(loaded);
        this.owner.postsState.setValue(this.owner.posts);
        // Paging rule, with pages of 25: a page of 25 advances page by one, while a page of 24
        // sets endReached. An empty total sets empty to true.
        if (this.owner.posts.isEmpty()) {
            this.owner.getEmpty().setValue(true);
        } else if (loaded.size() < 25) {
            // a short page means there is nothing more to load
            this.owner.endReached = true;
        } else {
            ++this.owner.page;
        }

        return Unit.INSTANCE;
    }

}
