/*
 * Drives the welcome screen and the ordering pages it leads to. Each test fixes the order mode and
 * idle countdown in SharedPreferences and taps through to ContainerActivity. It then checks which
 * page shows, how back and the countdown behave, the consent and password dialogs, the welcome
 * slideshow, and the eat-in, take-out and delivery choices. Every controller built is recorded so
 * tearDown can stop it. InitManager, which is shared across the process, is reset in setUp and
 * stopped in tearDown.
 */
package com.torvetro.huigou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.ChoiceType;
import com.torvetro.huigou.constant.OrderMode;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.Wmlsbjb;
import com.torvetro.huigou.fragment.ChoiceFragment;
import com.torvetro.huigou.fragment.ChoicePayFragment;
import com.torvetro.huigou.fragment.CloudLoginFragment;
import com.torvetro.huigou.fragment.DeskFragment;
import com.torvetro.huigou.fragment.MenuFragment;
import com.torvetro.huigou.fragment.MyOrderFragment;
import com.torvetro.huigou.fragment.dialog.InputDialogFragment;
import com.torvetro.huigou.fragment.dialog.IntroductDialogFragment;
import com.torvetro.huigou.fragment.dialog.PromptDialogFragment;
import com.torvetro.huigou.service.TouchService;
import com.torvetro.huigou.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects every controller a test builds, intermediate screens included, so tearDown can
     * pause and stop all of them.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Granted on the download screen before the welcome screen first opens.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // SpUtils keeps the first test's context, so the consent a test gave would outlive it.
        SpUtils.put("read", false);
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
        // updateSettings copies the stored values into AppSettings' static fields, so it must
        // follow the commit.
        AppSettings.updateSettings();
    }

    private ContainerActivity tapWelcome() {
        // Tapping tv_click must request ContainerActivity; Robolectric only records the intent, so
        // the container is built from it by hand and the looper is idled to commit its first
        // fragment.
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
        // The page in front is the fragment currently in mainLayout.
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
        // deleteAll first leaves POS1 as the only header, so getFirst returns it.
        AppDatabase.getInstance().getWmlsbjbDao().deleteAll();
        AppDatabase.getInstance().getWmlsbjbDao().insert(header);
        // showMenuPage is called directly instead of ordering through the desk page.
        activity.showMenuPage();
        shadowOf(Looper.getMainLooper()).idle();

        // Back from the menu in commit mode must show a PromptDialogFragment instead of leaving.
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
        // The last back stack entry is the top one, and its name must still be MenuFragment.
        int count = activity.getSupportFragmentManager().getBackStackEntryCount();
        assertEquals("MenuFragment", activity.getSupportFragmentManager().getBackStackEntryAt(count - 1).getName());
    }

    @Test
    public void idleCountdownBringsWelcomeBack() {
        // A one-second countdown lets the idle timeout fire within the five-second poll below.
        setSettings(OrderMode.SELF_SERVICE, "1");
        tapWelcome();

        Intent welcome = null;
        long end = SystemClock.uptimeMillis() + 5000;
        // Each started activity is taken off the application's queue, and any that is not
        // WelcomeActivity is skipped; the loop ends after 5 s of uptime.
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
        // The welcome screen must come back with FLAG_ACTIVITY_CLEAR_TASK, which replaces the
        // activities in the task.
        assertTrue((welcome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void agreementLinkOpensItsPage() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        controllers.add(welcome);
        // setUp reset the stored consent, so the consent dialog appears on first open; idling lets
        // the dialog be added.
        shadowOf(Looper.getMainLooper()).idle();
        IntroductDialogFragment consent = null;
        for (Fragment fragment : welcome.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IntroductDialogFragment) {
                consent = (IntroductDialogFragment) fragment;
            }
        }
        // consent is null if no dialog was found, and the click then fails the test.
        consent.getView().findViewById(R.id.tv_yhxy).performClick();

        Intent next = shadowOf(welcome.get()).getNextStartedActivity();
        // The link's intent is turned into a WebViewActivity by hand, then its title and the asset
        // page loaded into the WebView are checked.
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
        // tv_order on the first page requests OrderActivity, which must open on MyOrderFragment in
        // orderContainer.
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
        // Pressing 8 and then confirm stores the entered text in AppSettings.lastText and moves on
        // to ChoicePayFragment.
        plateNoPage.findViewById(R.id.num8).performClick();
        plateNoPage.findViewById(R.id.confirmButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("8", AppSettings.lastText);
        assertTrue(firstPage(activity) instanceof ChoicePayFragment);
    }

    private WelcomeActivity startWelcome() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Unlike tapWelcome, this stops at the welcome screen without tapping it.
        controllers.add(welcome);
        shadowOf(Looper.getMainLooper()).idle();
        return welcome.get();
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Does not idle the looper itself, so callers idle before calling it; returns null when no
        // fragment of the type is attached.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void downloadedWelcomeImagesPlayAsASlideshow() throws Exception {
        // Where the data download leaves the server's welcome images.
        File dir = new File(Environment.getExternalStorageDirectory(), "Dw/welcome_images");
        // mkdirs creates the folder if it is absent; the two images are copied from the server
        // files under stubs/server.
        dir.mkdirs();
        for (String name : new String[]{"01.png", "02.png"}) {
            // The path is relative to the working directory, so the test must run from the
            // directory that holds stubs.
            Path image = Paths.get("stubs/server/www/server/welcome_images", name);
            Files.copy(image, new File(dir, name).toPath());
        }
        WelcomeActivity welcome = startWelcome();

        ViewGroup banner = welcome.findViewById(R.id.banner);
        assertEquals(View.GONE, welcome.findViewById(R.id.defaultImage).getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // There is one banner child for each image, and the first one shows first.
        assertEquals(2, banner.getChildCount());
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());

        // Advancing the main looper by AppSettings.imagePlayTime seconds turns the slideshow over:
        // the first image hides and the second shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AppSettings.imagePlayTime));
        assertEquals(View.GONE, banner.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, banner.getChildAt(1).getVisibility());
    }

    @Test
    public void withoutWelcomeImagesTheDefaultImageShows() {
        WelcomeActivity welcome = startWelcome();

        assertEquals(View.VISIBLE, welcome.findViewById(R.id.defaultImage).getVisibility());
        assertEquals(View.GONE, welcome.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void acceptedConsentIsNotAskedAgain() {
        WelcomeActivity first = startWelcome();
        // tv_confirm accepts the consent, and once the looper is idled the dialog must be gone.
        shown(first, IntroductDialogFragment.class).getView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(first, IntroductDialogFragment.class));

        // A second welcome screen in the same test must not ask again, because the acceptance is
        // stored.
        assertNull(shown(startWelcome(), IntroductDialogFragment.class));
    }

    private WelcomeActivity enterSettingsPassword(String password) {
        WelcomeActivity welcome = startWelcome();
        welcome.findViewById(R.id.settingButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View keypad = shown(welcome, InputDialogFragment.class).getView();
        EditText input = keypad.findViewById(R.id.noImeEditText);
        // Left-arrow clicks delete whatever the field already holds until it is empty.
        while (input.length() > 0) {
            keypad.findViewById(R.id.btn_left_arrow).performClick();
        }
        int[] digits = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
                R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
        for (char c : password.toCharArray()) {
            // Maps each character to its digit button by c - '0', so '1' picks digits[1], btn_1;
            // the password must consist of the digits 0 to 9 only.
            keypad.findViewById(digits[c - '0']).performClick();
        }
        keypad.findViewById(R.id.btn_ok).performClick();
        return welcome;
    }

    @Test
    public void settingsPasswordOpensSettings() {
        // The correct password comes from the app's own string resource.
        WelcomeActivity welcome = enterSettingsPassword(app.getString(R.string.password));

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongSettingsPasswordIsRefused() {
        // A refused password shows a toast and starts no activity.
        WelcomeActivity welcome = enterSettingsPassword("1234");

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test(timeout = 120000)
    public void touchResetsTheIdleCountdown() throws InterruptedException {
        setSettings(OrderMode.SELF_SERVICE, "30");
        tapWelcome();
        // The overlay service the welcome screen started.
        Intent service;
        // Takes started services off the queue until the TouchService intent appears, skipping any
        // started before it.
        do {
            service = shadowOf(app).getNextStartedService();
        } while (!TouchService.class.getName().equals(service.getComponent().getClassName()));
        // The service is created by hand from that intent, and its overlay is found among the
        // window manager's views by TYPE_APPLICATION_OVERLAY.
        TouchService touchService = Robolectric.buildService(TouchService.class, service).create().get();
        View overlay = null;
        // Shadow.extract reaches Robolectric's window manager shadow, which lists every view added
        // to it.
        ShadowWindowManagerImpl windows = Shadow.extract(touchService.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                overlay = view;
            }
        }
        // With a 30-second countdown, waiting until it reaches 28 or less shows that it is running
        // down before the touch.
        while (InitManager.getInstance().getCountdown() > 28) {
            Thread.sleep(100);
        }

        // ACTION_OUTSIDE is the event an overlay receives for touches elsewhere on the screen, and
        // it must reset the countdown to the full 30.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));

        assertTrue(InitManager.getInstance().getCountdown() >= 30);
    }

    @Test
    public void eatInAndTakeOutOpenAnOrderOnTheMenu() {
        setSettings(OrderMode.SELF_SERVICE, "180");
        ContainerActivity activity = tapWelcome();

        firstPage(activity).getView().findViewById(R.id.eatInLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(firstPage(activity) instanceof MenuFragment);
        assertEquals(ChoiceType.EAT_IN, AppSettings.choiceType);
        // Each choice opens a new order header; the eat-in order number is kept so it can be
        // compared with the take-out one.
        String eatIn = AppDatabase.getInstance().getWmlsbjbDao().getFirst().getWmdbh();

        // Back returns to the choice page, so take-out can be chosen in the same container.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        firstPage(activity).getView().findViewById(R.id.takeOutLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(firstPage(activity) instanceof MenuFragment);
        assertEquals(ChoiceType.TAKE_OUT, AppSettings.choiceType);
        assertFalse(eatIn.equals(AppDatabase.getInstance().getWmlsbjbDao().getFirst().getWmdbh()));
    }

    @Test
    public void deliveryAsksForGpsThenOrdersToTheAddress() {
        setSettings(OrderMode.SELF_SERVICE, "180");
        ContainerActivity activity = tapWelcome();
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, tapping delivery must show an AlertDialog, and its neutral button carries
        // on to the address screen.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        firstPage(activity).getView().findViewById(R.id.tv_home).performClick();
        AlertDialog gps = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(gps.isShowing());
        gps.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddreesSetActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<AddreesSetActivity> address = Robolectric.buildActivity(AddreesSetActivity.class, next).setup();
        controllers.add(address);
        ((EditText) address.get().findViewById(R.id.addressInput)).setText("人民路1号");
        address.get().findViewById(R.id.addressConfirmButton).performClick();
        // Robolectric does not pass a result between activities built separately, so the address
        // screen's result code and intent are fed to the container by hand.
        shadowOf(activity).receiveResult(next, shadowOf(address.get()).getResultCode(), shadowOf(address.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(firstPage(activity) instanceof MenuFragment);
        assertEquals(ChoiceType.TO_HOME, AppSettings.choiceType);
        // The delivery address ends up in by7 of the order header.
        assertEquals("人民路1号", AppDatabase.getInstance().getWmlsbjbDao().getFirst().getBy7());
    }
}
