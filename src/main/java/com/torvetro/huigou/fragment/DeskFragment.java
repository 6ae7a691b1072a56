/*
 * Table picker: DeskManager groups fill a category list, and choosing a group swaps the desks in
 * the grid. A desk click leads to one DeskStatus: picked from a dialog when there are several,
 * taken directly when there is one, or a new order through an open-table dialog when there are
 * none. A status held by the current user, or by nobody, needs the password and then loads its
 * order on a background thread. That load replaces the local Wmlsbjb and Wmlsb rows, writes a Dccz
 * record and notifies the listener on the handler thread. A status held by another user is refused
 * with a prompt.
 */
package com.torvetro.huigou.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torvetro.huigou.R;
import com.torvetro.huigou.adapter.DeskAdapter;
import com.torvetro.huigou.adapter.DeskGroupAdapter;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.Desk;
import com.torvetro.huigou.bean.DeskGroup;
import com.torvetro.huigou.bean.DeskStatus;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.ServerUrls;
import com.torvetro.huigou.databinding.AbstractDeskListBinding;
import com.torvetro.huigou.db.DeskManager;
import com.torvetro.huigou.db.entry.Dccz;
import com.torvetro.huigou.db.entry.Gklx;
import com.torvetro.huigou.db.entry.Jycssz;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.db.entry.Wmlsbjb;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.fragment.dialog.InputDialogFragment;
import com.torvetro.huigou.fragment.dialog.MergeTableDialogFragment;
import com.torvetro.huigou.fragment.dialog.OpenTableDialogFragment;
import com.torvetro.huigou.fragment.dialog.PromptDialogFragment;
import com.torvetro.huigou.sql.OrderCommit;
import com.torvetro.huigou.util.NetUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDateTime;

