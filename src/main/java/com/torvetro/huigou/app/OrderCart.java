/*
 * Keeps the app's single open order. A header row and its line rows are stored in database tables,
 * and this singleton mirrors them as a list of OrderItem groups plus a Money total. Most public
 * edit methods start a new thread that writes the line table and then calls reloadCart. reloadCart
 * rebuilds the items, recomputes total and discount, writes them into the header row and posts an
 * Observable notification on the main looper. A header row must be inserted through
 * openOrderDetailed before any reload, because reloadCart writes its totals into that row. The
 * ticket methods only compute a discount amount for a callback and change no row.
 */
package com.torvetro.huigou.app;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.torvetro.huigou.bean.Money;
import com.torvetro.huigou.bean.Payment;
import com.torvetro.huigou.bean.QrCodePay;
import com.torvetro.huigou.bean.Ticket;
import com.torvetro.huigou.bean.UserCardInfo;
import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.bean.food.Single;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.dao.WmlsbDao;
import com.torvetro.huigou.db.entry.Cxdmxxx;
import com.torvetro.huigou.db.entry.Gklx;
import com.torvetro.huigou.db.entry.Jycssz;
import com.torvetro.huigou.db.entry.Jyxmsz;
import com.torvetro.huigou.db.entry.Tcsd;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.db.entry.Wmlsbjb;
import com.torvetro.huigou.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import org.joda.time.LocalDateTime;

/**
 * 当前订单
 */
public class OrderCart extends Observable {

    /**
     * Created by the first getInstance call and then kept. Every caller shares the same items,
     * money, header and handler through it.
     */
    private static OrderCart instance;

    /**
     * Builds the instance lazily on first use. Every later call returns the same object.
     */
    public static OrderCart getInstance() {
        if (instance == null) {
            instance = new OrderCart();
        }
        return instance;
    }

    /**
     * Holds one OrderItem per main line row. reloadCart clears and refills it while holding this
     * object's monitor. Outside code receives only copies from getOrderItems.
     */
    private List<OrderItem> orderItems;

    /**
     * The same Money object lives for the whole run. reloadCart sets its total and discount,
     * applyCardPricingInternal sets only its discount, and updatePaidAmount sets the paid sum.
     */
    private Money money;

    /**
     * Set on each reload from getWmlsbjbDao().getFirst(). reloadCart dereferences it without a
     * null check, so the header table needs a row by then.
     */
    private Wmlsbjb header;
    private List<Payment> payments;
    private UserCardInfo userCardInfo;
    private QrCodePay qrCodePay;

    private boolean enabled;

    /**
     * Stays 0 until updateGradeLevel maps a card tier to 1..9. resetGradeLevel sets it back to 0.
     */
    private int gradeLevel;

    /**
     * Bound to the main looper, so every callback and observer notification posted here runs on
     * the main thread, whichever worker thread finished the database work.
     */
    private Handler handler;

    private AppDatabase db;

