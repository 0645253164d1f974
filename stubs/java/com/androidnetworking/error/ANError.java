/*
 * Stand-in for Fast Android Networking's ANError (the library is not served by any registry
 * here). The app's listeners read nothing from it; it carries a message and, for an I/O or
 * parse failure, its cause.
 */
package com.androidnetworking.error;

/**
 * Unlike the library's ANError, this has no getErrorCode, getErrorBody or getErrorDetail, so all
 * it tells is in its message and cause.
 */
public class ANError extends Exception {

    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
