/*
 * Keeps the app's settings in public static fields that the rest of the program reads directly.
 * updateSettings copies each stored preference from the default SharedPreferences into these
 * fields, turning text entries into ints and enum constants. Until it runs, the fields hold their
 * initializers or Java defaults. isSettingsValid checks the three values the app cannot work
 * without. saveCurrentUser changes the clerk both in memory and in storage, so the next
 * updateSettings reads the same user back. The fields are plain snapshots, so a preference changed
 * elsewhere appears here only after the next updateSettings call.
 */
package com.torvetro.huigou.constant;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.App;
import com.torvetro.huigou.bean.UserCardInfo;
import com.torvetro.huigou.db.entry.Yhjbqk;

public class AppSettings {

    // 设备名称
    public static String deviceName;
    // 服务器IP
    public static String serverIp;
    // 当前用户
    public static Yhjbqk currentUser;
    // 下载图片
    public static boolean downloadImage;
    // 只显示年龄满21岁可见的商品
    public static boolean onlyShowBy21;
    // 隐藏设置按钮
    public static boolean hideSettingButton;
    // 开启云会员功能
    public static boolean cloudFunction;
    // 扫码支付方式
    public static ScanPayType scanPayType;
    // 开启扫码功能
    public static boolean scanFunction;
    // 云会员登录面板优先选择
    public static CloudLoginFavorite cloudLoginFavorite;
    // 云会员详单界面显示返回按钮
    public static boolean cloudDetailShowBackCart;

    // 会员区分其他支付方式
    public static boolean distinguishBetweenMembers;
    // 云会员优惠券张数
    public static int cloudTicketNum;
    // 云会员优惠券是否默认使用一次
    public static boolean cloudTicketDefaultOne =  true;
    // 主界面显示分类标签
    public static boolean mainInterfaceShowLabel;
    // 已点菜单图片列数
    public static int columnMenu = 2;
    // 单点图片列数
    public static int columnSingleGroup = 2;
    // 套餐图片列数
    public static int columnPromotion = 2;
    // 组合图片列数
    public static int columnCombo = 2;
    // 点餐选择餐别图片列数
    public static int columnMeal = 2;
    // 点餐选择桌次图片列数
    public static int columnDeskChoice = 3;

    // 订单类型
    public static OrderMode orderMode = OrderMode.SELF_SERVICE;
    // 清桌模式
    public static PlateMode plateMode = PlateMode.AUTO;
    // 套餐位置
    public static MealPosition mealPosition = MealPosition.RECOMMEND;
    // 启用搜索栏
    public static boolean searchBarEnabled;
    // 打印方式
    public static PrintMode printMode;
    public static boolean printerIpEnabled;
    // 打印机IP
    public static String printerIp;
    // 图片播放时间
    public static int imagePlayTime;
    // 是否使用倒计时
    public static boolean countdownEnabled;
    /**
     * Scrolling message switch and style: updateSettings fills all four, with both colours read as
     * packed ARGB ints and the font size parsed from text.
     */
    public static boolean rollMessageEnabled;
    public static int rollMessageFontSize;
    public static int rollMessageFontColor;
    public static int rollMessageBgColor;
    // 倒计时的时间（秒）
    public static int countdownSecond;

    // 用餐方式
    public static ChoiceType choiceType = ChoiceType.EAT_IN;

    /**
     * updateSettings never assigns currentCard, debugMode or lastText, so they keep whatever other
     * code sets.
     */
    public static UserCardInfo currentCard;
    public static boolean debugMode;
    public static String lastText;

