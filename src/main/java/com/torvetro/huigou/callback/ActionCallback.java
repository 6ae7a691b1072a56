/*
 * Callback pairing a confirm hook with a cancel hook.
 */
package com.torvetro.huigou.callback;

public interface ActionCallback {

    public void confirm();

    public void cancel();
}
