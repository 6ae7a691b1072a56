/*
 * Inflates fragment_prompt_dialog twice, once with default resources and once under the sw720dp
 * qualifier, so both variants of the layout are checked by one shared helper. Comparing ids proves
 * the binding's confirmButton and cancelButton fields point at the views carrying btn_ok and
 * btn_cancel.
 */
package com.torvetro.huigou.databinding;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.torvetro.huigou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The prompt dialog's binding hands btn_ok over as its confirm button and btn_cancel as its cancel
 * button, in both layout folders.
 */
@RunWith(RobolectricTestRunner.class)
public class PromptDialogBindingTest {

    @Test
    public void okIsTheConfirmButton() {
        assertButtons();
    }

    @Test
    @Config(qualifiers = "sw720dp")
    public void okIsTheConfirmButtonOnTablets() {
        assertButtons();
    }

    private static void assertButtons() {
        AbstractMessageDialogBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_prompt_dialog, null, false);

        // Matching ids is enough here: a swapped pair in either layout fails one of these two
        // asserts.
        assertEquals(R.id.btn_ok, binding.confirmButton.getId());
        assertEquals(R.id.btn_cancel, binding.cancelButton.getId());
    }
}
