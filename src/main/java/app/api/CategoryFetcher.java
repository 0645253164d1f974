/*
 * Fetches the category list with a GET request and reports the outcome through one of three
 * nullable callbacks. fetchCategories fills in the endpoint path and sets the Accept header. It
 * adds a bearer Authorization header only when SessionStore holds a token, tags the request with
 * the class name, and sends it. The anonymous listener parses data.category with CategoryParser on
 * status 200 and passes the list to onSuccess. For any other status it gives the message field to
 * onError, and on a request error it calls onFailure.
 */
package app.api;

import java.util.ArrayList;
import java.util.List;

import app.model.Category;
import app.parsers.CategoryParser;
import app.prefs.SessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class CategoryFetcher {

    public final Function1<List<Category>, Unit> onSuccess;
    public final Function1<String, Unit> onError;
    public final Function0<Unit> onFailure;

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Fetch categories from the API and invoke the appropriate callback:
     * - [onSuccess] with the parsed list on a 200 response
     * - [onError]   with the API message on a non-200 response
     * - [onFailure] on a request error
     */
    public final void fetchCategories() {

        // ── Build the request URL ─────────────────────────────────────────────
        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>("https://app.example/wp-json/v1/app/{method}");
        // Replaces the {method} placeholder in the URL template, so the request goes to the
        // filter-category endpoint.
        builder.addPathParameter("method", "filter-category");

        // ── Headers ───────────────────────────────────────────────────────────
        builder.addHeaders("Accept", "application/json");
        // When the token is empty, the Authorization header is left out and the request is sent
        // without credentials.
        if (SessionStore.INSTANCE.getToken().length() > 0) {
            // stringPlus concatenates the two parts, so a token abc gives the header value "bearer
            // abc".
            builder.addHeaders("Authorization", Intrinsics.stringPlus("bearer ", SessionStore.INSTANCE.getToken()));
        }

        // ── Request tag ───────────────────────────────────────────────────────
        builder.setTag(CategoryFetcher.class.getName());

        // ── Send ──────────────────────────────────────────────────────────────
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            // Runs instead of onResponse when the request itself fails, so no status is inspected
            // on this path.
            @Override
            public void onError(ANError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                Function0<Unit> onFailure = CategoryFetcher.this.onFailure;
                if (onFailure != null) {
                    onFailure.invoke();
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // A missing status reads as 0, which sends the response to the onError branch.
                if (response.optInt("status", 0) == 200) {
                    // Starting with an empty list means onSuccess receives an empty list rather
                    // than null when data is absent, category is absent, or the parser returns
                    // null.
                    List<Category> items = new ArrayList<>();
                    JSONObject dataObj = response.optJSONObject("data");
                    if (dataObj != null) {
                        List<Category> parsed = CategoryParser.parseList(dataObj.optJSONArray("category"), false, null);
                        if (parsed != null) {
                            // The parser result is copied into the local list, so the list handed
                            // to onSuccess is a fresh ArrayList.
                            items.addAll(parsed);
                        }
                    }
                    Function1<List<Category>, Unit> onSuccess = CategoryFetcher.this.onSuccess;
                    if (onSuccess != null) {
                        onSuccess.invoke(items);
                    }
                } else {
                    Function1<String, Unit> onError = CategoryFetcher.this.onError;
                    if (onError != null) {
                        MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", onError);
                    }
                }
            }
        });
    }

    // ── Construction ──────────────────────────────────────────────────────────

    public CategoryFetcher(
            Function1<? super List<Category>, Unit> onSuccess,
            Function1<? super String, Unit> onError,
            Function0<Unit> onFailure
    ) {
        this.onSuccess = (Function1<List<Category>, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
        this.onFailure = onFailure;
    }
}
