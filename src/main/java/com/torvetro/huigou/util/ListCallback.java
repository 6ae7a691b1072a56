/*
 * Callback pair for requests that return either a list of parsed items or an error.
 */
package com.torvetro.huigou.util;

import java.util.List;

public interface ListCallback<T> {
    void onListSuccess(List<T> list);

    void onListError(Exception e);
}
