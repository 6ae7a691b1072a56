package com.torvetro.huigou.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.ContainerActivity;
import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.app.NumberGenerator;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.FoodMenuManager;
import com.torvetro.huigou.db.MenuRows;
import com.torvetro.huigou.server.SyncedApp;
import com.torvetro.huigou.view.CustomFrameLayout;

import org.joda.time.LocalDateTime;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.function.BooleanSupplier;

/**
 * The ordering screens as a user reaches them: the menu rows stored as the sync stores them, the
 * settings saved as the settings screen saves them, and ContainerActivity hosting the pages.
 * Activities are stopped, never destroyed: destroying the last one ends the process.
 */
class OrderingScreen {
    final ContainerActivity activity;
    private final ActivityController<ContainerActivity> controller;
    private final List<String> toasts = new ArrayList<>();

    /**
     * Starts the container with the given preferences (key, value pairs; Strings or Booleans) on
     * top of a 收银员 user, Wednesday 2024-01-03 12:00 as server time and an empty cart.
     */
    OrderingScreen(Object... preferences) throws Exception {
        Glide.tearDown();    // loads left running by an earlier test never finish
        Field instance = InitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SyncedApp.putPreferences("01", preferences);
        AppSettings.updateSettings();
        NumberGenerator.getInstance().setServerTime(new LocalDateTime(2024, 1, 3, 12, 0));
        MenuRows.insert();
        AppDatabase.getInstance().getWmlsbjbDao().deleteAll();
        AppDatabase.getInstance().getWmlsbDao().deleteAll();
        OrderCart.getInstance().resetGradeLevel();
        FoodMenuManager.getInstance().reload();
        controller = Robolectric.buildActivity(ContainerActivity.class).setup();
        activity = controller.get();
        recordToasts();
        idle();
    }

    void stop() {
        InitManager.getInstance().stop();
        controller.pause().stop();
    }

    Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainLayout);
    }

    View view(int id) {
        return page().getView().findViewById(id);
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * The tile at position of a list of dishes, once its image shows.
     */
    View tile(int list, int position) {
        RecyclerView dishes = (RecyclerView) view(list);
        await(() -> {
            RecyclerView.ViewHolder tile = dishes.findViewHolderForAdapterPosition(position);
            return tile != null && ((ImageView) tile.itemView.findViewById(R.id.coverView)).getDrawable() != null;
        });
        return dishes.findViewHolderForAdapterPosition(position).itemView;
    }

    <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * The texts the overlay window has shown as toasts since the start; each goes again once its
     * animation ends.
     */
    List<String> toasts() {
        return toasts;
    }

    private void recordToasts() {
        WindowManager windowManager = activity.getWindowManager();
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            if (root instanceof CustomFrameLayout) {
                ((ViewGroup) root).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        toasts.add(((TextView) child).getText().toString());
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
            }
        }
    }

    /**
     * Runs a user action and waits until the cart, changed on its worker thread, has told its
     * observers.
     */
    void cartChange(Runnable action) {
        int[] notified = {0};
        Observer observer = (o, arg) -> notified[0]++;
        OrderCart.getInstance().addObserver(observer);
        action.run();
        await(() -> notified[0] > 0);
        OrderCart.getInstance().deleteObserver(observer);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }
}
