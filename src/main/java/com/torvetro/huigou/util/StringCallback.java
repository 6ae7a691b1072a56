/*
 * Callback pair for requests that deliver either the raw response body text or an error.
 */
package com.torvetro.huigou.util;

public interface StringCallback {
    void onStringSuccess(String string);

    void onStringError(Exception e);
}
