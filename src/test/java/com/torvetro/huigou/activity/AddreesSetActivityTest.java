/*
 * Drives the address entry screen under Robolectric: a typed address that is confirmed comes back
 * as the activity's result, and confirming with the field empty raises a toast and keeps the
 * screen open.
 */
package com.torvetro.huigou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.torvetro.huigou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddreesSetActivityTest {

    @Test
    public void confirmReturnsTheAddress() {
        AddreesSetActivity activity = Robolectric.buildActivity(AddreesSetActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.addressInput)).setText("人民路1号");
        activity.findViewById(R.id.addressConfirmButton).performClick();

        assertTrue(activity.isFinishing());
        // The result code is 200 rather than RESULT_OK, and the address travels in the "content"
        // extra.
        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals("人民路1号", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void confirmWithoutAddressStays() {
        AddreesSetActivity activity = Robolectric.buildActivity(AddreesSetActivity.class).setup().get();

        activity.findViewById(R.id.addressConfirmButton).performClick();

        assertEquals("请输入配送地址", ShadowToast.getTextOfLatestToast());
        // An empty field must not finish the activity, so no result reaches the caller.
        assertFalse(activity.isFinishing());
    }
}
