/*
 * Row view for the strip list: a FrameLayout holding a 45dp-high horizontal LinearLayout that
 * centers one single-line, end-ellipsized TextView. Each constructor runs initViews, so the
 * TextView exists however the view is created. StripAdapter reads it through getTextView and
 * recolors it with the two public color constants.
 */
package com.torvetro.huigou.indoorView;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StripItem extends FrameLayout {

    public TextView getTextView() {
        return text;
    }


    private TextView text;
    /**
     * Opaque gray for the selected row; the unselected color below is lighter and partly
     * transparent, with alpha 155 of 255.
     */
    public final static int selectedColor = Color.argb(255, 190, 190, 190);
    public final static int unselectedColor = Color.argb(155, 211, 211, 211);

    public StripItem(Context context) {
        super(context);
        initViews();
    }

    public StripItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StripItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {

        LinearLayout linearLayout = new LinearLayout(getContext());

        // Fixes the row height at 45dp; StripListView measures this height to size itself.
        LayoutParams linearLayoutlayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, dpToPx(getContext(), 45));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);

        addView(linearLayout, linearLayoutlayoutParams);

        text = new TextView(getContext());
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setSingleLine();
        text.setIncludeFontPadding(false);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.BLACK);
        // Padding is given in raw pixels, not dp, so it takes up less physical space on denser
        // screens.
        text.setPadding(20, 20, 20, 20);
        text.setBackgroundColor(unselectedColor);

        LayoutParams textViewMenuItemlayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        linearLayout.addView(text, textViewMenuItemlayoutParams);

    }

    public void setText(CharSequence value) {
        text.setText(value);
    }

    /**
     * Converts dp to pixels.
     */
    public static int dpToPx(Context ctx, float dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 45dp at density 2.75 is
        // 123.75, plus 0.5 gives 124.25, which truncates to 124 px.
        return (int) (dp * density + 0.5f);
    }
}
