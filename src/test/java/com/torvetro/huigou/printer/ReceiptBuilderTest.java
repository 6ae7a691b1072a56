package com.torvetro.huigou.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.Payment;
import com.torvetro.huigou.constant.PayType;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.Jgsz;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.db.entry.Wmlsbjb;

import org.joda.time.LocalDateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReceiptBuilderTest {
    private static final String ESC = "\u001B";
    private static final String GS = "\u001D";
    private static final String BOLD_OFF_AND_CUT = ESC + "E\u0000" + GS + "VB\u0000";

    private Wmlsbjb bill;
    private List<Wmlsb> items;

    @Before
    public void setUp() {
        bill = new Wmlsbjb();
        bill.setZh("A1,");
        bill.setWmdbh("W001");
        bill.setJysj(new LocalDateTime(2020, 1, 2, 13, 4, 5));
        bill.setYsje(30f);
        bill.setZk(5f);
        bill.setYs(25f);
        Wmlsb item = new Wmlsb();
        item.setXmmc("宫保鸡丁");
        item.setSl(2f);
        item.setDw("份");
        item.setXj(30f);
        item.setPz("少辣");
        items = Collections.singletonList(item);
        AppDatabase.getInstance().getJgszDao().deleteAll();
        OrderCart.getInstance().setPayments(Arrays.asList(
                new Payment("储值卡", PayType.STORED_VALUE_TYPE, 10f),
                new Payment("积分", PayType.INTEGRAL_TYPE, 5f, 50f),
                new Payment("优惠券", PayType.COUPON_TYPE, 30f, 10f, 2, "c1")));
        OrderCart.getInstance().setQrCodePay(null);
    }

    @Test
    public void fullReceiptOn80mmPaper() {
        Jgsz jgsz = new Jgsz();
        jgsz.setBmmc("测试店");
        AppDatabase.getInstance().getJgszDao().insertAll(Collections.singletonList(jgsz));

        List<byte[]> chunks = new ReceiptBuilder(bill, items, false).getCommands(80);

        String line = repeat('-', 48) + "\n";
        assertEquals(2, chunks.size());
        assertEquals(ESC + "@\n" + ESC + "E\u0001" + ESC + "3" + (char) 75, gbk(chunks.get(0)));
        assertEquals(GS + "!\u0011" + ESC + "a\u0001" + "测试店\n\n" + GS + "!\u0000" + ESC + "a\u0000"
                + "桌号(自助): A1,\n账单号: W001\n日期: 2020-01-02 13:04:05\n" + line
                + "单品名称" + repeat(' ', 27) + "数量     金额\n"
                + "宫保鸡丁" + repeat(' ', 26) + "X2份   ￥30.00\n少辣\n" + line
                + "消费总额: ￥30.00\n折扣金额: ￥5.00\n应收金额: ￥25.00\n" + line
                + "储值卡  ￥10.00\n积分  50.0\n优惠券  2张\n" + line
                + ESC + "a\u0001\n谢谢惠顾\n\n" + ESC + "a\u0000" + BOLD_OFF_AND_CUT, gbk(chunks.get(1)));
    }

    @Test
    public void simplifiedReceiptOn58mmPaperShowsOnlyTheAmountDue() {
        List<byte[]> chunks = new ReceiptBuilder(bill, items, true).getCommands(58);

        String line = repeat('-', 31) + "\n";
        assertEquals("桌号(自助): A1,\n账单号: W001\n日期: 2020-01-02 13:04:05\n" + line
                + "单品名称" + repeat(' ', 11) + "数量     金额\n"
                + "宫保鸡丁" + repeat(' ', 10) + "X2份   ￥30.00\n少辣\n" + line
                + "消费合计: ￥25.00\n" + BOLD_OFF_AND_CUT, gbk(chunks.get(1)));
    }

    @Test
    public void failureGivesNoCommandsAtAll() {
        bill.setJysj(null);

        assertTrue(new ReceiptBuilder(bill, items, false).getCommands(80).isEmpty());
    }

    private static String gbk(byte[] bytes) {
        return new String(bytes, Charset.forName("GBK"));
    }

    private static String repeat(char c, int n) {
        char[] chars = new char[n];
        Arrays.fill(chars, c);
        return new String(chars);
    }
}
