/*
 * Fills one order_details_item row per Wmlsb line through BaseQuickAdapter's convert. A row shows
 * xmmc, dw and sl, plus dj and xj prefixed with a yuan sign.
 */
package com.torvetro.huigou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvetro.huigou.R;
import com.torvetro.huigou.db.entry.Wmlsb;

import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<Wmlsb, BaseViewHolder> {

    public OrderDetailsAdapter(List<Wmlsb> data) {
        super(R.layout.order_details_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Wmlsb item) {
        // Each value is turned into text by string concatenation before it is set on its view.
        helper.setText(R.id.tv_xmmc, item.getXmmc())
                .setText(R.id.tv_dw, item.getDw())
                .setText(R.id.tv_sl, "" + item.getSl())
                .setText(R.id.tv_dj, "￥" + item.getDj())
                .setText(R.id.tv_xj, "￥"+item.getXj());
    }
}
