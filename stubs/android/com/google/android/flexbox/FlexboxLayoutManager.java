// Stand-in for flexbox-layout's FlexboxLayoutManager (its support-library builds are not served).
// It lays the items out left to right in rows, starting a new row when the next item does not fit,
// and scrolls the rows vertically. This row-and-wrap layout is the only one the app asks for, so
// the direction and wrap arguments are accepted and not read. Of justify-content only CENTER (2) is
// honoured, which centres each row; any other value packs rows to the start.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private static final int JUSTIFY_CENTER = 2;

    private int justifyContent;
    private int contentHeight;
    private int scrollY;

    public FlexboxLayoutManager(Context context) {
    }

    public FlexboxLayoutManager(Context context, int flexDirection) {
    }

    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
    }

    public void setFlexDirection(int flexDirection) {
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // These are plain RecyclerView params, so flex grow, shrink and basis are never read,
        // unlike the real manager, whose default FlexboxLayoutManager.LayoutParams carry them.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        // Every item is attached and laid out on each pass, and none is recycled when it scrolls
        // off screen, unlike the real FlexboxLayoutManager, which only fills the visible area.
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int childWidth = outerWidth(child);
            if (!row.isEmpty() && rowWidth + childWidth > width) {
                layoutRow(row, rowWidth, top, width);
                top += rowHeight;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
            }
            row.add(child);
            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, outerHeight(child));
        }
        layoutRow(row, rowWidth, top, width);
        contentHeight = top + rowHeight + getPaddingBottom();
        scrollY = Math.max(0, Math.min(scrollY, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollY);
    }

    private void layoutRow(List<View> row, int rowWidth, int top, int width) {
        int left = getPaddingLeft();
        if (justifyContent == JUSTIFY_CENTER) {
            left += Math.max(0, (width - rowWidth) / 2);
        }
        for (View child : row) {
            int childWidth = outerWidth(child);
            layoutDecoratedWithMargins(child, left, top, left + childWidth, top + outerHeight(child));
            left += childWidth;
        }
    }

    private int outerWidth(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxScroll = Math.max(0, contentHeight - getHeight());
        int consumed = Math.max(-scrollY, Math.min(dy, maxScroll - scrollY));
        scrollY += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
