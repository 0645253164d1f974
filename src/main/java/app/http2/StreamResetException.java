package app.http2;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown when a stream is reset, carrying the error code of the reset.
 */
public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        // The super call must come first, so the message is built before the null check runs.
        super("stream was reset: " + errorCode);
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }
}
