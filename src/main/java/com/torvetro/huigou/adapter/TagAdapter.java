/*
 * Shows a list of strings as taste_tag_item chips, putting each string into the row's tv_tag view.
 * OrderAdapter's bindTags creates one of these for each split pz string.
 */
package com.torvetro.huigou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    private List<String> tags;

    public TagAdapter(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of taste_tag_item must be a LinearLayout, or this cast throws.
        LinearLayout view = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.taste_tag_item, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        holder.tagText.setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built with null tags.
        return tags == null ? 0 : tags.size();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        TextView tagText;
        public TagViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_tag);
        }
    }
}
