/*
 * Collects an optional Gklx type and a count, then passes both to a listener on confirm.
 * onViewCreated loads every Gklx row from the database. If there are any, it shows them in a
 * wrapping flex grid through TableTypeAdapter, and if not, it hides the type section. The count
 * lives only as zero-padded text in peopleView: getCount reads it, setCount writes it, and the
 * minus and plus buttons change it through these two methods.
 */
package com.torvetro.huigou.fragment.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.torvetro.huigou.R;
import com.torvetro.huigou.adapter.TableTypeAdapter;
import com.torvetro.huigou.databinding.AbstractTablePeopleBinding;
import com.torvetro.huigou.db.entry.Gklx;

import java.util.List;
import java.util.Locale;

public class OpenTableDialogFragment extends BaseDialogFragment {

    private AbstractTablePeopleBinding binding;

    /**
     * Stays null when the database has no Gklx rows, and onConfirmClick relies on that to send a
     * null type.
     */
    private TableTypeAdapter adapter;
    private OnConfirmListener listener;

    @Override
    public void onStart() {
        super.onStart();
        // Styled in onStart because the dialog and its window exist by then. It sets a custom
        // background and a light dim of 0.25.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dialog_bg));
            window.setDimAmount(0.25f);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_table_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<Gklx> typeList = getDatabase().getGklxDao().getAll();
        // With no types the whole type section is removed and adapter remains null.
        if (typeList.size() == 0) {
            binding.tableTypeLayout.setVisibility(View.GONE);
        } else {
            binding.tableTypeLayout.setVisibility(View.VISIBLE);
            // row direction, wrapping
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, 1);
            binding.tableTypeRecyclerView.setLayoutManager(layoutManager);
            layoutManager.setJustifyContent(2);
            adapter = new TableTypeAdapter(typeList);
            binding.tableTypeRecyclerView.setAdapter(adapter);
            // When is_table is false, the sections are stacked vertically. Both sections get the
            // same full-width, wrap-height params, so each spans the width and takes only the
            // height it needs.
            if (!getResources().getBoolean(R.bool.is_table)) {
                binding.contentLayout.setOrientation(LinearLayout.VERTICAL);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                binding.tableTypeLayout.setLayoutParams(params);
                binding.peopleLayout.setLayoutParams(params);
            }
        }

        binding.minusButton.setOnClickListener(OpenTableDialogFragment.this::onMinusClick);
        binding.plusButton.setOnClickListener(OpenTableDialogFragment.this::onPlusClick);
        binding.cancelButton.setOnClickListener(OpenTableDialogFragment.this::onCancelClick);
        binding.confirmButton.setOnClickListener(OpenTableDialogFragment.this::onConfirmClick);
    }

    private void onMinusClick(View view) {
        int count = getCount();
        // Keeps the count at 1 or more: at "01" minus changes nothing, and at "03" it gives "02".
        if (count > 1) {
            setCount(count - 1);
        }
    }

    private void onPlusClick(View v) {
        // No upper bound: past 99 the text simply grows to three digits, e.g. "100".
        setCount(getCount() + 1);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            // gklx stays null when no type list was built.
            Gklx gklx = null;
            if (adapter != null) {
                gklx = adapter.getSelected();
            }
            // The listener is called before dismiss. With no listener, confirm only closes the
            // dialog.
            listener.onConfirmClick(gklx, getCount());
        }

        dismiss();
    }

    private int getCount() {
        // Parses the displayed text, so the count is whatever peopleView shows; "07" parses to 7.
        return Integer.valueOf(binding.peopleView.getText().toString());
    }

    private void setCount(int value) {
        // Pads to at least two digits, e.g. 7 shows "07", and getCount reverses this.
        binding.peopleView.setText(String.format(Locale.CHINA, "%02d", value));
    }

    public void setOnOpenListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirmClick(Gklx gklx, int number);
    }
}
