/*
 * Binds a list of RecommendInfo entries into rows of the item_publisher_audio_list layout, showing
 * each entry's title. The base adapter calls convert for each row, which casts the item and hands
 * it to bindItem, so bindItem is the one place that decides what a row shows.
 */
package com.soltetec.newstar.module.headline.detail;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.soltetec.newstar.R;
import com.soltetec.newstar.support.widget.adapterHelper.BaseRefreshAdapter;
import com.sina.ggt.httpprovider.data.RecommendInfo;

public class PublisherAudioAdapter extends BaseRefreshAdapter {
    private AudioClickListener listener;

    public PublisherAudioAdapter(Context context) {
        super(R.layout.item_publisher_audio_list);
    }

    public void setListener(AudioClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Every item in the adapter's data must be a RecommendInfo; any other type fails here with
        // a ClassCastException.
        RecommendInfo info = (RecommendInfo) o;
        bindItem(baseViewHolder,info);
    }

    protected void bindItem(BaseViewHolder holder, RecommendInfo recommendInfo) {
        holder.setText(com.soltetec.mars.R.id.tv_title,recommendInfo.title);
    }

    interface AudioClickListener {

    }
}