    /**
     * Starts with an empty order, a disabled flag and grade 0. Reads the shared database instance
     * once and keeps it for all later queries.
     */
    private OrderCart() {
        orderItems = new ArrayList<>();
        money = new Money();
        enabled = false;
        gradeLevel = 0;
        db = AppDatabase.getInstance();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Same as openOrderWithSetting with no setting, so the header gets no zh value.
     */
    public void openOrder(String bz) {
        openOrderWithSetting(null, bz);
    }

    /**
     * Opens an order for one person with no card type.
     */
    public void openOrderWithSetting(Jycssz setting, String bz) {
        openOrderDetailed(setting, null, 1, bz);
    }

    /**
     * Runs synchronously on the caller's thread. It first wipes both order tables, so exactly one
     * header row exists afterwards, and reloadCart's getFirst reads that row. Any lines from an
     * earlier order are lost, so call this only when a new order begins.
     */
    public void openOrderDetailed(Jycssz setting, Gklx cardType, int renShu, String bz) {

        // 如果有历史订单，则清除
        db.getWmlsbjbDao().deleteAll();
        db.getWmlsbDao().deleteAll();

        // The order number is the device name followed directly by the generator's next number.
        // For example, a device name "P1" and next number "0007" give "P10007".
        String orderId = AppSettings.deviceName + NumberGenerator.getInstance().nextNumber();
        // 初始化订单
        Wmlsbjb header = new Wmlsbjb();
        header.setWmdbh(orderId);
        header.setYhbh(AppSettings.currentUser.getYhmc());
        header.setJysj(new LocalDateTime());
        header.setJsj(AppSettings.deviceName);
        header.setBy12("2");
        header.setSfyjz("0");
        // by7 is set only when bz is non-empty. Otherwise the field keeps whatever the new Wmlsbjb
        // starts with.
        if (!TextUtils.isEmpty(bz)) {
            header.setBy7(bz);
        }

        if (setting != null) {
            // Stores the setting's csmc followed by a comma. For example, "A" becomes "A,".
            header.setZh(setting.getCsmc() + ",");
        }

        if (cardType != null) {
            header.setJcfs(cardType.getGklx());
        }

        // Adding 0f widens the int head count to float. For example, 2 becomes 2.0.
        header.setJcrs(renShu + 0f);

        db.getWmlsbjbDao().insert(header);
    }

    public UserCardInfo getUserCardInfo() {
        return userCardInfo;
    }

    public void setUserCardInfo(UserCardInfo userCardInfo) {
        this.userCardInfo = userCardInfo;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    public QrCodePay getQrCodePay() {
        return qrCodePay;
    }

    public void setQrCodePay(QrCodePay qrCodePay) {
        this.qrCodePay = qrCodePay;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enab) {
        this.enabled = enab;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public void resetGradeLevel() {
        gradeLevel = 0;
    }

    /**
     * Returns a snapshot copy, so callers can iterate it while a worker thread's reloadCart clears
     * and refills the real list.
     */
    public List<OrderItem> getOrderItems() {
        return new ArrayList<>(orderItems);
    }

    public Money getMoney() {
        return money;
    }

    /**
     * Re-reads the tables on a new thread and hands the fresh item copy to callback on the main
     * thread. A null callback still gets the reload and the observer notification.
     */
    public void refreshOrders(RefreshCallback callback) {
        new Thread(() -> reloadAndNotify(callback)).start();
    }

    private void reloadAndNotify(RefreshCallback callback) {
        reloadCart();
        // The post follows reloadCart, so the callback sees the items that reload just built.
        handler.post(() -> dispatchRefreshComplete(callback));
    }

    private void dispatchRefreshComplete(RefreshCallback callback) {
        if (callback != null) {
            callback.onRefreshComplete(getOrderItems());
        }
    }

    /**
     * Runs synchronously and does not reload. The in-memory items and money keep their old values
     * until the next reloadCart, and with the header row gone that reload has no header to update.
     */
    public void clearOrderTables() {
        db.getWmlsbjbDao().deleteAll();
        db.getWmlsbDao().deleteAll();
    }

    /**
     * Deletes every line on a worker thread, then reloads. The total and discount become 0, but
     * the header row is kept.
     */
    public void clearAndRefresh(RefreshCallback callback) {
        new Thread(() -> clearAndNotify(callback)).start();
    }

    private void clearAndNotify(RefreshCallback callback) {
        // Only the line table is cleared. Keeping the header row lets the following reloadCart
        // write the zero totals into it.
        db.getWmlsbDao().deleteAll();
        reloadCart();
        if (callback != null) {
            handler.post(() -> dispatchClearComplete(callback));
        }
    }

    private void dispatchClearComplete(RefreshCallback callback) {
        callback.onRefreshComplete(getOrderItems());
    }

    /**
     * Lowers the item's count by one on a worker thread. It works on the OrderItem's own row
     * objects, so those objects change in place.
     */
    public void decreaseItem(OrderItem oi, RefreshCallback callback) {
        new Thread(() -> decreaseItemQuantity(oi, callback)).start();
    }

    private void decreaseItemQuantity(OrderItem oi, RefreshCallback callback) {
        Wmlsb mainLine = oi.getMain();
        // A count of 1 or less removes the main row and all its children rather than dropping to
        // 0. For example, sl 3 becomes 2, and every child's sl also drops by exactly one.
        if (mainLine.getSl() <= 1) {
            db.getWmlsbDao().delete(mainLine);
            for (Wmlsb childLine : oi.getChildList()) {
                db.getWmlsbDao().delete(childLine);
            }
        } else {
            mainLine.setSl(mainLine.getSl() - 1);
            db.getWmlsbDao().update(mainLine);
            for (Wmlsb childLine : oi.getChildList()) {
                childLine.setSl(childLine.getSl() - 1);
                db.getWmlsbDao().update(childLine);
            }
        }
        reloadCart();
        if (callback != null) {
            handler.post(() -> dispatchDecreaseComplete(callback));
        }
    }

    private void dispatchDecreaseComplete(RefreshCallback callback) {
        callback.onRefreshComplete(getOrderItems());
    }

    /**
     * Raises the count of the item by one, in the same way decreaseItem lowers it.
     */
    public void increaseItem(OrderItem oi, RefreshCallback callback) {
        new Thread(() -> increaseItemQuantity(oi, callback)).start();
    }

    /**
     * The main row and each child go up by one each, whatever their current sl. For example, main
     * 2 and child 2 become 3 and 3.
     */
    private void increaseItemQuantity(OrderItem oi, RefreshCallback callback) {
        Wmlsb mainLine = oi.getMain();
        mainLine.setSl(mainLine.getSl() + 1);
        db.getWmlsbDao().update(mainLine);
        for (Wmlsb childLine : oi.getChildList()) {
            childLine.setSl(childLine.getSl() + 1);
            db.getWmlsbDao().update(childLine);
        }
        reloadCart();
        if (callback != null) {
            handler.post(() -> dispatchIncreaseComplete(callback));
        }
    }

    private void dispatchIncreaseComplete(RefreshCallback callback) {
        callback.onRefreshComplete(getOrderItems());
    }

    /**
     * Writes one quantity to the whole item on a worker thread. No check is made on newQuantity,
     * so 0 or a negative value is stored as given and the row is not deleted.
     */
    public void setItemQuantity(OrderItem oi, float newQuantity, RefreshCallback callback) {
        new Thread(() -> setItemQuantityInternal(oi, newQuantity, callback)).start();
    }

    private void setItemQuantityInternal(OrderItem oi, float newQuantity, RefreshCallback callback) {
        Wmlsb mainLine = oi.getMain();
        mainLine.setSl(newQuantity);
        db.getWmlsbDao().update(mainLine);
        // Every child gets exactly the same sl as the main row, replacing any count of its own.
        for (Wmlsb childLine : oi.getChildList()) {
            childLine.setSl(newQuantity);
            db.getWmlsbDao().update(childLine);
        }
        reloadCart();
        if (callback != null) {
            handler.post(() -> dispatchSetComplete(callback));
        }
    }

    private void dispatchSetComplete(RefreshCallback callback) {
        callback.onRefreshComplete(getOrderItems());
    }

    /**
     * Adds one priced dish and its attached rows on a worker thread. There is no callback; callers
     * learn of the change only through the observer notification that reloadCart posts.
     */
    public void addSingleItem(Single single, String pz, List<Wmlsb> attachedLines) {
        new Thread(() -> addSingleItemInternal(single, pz, attachedLines)).start();
    }

    private void addSingleItemInternal(Single single, String pz, List<Wmlsb> attachedLines) {
        // The main row is built with true and 0L, the same arguments other top-level rows use. Its
        // dj is taken from the Single's price.
        Wmlsb orderLine = new Wmlsb(single.getItem(), true, 0L);
        orderLine.setDj(single.getPrice());
        if (pz != null) {
            orderLine.setPz(pz);
        }
        // The main row is inserted first because the attached rows need its generated row id as
        // their mainId. The caller's Wmlsb objects are changed in place before the batch insert.
        long mainId = db.getWmlsbDao().insert(orderLine);
        if (attachedLines != null && attachedLines.size() > 0) {
            for (Wmlsb line : attachedLines) {
                line.setMainId(mainId);
            }
            db.getWmlsbDao().insertAll(attachedLines);
        }
        reloadCart();
    }

    /**
     * Adds one unit of the item whose xmbh equals the scanned code, on a worker thread with no
     * callback.
     */
    public void addItemByCode(String barcode) {
        new Thread(() -> addItemByCodeInternal(barcode)).start();
    }

    private void addItemByCodeInternal(String barcode) {
        Jyxmsz ti = db.getJyxmszDao().findByXmbh(barcode);
        // An unknown code returns without inserting or reloading, so observers get no notification
        // for a failed scan.
        if (ti == null) {
            return;
        }
        Wmlsb orderLine = new Wmlsb(ti, true, 0L);
        orderLine.setDj(ti.getXsjg());
        db.getWmlsbDao().insert(orderLine);
        reloadCart();
    }

    /**
     * Inserts a combo parent row and its sub-rows on a worker thread. All of them share one tcbh
     * from the number generator and one by5 time.
     */
    public void addComboItem(Tcsd parent, List<Tcsd> subItems, RefreshCallback callback) {
        new Thread(() -> addComboItemInternal(parent, subItems, callback)).start();
    }

    private void addComboItemInternal(Tcsd parent, List<Tcsd> subItems, RefreshCallback callback) {
        WmlsbDao wmlsbDao = AppDatabase.getInstance().getWmlsbDao();
        String tcbh = NumberGenerator.getInstance().nextNumber();
        LocalDateTime currentTime = NumberGenerator.getInstance().getCurrentTime();

        // The parent is built with "1" and true; each sub-row below uses "0", false and the
        // parent's id. reloadCart then groups the sub-rows under the parent through getByMainId.
        Wmlsb parentLine = new Wmlsb(parent, "1", tcbh, true, 0L);
        parentLine.setDj(parent.getPrice());
        parentLine.setBy5(currentTime);
        // The parent has to be inserted before the sub-rows, so its generated id can be passed
        // into each sub-row as it is built.
        long parentId = wmlsbDao.insert(parentLine);

        if (subItems != null) {
            for (Tcsd sub : subItems) {
                // Sub-rows take no dj from this method; only their pz is copied from the Tcsd.
                Wmlsb subLine = new Wmlsb(sub, "0", tcbh, false, parentId);
                subLine.setBy5(currentTime);
                subLine.setPz(sub.getPz());
                wmlsbDao.insert(subLine);
            }
        }
        reloadCart();
        if (callback != null) {
            handler.post(() -> dispatchComboComplete(callback));
        }
    }

    private void dispatchComboComplete(RefreshCallback callback) {
        callback.onRefreshComplete(getOrderItems());
    }

    /**
     * Adds a combo with no sub-rows and no callback.
     */
    public void addCombo(Tcsd parent) {
        addComboItem(parent, null, null);
    }

    /**
     * Reprices the lines for a member card on a worker thread. It sets only money's discount: it
     * does not call reloadCart, so the header and observers see the new prices only at the next
     * reload.
     */
    public void applyCardPricing(UserCardInfo cardInfo) {
        new Thread(() -> applyCardPricingInternal(cardInfo)).start();
    }

    private void applyCardPricingInternal(UserCardInfo cardInfo) {
        List<Wmlsb> orderLines = db.getWmlsbDao().getAll();
        // With no card or an empty card grade, no row is repriced, but the discount below is still
        // recomputed from the current rows.
        if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getCardGrade())) {
            String tierName = db.getFxhyksszDao().getPriceLevel(cardInfo.getCardGrade());
            for (Wmlsb line : orderLines) {
                Jyxmsz item = db.getJyxmszDao().findByXmbh(line.getXmbh());
                if (item != null) {
                    boolean priceChanged = false;
                    if (!TextUtils.isEmpty(tierName)) {
                        // The promotion is looked up once per line, for today's weekday code,
                        // before the tier switch. All tiers that use it share the same result.
                        Cxdmxxx promo = findCardPromotion(item, DateUtils.getWeekdayCode());
                        // For 会员价1 to 会员价4, the tier price is applied only when it is positive,
                        // below ysjg and below the current dj. A promotion found for today then
                        // overwrites dj anyway. For example, ysjg 20, dj 20 and tier price 15 give
                        // 15, and a promotion price of 12 then gives 12. A tier name matching no
                        // case leaves the line unchanged.
                        switch (tierName) {
                            case "会员价1":
                                if (item.getHyj() != null && item.getHyj() > 0 && line.getYsjg() != null
                                        && line.getYsjg() > item.getHyj() && line.getDj() > item.getHyj()) {
                                    line.setDj(item.getHyj());
                                    priceChanged = true;
                                }
                                if (promo != null) {
                                    line.setDj(promo.getHyjzhj());
                                    priceChanged = true;
                                }
                                break;
                            case "会员价2":
                                if (item.getHyj2() != null && item.getHyj2() > 0 && line.getYsjg() != null
                                        && line.getYsjg() > item.getHyj2() && line.getDj() > item.getHyj2()) {
                                    line.setDj(item.getHyj2());
                                    priceChanged = true;
                                }
                                if (promo != null) {
                                    line.setDj(promo.getHyj2zhj());
                                    priceChanged = true;
                                }
                                break;
                            case "会员价3":
                                if (item.getHyj3() != null && item.getHyj3() > 0 && line.getYsjg() != null
                                        && line.getYsjg() > item.getHyj3() && line.getDj() > item.getHyj3()) {
                                    line.setDj(item.getHyj3());
                                    priceChanged = true;
                                }
                                if (promo != null) {
                                    line.setDj(promo.getHyj3zhj());
                                    priceChanged = true;
                                }
                                break;
                            case "会员价4":
                                if (item.getHyj4() != null && item.getHyj4() > 0 && line.getYsjg() != null
                                        && line.getYsjg() > item.getHyj4() && line.getDj() > item.getHyj4()) {
                                    line.setDj(item.getHyj4());
                                    priceChanged = true;
                                }
                                if (promo != null) {
                                    line.setDj(promo.getHyj4zhj());
                                    priceChanged = true;
                                }
                                break;
                            case "会员价5":
                                // From 会员价5 on, both the tier price and the promotion are skipped
                                // unless that tier price is positive.
                                if (item.getHyj5() != null && item.getHyj5() > 0) {
                                    if (line.getYsjg() != null && line.getYsjg() > item.getHyj5()
                                            && line.getDj() > item.getHyj5()) {
                                        line.setDj(item.getHyj5());
                                        priceChanged = true;
                                    }
                                    if (promo != null) {
                                        line.setDj(promo.getHyj5zhj());
                                        priceChanged = true;
                                    }
                                }
                                break;
                            case "会员价6":
                                if (item.getHyj6() != null && item.getHyj6() > 0) {
                                    if (line.getYsjg() != null && line.getYsjg() > item.getHyj6()
                                            && line.getDj() > item.getHyj6()) {
                                        line.setDj(item.getHyj6());
                                        priceChanged = true;
                                    }
                                    if (promo != null) {
                                        line.setDj(promo.getHyj6zhj());
                                        priceChanged = true;
                                    }
                                }
                                break;
                            case "会员价7":
                                if (item.getHyj7() != null && item.getHyj7() > 0) {
                                    if (line.getYsjg() != null && line.getYsjg() > item.getHyj7()
                                            && line.getDj() > item.getHyj7()) {
                                        line.setDj(item.getHyj7());
                                        priceChanged = true;
                                    }
                                    if (promo != null) {
                                        line.setDj(promo.getHyj7zhj());
                                        priceChanged = true;
                                    }
                                }
                                break;
                            case "会员价8":
                                if (item.getHyj8() != null && item.getHyj8() > 0) {
                                    if (line.getYsjg() != null && line.getYsjg() > item.getHyj8()
                                            && line.getDj() > item.getHyj8()) {
                                        line.setDj(item.getHyj8());
                                        priceChanged = true;
                                    }
                                    if (promo != null) {
                                        line.setDj(promo.getHyj8zhj());
                                        priceChanged = true;
                                    }
                                }
                                break;
                            case "会员价9":
                                if (item.getHyj9() != null && item.getHyj9() > 0) {
                                    if (line.getYsjg() != null && line.getYsjg() > item.getHyj9()
                                            && line.getDj() > item.getHyj9()) {
                                        line.setDj(item.getHyj9());
                                        priceChanged = true;
                                    }
                                    if (promo != null) {
                                        line.setDj(promo.getHyj9zhj());
                                        priceChanged = true;
                                    }
                                }
                                break;
                        }
                    } else {
                        // 执行默认价格策略 设置为会员价9即可
                        if (item.getHyj9() != null && item.getHyj9() > 0 && line.getYsjg() != null
                                && line.getYsjg() > item.getHyj9() && line.getDj() > item.getHyj9()) {
                            line.setDj(item.getHyj9());
                            priceChanged = true;
                        }
                    }
                    // Only rows whose dj changed are written back. Rows that were not changed keep
                    // their stored values.
                    if (priceChanged) {
                        db.getWmlsbDao().update(line);
                    }
                }
            }
        }
        // The sums use the same objects just repriced, so new dj values count without re-reading
        // the table. For example, sl 2, ysjg 20 and dj 12 give 40 − 24 = 16. The result is not
        // rounded to 2 places here.
        BigDecimal discountedTotal = new BigDecimal("0");
        BigDecimal totalPrice = new BigDecimal("0");
        for (int idx = 0; idx < orderLines.size(); idx++) {
            Wmlsb line = orderLines.get(idx);
            discountedTotal = discountedTotal.add(new BigDecimal(line.getDj()).multiply(new BigDecimal(line.getSl())));
            totalPrice = totalPrice.add(new BigDecimal(line.getYsjg()).multiply(new BigDecimal(line.getSl())));
        }
        money.setDiscount(totalPrice.subtract(discountedTotal));
    }

    /**
     * Finds this item's promotion for the current date and time, and returns it only if the
     * promotion's flag for weekDay is "1". For example, "Z3" with getZ3() equal to "1" returns it.
     * A weekDay outside Z1..Z7 always gives null.
     */
    private Cxdmxxx findCardPromotion(Jyxmsz item, String weekDay) {
        Cxdmxxx promo = db.getCxdmxxxDao().findOne(item.getXmbh(), DateUtils.getDate(), DateUtils.getTime());
        if (promo != null) {
            if (("Z1".equals(weekDay) && "1".equals(promo.getZ1())) ||
                    ("Z2".equals(weekDay) && "1".equals(promo.getZ2())) ||
                    ("Z3".equals(weekDay) && "1".equals(promo.getZ3())) ||
                    ("Z4".equals(weekDay) && "1".equals(promo.getZ4())) ||
                    ("Z5".equals(weekDay) && "1".equals(promo.getZ5())) ||
                    ("Z6".equals(weekDay) && "1".equals(promo.getZ6())) ||
                    ("Z7".equals(weekDay) && "1".equals(promo.getZ7()))) {
                return promo;
            }
        }
        return null;
    }

    /**
     * Runs synchronously and stores the sum of every payMoney as money's paid amount. It does not
     * touch the payments field. The list must be non-null, and an empty list gives 0.
     */
    public void updatePaidAmount(List<Payment> payments) {
        BigDecimal paidTotal = new BigDecimal("0");
        for (int idx = 0; idx < payments.size(); idx++) {
            Payment p = payments.get(idx);
            // BigDecimal.valueOf goes through the double's shortest decimal string, so a value
            // such as 0.1 adds as exactly 0.1.
            paidTotal = paidTotal.add(BigDecimal.valueOf(p.payMoney));
        }
        money.setPaid(paidTotal);
    }

    /**
     * Links combo rows to their parents using tcbh. Each row from getComboMains is marked main,
     * and every row sharing its tcbh gets that parent's id as mainId and is marked non-main. It
     * holds the same monitor as reloadCart, so the two never interleave.
     */
    public void resolveMainItems() {
        synchronized (this) {
            List<Wmlsb> parents = db.getWmlsbDao().getComboMains();
            for (Wmlsb parent : parents) {
                parent.setMain(true);
                db.getWmlsbDao().update(parent);

                List<Wmlsb> children = db.getWmlsbDao().getByTcbh(parent.getTcbh());
                for (Wmlsb child : children) {
                    child.setMainId(parent.getId());
                    child.setMain(false);
                }
                db.getWmlsbDao().updateAll(children);
            }
        }
    }

    /**
     * Rebuilds the items and totals while holding this object's monitor, because worker threads
     * call it concurrently. Total is the sum of sl × ysjg. Discount is total minus the sum of sl ×
     * dj, rounded half-up to 2 places. For example, rows (2, 10, 8) and (1, 5, 5) give total 25
     * and discount 4.00.
     */
    public void reloadCart() {
        synchronized (this) {
            header = db.getWmlsbjbDao().getFirst();
            orderItems.clear();
            List<Wmlsb> lines = db.getWmlsbDao().getMainLines();
            for (Wmlsb line : lines) {
                // Each main row becomes one OrderItem, holding the rows whose mainId equals its
                // id.
                List<Wmlsb> children = db.getWmlsbDao().getByMainId(line.getId());
                OrderItem item = new OrderItem(line, children);
                orderItems.add(item);
            }
            // The totals use every row, children included, not only the main lines grouped above.
            List<Wmlsb> allLines = db.getWmlsbDao().getAll();
            BigDecimal totalPrice = new BigDecimal("0");
            BigDecimal discountedTotal = new BigDecimal("0");
            for (Wmlsb l : allLines) {
                totalPrice = totalPrice.add(new BigDecimal(l.getSl()).multiply(new BigDecimal(l.getYsjg())));
                discountedTotal = discountedTotal.add(new BigDecimal(l.getSl()).multiply(new BigDecimal(l.getDj())));
            }
            BigDecimal diff = totalPrice.subtract(discountedTotal).setScale(2, BigDecimal.ROUND_HALF_UP);
            money.setTotal(totalPrice);
            money.setDiscount(diff);
            // The header's receivable fields take Money's derived values after total and discount
            // are set, so this order of steps matters.
            header.setYsje(money.getTotalFloat());
            header.setYs(money.getReceivableFloat());
            header.setSs(money.getReceivableFloat());
            header.setZk(money.getDiscountFloat());
            db.getWmlsbjbDao().update(header);
            // The notification is posted so observers run on the main thread rather than the
            // worker that called this.
            handler.post(() -> notifyChanged());
        }
    }

    /**
     * Observable's notifyObservers does nothing unless setChanged was called first, so both calls
     * are needed.
     */
    private void notifyChanged() {
        setChanged();
        notifyObservers();
    }

    /**
     * Sets every row's dj back to its ysjg in one batch update on a worker thread, then reloads,
     * which brings the discount to 0. The callback runs on the main thread and may be null.
     */
    public void resetToOriginalPrice(CompleteCallback callback) {
        new Thread() {
            @Override
            public void run() {
                List<Wmlsb> lines = db.getWmlsbDao().getAll();
                for (Wmlsb line : lines) {
                    line.setDj(line.getYsjg());
                }
                db.getWmlsbDao().updateAll(lines);
                reloadCart();
                handler.post(() -> notifyComplete(callback));
            }

            private static void notifyComplete(CompleteCallback cb) {
                if (cb != null) {
                    cb.onComplete();
                }
            }
        }.start();
    }

    /**
     * Runs synchronously and maps the card's price tier name to gradeLevel 1..9 in two steps. For
     * example, 会员价3 becomes 2 and then 3. An unrecognised name becomes −1, matches no case and
     * leaves 0. No card or an empty grade also leaves 0.
     */
    public void updateGradeLevel() {
        gradeLevel = 0;
        if (userCardInfo != null && !TextUtils.isEmpty(userCardInfo.getCardGrade())) {
            String tier = db.getFxhyksszDao().getPriceLevel(userCardInfo.getCardGrade());
            if (!TextUtils.isEmpty(tier)) {
                int tierNum;
                switch (tier) {
                    case "会员价1":
                        tierNum = 0;
                        break;
                    case "会员价2":
                        tierNum = 1;
                        break;
                    case "会员价3":
                        tierNum = 2;
                        break;
                    case "会员价4":
                        tierNum = 3;
                        break;
                    case "会员价5":
                        tierNum = 4;
                        break;
                    case "会员价6":
                        tierNum = 5;
                        break;
                    case "会员价7":
                        tierNum = 6;
                        break;
                    case "会员价8":
                        tierNum = 7;
                        break;
                    case "会员价9":
                        tierNum = 8;
                        break;
                    default:
                        tierNum = -1;
                        break;
                }
                // Each index n from 0 to 8 becomes gradeLevel n + 1.
                switch (tierNum) {
                    case 0:
                        gradeLevel = 1;
                        break;
                    case 1:
                        gradeLevel = 2;
                        break;
                    case 2:
                        gradeLevel = 3;
                        break;
                    case 3:
                        gradeLevel = 4;
                        break;
                    case 4:
                        gradeLevel = 5;
                        break;
                    case 5:
                        gradeLevel = 6;
                        break;
                    case 6:
                        gradeLevel = 7;
                        break;
                    case 7:
                        gradeLevel = 8;
                        break;
                    case 8:
                        gradeLevel = 9;
                        break;
                }
            } else {
                // A card grade with no tier name gets 9, the same level applyCardPricingInternal
                // falls back to with 会员价9.
                gradeLevel = 9;
            }
        }
    }

    /**
     * Works out the discount a percentage ticket gives on the matching categories; no row is
     * changed. The comma-split category list matches every line when it contains 全部类别, and
     * otherwise matches on the item's lbmc. An empty category or a null discount gives 0.
     */
    public void discountByCategory(Ticket ticket, DiscountCallback callback) {
        new Thread() {
            @Override
            public void run() {
                List<Wmlsb> matchLines = new ArrayList<>();
                List<Wmlsb> lines = db.getWmlsbDao().getAll();
                for (Wmlsb line : lines) {
                    if (!TextUtils.isEmpty(ticket.category)) {
                        List<String> categories = Arrays.asList(ticket.category.split(","));
                        if (categories.contains("全部类别")) {
                            matchLines.add(line);
                        } else {
                            Jyxmsz item = db.getJyxmszDao().findByXmbh(line.getXmbh());
                            if (item != null && categories.contains(item.getLbmc())) {
                                matchLines.add(line);
                            }
                        }
                    }
                }

                BigDecimal discountSum = BigDecimal.valueOf(0);
                if (ticket.discount != null) {
                    for (Wmlsb l : matchLines) {
                        // Taking toString keeps the short decimal form of the number instead of
                        // the binary expansion a float would give.
                        BigDecimal price = new BigDecimal(l.getDj().toString());
                        BigDecimal discountRate = BigDecimal.valueOf(100).subtract(new BigDecimal(ticket.discount.toString()));
                        // Each matching line counts once, from dj alone without sl, as dj × (100 −
                        // discount) / 100, rounded half-up at the product's scale. For example, dj
                        // 12.5 and discount 80 add 2.5.
                        discountSum = discountSum.add(price.multiply(discountRate).divide(BigDecimal.valueOf(100), BigDecimal.ROUND_HALF_UP));
                    }
                }
                final BigDecimal result = discountSum;
                handler.post(() -> postDiscount(callback, result));
            }

            // The sum is rounded half-up to 2 places before it becomes a float for the callback.
            private static void postDiscount(DiscountCallback cb, BigDecimal d) {
                if (cb != null) {
                    cb.onDiscount(d.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
                }
            }
        }.start();
    }

    /**
     * Works the same way as discountByCategory, but a line matches when its item's xmmc is one of
     * the comma-split goods names.
     */
    public void discountByGoodsName(Ticket ticket, DiscountCallback callback) {
        new Thread() {
            @Override
            public void run() {
                List<Wmlsb> matchLines = new ArrayList<>();
                List<Wmlsb> lines = db.getWmlsbDao().getAll();
                for (Wmlsb line : lines) {
                    if (!TextUtils.isEmpty(ticket.goodsName)) {
                        List<String> names = Arrays.asList(ticket.goodsName.split(","));
                        Jyxmsz item = db.getJyxmszDao().findByXmbh(line.getXmbh());
                        if (item != null && names.contains(item.getXmmc())) {
                            matchLines.add(line);
                        }
                    }
                }

                BigDecimal discountSum = BigDecimal.valueOf(0);
                if (ticket.discount != null) {
                    for (Wmlsb l : matchLines) {
                        BigDecimal price = new BigDecimal(l.getDj().toString());
                        BigDecimal discountRate = BigDecimal.valueOf(100).subtract(new BigDecimal(ticket.discount.toString()));
                        discountSum = discountSum.add(price.multiply(discountRate).divide(BigDecimal.valueOf(100), BigDecimal.ROUND_HALF_UP));
                    }
                }
                final BigDecimal result = discountSum;
                handler.post(() -> postDiscount(callback, result));
            }

            private static void postDiscount(DiscountCallback cb, BigDecimal d) {
                if (cb != null) {
                    cb.onDiscount(d.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
                }
            }
        }.start();
    }

    /**
     * Sums the dj of every line whose item name is in the ticket's list, then caps that sum at the
     * ticket's money. For example, matched dj 8 and 6 with money 10 give min(14, 10) = 10.
     */
    public void capDiscountByGoodsName(Ticket ticket, DiscountCallback callback) {
        new Thread() {
            @Override
            public void run() {
                List<Wmlsb> matchLines = new ArrayList<>();
                List<Wmlsb> lines = db.getWmlsbDao().getAll();
                for (Wmlsb line : lines) {
                    if (!TextUtils.isEmpty(ticket.goodsName)) {
                        List<String> names = Arrays.asList(ticket.goodsName.split(","));
                        Jyxmsz item = db.getJyxmszDao().findByXmbh(line.getXmbh());
                        if (item != null && names.contains(item.getXmmc())) {
                            matchLines.add(line);
                        }
                    }
                }

                BigDecimal discountSum = BigDecimal.valueOf(0);
                for (Wmlsb l : matchLines) {
                    BigDecimal price = new BigDecimal(l.getDj().toString());
                    discountSum = discountSum.add(price);
                }
                final BigDecimal result = discountSum;
                handler.post(() -> postCappedDiscount(callback, result, ticket));
            }

            // The sum is rounded to 2 places before Math.min compares it with the ticket's money.
            private static void postCappedDiscount(DiscountCallback cb, BigDecimal d, Ticket t) {
                if (cb != null) {
                    cb.onDiscount(Math.min(d.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(), t.money));
                }
            }
        }.start();
    }

    /**
     * Receives a copy of the items after a reload, always on the main thread.
     */
    public interface RefreshCallback {
        void onRefreshComplete(List<OrderItem> items);
    }

    public interface CompleteCallback {
        void onComplete();
    }

    /**
     * Receives the discount amount already rounded to 2 places, on the main thread.
     */
    public interface DiscountCallback {
        void onDiscount(float discount);
    }
}
