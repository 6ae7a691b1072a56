package com.torvetro.huigou.adapter;

import com.torvetro.huigou.R;
import com.torvetro.huigou.db.entry.Wmlsbjb;

import java.util.List;

public class MyOrderAdapter extends com.a.a.a.a.a_2<Wmlsbjb, com.a.a.a.a.b_2> {

    public MyOrderAdapter(List<Wmlsbjb> data) {
        super(R.layout.myorder_item, data);
    }

    @Override
    protected void a(com.a.a.a.a.b_2 helper, Wmlsbjb item) {
        // The time shows only hours and minutes in 24-hour form, and the amount is prefixed with a
        // full-width yen sign.
        helper.a(R.id.tv_no, item.getWmdbh())
                .a(R.id.tv_time, item.getJysj().toString("HH:mm"))
                .a(R.id.tv_type, item.getJcfs())
                .a(R.id.tv_money, "￥"+item.getYsje());
    }
}
