package app.api;

import java.util.List;

import app.functions.CertificateSupplier;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.model.Search;
import app.types.Unit;

public final class PostsCallbacks {
    public final CertificateSupplier<Unit> onComplete;
    public final OneArgFunction<String, Unit> onError;
    public final TwoArgFunction<List<Search>, Integer, Unit> onResult;

    /**
     * Unlike the other callback holders, the result callback comes first, then error, then
     * complete. The casts hold because each function accepts supertypes of the target types.
     */
    public PostsCallbacks(TwoArgFunction<? super List<Search>, ? super Integer, Unit> twoArgFunction, OneArgFunction<? super String, Unit> oneArgFunction, CertificateSupplier<Unit> certificateSupplier) {
        this.onResult = (TwoArgFunction<List<Search>, Integer, Unit>) (TwoArgFunction) twoArgFunction;
        this.onError = (OneArgFunction<String, Unit>) oneArgFunction;
        this.onComplete = certificateSupplier;
    }
}
