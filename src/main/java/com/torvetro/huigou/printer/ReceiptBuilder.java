/*
 * Builds ESC/POS receipt bytes for one bill on 58 mm or 80 mm paper. The constructor takes the
 * bill header, its line items and a simplified flag, and reads the payments from the OrderCart
 * singleton at that moment. getCommands picks a writer by paper width and writes a shop name from
 * the first Jgsz record, the bill details, an item table and totals, returning the bytes as two
 * list entries. The simplified receipt prints one total; the full one adds the discount, payments,
 * QR payment and a closing thanks line.
 */
package com.torvetro.huigou.printer;

import printer.escpos.CommandProvider;
import printer.escpos.Printer58mm;
import printer.escpos.Printer80mm;
import printer.escpos.ReceiptWriter;

import android.text.TextUtils;

import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.Payment;
import com.torvetro.huigou.bean.QrCodePay;
import com.torvetro.huigou.constant.PayType;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.Jgsz;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.db.entry.Wmlsbjb;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 打印类
 */

public class ReceiptBuilder implements CommandProvider {
    private Wmlsbjb bill;
    private List<Wmlsb> items;
    private boolean simplified;
    /**
     * Read from OrderCart when the builder is constructed, whereas the QR payment is read later,
     * inside getCommands.
     */
    private List<Payment> payments;
    /**
     * Set by getCommands before separatorLine is used; 58 selects the narrow layout, and any other
     * value is treated as 80 mm.
     */
    private int paperWidth;


    public ReceiptBuilder(
            Wmlsbjb bill,
            List<Wmlsb> items,
            boolean simplified) {
        this.bill = bill;
        this.items = items;
        this.simplified = simplified;
        payments = OrderCart.getInstance().getPayments();
    }

    /**
     * Returns a shorter dash line for 58 mm and a longer one for any other width, each ending in a
     * newline.
     */
    private String separatorLine() {
        if (paperWidth == 58) {
            return "-------------------------------\n";

        } else {
            return "------------------------------------------------\n";
        }
    }

    /**
     * @param paperWidth 纸宽 58 或 80
     * @return List<byte [ ]>
     */
    @Override
    public List<byte[]> getCommands(int paperWidth) {
        this.paperWidth = paperWidth;
        List<byte[]> byteList = new ArrayList<>();
        try {
            ReceiptWriter printer;
            // Only exactly 58 picks the 58 mm writer; 80 or any other number uses the 80 mm one.
            if (paperWidth == 58) {
                printer = new Printer58mm();
            } else {
                printer = new Printer80mm();
            }
            printer.writeText("\n");
            printer.boldOn();
            printer.setLineSpacing(75);
            // The setup commands become the first list entry before the body is written; the
            // second entry is added after the paper cut.
            byteList.add(printer.toBytes());

            // The shop name is printed enlarged and centered only when the first Jgsz row exists
            // and its name is non-empty; size and alignment are then reset so the rest prints
            // normally.
            Jgsz jg = AppDatabase.getInstance().getJgszDao().getFirst();
            if (jg != null && !TextUtils.isEmpty(jg.getBmmc())) {
                printer.setCharSize(1);
                printer.alignCenter();
                printer.writeText(jg.getBmmc() + "\n\n");
                printer.setCharSize(0);
                printer.alignLeft();
            }
            printer.writeText("桌号(自助): " + bill.getZh() + "\n");
            printer.writeText("账单号: " + bill.getWmdbh() + "\n");
            // A null transaction time throws here, and the catch below then returns an empty list.
            printer.writeText("日期: " + bill.getJysj().toString("yyyy-MM-dd HH:mm:ss") + "\n");
            printer.writeText(separatorLine());
            //单品名称       数量     金额
            printer.writeRow("单品名称", String.format(Locale.CHINA, "%s     %s", "数量", "金额"), 0);
            printer.writeText("\n");
            for (Wmlsb item : items) {
                // The right column shows quantity with no decimals plus the unit, then the
                // subtotal to two decimals: quantity 2.0, unit 份 and subtotal 36.5 give "X2份
                // ￥36.50". A quantity of 1.5 prints as 2.
                printer.writeRow(item.getXmmc(), String.format(Locale.CHINA, "X%.0f%s   ￥%.2f\n", item.getSl(), item.getDw(), item.getXj()), 0);
                // The note line (pz) is printed under its item only when it is non-empty.
                if (!TextUtils.isEmpty(item.getPz())) {
                    printer.writeText(item.getPz() + "\n");
                }

            }

            printer.writeText(separatorLine());
            // Simplified receipts stop after the single total and skip the thanks line; both kinds
            // still end with bold off and a paper cut.
            if (simplified) {
                printer.writeText(String.format(Locale.CHINA, "消费合计: ￥%.2f\n", bill.getYs()));
            } else {
                printer.writeText(String.format(Locale.CHINA, "消费总额: ￥%.2f\n", bill.getYsje()));
                printer.writeText(String.format(Locale.CHINA, "折扣金额: ￥%.2f\n", bill.getZk()));
                printer.writeText(String.format(Locale.CHINA, "应收金额: ￥%.2f\n", bill.getYs()));
                if (payments != null && payments.size() > 0) {
                    printer.writeText(separatorLine());
                    for (Payment payment : payments) {
                        // Stored-value payments print an amount, points payments print jfValue and
                        // coupons print a ticket count; any other payType is skipped.
                        if (payment.payType == PayType.STORED_VALUE_TYPE) {
                            printer.writeText(String.format(Locale.CHINA, "%s  ￥%.2f\n", payment.title, payment.payMoney));
                        } else if (payment.payType == PayType.INTEGRAL_TYPE) {
                            printer.writeText(payment.title + "  " + payment.jfValue + "\n");
                        } else if (payment.payType == PayType.COUPON_TYPE) {
                            printer.writeText(payment.title + "  " + payment.ticketNum + "张" + "\n");
                        }
                    }
                    printer.writeText(separatorLine());
                }

                // Read from the cart at print time and printed below the separator-framed payment
                // block when present.
                QrCodePay qrCodePay = OrderCart.getInstance().getQrCodePay();
                if (qrCodePay != null) {

                    printer.writeText(String.format(Locale.CHINA, "%s  ￥%.2f\n", qrCodePay.getTitle(), qrCodePay.getPrice()));
                }

                printer.alignCenter();
                printer.writeText("\n谢谢惠顾\n\n");
                printer.alignLeft();
            }
            printer.boldOff();
            printer.cutPaper();
            byteList.add(printer.toBytes());

        } catch (Exception e) {
            // Any failure, including a database error or a null field, returns an empty list, so
            // callers never receive part of a receipt.
            return new ArrayList<>();
        }

        return byteList;
    }

}
