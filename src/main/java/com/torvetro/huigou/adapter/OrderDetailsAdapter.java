package com.torvetro.huigou.adapter;

import com.torvetro.huigou.R;
import com.torvetro.huigou.db.entry.Wmlsb;

import java.util.List;

public class OrderDetailsAdapter extends com.a.a.a.a.a_2<Wmlsb, com.a.a.a.a.b_2> {

    public OrderDetailsAdapter(List<Wmlsb> data) {
        super(R.layout.order_details_item, data);
    }

    @Override
    protected void a(com.a.a.a.a.b_2 helper, Wmlsb item) {
        // Quantity becomes text by string concatenation. Unit price and subtotal are prefixed with
        // a full-width yen sign.
        helper.a(R.id.tv_xmmc, item.getXmmc())
                .a(R.id.tv_dw, item.getDw())
                .a(R.id.tv_sl, "" + item.getSl())
                .a(R.id.tv_dj, "￥" + item.getDj())
                .a(R.id.tv_xj, "￥"+item.getXj());
    }
}
