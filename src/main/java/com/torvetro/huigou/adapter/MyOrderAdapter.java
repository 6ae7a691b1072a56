/*
 * Binds each Wmlsbjb record to a myorder_item row through BaseQuickAdapter, which calls convert
 * for each row it shows. A row shows wmdbh, the jysj time as hours and minutes, jcfs, and ysje
 * prefixed with a yuan sign.
 */
package com.torvetro.huigou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvetro.huigou.R;
import com.torvetro.huigou.db.entry.Wmlsbjb;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<Wmlsbjb, BaseViewHolder> {

    public MyOrderAdapter(List<Wmlsbjb> data) {
        super(R.layout.myorder_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Wmlsbjb item) {
        helper.setText(R.id.tv_no, item.getWmdbh())
                .setText(R.id.tv_time, item.getJysj().toString("HH:mm"))
                .setText(R.id.tv_type, item.getJcfs())
                .setText(R.id.tv_money, "￥"+item.getYsje());
    }
}
