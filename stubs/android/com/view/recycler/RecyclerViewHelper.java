// Stand-in for com.view.recycler.RecyclerViewHelper (not served): puts a divider between the items
// of a vertical list, by the support library's DividerItemDecoration.
package com.view.recycler;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

public final class RecyclerViewHelper {

    private final Context context;

    private RecyclerViewHelper(Context context) {
        this.context = context;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public void attachTo(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public RecyclerViewHelper build() {
            return new RecyclerViewHelper(context);
        }
    }
}
