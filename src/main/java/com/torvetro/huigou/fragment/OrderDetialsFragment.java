/*
 * Shows the line items of one server-side order and lets the user raise a counter stored on that
 * order. newInstance packs three strings into the arguments. onCreateView reads them, fills the
 * address label, attaches an empty list adapter and starts loadOrderItems, which posts a query and
 * hands the rows to the adapter on the UI thread. Each tap on the counter view increments
 * orderCount before sending an update statement. The new value is shown only after the server
 * confirms, and the increment is undone on error. orderNo and orderCount carry state from view
 * creation to the click handler.
 */
package com.torvetro.huigou.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.adapter.OrderDetailsAdapter;
import com.torvetro.huigou.constant.ServerUrls;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.util.ListCallback;
import com.torvetro.huigou.util.NetUtils;
import com.torvetro.huigou.util.ResultCallback;
import com.torvetro.huigou.util.ToastUtils;

import java.util.List;

public class OrderDetialsFragment extends Fragment implements View.OnClickListener {

    private OrderDetailsAdapter adapter;

    private TextView orderCountView;

    private Integer orderCount;
    private String orderNo;

    public static OrderDetialsFragment newInstance(String wmdbh, String by6, String by7) {
        Bundle args = new Bundle();
        args.putString("wmdbh", wmdbh);
        args.putString("by6", by6);
        args.putString("by7", by7);
        OrderDetialsFragment fragment = new OrderDetialsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_detials, container, false);
        orderNo = getArguments().getString("wmdbh");
        // Precondition: "by6" must hold a decimal integer string; a null or non-numeric value
        // makes Integer.valueOf throw NumberFormatException and view creation fails.
        orderCount = Integer.valueOf(getArguments().getString("by6"));
        String address = getArguments().getString("by7");
        TextView contentView = view.findViewById(R.id.tv_content);
        // A null or empty address leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(address)) {
            contentView.setText("配送地址：\n" + address);
        }

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // The adapter starts with no data; loadOrderItems fills it once the server answers.
        adapter = new OrderDetailsAdapter(null);
        recyclerView.setAdapter(adapter);
        orderCountView = view.findViewById(R.id.tv_cd);
        orderCountView.setText("催单+"+orderCount);
        orderCountView.setOnClickListener(this);
        loadOrderItems(orderNo);
        return view;
    }

    /**
     * 转义SQL字符串中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside the quoted SQL literal, e.g. A'B
        // becomes A''B; null is passed through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 获取订单中的单品
     */
    private void loadOrderItems(String wmdbh) {
        // The five selected columns are mapped into Wmlsb objects by NetUtils.postListAsync.
        String sql = "select xmmc,dw,dj,sl,xj from Wmlsb where wmdbh='" + escapeSql(wmdbh) + "'|";
        NetUtils.postListAsync(ServerUrls.getServerUrl(), sql, Wmlsb.class, new ListCallback<Wmlsb>() {
            @Override
            public void onListSuccess(List<Wmlsb> items) {
                // The answer can arrive after the fragment is detached; with no activity the rows
                // are dropped.
                FragmentActivity activity = getActivity();
                if (activity == null)
                    return;
                // The adapter is only touched on the UI thread, so the update is posted there
                // rather than run on the callback's thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setNewData(items);
                    }
                });
            }

            @Override
            public void onListError(Exception e) {}
        });
    }

    @Override
    public void onClick(View v) {
        // The counter is raised before the request, so the statement carries the new value: 2
        // becomes 3 and by6='3' is sent; onResultError brings it back to 2.
        orderCount += 1;
        String sql = "update wmlsbjb set by6='" + orderCount + "' where wmdbh='" + escapeSql(orderNo) + "'|";
        NetUtils.postCheckAsync(ServerUrls.getServerUrl(), sql, new ResultCallback() {
            @Override
            public void onResultSuccess() {
                FragmentActivity activity = getActivity();
                if (activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The label shows orderCount as it stands when the success callback runs.
                        orderCountView.setText("催单+" + String.valueOf(orderCount));
                        ToastUtils.show("催单成功,请耐心等待！");
                    }
                });

            }

            @Override
            public void onResultError(Exception e) {
                orderCount -= 1;
            }
        });
    }
}
