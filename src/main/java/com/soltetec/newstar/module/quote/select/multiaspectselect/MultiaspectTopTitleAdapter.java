/*
 * Supplies the head list with exactly one title row, inflated from a fixed layout. Creation and
 * binding delegate to two public methods that subclasses can override. The binding method does
 * nothing here, so the row shows only what its layout contains.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.newstar.R;

/**
 * Description: 用于did列表的顶部标题的adapter
 */

public class MultiaspectTopTitleAdapter extends RecyclerView.Adapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createTitleViewHolder declares TopTitleViewHolder as its return
        // type, so every holder this adapter creates is one.
        bindTitleViewHolder((TopTitleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTitleViewHolder(parent, viewType);
    }

    public TopTitleViewHolder createTitleViewHolder(ViewGroup parent, int viewType) {
        return new TopTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orientations_content_top_title, parent, false));
    }

    public void bindTitleViewHolder(TopTitleViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }


    static class TopTitleViewHolder extends RecyclerView.ViewHolder {
        public TopTitleViewHolder(View view) {
            super(view);
        }
    }
}