    // 更新设置的值到设置的静态成员变量中
    public static void updateSettings() {
        Log.d("Settings", "updateSettings: start");
        // Every preference key comes from a string resource, so renaming a key resource changes
        // which stored value is read.
        Context context = App.getInstance();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        context.getResources();

        // 设备名称
        deviceName = sp.getString(context.getString(R.string.pref_key_device_name), "POS");
        // 服务器IP
        String defaultServerIp = "203.0.113.10";
        // With nothing stored, the address falls back to this default, which matches the one in
        // ServerUrls.getServerAddress; if the two differed, serverIp and the request URLs would
        // point at different hosts.
        serverIp = sp.getString(context.getString(R.string.pref_key_server_ip), defaultServerIp);
        // 当前用户
        String currentUserCode = sp.getString(context.getString(R.string.pref_key_default_user_code), "");
        String currentUserName = sp.getString(context.getString(R.string.pref_key_default_user_name), "");
        // Code and name must both be non-empty, otherwise currentUser becomes null and
        // isSettingsValid reports that no clerk is set. saveCurrentUser(null) stores two empty
        // strings, so such a user reads back here as null.
        if (TextUtils.isEmpty(currentUserCode) || TextUtils.isEmpty(currentUserName)) {
            currentUser = null;
        } else {
            currentUser = new Yhjbqk();
            currentUser.setYhbh(currentUserCode);
            currentUser.setYhmc(currentUserName);
        }
        // 下载图片
        downloadImage = sp.getBoolean(context.getString(R.string.pref_key_download_image), true);
        // 只显示年龄满21岁可见的商品
        onlyShowBy21 = sp.getBoolean(context.getString(R.string.pref_key_only_show_by21), false);
        // 隐藏设置按钮
        hideSettingButton = sp.getBoolean(context.getString(R.string.pref_key_hide_setting_button), false);
        // 开启云会员功能
        cloudFunction = sp.getBoolean(context.getString(R.string.pref_key_cloud_function), true);
        // 云会员优惠券张数
        String cloudTicketNumStr = sp.getString(context.getString(R.string.pref_key_cloud_ticket_num), "0");
        // The ticket count is stored as text; an entry such as "abc" falls back to 0 instead of
        // aborting the rest of the load.
        try {
            cloudTicketNum = Integer.valueOf(cloudTicketNumStr);
        } catch (NumberFormatException ex) {
            cloudTicketNum = 0;
        }
        // 云会员优惠券是否默认使用一次
        cloudTicketDefaultOne = sp.getBoolean(context.getString(R.string.pref_key_cloud_ticket_default_one), true);
        // 开启扫码功能
        scanFunction = sp.getBoolean(context.getString(R.string.pref_key_scan_function), false);
        // 扫码支付方式
        String scanPayTypeStr = sp.getString(context.getString(R.string.pref_key_scan_pay_type), "MOBILE_TYPE");
        // The preference holds a constant's name. A name with no matching constant makes valueOf
        // throw IllegalArgumentException, which ends the load and leaves the fields below at their
        // previous values; the same holds for each enum valueOf further down.
        scanPayType = ScanPayType.valueOf(scanPayTypeStr);
        distinguishBetweenMembers = sp.getBoolean(context.getString(R.string.pref_key_distinguish_between_members), false);
        // 云会员登录面板优先选择
        String cloudLoginFavoriteStr = sp.getString(context.getString(R.string.pref_key_cloud_login_favorite), "SCAN_LOGIN");
        cloudLoginFavorite = CloudLoginFavorite.valueOf(cloudLoginFavoriteStr);
        // 云会员详单界面显示返回按钮
        cloudDetailShowBackCart = sp.getBoolean(context.getString(R.string.pref_key_cloud_detail_show_back_cart), false);
        // 主界面显示分类标签
        mainInterfaceShowLabel = sp.getBoolean(context.getString(R.string.pref_key_main_interface_show_label), true);
        // 已点菜单图片列数
        String strColumn = sp.getString(context.getString(R.string.pref_key_column_menu), "2");
        // Column counts are stored as text and parsed without a fallback: "3" gives 3 columns,
        // while a non-numeric entry throws NumberFormatException and stops the load here.
        columnMenu = Integer.valueOf(strColumn);
        // 单点图片列数
        strColumn = sp.getString(context.getString(R.string.pref_key_column_single_group), "2");
        columnSingleGroup = Integer.valueOf(strColumn);
        // 套餐图片列数
        strColumn = sp.getString(context.getString(R.string.pref_key_column_promotion), "2");
        columnPromotion = Integer.valueOf(strColumn);
        // 组合图片列数
        strColumn = sp.getString(context.getString(R.string.pref_key_column_combo), "2");
        columnCombo = Integer.valueOf(strColumn);
        // 点餐选择餐别图片列数
        strColumn = sp.getString(context.getString(R.string.pref_key_column_meal), "2");
        columnMeal = Integer.valueOf(strColumn);
        // 点餐选择桌次图片列数
        strColumn = sp.getString(context.getString(R.string.pref_key_column_desk_choice), "3");
        columnDeskChoice = Integer.valueOf(strColumn);
        // 订单类型
        String orderModeString = sp.getString(context.getString(R.string.pref_key_order_mode), "SELF_SERVICE");
        orderMode = OrderMode.valueOf(orderModeString);
        // 清桌模式
        String plateModeString = sp.getString(context.getString(R.string.pref_key_plate_mode), "AUTO");
        plateMode = PlateMode.valueOf(plateModeString);
        // 套餐位置
        String mealPositionString = sp.getString(context.getString(R.string.pref_key_meal_position), "RECOMMEND");
        mealPosition = MealPosition.valueOf(mealPositionString);
        // 启用搜索栏
        searchBarEnabled = sp.getBoolean(context.getString(R.string.pref_key_search_bar_enable), false);
        // Printing stays DISABLE until a print mode has been saved.
        String printModeString = sp.getString(context.getString(R.string.pref_key_print_mode), "DISABLE");
        printMode = PrintMode.valueOf(printModeString);
        // 打印机IP
        printerIpEnabled = sp.getBoolean(context.getString(R.string.pref_key_printer_ip_enable), true);
        printerIp = sp.getString(context.getString(R.string.pref_key_printer_ip), "192.168.1.10");
        // 图片播放时间
        String strImagePlayTime = sp.getString(context.getString(R.string.pref_key_image_play_time), "5");
        imagePlayTime = Integer.valueOf(strImagePlayTime);
        // 开关倒计时
        countdownEnabled = sp.getBoolean(context.getString(R.string.pref_key_countdown_enabled), true);
        // 滚动消息
        rollMessageEnabled = sp.getBoolean(context.getString(R.string.pref_key_roll_message_enabled), false);
        // Colours are stored as int preferences rather than text, so they need no parsing; with
        // nothing stored, the background is white and the text black.
        rollMessageBgColor = sp.getInt(context.getString(R.string.pref_key_roll_message_bg_color), Color.WHITE);
        rollMessageFontColor = sp.getInt(context.getString(R.string.pref_key_roll_message_font_color), Color.BLACK);
        // 滚动消息文字大小
        String rollMessageFontSizeStr = sp.getString(context.getString(R.string.pref_key_roll_message_font_size), "16");
        // Parsed without a fallback, unlike countdownSecond below.
        rollMessageFontSize = Integer.valueOf(rollMessageFontSizeStr);
        // 倒计时秒数
        String countdownSecondStr = sp.getString(context.getString(R.string.pref_key_countdown_second), "180");
        // A bad countdown entry falls back to 180 seconds, the same value used when nothing is
        // stored.
        try {
            countdownSecond = Integer.valueOf(countdownSecondStr);
        } catch (NumberFormatException ex) {
            countdownSecond = 180;
        }
        Log.d("Settings", "updateSettings: end");
    }

