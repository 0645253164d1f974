package app.api;

import app.model.Post;
import java.util.List;

public final class ItemListCallbacks2 {
    public final hb.l_2<List<Post>, xa.l_2> onSuccess;
    public final hb.l_2<String, xa.l_2> onError;
    public final hb.a_2<xa.l_2> onFailure;

    /**
     * The casts only drop the wildcard. They are unchecked and change nothing at run time.
     */
    public ItemListCallbacks2(hb.l_2<? super List<Post>, xa.l_2> onSuccess, hb.l_2<? super String, xa.l_2> onError, hb.a_2<xa.l_2> onFailure) {
        this.onSuccess = (hb.l_2<List<Post>, xa.l_2>) onSuccess;
        this.onError = (hb.l_2<String, xa.l_2>) onError;
        this.onFailure = onFailure;
    }
}
