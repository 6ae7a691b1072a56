// Stand-in for com.widget.divider.DividerDecoration (not served): the support library's
// DividerItemDecoration for a vertical list, added to a RecyclerView by attachTo.
package com.widget.divider;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

public class DividerDecoration extends DividerItemDecoration {

    private DividerDecoration(Context context) {
        super(context, VERTICAL);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public void attachTo(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(this);
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public DividerDecoration build() {
            return new DividerDecoration(context);
        }
    }
}
