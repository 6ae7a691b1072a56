/*
 * Lets the user tick tastes in a wrapping flex grid, in one of two modes chosen by the "type"
 * argument. In mode 1 a Wmlsb row is loaded by id, and tastes for its Xmbh are observed through
 * TasteViewModel, falling back to all Dmpzsd rows when that list is empty. Entries already named
 * in the row's pz are then pre-checked. On confirm, mode 1 writes the checked text back into pz,
 * stores the row, and adds linked items to OrderCart. In mode 2 a serialized Tcsd supplies its own
 * taste list, and confirm only notifies the OnTasteConfirmListener. Cancel closes without saving.
 */
package com.torvetro.huigou.fragment.dialog;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.torvetro.huigou.R;
import com.torvetro.huigou.adapter.TasteAdapter;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.food.Taste;
import com.torvetro.huigou.databinding.TastePickerBaseBinding;
import com.torvetro.huigou.db.entry.Dmpzsd;
import com.torvetro.huigou.db.entry.Tcsd;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.viewmodel.TasteViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TasteDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * 1 selects the Wmlsb mode and 2 the Tcsd mode. It stays 1 when there are no arguments, in
     * which case wmlsbId is 0 and nothing loads.
     */
    private int dialogType = 1;
    private TastePickerBaseBinding binding;
    private long wmlsbId;
    private Wmlsb wmlsb;
    /**
     * Rebuilt by showTastes and read again by checkSelectedTastes to pre-check entries.
     */
    private ArrayList<Taste> tasteList;
    private Tcsd tcsd;
    private TasteAdapter adapter;

    private OnTasteConfirmListener listener;

    public static TasteDialogFragment newInstanceForWmlsb(long wmlsbId) {
        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putLong("wmlsb_id", wmlsbId);
        TasteDialogFragment fragment = new TasteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TasteDialogFragment newInstanceForTcsd(Tcsd tcsd) {
        Bundle args = new Bundle();
        args.putInt("type", 2);
        args.putSerializable("tcsd", tcsd);
        TasteDialogFragment fragment = new TasteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt yields 0 for a missing key, which matches neither branch, so neither wmlsbId
            // nor tcsd is read.
            dialogType = getArguments().getInt("type");
            if (dialogType == 1) {
                wmlsbId = getArguments().getLong("wmlsb_id");
            } else if (dialogType == 2) {
                tcsd = (Tcsd) getArguments().getSerializable("tcsd");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_taste_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // row direction, wrapping
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, 1);
        binding.tasteRecyclerView.setLayoutManager(layoutManager);

        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        if (dialogType == 1) {
            binding.titleView.setText("口味选择");
            // An id of 0 or less skips the lookup, which leaves the grid empty and, with wmlsb
            // null, nothing to save.
            if (wmlsbId > 0) {
                wmlsb = getDatabase().getWmlsbDao().getById(wmlsbId);

                if (wmlsb != null) {
                    // onTasteListLoaded runs on each emission while the fragment is active,
                    // because the fragment is the lifecycle owner.
                    ViewModelProviders.of(this).get(TasteViewModel.class)
                            .loadTastes(wmlsb.getXmbh())
                            .observe(this, TasteDialogFragment.this::onTasteListLoaded);
                }
            }
        } else if (dialogType == 2) {
            // The Tcsd's own tastes are shown directly, with no query and no pre-checking, and
            // wmlsb stays null, so confirm saves nothing.
            binding.titleView.setText(String.format(Locale.CHINA, "%s 口味选择", tcsd.getXmmc1()));
            adapter = new TasteAdapter(tcsd.getTasteList());
            binding.tasteRecyclerView.setAdapter(adapter);
        }
    }

    private void onTasteListLoaded(List<Dmpzsd> list) {
        // A null emission is ignored and leaves the grid as it was.
        if (list != null) {
            if (list.size() == 0) {
                // no item-specific tastes, fall back to the general ones
                list = getDatabase().getDmpzsdDao().getAll();
                // If the general table is empty as well, shows a toast and closes the dialog.
                if (list.size() == 0) {
                    Toast.makeText(getContext(), "没有口味信息", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    showTastes(list);
                }
            } else {
                showTastes(list);
            }
        }
    }

    /**
     * Wraps each Dmpzsd in a Taste and builds a new tasteList and adapter on every call, then
     * pre-checks tastes from pz.
     */
    private void showTastes(List<Dmpzsd> list) {
        tasteList = new ArrayList<>();
        for (Dmpzsd dmpzsd : list) {
            tasteList.add(new Taste(dmpzsd));
        }
        adapter = new TasteAdapter(tasteList);
        binding.tasteRecyclerView.setAdapter(adapter);
        checkSelectedTastes();
    }

    private void checkSelectedTastes() {
        if (wmlsb != null && !TextUtils.isEmpty(wmlsb.getPz())) {
            String pz = wmlsb.getPz();
            // chosen tastes are kept as "(name)" segments
            Matcher matcher = Pattern.compile("\\((.*?)\\)")
                    .matcher(pz);
            // The reluctant group gives separate names: a pz of "(a)(b)" yields "a" then "b", not
            // "a)(b". An empty "()" gives an empty name, which is skipped.
            while (matcher.find()) {
                String tasteName = matcher.group(1);
                if (tasteList != null && !TextUtils.isEmpty(tasteName)) {
                    for (Taste taste : tasteList) {
                        // Every Taste whose Dmpzsd Nr equals the name is checked, duplicates
                        // included.
                        if (tasteName.equals(taste.getDmpzsd().getNr())) {
                            taste.setChecked(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only with a loaded wmlsb and an adapter. It first overwrites pz with the adapter's
     * checked text and stores the row, then looks at each checked taste's Dycp.
     */
    private void saveTastes() {
        if (wmlsb != null && adapter != null) {
            wmlsb.setPz(adapter.getCheckedText());
            getDatabase().getWmlsbDao().update(wmlsb);

            if (adapter != null) {
                List<Dmpzsd> checkedTastes = adapter.getCheckedTastes();
                for (int i = 0; i < checkedTastes.size(); i++) {
                    String dycp = checkedTastes.get(i).getDycp();
                    // linked item code sits between '@' and '#'
                    if (!TextUtils.isEmpty(dycp) && dycp.contains("@") && dycp.contains("#")) {
                        // Takes the text between the first '@' and the first '#', e.g. "x@1001#y"
                        // gives "1001".
                        dycp = dycp.substring(dycp.indexOf("@") + 1, dycp.indexOf("#"));
                        // Called once for each checked taste that has a linked code, so two tastes
                        // pointing at the same code call it twice.
                        OrderCart.getInstance().addItemByCode(dycp);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_confirm) {
            // Only mode 1 persists its choices; mode 2 goes straight to the callback.
            if (dialogType == 1) {
                saveTastes();
            }
            if (listener != null) {
                // The listener runs after saving and before dismiss.
                listener.onConfirmClick();
            }

            dismiss();
        }
    }

    public void setOnTasteChangedListener(OnTasteConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnTasteConfirmListener {
        void onConfirmClick();
    }
}
