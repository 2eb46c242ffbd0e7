/*
 * Lists the images from the list passed to refresh and keeps a separate selection of up to nine of
 * them. Binding loads each image file with Glide and shows the selected or unselected marker
 * depending on whether the selection contains that item. A tap on the row goes to the click
 * listener, while a tap on the select icon toggles the item and reports the new selection to the
 * select listener. The selection survives refresh calls, because refresh only swaps the image
 * list.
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;

public class ImageSelectorAdapter extends RecyclerView.Adapter<ImageSelectorAdapter.ImageSelectorViewHolder> {

    /**
     * Upper bound on the selection. Once it is reached, tapping an unselected image does nothing
     * and fires no callback.
     */
    private static final int MAX_COUNT = 9;

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<ImageBean> mImageList;
    /**
     * Membership is checked with List.contains and removed with List.remove, which both use
     * ImageBean's equals. A new list from refresh therefore matches earlier selections only as far
     * as equals does.
     */
    private ArrayList<ImageBean> mSelectImages = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemSelectListener mOnItemSelectListener;

    public ImageSelectorAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ImageSelectorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageSelectorViewHolder(mInflater.inflate(R.layout.adapter_image_item, null, false));
    }

    @Override
    public void onBindViewHolder(final ImageSelectorViewHolder holder, final int position) {
        // Before the first refresh the item count is zero, and this guard returns before any list
        // access.
        if (mImageList == null) return;
        final ImageBean imageBean = mImageList.get(position);
        // Writes the bound position back into the bean, which changes the caller's object each
        // time it is bound.
        imageBean.setPosition(position);
        Glide.with(mContext).load(new File(imageBean.getPath())).into(holder.ivImage);
        setItemSelect(holder, mSelectImages.contains(imageBean));

        // Listeners are set again on every bind and capture this bind's bean and position, so they
        // refer to the item currently shown. The enter and exit calls bracket the handler for
        // click instrumentation.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(imageBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.ivSelectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                checkedImage(holder, imageBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    public void refresh(ArrayList<ImageBean> list) {
        this.mImageList = list;
        notifyDataSetChanged();
    }

    /*
     * 选中/移除图片
     */
    private void checkedImage(ImageSelectorViewHolder holder, ImageBean image) {
        // Example with 9 selected: tapping a selected image removes it and shows it unselected,
        // leaving 8. Tapping an unselected one fails the size check and leaves it unchanged.
        if (mSelectImages.contains(image)) {
            unSelectImage(image);
            setItemSelect(holder, false);
        } else {
            if (mSelectImages.size() < MAX_COUNT) {
                selectImage(image);
                setItemSelect(holder, true);
            }
        }
    }

    /**
     * 取消选择
     */
    private void unSelectImage(ImageBean image) {
        mSelectImages.remove(image);
        if (mOnItemSelectListener != null) {
            // The second argument is the selection size after the change, not an adapter position.
            mOnItemSelectListener.OnItemSelect(mSelectImages, mSelectImages.size());
        }
    }

    /**
     * 选择
     */
    private void selectImage(ImageBean image) {
        mSelectImages.add(image);
        if (mOnItemSelectListener != null) {
            mOnItemSelectListener.OnItemSelect(mSelectImages, mSelectImages.size());
        }
    }

    private void setItemSelect(ImageSelectorViewHolder holder, boolean isSelect) {
        if (isSelect) {
            holder.ivSelectIcon.setImageResource(R.drawable.icon_image_select);
        } else {
            holder.ivSelectIcon.setImageResource(R.drawable.icon_image_un_select);
        }
    }

    @Override
    public int getItemCount() {
        return mImageList == null ? 0 : mImageList.size();
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made by the caller alter which images
     * show as selected and what later callbacks report.
     */
    public ArrayList<ImageBean> getSelectImages(){
        return mSelectImages;
    }

    class ImageSelectorViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivSelectIcon, ivImage;

        public ImageSelectorViewHolder(View itemView) {
            super(itemView);
            ivSelectIcon = itemView.findViewById(R.id.iv_select);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(ImageBean imageBean, int imagePosition);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemSelectListener {
        void OnItemSelect(ArrayList<ImageBean> selectImages, int position);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mOnItemSelectListener = listener;
    }

}
