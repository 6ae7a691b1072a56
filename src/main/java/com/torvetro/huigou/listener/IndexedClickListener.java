/*
 * Click listener that stores a fixed index and passes it, together with the clicked view, to an
 * ItemClickCallback, so one callback can serve many views.
 */
package com.torvetro.huigou.listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        public void onItemClick(int position, View v);
    }


    final ItemClickCallback callback;
    final int index;

    public IndexedClickListener(ItemClickCallback callback,
                               int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(index, v);
    }

}
