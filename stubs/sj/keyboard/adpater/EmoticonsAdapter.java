/* Stand-in for XhsEmoticonsKeyboard (not served by the registry): the grid adapter of one emoticon
   page; each cell shows its icon and a tap reports the emoticon (or the delete key) to the
   EmoticonClickListener, unless an EmoticonDisplayListener binds the cell itself. */
package sj.keyboard.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;
import sj.keyboard.utils.imageloader.ImageLoader;

public class EmoticonsAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected final List<T> mData = new ArrayList<>();
    protected final EmoticonPageEntity mEmoticonPageEntity;
    protected final EmoticonClickListener mOnEmoticonClickListener;
    protected EmoticonDisplayListener mOnDisPlayListener;
    protected final int mDelbtnPosition;

    @SuppressWarnings("unchecked")
    public EmoticonsAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        this.mContext = context;
        this.mEmoticonPageEntity = emoticonPageEntity;
        this.mOnEmoticonClickListener = onEmoticonClickListener;
        if (emoticonPageEntity.getEmoticonList() != null) {
            mData.addAll(emoticonPageEntity.getEmoticonList());
        }
        if (!emoticonPageEntity.getDelBtnStatus().isShow()) {
            mDelbtnPosition = -1;
        } else if (emoticonPageEntity.getDelBtnStatus() == EmoticonPageEntity.DelBtnStatus.LAST) {
            mDelbtnPosition = emoticonPageEntity.getLine() * emoticonPageEntity.getRow() - 1;
        } else {
            mDelbtnPosition = mData.size();
        }
    }

    public void setOnDisPlayListener(EmoticonDisplayListener displayListener) {
        this.mOnDisPlayListener = displayListener;
    }

    @Override
    public int getCount() {
        return mDelbtnPosition >= 0 ? Math.max(mData.size(), mDelbtnPosition) + 1 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected boolean isDelBtn(int position) {
        return position == mDelbtnPosition;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder(mContext);
            convertView = viewHolder.rootView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final boolean isDelBtn = isDelBtn(position);
        final Object item = isDelBtn ? null : getItem(position);
        if (mOnDisPlayListener != null) {
            mOnDisPlayListener.onBindView(position, parent, viewHolder, item, isDelBtn);
        } else {
            bindView(viewHolder, item, isDelBtn);
        }
        return convertView;
    }

    @SuppressWarnings("unchecked")
    private void bindView(ViewHolder viewHolder, final Object item, final boolean isDelBtn) {
        if (item == null && !isDelBtn) {
            viewHolder.iv_emoticon.setImageDrawable(null);
            viewHolder.rootView.setOnClickListener(null);
            return;
        }
        if (item instanceof EmoticonEntity) {
            try {
                ImageLoader.getInstance(mContext).displayImage(((EmoticonEntity) item).getIconUri(), viewHolder.iv_emoticon);
            } catch (IOException ignored) {
                viewHolder.iv_emoticon.setImageDrawable(null);
            }
        }
        viewHolder.rootView.setOnClickListener(v -> {
            if (mOnEmoticonClickListener != null) {
                mOnEmoticonClickListener.onEmoticonClick(item, 0, isDelBtn);
            }
        });
    }

    public static class ViewHolder {
        public View rootView;
        public LinearLayout ly_root;
        public ImageView iv_emoticon;

        ViewHolder(Context context) {
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            ly_root = new LinearLayout(context);
            ly_root.setGravity(Gravity.CENTER);
            ly_root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            iv_emoticon = new ImageView(context);
            iv_emoticon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ly_root.addView(iv_emoticon, new LinearLayout.LayoutParams(size * 2 / 3, size * 2 / 3));
            rootView = ly_root;
        }
    }
}
