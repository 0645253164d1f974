/*
 * Holds a request and response pair and, through isCacheable, judges a response by its status code
 * and by flags read from the response and the request. Only the listed codes can pass, and 302 and
 * 307 also need extra evidence from the response.
 */
package cache;

import kotlin.jvm.internal.Intrinsics;

import app.tls.pinning.b0_2;
import app.tls.pinning.e0_2;

public final class CacheStrategy {

    public final b0_2 request;
    public final e0_2 response;

    public CacheStrategy(b0_2 req, e0_2 resp) {
        this.request = req;
        this.response = resp;
    }

    public static final boolean isCacheable(e0_2 response, b0_2 request) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(request, "request");
        switch (response.q) {
            case 200:
            case 410:
            case 414:
            case 501:
            case 203:
            case 204:
            case 308:
            case 404:
            case 405:
            case 300:
            case 301: {
                // These codes can be cached unless headers forbid it.
                break;
            }

            // For example, with no Expires header, c equal to -1 and both f and e false, a 302
            // returns false; any one of those present lets it continue.
            case 302:
            case 307: {
                // These codes can only be cached with the right response headers.
                if (e0_2
                        .f(response, "Expires", null, 2) == null
                        && response.b().c == -1
                        && !response.b().f
                        && !response.b().e)
                    return false;
                break;
            }

            default: {
                // Any other status code is never cached.
                return false;
            }
        }

        // A code that reaches this line is still refused when response.b().b or request.a().b is
        // set, so even a 200 returns false if either is true.
        return !response.b().b && !request.a().b;
    }

}
