/*
 * Drives the data download screen by posting EventBus events to it directly. Progress text is
 * shown, success opens the welcome screen and finishes the activity, and an error raises a prompt
 * whose OK button starts the sync service again.
 */
package com.torvetro.huigou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.event.CodeMessageEvent;
import com.torvetro.huigou.event.DownloadStatusEvent;
import com.torvetro.huigou.fragment.dialog.PromptDialogFragment;
import com.torvetro.huigou.service.DataSyncService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<DownloadActivity> controller;

    @Before
    public void setUp() {
        // The permission is granted before the activity is built, because setup runs its whole
        // start-up at once.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(DownloadActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Stopped, not destroyed: destroying the last activity ends the process.
        controller.pause().stop();
    }

    private static void assertSyncServiceStarted(Intent service) {
        assertNotNull(service);
        assertEquals(DataSyncService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void downloadShowsProgressThenOpensWelcome() {
        DownloadActivity activity = controller.get();
        // setup alone must have started DataSyncService, before any event is posted.
        assertSyncServiceStarted(shadowOf(app).getNextStartedService());

        EventBus.getDefault().post(new CodeMessageEvent(40, "下载数据中..."));
        assertEquals("下载数据中...", ((TextView) activity.findViewById(R.id.downloadMessageView)).getText().toString());

        EventBus.getDefault().post(new DownloadStatusEvent(DownloadStatusEvent.Status.SUCCESS));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorOffersRedownload() {
        DownloadActivity activity = controller.get();
        // Takes the service that setup started off the queue, so the check after the OK click sees
        // only the restart.
        shadowOf(app).getNextStartedService();

        EventBus.getDefault().post(new DownloadStatusEvent(DownloadStatusEvent.Status.ERROR));
        // Idling the main looper lets the dialog fragment's transaction run, so the fragment is in
        // the fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        PromptDialogFragment prompt = null;
        // Keeps the last PromptDialogFragment found; if there is none, prompt stays null and the
        // next assertion fails.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PromptDialogFragment) {
                prompt = (PromptDialogFragment) fragment;
            }
        }
        assertNotNull(prompt);
        // An error must not move on to another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        prompt.getView().findViewById(R.id.btn_ok).performClick();
        assertSyncServiceStarted(shadowOf(app).getNextStartedService());
    }
}
