/*
 * Groups the three optional handlers a category detail request reports to: the parsed Category on
 * success, a message string on error and a bare signal on failure.
 */
package app.api;

import app.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Handler set for CategoryPageCallback. If onSuccess is null, the response is not parsed.
 */
public final class CategoryPageCallbacks {
    /**
     * Every slot is null-checked by CategoryPageCallback before each call.
     */
    public final Function1<Category, Unit> onSuccess;
    public final Function1<String, Unit> onError;
    public final Function0<Unit> onFailure;

    /**
     * The casts drop the wildcard so the fields can be invoked directly.
     */
    public CategoryPageCallbacks(Function1<? super Category, Unit> onSuccess, Function1<? super String, Unit> onError, Function0<Unit> onFailure) {
        this.onSuccess = (Function1<Category, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
        this.onFailure = onFailure;
    }
}
