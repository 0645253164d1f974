/*
 * Stand-in for Fast Android Networking's JSONObjectRequestListener (the library is not served by
 * any registry here). Written from this app's callers: ANRequest.getAsJSONObject calls one of the
 * two methods on the main thread.
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {

    /** The answer body, when it parsed as a JSON object and the HTTP status was below 400. */
    void onResponse(JSONObject response);

    /** An I/O error, an HTTP status of 400 or more, or a body that is not a JSON object. */
    void onError(ANError anError);
}
