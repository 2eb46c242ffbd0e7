/*
 * Shows image URLs given at construction, loading each into its view with Glide behind a default
 * placeholder. Taps and long presses on the image go to optional listeners. The tap carries no
 * data, and the long press carries the URL.
 */
package com.hyphenate.im.easeui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.im.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class PreviewBigImageAdapter extends RecyclerView.Adapter<PreviewBigImageAdapter.VH> {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<String> mImageList;
    /**
     * Public and also settable through the setters below. Either way, a null listener means the
     * event is dropped.
     */
    public OnItemClickListener mOnItemClickListener;
    public OnItemLongClickListener mOnItemLongClickListener;

    public PreviewBigImageAdapter(Context context, ArrayList<String> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mImageList = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent so its layout params apply, but without attaching, since
        // RecyclerView attaches the view itself.
        return new VH(mInflater.inflate(R.layout.adapter_preview_big_image_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder( final VH holder, int position) {
        if (mImageList == null) return;
        final String imageUrl = mImageList.get(position);
        Glide.with(mContext).load(imageUrl).apply(new RequestOptions().placeholder(R.drawable.ease_default_image)).into(holder.ivImage);

        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Returning true consumes the long press even when no listener is set, so the click
        // listener does not also fire when the press is released.
        holder.ivImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener.OnItemLongClick(imageUrl);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list of null at construction gives zero items, so binding never runs in that case.
        return mImageList == null ? 0 : mImageList.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private ImageView ivImage;
        public VH(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_preview_image);
        }
    }

    public interface OnItemClickListener{
        void OnItemClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    public interface OnItemLongClickListener{
        void OnItemLongClick(String url);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener){
        this.mOnItemLongClickListener = listener;
    }

}