    // 验证设置是否完整
    public static boolean isSettingsValid(boolean showToast) {
        // The checks run in a fixed order and stop at the first failure, so at most one toast
        // appears: with an empty device name and no user, only the device-name message shows.
        // Passing false tests silently.
        if (TextUtils.isEmpty(deviceName)) {
            if (showToast) {
                showToast("请设置设备名");
            }
            return false;
        }
        if (TextUtils.isEmpty(serverIp)) {
            if (showToast) {
                showToast("请设置服务器IP");
            }
            return false;
        }
        // null when updateSettings found no stored code or name, or after saveCurrentUser(null).
        if (currentUser == null) {
            if (showToast) {
                showToast("请设置店员");
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the application context, so no Activity is needed; like any Toast, it must be shown
     * from a thread with a Looper, normally the main thread.
     */
    private static void showToast(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The field changes at once, and then the code and name are persisted. apply updates the
     * in-memory preferences immediately but writes the file in the background.
     */
    public static void saveCurrentUser(Yhjbqk user) {
        currentUser = user;

        Context context = App.getInstance();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        // A null user is saved as two empty strings, which updateSettings turns back into a null
        // currentUser.
        if (user == null) {
            editor.putString(context.getString(R.string.pref_key_default_user_code), "");
            editor.putString(context.getString(R.string.pref_key_default_user_name), "");
        } else {
            editor.putString(context.getString(R.string.pref_key_default_user_code), user.getYhbh());
            editor.putString(context.getString(R.string.pref_key_default_user_name), user.getYhmc());
        }
        editor.apply();
    }
}
