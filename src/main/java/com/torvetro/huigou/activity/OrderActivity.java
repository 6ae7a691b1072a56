/*
 * Hosts the order list in one container and swaps in an order's details when the list reports a
 * tap with its order, card and staff values.
 */
package com.torvetro.huigou.activity;

import android.os.Bundle;

import com.torvetro.huigou.R;
import com.torvetro.huigou.fragment.MyOrderFragment;
import com.torvetro.huigou.fragment.OrderDetialsFragment;

/**
 * 我的订单: the order list, and an order's details when one is tapped.
 */
public class OrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        MyOrderFragment fragment = new MyOrderFragment();
        // The list reports taps through this listener, and the details then take its place in the
        // same container.
        fragment.setListener(this::showOrderDetails);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.orderContainer, fragment)
                .commit();
    }

    private void showOrderDetails(String orderNo, String cardNo, String staff) {
        // Added to the back stack so Back removes the details and shows the list again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.orderContainer, OrderDetialsFragment.newInstance(orderNo, cardNo, staff))
                .addToBackStack(null)
                .commit();
    }
}
