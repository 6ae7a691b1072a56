/*
 * ListView set up as a narrow, initially hidden strip that sits at the left edge and is vertically
 * centered inside a RelativeLayout parent. initView styles it and creates the RelativeLayout
 * params it keeps. setStripAdapter installs the adapter and, when there are more than five
 * entries, caps the height at five and a half rows.
 */
package com.torvetro.huigou.indoorView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

public class StripListView extends ListView {

    /**
     * Kept so setStripAdapter can change the height later; it is the same object passed to
     * setLayoutParams in initView.
     */
    RelativeLayout.LayoutParams layoutParams;

    public StripListView(Context context) {
        super(context);
        initView(context);
    }

    public StripListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StripListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void setStripAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);

        // Five or fewer rows keep the WRAP_CONTENT height; above that, the first row is measured
        // and the height is set to 5.5 rows, so a 124 px row gives 682 px.
        if (adapter.getCount() > 5) {

            View item = adapter.getView(0, null, this);
            // Passing 0 for both specs means UNSPECIFIED, so the row reports its natural height.
            item.measure(0, 0);

            layoutParams.height = (int) (item.getMeasuredHeight() * 5.5);

            // The height was changed on the existing params object, so a layout pass has to be
            // requested for it to take effect.
            requestLayout();

        }
    }


    private void initView(Context ctx) {
        setId(0);
        setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        // Starts hidden and stays hidden until other code makes it visible.
        setVisibility(View.GONE);
        setDividerHeight(0);
        setVerticalScrollBarEnabled(false);
        setScrollingCacheEnabled(false);

        setCacheColorHint(Color.TRANSPARENT);

        // This selector draws nothing, so pressed or focused rows show no default highlight and
        // only the adapter's colors appear.
        setSelector(new Drawable() {
            @Override
            public void draw(Canvas canvas) {

            }

            @Override
            public void setAlpha(int i) {

            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return 0;
            }

        });


        // The width is 150 raw pixels, not dp.
        layoutParams = new RelativeLayout.LayoutParams(
                150, RelativeLayout.LayoutParams.WRAP_CONTENT);


        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Left margin of 20dp, converted to pixels with StripItem.dpToPx.
        layoutParams.setMargins(StripItem.dpToPx(ctx, 20), 0, 0, 0);

        setLayoutParams(layoutParams);

    }


}
