/*
 * Stand-in for Fast Android Networking's ANRequest with its GetRequestBuilder, PostRequestBuilder
 * and MultiPartBuilder (the library is not served by any registry here). Written from this app's
 * callers, with only the members they use: a builder collects path parameters (filled into
 * "{name}" in the URL, URL-encoded but for "/", since callers pass sub-paths such as
 * "profile/my-comments" as one parameter), query parameters, headers and, for POST, form fields,
 * one string body (sent as JSON: the only caller sends a JSON object's text) or, for an upload,
 * files (sent as multipart/form-data parts). getAsJSONObject sends the request through OkHttp on
 * a small background executor and calls the listener on the main looper. An I/O error, an HTTP
 * status of 400 or more, or a body that is not a JSON object goes to onError.
 *
 * Setting: when the system property "api.base" is set (e.g. http://127.0.0.1:8080), every
 * request's scheme, host and port are replaced by it; the path and query are kept.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ANRequest<T extends ANRequest> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "ANRequest");
        thread.setDaemon(true);
        return thread;
    });

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private final String method;
    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> queryParameters;
    private final Map<String, String> pathParameters;
    private final Map<String, String> bodyParameters;
    private final String stringBody;
    private final Map<String, File> multipartFiles;
    private final Object tag;

    public ANRequest(GetRequestBuilder builder) {
        this.method = "GET";
        this.url = builder.url;
        this.headers = builder.headers;
        this.queryParameters = builder.queryParameters;
        this.pathParameters = builder.pathParameters;
        this.bodyParameters = null;
        this.stringBody = null;
        this.multipartFiles = null;
        this.tag = builder.tag;
    }

    public ANRequest(PostRequestBuilder builder) {
        this.method = "POST";
        this.url = builder.url;
        this.headers = builder.headers;
        this.queryParameters = builder.queryParameters;
        this.pathParameters = builder.pathParameters;
        this.bodyParameters = builder.bodyParameters;
        this.stringBody = builder.stringBody;
        this.multipartFiles = null;
        this.tag = builder.tag;
    }

    public ANRequest(MultiPartBuilder builder) {
        this.method = "POST";
        this.url = builder.url;
        this.headers = builder.headers;
        this.queryParameters = builder.queryParameters;
        this.pathParameters = builder.pathParameters;
        this.bodyParameters = null;
        this.stringBody = null;
        this.multipartFiles = builder.multipartFiles;
        this.tag = builder.tag;
    }

    /** Sends the request off the main thread; the listener is called on the main looper. */
    public void getAsJSONObject(JSONObjectRequestListener listener) {
        EXECUTOR.execute(() -> {
            JSONObject response;
            try {
                response = execute();
            } catch (ANError error) {
                deliver(() -> listener.onError(error));
                return;
            } catch (RuntimeException e) {
                ANError error = new ANError(String.valueOf(e.getMessage()), e);
                deliver(() -> listener.onError(error));
                return;
            }
            deliver(() -> listener.onResponse(response));
        });
    }

    private static void deliver(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private JSONObject execute() throws ANError {
        Request.Builder request = new Request.Builder().url(buildUrl()).tag(Object.class, tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        if ("POST".equals(method)) {
            request.post(buildBody());
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            if (response.code() >= 400) {
                // The HTTP status and body end up only in this message. The library's ANError
                // would hold them as getErrorCode() and getErrorBody(), with the error detail
                // responseFromServerError.
                throw new ANError("HTTP " + response.code() + ": " + text, null);
            }
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                throw new ANError("Answer is not a JSON object: " + e.getMessage(), e);
            }
        } catch (IOException e) {
            throw new ANError("Connection error: " + e.getMessage(), e);
        }
    }

    private HttpUrl buildUrl() {
        String filled = url;
        for (Map.Entry<String, String> parameter : pathParameters.entrySet()) {
            filled = filled.replace("{" + parameter.getKey() + "}", encode(parameter.getValue()));
        }
        HttpUrl.Builder builder = HttpUrl.get(filled).newBuilder();
        String base = System.getProperty("api.base");
        if (base != null && !base.isEmpty()) {
            HttpUrl target = HttpUrl.get(base);
            builder.scheme(target.scheme()).host(target.host()).port(target.port());
        }
        for (Map.Entry<String, String> parameter : queryParameters.entrySet()) {
            builder.addQueryParameter(parameter.getKey(), parameter.getValue());
        }
        return builder.build();
    }

    private RequestBody buildBody() {
        if (multipartFiles != null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> part : multipartFiles.entrySet()) {
                File file = part.getValue();
                // Every file part is sent as application/octet-stream, whereas the library guesses
                // each part's type from the file's name and falls back to octet-stream only when
                // it finds none.
                multipart.addFormDataPart(part.getKey(), file.getName(), RequestBody.create(file, OCTET_STREAM));
            }
            return multipart.build();
        }
        if (stringBody != null) {
            return RequestBody.create(stringBody, JSON);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> parameter : bodyParameters.entrySet()) {
            form.add(parameter.getKey(), parameter.getValue());
        }
        return form.build();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("%2F", "/");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the three builders share: the url, headers, path parameters and tag. */
    abstract static class RequestBuilder<T> {
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        final Map<String, String> pathParameters = new LinkedHashMap<>();
        Object tag;

        RequestBuilder(String url) {
            this.url = url;
        }

        public T addHeaders(String key, String value) {
            headers.put(key, value);
            return (T) this;
        }

        public T addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return (T) this;
        }

        public T setTag(Object tag) {
            this.tag = tag;
            return (T) this;
        }
    }

    public static class GetRequestBuilder<T extends GetRequestBuilder> extends RequestBuilder<T> {

        public GetRequestBuilder(String url) {
            super(url);
        }

        public T addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return (T) this;
        }
    }

    public static class PostRequestBuilder<T extends PostRequestBuilder> extends RequestBuilder<T> {
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private String stringBody;

        public PostRequestBuilder(String url) {
            super(url);
        }

        public T addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return (T) this;
        }

        public T addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return (T) this;
        }

        public T addStringBody(String body) {
            this.stringBody = body;
            return (T) this;
        }
    }

    public static class MultiPartBuilder<T extends MultiPartBuilder> extends RequestBuilder<T> {
        private final Map<String, File> multipartFiles = new LinkedHashMap<>();

        public MultiPartBuilder(String url) {
            super(url);
        }

        public T addMultipartFile(String key, File file) {
            multipartFiles.put(key, file);
            return (T) this;
        }
    }
}
