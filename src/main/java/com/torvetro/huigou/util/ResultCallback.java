/*
 * Callback pair for checks that either succeed with no value or fail with an exception.
 */
package com.torvetro.huigou.util;

public interface ResultCallback {
    void onResultSuccess();

    void onResultError(Exception e);
}
