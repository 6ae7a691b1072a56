/*
 * Fetches a list of order headers from the server when the view is created and shows them in a
 * divided vertical list. The query is sent through NetUtils.postListAsync, and each result row is
 * mapped to Wmlsbjb. The callback switches to the UI thread to hand the list to the adapter.
 * Tapping a row passes three of its fields to OrderItemListener.
 */
package com.torvetro.huigou.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvetro.huigou.R;
import com.torvetro.huigou.adapter.MyOrderAdapter;
import com.torvetro.huigou.constant.ServerUrls;
import com.torvetro.huigou.db.entry.Wmlsbjb;
import com.torvetro.huigou.util.ListCallback;
import com.torvetro.huigou.util.NetUtils;

import java.util.List;

public class MyOrderFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener {
    private MyOrderAdapter adapter;
    private OrderItemListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // The adapter starts with no data, and loadOrders fills it when the asynchronous request
        // returns.
        adapter = new MyOrderAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        loadOrders();
        return view;
    }

    private void loadOrders() {
        // isnull replaces null by6 with 0 and null by7 with an empty string, so those result
        // fields always carry a value.
        String cmd = "select wmdbh,jysj,ysje,jcfs,isnull(by6,0)by6,isnull(by7,'')by7 " +
                "from wmlsbjb|";
        NetUtils.postListAsync(ServerUrls.getServerUrl(), cmd,
                Wmlsbjb.class, new ListCallback<Wmlsbjb>() {
                    @Override
                    public void onListSuccess(List<Wmlsbjb> list) {
                        // The callback can arrive after the fragment has left its activity; in
                        // that case the result is dropped rather than touching the adapter.
                        FragmentActivity activity = getActivity();
                        if (activity == null)
                            return;
                        // The adapter is updated on the UI thread via runOnUiThread, because the
                        // network callback's thread is not guaranteed to be the main thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setNewData(list);
                            }
                        });
                    }

                    @Override
                    public void onListError(Exception e) {

                    }
                });
    }

    public void setListener(OrderItemListener listener) {
        this.listener = listener;
    }

    public interface OrderItemListener{
        void onOrderSelected(String orderNo, String cardNo, String staff);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from this fragment's adapter field, not the parameter, and its wmdbh,
        // by6 and by7 are passed in that order; listener is used unchecked, so setListener must be
        // called before rows can be tapped.
        Wmlsbjb orderHeader = this.adapter.getData().get(position);
        listener.onOrderSelected(orderHeader.getWmdbh(), orderHeader.getBy6(), orderHeader.getBy7());
    }

}
