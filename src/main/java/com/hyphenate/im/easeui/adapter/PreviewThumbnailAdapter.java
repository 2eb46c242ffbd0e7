/*
 * Shows a strip of image thumbnails in which one can be marked as checked and framed with a border
 * drawable. Binding writes each bean's row index onto the bean, loads its file with Glide and
 * picks the border from the bean's checked flag. A tap clears the flag on every bean, sets it on
 * the tapped one, then passes the position and bean to the registered listener. refresh swaps the
 * list and rebinds all rows.
 */
package com.hyphenate.im.easeui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.im.R;
import com.hyphenate.im.easeui.domain.ImageBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;

public class PreviewThumbnailAdapter extends RecyclerView.Adapter<PreviewThumbnailAdapter.VH> {

    private Context mContext;

    private LayoutInflater mInflater;

    private ArrayList<ImageBean> mImageList;

    public OnItemClickListener mOnItemClickListener;

    public PreviewThumbnailAdapter(Context context, ArrayList<ImageBean> imageList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mImageList = imageList;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(mInflater.inflate(R.layout.adapter_preview_thumbnail_item, null, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (mImageList == null) {
            return;
        }
        // The index is rewritten on every bind, so the stored value follows the latest binding of
        // that bean.
        mImageList.get(position).setSelectPosition(position);
        String path = mImageList.get(position).getPath();

        Glide.with(mContext).load(new File(path)).into(holder.ivThumbnail);

        // A new listener is set on each bind. It reads the holder's adapter position at tap time
        // rather than the bound position, so a row that has moved since binding still maps to its
        // bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Clearing every flag first leaves exactly one bean checked after a tap; for
                // example, with beans 0 and 2 checked, tapping row 1 leaves only 1 checked.
                for (ImageBean imageBean :
                        mImageList) {
                    imageBean.setChecked(false);
                }
                mImageList.get(holder.getAdapterPosition()).setChecked(true);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(holder.getAdapterPosition(), mImageList.get(holder.getAdapterPosition()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Both branches set the background because holders are recycled; without the else, a
        // reused row could keep an old border.
        if (mImageList.get(position).isChecked()) {
            holder.ivThumbnail.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border));
        } else {
            holder.ivThumbnail.setBackground(null);
        }

    }

    @Override
    public int getItemCount() {
        return mImageList == null ? 0 :mImageList.size();
    }

    /**
     * 刷新图片列表
     *
     * @param imageList 图片列表
     */
    public void refresh(ArrayList<ImageBean> imageList) {
        mImageList = imageList;
        notifyDataSetChanged();
    }

    /**
     * 选中回调
     */
    public interface OnItemClickListener {
        void OnItemClick(int position, ImageBean imageBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    class VH extends RecyclerView.ViewHolder {

        private ImageView ivThumbnail;

        public VH(View itemView) {
            super(itemView);
            ivThumbnail = (ImageView) itemView.findViewById(R.id.iv_thumbnail);
        }
    }

}
