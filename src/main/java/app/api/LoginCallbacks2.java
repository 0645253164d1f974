package app.api;

import app.functions.CertificateSupplier;
import app.functions.OneArgFunction;
import app.types.Unit;

public final class LoginCallbacks2 {
    public final CertificateSupplier<Unit> onComplete;
    public final OneArgFunction<String, Unit> onError;
    public final CertificateSupplier<Unit> onSuccess;

    /**
     * Arguments arrive as success, error, complete. The cast holds because a function taking any
     * supertype of String accepts a String.
     */
    public LoginCallbacks2(CertificateSupplier<Unit> certificateSupplier, OneArgFunction<? super String, Unit> oneArgFunction, CertificateSupplier<Unit> certificateSupplier2) {
        this.onSuccess = certificateSupplier;
        this.onError = (OneArgFunction<String, Unit>) oneArgFunction;
        this.onComplete = certificateSupplier2;
    }
}
