/*
 * Lists Taste entries as toggleable rows through data binding; each holder binds its Taste with a
 * new TasteToggler presenter. The checked flags live on the Taste objects themselves.
 * getCheckedTastes and getCheckedText therefore read the selection from the list, in list order,
 * rather than from views.
 */
package com.torvetro.huigou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.food.Taste;
import com.torvetro.huigou.databinding.TasteItemBaseBinding;
import com.torvetro.huigou.db.entry.Dmpzsd;
import com.torvetro.huigou.order.TasteToggler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TasteAdapter extends RecyclerView.Adapter<TasteAdapter.TasteViewHolder> {

    private List<Taste> tastes;

    public TasteAdapter(List<Taste> tastes) {
        this.tastes = tastes;
    }

    @Override
    public TasteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TasteItemBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.recycler_item_taste_required, parent, false);

        return new TasteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TasteViewHolder holder, int position) {
        // Uses the holder's adapter position to pick the taste.
        holder.bind(tastes.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return tastes.size();
    }

    /**
     * Collects the Dmpzsd of each checked taste in list order, or returns an empty list when none
     * is checked.
     */
    public List<Dmpzsd> getCheckedTastes() {
        List<Dmpzsd> pzList = new ArrayList<>();

        for (Taste taste : tastes) {
            if (taste.isChecked()) {
                pzList.add(taste.getDmpzsd());
            }
        }

        return pzList;
    }

    /**
     * Returns null when nothing is checked. Otherwise each nr is wrapped in parentheses and
     * joined, so nr values "A" and "B" give "(A)(B)". That is the bracket form OrderAdapter's
     * bindTags splits back into tags.
     */
    public String getCheckedText() {
        List<Dmpzsd> checkedTastes = getCheckedTastes();
        if (checkedTastes.size() == 0) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (Dmpzsd pzsd : checkedTastes) {
                sb.append(String.format(Locale.CHINA, "(%s)", pzsd.getNr()));
            }

            return sb.toString();
        }
    }

    public static class TasteViewHolder extends RecyclerView.ViewHolder {
        TasteItemBaseBinding binding;

        public TasteViewHolder(TasteItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Taste taste) {
            binding.setTaste(taste);
            // A new TasteToggler is set on every bind. executePendingBindings applies the new
            // taste at once, so a recycled row never shows the old one.
            binding.setPresenter(new TasteToggler());
            binding.executePendingBindings();
        }
    }
}
