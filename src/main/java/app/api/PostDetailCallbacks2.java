package app.api;

import java.util.List;

import app.functions.CertificateSupplier;
import app.functions.FiveArgFunction;
import app.functions.OneArgFunction;
import app.model.Comment;
import app.model.Home;
import app.model.Post;
import app.model.Source;
import app.model.Tag;
import app.types.Unit;

public final class PostDetailCallbacks2 {
    public final CertificateSupplier<Unit> onComplete;
    public final OneArgFunction<String, Unit> onError;
    public final FiveArgFunction<Post, List<Source>, List<Tag>, List<Comment>, List<Home>, Unit> onResult;

    /**
     * Arguments arrive as result, error, complete. The unchecked cast holds because a function
     * accepting supertypes of each parameter type also accepts those types.
     */
    public PostDetailCallbacks2(FiveArgFunction<? super Post, ? super List<Source>, ? super List<Tag>, ? super List<Comment>, ? super List<Home>, Unit> fiveArgFunction, OneArgFunction<? super String, Unit> oneArgFunction, CertificateSupplier<Unit> certificateSupplier) {
        this.onResult = (FiveArgFunction<Post, List<Source>, List<Tag>, List<Comment>, List<Home>, Unit>) (FiveArgFunction) fiveArgFunction;
        this.onError = (OneArgFunction<String, Unit>) oneArgFunction;
        this.onComplete = certificateSupplier;
    }
}
