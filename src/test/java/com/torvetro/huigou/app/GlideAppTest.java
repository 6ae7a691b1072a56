/*
 * Checks under Robolectric that GlideApp.with on the application returns GlideRequestManager, and
 * that load, centerCrop and override keep returning GlideRequestBuilder. assertEquals compares
 * exact classes, so any other type fails.
 */
package com.torvetro.huigou.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GlideAppTest {

    @Test
    public void withHandsOutTheAppsRequestManagerAndBuilders() {
        GlideRequestManager manager = GlideApp.with(RuntimeEnvironment.getApplication());

        assertEquals(GlideRequestManager.class, manager.getClass());
        assertEquals(GlideRequestBuilder.class,
                manager.load(new File("food.png")).centerCrop().override(151, 140).getClass());
    }
}
