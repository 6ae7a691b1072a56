/*
 * Goes from eat in, through one 拍黄瓜 in the cart and checkout, to ChoicePayFragment. It then checks
 * which pay cards the settings show and where each card leads. With default preferences, both
 * wallets and the member card show. With members distinguished and the cloud function off, the
 * page first asks member or not, and a second page of type 2 offers the wallets.
 * assertPaysByQrCode opens the QR page, checks the wallet and the amount of 8, and returns with
 * the back key.
 */
package com.torvetro.huigou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.torvetro.huigou.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pay choice as a guest reaches it: eat in, 拍黄瓜 (8), the cart, checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class PayChoiceTest {
    private OrderingScreen screen;

    @After
    public void tearDown() {
        screen.stop();
    }

    /**
     * Passes the key, value preference pairs straight to OrderingScreen, so each test chooses its
     * own settings.
     */
    private void checkout(Object... preferences) throws Exception {
        screen = new OrderingScreen(preferences);
        screen.click(R.id.eatInLayout);
        // cartChange waits for the cart's observers, so the cart button is tapped only after the
        // dish is in the cart.
        screen.cartChange(screen.tile(R.id.menuRecyclerView, 1)::performClick);
        screen.click(R.id.cartButton);
        // The order page may appear only after the click's idle has run, hence the await.
        OrderingScreen.await(() -> screen.page() instanceof OrderFragment);
        screen.click(R.id.payButton);
        assertTrue(screen.page() instanceof ChoicePayFragment);
    }

    /**
     * Each argument is a View visibility constant, in the order WeChat, Alipay, non-member,
     * member.
     */
    private void assertCards(int weixin, int alipay, int noCloud, int cloud) {
        assertEquals(weixin, screen.view(R.id.weixinCardView).getVisibility());
        assertEquals(alipay, screen.view(R.id.alipayCardView).getVisibility());
        assertEquals(noCloud, screen.view(R.id.noCouldCardView).getVisibility());
        assertEquals(cloud, screen.view(R.id.couldCardView).getVisibility());
    }

    /**
     * Taps a card and checks the QR page it opens: which wallet and how much, then goes back.
     */
    private void assertPaysByQrCode(int card, String wallet) {
        screen.click(card);
        Fragment page = screen.page();
        assertTrue(page instanceof QrCodePay2Fragment);
        assertEquals(wallet, page.getArguments().getString("QrCodeType"));
        // The 8 is the price of the single 拍黄瓜 in the cart; the tolerance absorbs float rounding.
        assertEquals(8f, page.getArguments().getFloat("PayMoney"), 0.001f);
        screen.activity.onBackPressed();
        OrderingScreen.idle();
        assertTrue(screen.page() instanceof ChoicePayFragment);
    }

    @Test(timeout = 60000)
    public void typeZeroOffersBothWalletsAndTheMemberCard() throws Exception {
        checkout();
        assertCards(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);

        assertPaysByQrCode(R.id.weixinCardView, "WECHATPAY");
        assertPaysByQrCode(R.id.alipayCardView, "ALIPAY");
        // The page's own back button leaves the pay choice for the order page.
        screen.click(R.id.backButton);
        assertTrue(screen.page() instanceof OrderFragment);
    }

    @Test(timeout = 60000)
    public void typeOneSeparatesMembersAndTypeTwoPaysTheRest() throws Exception {
        checkout("pref_key_distinguish_between_members", true, "pref_key_cloud_function", false);
        assertCards(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);

        screen.click(R.id.couldCardView);
        assertTrue(screen.page() instanceof CloudLoginFragment);
        screen.activity.onBackPressed();
        OrderingScreen.idle();

        screen.click(R.id.noCouldCardView);
        // The non-member card opens a new choice page whose type argument is 2, and that page
        // shows only the wallet cards.
        assertEquals(2, screen.page().getArguments().getInt("type"));
        assertCards(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        assertPaysByQrCode(R.id.weixinCardView, "WECHATPAY");
        assertPaysByQrCode(R.id.alipayCardView, "ALIPAY");
    }
}
