package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class MessageUtils {
    // Reads a string field of the response and passes it to the callback.
    public static void deliverMessage(JSONObject json, String key, String expression, Function1 callback) {
        // optString never returns null, so callback gets a string even when key is absent.
        String value = json.optString(key);
        // expression is only used in the exception's message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
        callback.invoke(value);
    }
}
