package com.torvetro.huigou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.OrderMode;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.Wmlsbjb;
import com.torvetro.huigou.fragment.ChoiceFragment;
import com.torvetro.huigou.fragment.ChoicePayFragment;
import com.torvetro.huigou.fragment.CloudLoginFragment;
import com.torvetro.huigou.fragment.DeskFragment;
import com.torvetro.huigou.fragment.MyOrderFragment;
import com.torvetro.huigou.fragment.dialog.IntroductDialogFragment;
import com.torvetro.huigou.fragment.dialog.PromptDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // InitManager is a process-wide singleton; each test has its own App, so it starts anew.
        Field instance = InitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        InitManager.getInstance().stop();
        // Activities are stopped, not destroyed: destroying the last one ends the process.
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop();
        }
    }

    private void setSettings(OrderMode orderMode, String countdownSecond) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_key_order_mode), orderMode.name())
                .putString(app.getString(R.string.pref_key_countdown_second), countdownSecond)
                .putString(app.getString(R.string.pref_key_default_user_code), "001")
                .putString(app.getString(R.string.pref_key_default_user_name), "店员")
                .commit();
        AppSettings.updateSettings();
    }

    private ContainerActivity tapWelcome() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        controllers.add(welcome);
        welcome.get().findViewById(R.id.tv_click).performClick();

        Intent next = shadowOf(welcome.get()).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ContainerActivity> container = Robolectric.buildActivity(ContainerActivity.class, next).setup();
        controllers.add(container);
        shadowOf(Looper.getMainLooper()).idle();
        return container.get();
    }

    private static Fragment firstPage(ContainerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainLayout);
    }

    @Test
    public void commitModeStartsOnDeskPage() {
        setSettings(OrderMode.COMMIT, "180");
        assertTrue(firstPage(tapWelcome()) instanceof DeskFragment);
    }

    @Test
    public void selfServiceModeStartsOnChoicePage() {
        setSettings(OrderMode.SELF_SERVICE, "180");
        assertTrue(firstPage(tapWelcome()) instanceof ChoiceFragment);
    }

    @Test
    public void memberModeStartsOnMemberLogin() {
        setSettings(OrderMode.SELF_SERVICE_MEMBER, "180");
        assertTrue(firstPage(tapWelcome()) instanceof CloudLoginFragment);
    }

    @Test
    public void backFromMenuInCommitModeAsksBeforeLeaving() {
        setSettings(OrderMode.COMMIT, "180");
        ContainerActivity activity = tapWelcome();
        // The table's order as the desk page keeps it once loaded from the server.
        Wmlsbjb header = new Wmlsbjb();
        header.setWmdbh("POS1");
        AppDatabase.getInstance().getWmlsbjbDao().deleteAll();
        AppDatabase.getInstance().getWmlsbjbDao().insert(header);
        activity.showMenuPage();
        shadowOf(Looper.getMainLooper()).idle();

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        PromptDialogFragment prompt = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PromptDialogFragment) {
                prompt = (PromptDialogFragment) fragment;
            }
        }
        assertNotNull(prompt);
        assertFalse(activity.isFinishing());
        int count = activity.getSupportFragmentManager().getBackStackEntryCount();
        assertEquals("MenuFragment", activity.getSupportFragmentManager().getBackStackEntryAt(count - 1).getName());
    }

    @Test
    public void idleCountdownBringsWelcomeBack() {
        setSettings(OrderMode.SELF_SERVICE, "1");
        tapWelcome();

        Intent welcome = null;
        long end = SystemClock.uptimeMillis() + 5000;
        while (welcome == null && SystemClock.uptimeMillis() < end) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && WelcomeActivity.class.getName().equals(next.getComponent().getClassName())) {
                welcome = next;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertNotNull(welcome);
        assertTrue((welcome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void agreementLinkOpensItsPage() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        controllers.add(welcome);
        shadowOf(Looper.getMainLooper()).idle();
        IntroductDialogFragment consent = null;
        for (Fragment fragment : welcome.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IntroductDialogFragment) {
                consent = (IntroductDialogFragment) fragment;
            }
        }
        consent.getView().findViewById(R.id.tv_yhxy).performClick();

        Intent next = shadowOf(welcome.get()).getNextStartedActivity();
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class, next).setup();
        controllers.add(page);
        assertEquals("用户协议", ((TextView) page.get().findViewById(R.id.webTitleView)).getText().toString());
        WebView webView = page.get().findViewById(R.id.webView);
        assertEquals("file:///android_asset/yhxy.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void myOrdersOpenOnTheOrderList() {
        setSettings(OrderMode.SELF_SERVICE, "180");
        ContainerActivity activity = tapWelcome();
        firstPage(activity).getView().findViewById(R.id.tv_order).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        ActivityController<OrderActivity> orders = Robolectric.buildActivity(OrderActivity.class, next).setup();
        controllers.add(orders);
        assertTrue(orders.get().getSupportFragmentManager().findFragmentById(R.id.orderContainer) instanceof MyOrderFragment);
    }

    @Test
    public void plateNumberConfirmGoesOnToPaymentAndBackGoesBack() {
        setSettings(OrderMode.SELF_SERVICE, "180");
        ContainerActivity activity = tapWelcome();
        activity.showInputPlateNoPage();
        shadowOf(Looper.getMainLooper()).idle();

        firstPage(activity).getView().findViewById(R.id.backButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(firstPage(activity) instanceof ChoiceFragment);

        activity.showInputPlateNoPage();
        shadowOf(Looper.getMainLooper()).idle();
        View plateNoPage = firstPage(activity).getView();
        plateNoPage.findViewById(R.id.num8).performClick();
        plateNoPage.findViewById(R.id.confirmButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("8", AppSettings.lastText);
        assertTrue(firstPage(activity) instanceof ChoicePayFragment);
    }
}
