/*
 * Static entry point for warnings: one DedupLogger, created in the static initializer and held in
 * a p_2-typed field, is cast back on each call, so all messages share its deduplication.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import j1.p_2;

public class LogHelper {
    public static p_2 INSTANCE;



    public static void warn(@NonNull String msg) {
        ((DedupLogger) LogHelper.INSTANCE).warn(msg, (Throwable)null);
    }


    public static void warnWithThrowable(@NonNull String msg, @Nullable Throwable th) {
        ((DedupLogger) LogHelper.INSTANCE).warn(msg, th);
    }


    static {
        LogHelper.INSTANCE = (p_2) (new DedupLogger());
    }
}