public class DeskFragment extends BaseFragment implements DeskGroupAdapter.OnGroupSelectedListener, DeskAdapter.OnDeskClickListener {
    private AbstractDeskListBinding binding;
    /**
     * Bound to the looper of the thread that constructs the fragment; background results are
     * posted through it so listener calls and toasts run there.
     */
    private Handler mainHandler = new Handler();
    private DeskGroupAdapter groupAdapter;
    private DeskAdapter deskAdapter;
    private DeskActionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_desk, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<DeskGroup> groups = DeskManager.getInstance().getDeskGroups();
        // With no groups, neither adapter is set and both lists stay empty.
        if (groups.size() == 0) {
            Toast.makeText(getContext(), "未发现餐桌列表", Toast.LENGTH_SHORT).show();
            return;
        }
        groupAdapter = new DeskGroupAdapter(groups, this);
        binding.cateRecyclerView.setAdapter(groupAdapter);
        // The grid first shows every desk from DeskManager, not only the first group's; the column
        // count comes from AppSettings.
        deskAdapter = new DeskAdapter(DeskManager.getInstance().getDesks(), this);
        binding.deskRecyclerView.setAdapter(deskAdapter);
        ((GridLayoutManager) binding.deskRecyclerView.getLayoutManager()).setSpanCount(AppSettings.columnDeskChoice);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dccz rows are cleared on each start, so a record left from an earlier visit does not
        // remain.
        getDatabase().getDcczDao().deleteAll();
    }

    @SuppressWarnings("WeakerAccess")
    public void openOrder(final Jycssz tradeSetting, final Gklx gklx, final int guestCount) {
        // The cart is opened locally first, then the header is created on the server. On success a
        // Dccz record with csbh plus "," as its number is saved and onOrderCreated fires; on
        // failure only a MessageEvent is posted.
        OrderCart.getInstance().openOrderDetailed(tradeSetting, gklx, guestCount, "");
        OrderCommit commit = new OrderCommit();
        commit.createWmlsbjbOnSqlServer(new OrderCommit.OnStatusListener() {
            @Override
            public void onSuccess() {
                Log.i("DeskFragment", "onSuccess: 创建订单成功");
                saveDiningRecord(tradeSetting.getCsbh() + ",");
                listener.onOrderCreated();
            }

            @Override
            public void onFail() {
                EventBus.getDefault().post(new MessageEvent("创建订单失败", false));
            }
        });
    }

    // 查询餐桌订单
    private void queryOrderAsync(final DeskStatus deskStatus) {
        // Each query gets its own thread because NetUtils.postList blocks on the network.
        new Thread(() -> queryServerOrder(deskStatus)).start();
    }

    private void queryServerOrder(DeskStatus deskStatus) {
        try {
            List<Wmlsbjb> wmlsbjbs = NetUtils.postList(ServerUrls.getServerUrl(), Wmlsbjb.toQuerySql(deskStatus.getWmdbh()), Wmlsbjb.class);
            List<Wmlsb> wmlsbs = NetUtils.postList(ServerUrls.getServerUrl(), Wmlsb.toQuerySql(deskStatus.getWmdbh()), Wmlsb.class);
            // Local data changes only when a header row comes back; otherwise nothing is stored
            // and the listener is not told. The item table is always emptied, but the cart is
            // rebuilt only when items were returned.
            if (wmlsbjbs.size() > 0) {
                getDatabase().getWmlsbjbDao().deleteAll();
                getDatabase().getWmlsbjbDao().insert(wmlsbjbs.get(0));
                getDatabase().getWmlsbDao().deleteAll();
                if (wmlsbs.size() > 0) {
                    getDatabase().getWmlsbDao().insertAll(wmlsbs);
                    OrderCart.getInstance().resolveMainItems();
                    OrderCart.getInstance().reloadCart();
                }
                // The first header's zh becomes the dining record number.
                saveDiningRecord(wmlsbjbs.get(0).getZh());
                mainHandler.post(this::notifyDeskPrepared);
            }
        } catch (IOException e) {
            // Only IOException is caught; the error toast is posted back to the handler thread.
            Log.e("DeskFragment", "queryServerOrder: ", e);
            mainHandler.post(this::showQueryError);
        }
    }

    /**
     * 通知监听者餐桌订单已准备好
     */
    private void notifyDeskPrepared() {
        listener.onDeskPrepared();
    }

    /**
     * 错误信息
     */
    private void showQueryError() {
        // The fragment may be detached by the time the posted call runs, and a toast needs a
        // context.
        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), "服务器查询错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGroupSelected(DeskGroup group) {
        deskAdapter.setDesks(group.getDeskList());
    }

    @Override
    public void onDeskClick(Desk desk) {
        if (getFragmentManager() == null) {
            return;
        }
        // With several statuses the user picks one in a dialog. The list is cast to ArrayList for
        // newInstance, so getDeskStatusList must return an ArrayList here.
        if (desk.getDeskStatusList().size() > 1) {
            MergeTableDialogFragment dialog = MergeTableDialogFragment.newInstance(((ArrayList<DeskStatus>) desk.getDeskStatusList()));
            dialog.show(getFragmentManager(), null);
            dialog.setOnDeskSelectedListener(this::onDeskSelected);
        } else if (desk.getDeskStatusList().size() == 1) {
            onDeskSelected(desk.getDeskStatusList().get(0));
        } else if (desk.getDeskStatusList().size() == 0) {
            OpenTableDialogFragment dialog = new OpenTableDialogFragment();
            dialog.show(getFragmentManager(), null);
            // A free desk opens a new order with the desk's Jycssz and the chosen Gklx and guest
            // count.
            dialog.setOnOpenListener((gklx, guestCount) -> openDeskOrder(desk, gklx, guestCount));
        }
    }

    private void openDeskOrder(Desk desk, Gklx gklx, int guestCount) {
        openOrder(desk.getJycssz(), gklx, guestCount);
    }

    private void onDeskSelected(final DeskStatus deskStatus) {
        // A non-null DcczYhbh holds the desk for that user; only the same user may enter, after
        // the password.
        if (deskStatus.getDcczYhbh() != null) {
            if (Objects.equals(AppSettings.currentUser.getYhbh(), deskStatus.getDcczYhbh())) {
                InputDialogFragment dialog = InputDialogFragment.newPasswordInstance();
                dialog.setOkListener(password -> verifyPasswordAndQuery(deskStatus, password));
                dialog.show(getFragmentManager(), null);
            } else {
                PromptDialogFragment promptDialog = PromptDialogFragment.newInstance(deskStatus.getDcczYhmc() + "正在对该餐桌进行点餐\n您不能进入该餐桌进行点餐", true);
                promptDialog.show(getFragmentManager(), null);
            }
        } else { // 该餐桌没被点餐
            InputDialogFragment dialog = InputDialogFragment.newPasswordInstance();
            dialog.setOkListener(password -> verifyPasswordAndOpen(deskStatus, password));
            dialog.show(getFragmentManager(), null);
        }
    }

    private void verifyPasswordAndQuery(DeskStatus deskStatus, String inputPass) {
        // The input is compared with the R.string.password resource; a match starts the background
        // query.
        if (getString(R.string.password).equals(inputPass)) {
            queryOrderAsync(deskStatus);
        } else {
            Toast.makeText(getContext(), "密码错误", Toast.LENGTH_SHORT).show();
        }
    }

    private void verifyPasswordAndOpen(DeskStatus deskStatus, String inputPass) {
        // 输入对了密码
        if (getString(R.string.password).equals(inputPass)) {
            queryOrderAsync(deskStatus);
        } else {
            Toast.makeText(getContext(), "密码错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * deleteAll before insert keeps at most one Dccz row, stamped with the current user, device
     * name and the local time now.
     */
    private void saveDiningRecord(String diningNo) {
        Dccz dccz = new Dccz();
        dccz.setZh(diningNo);
        dccz.setYhmc(AppSettings.currentUser.getYhmc());
        dccz.setBy1(AppSettings.currentUser.getYhbh());
        dccz.setBy2(AppSettings.deviceName);
        dccz.setBy5(new LocalDateTime());
        getDatabase().getDcczDao().deleteAll();
        getDatabase().getDcczDao().insert(dccz);
    }

    public void setListener(DeskActionListener listener) {
        this.listener = listener;
    }

    /**
     * onDeskPrepared follows loading an existing order; onOrderCreated follows creating a new one.
     * Both are called without a null check, so the listener must be set first.
     */
    public interface DeskActionListener {
        void onDeskPrepared();

        void onOrderCreated();
    }
}
