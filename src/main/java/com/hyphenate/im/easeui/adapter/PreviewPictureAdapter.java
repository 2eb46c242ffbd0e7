/*
 * Shows each ImageBean of a list as a full image in a RecyclerView, loading the file at the bean's
 * path with Glide into one ImageView per row. The list is held by reference: refresh swaps it and
 * redraws every row, and getData hands that same list back to callers.
 */
package com.hyphenate.im.easeui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.im.R;
import com.hyphenate.im.easeui.domain.ImageBean;

import java.io.File;
import java.util.ArrayList;

public class PreviewPictureAdapter extends RecyclerView.Adapter<PreviewPictureAdapter.VH> {

    private Context mContext;

    private LayoutInflater mInflater;

    private ArrayList<ImageBean> mImageList;


    public PreviewPictureAdapter(Context context, ArrayList<ImageBean> imageList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mImageList = imageList;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(mInflater.inflate(R.layout.adapter_preview_picture_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        // Mirrors getItemCount, where a missing list counts as zero rows.
        if (mImageList == null) {
            return;
        }
        String path = mImageList.get(position).getPath();
        Glide.with(mContext).load(new File(path)).into(viewHolder.ivImage);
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
        // The list is replaced rather than merged, so the full redraw below is needed for rows to
        // match the new list.
        mImageList = imageList;
        notifyDataSetChanged();
    }

    public ArrayList<ImageBean> getData() {
        return mImageList;
    }

    class VH extends RecyclerView.ViewHolder {


        private ImageView ivImage;


        public VH(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_preview_image);
        }


    }

}
