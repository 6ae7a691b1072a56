/*
 * Shows a single-choice list of desks passed in as parcelable arguments and reports the one
 * tapped. newInstance packs the list into the arguments under "list", onCreate reads it back into
 * deskList, and onViewCreated binds that list to DeskStatusAdapter, which renders each row's
 * Wmdbh, Ys as a price and the time part of Jcsj. Tapping a row hands the matching DeskStatus to
 * the registered OnDeskSelectedListener, if any, and closes the dialog. The cancel button closes
 * it with no callback. The listener is held only in a field, so the caller sets it on each
 * instance.
 */
package com.torvetro.huigou.fragment.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.DeskStatus;
import com.torvetro.huigou.databinding.ListPanelBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MergeTableDialogFragment extends BaseDialogFragment {

    /**
     * Filled from the arguments in onCreate. The same list backs the adapter and is indexed by
     * click position, so row positions and list indices line up.
     */
    private List<DeskStatus> deskList;
    private ListPanelBinding binding;
    private OnDeskSelectedListener listener;

    /**
     * The list goes into the arguments bundle rather than a field, so getArguments still returns
     * it when the fragment is recreated.
     */
    public static MergeTableDialogFragment newInstance(ArrayList<? extends Parcelable> list) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", list);
        MergeTableDialogFragment fragment = new MergeTableDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deskList = getArguments().getParcelableArrayList("list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_merge_table_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.listView.setAdapter(new DeskStatusAdapter(getContext(), deskList));
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the first desk passed to newInstance, because the adapter was
                // built from this same list.
                DeskStatus item = deskList.get(position);
                if (listener != null) {
                    listener.onItemClick(item);
                }
                // Dismisses after notifying, so the listener runs before the dialog closes.
                dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(MergeTableDialogFragment.this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public void setOnDeskSelectedListener(OnDeskSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDeskSelectedListener {
        void onItemClick(DeskStatus deskStatus);
    }

    private static class DeskStatusAdapter extends ArrayAdapter<DeskStatus> {

        /**
         * The layout passed to the superclass is not used for rows, because getView inflates
         * list_item_merge_table itself.
         */
        DeskStatusAdapter(Context context, List<DeskStatus> objects) {
            super(context, android.R.layout.simple_list_item_1, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates and looks up the three text views only when no recycled row is supplied.
            // Recycled rows reuse the ViewHolder kept in their tag, which avoids repeated
            // findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.list_item_merge_table, parent, false);
                holder = new ViewHolder();
                holder.nameText = convertView.findViewById(R.id.text1);
                holder.priceText = convertView.findViewById(R.id.text2);
                holder.timeText = convertView.findViewById(R.id.text3);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            DeskStatus item = getItem(position);
            holder.nameText.setText(item.getWmdbh());
            // Prefixes the yen sign and keeps two decimals, e.g. a Ys of 12.5 shows "¥12.50".
            // Locale.CHINA fixes the decimal separator whatever the device locale is.
            holder.priceText.setText(String.format(Locale.CHINA, "\u00A5%.2f", item.getYs()));
            // Shows only the time of day of Jcsj, e.g. a value at 18:05:09 on any date shows
            // "18:05:09".
            holder.timeText.setText(item.getJcsj().toLocalTime().toString("HH:mm:ss"));

            return convertView;
        }

        /**
         * Stored as the row's tag so getView can refill a recycled row without looking its views
         * up again.
         */
        static class ViewHolder {
            TextView nameText;
            TextView priceText;
            TextView timeText;
        }
    }
}
