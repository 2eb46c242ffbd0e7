/*
 * Supplies a grid with one ImageView per emoji name in a single group, followed by one delete
 * cell. Each cell is a square of emojiSize pixels. Its image comes from EmojiUtils.getEmojiResId
 * using the adapter's group index and the emoji's name.
 */
package com.nortevio.ytxemotionkeyboard.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nortevio.ytxemotionkeyboard.R;
import com.nortevio.ytxemotionkeyboard.util.EmojiUtils;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {

    private List<String> emojiNames;
    private int groupIndex, emojiSize;

    public EmojiAdapter(List<String> emojiNames, int emojiSize, int groupIndex) {
        this.emojiNames = emojiNames;
        this.emojiSize = emojiSize;
        this.groupIndex = groupIndex;
    }

    @Override
    public int getCount() {
        // There is one extra cell for delete: 20 names give 21 cells, and position 20 is the
        // delete cell.
        return emojiNames.size() + 1;
    }

    /**
     * Valid only for positions 0 to size−1; the delete position has no entry in the list.
     */
    public String getEmojiName(int position) {
        return emojiNames.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getEmojiName(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        // The padding is a fifth of the size on each side: with emojiSize 100, that is 20 px per
        // side and a 60 px image area.
        imageView.setPadding(emojiSize / 5, emojiSize / 5, emojiSize / 5, emojiSize / 5);
        imageView.setLayoutParams(new AbsListView.LayoutParams(emojiSize, emojiSize));
        // The last position always shows the delete icon, whatever the list contains.
        if (position == getCount() - 1) {
            imageView.setImageResource(R.drawable.compose_emotion_delete);
        } else {
            String emojiName = emojiNames.get(position);
            imageView.setImageResource(EmojiUtils.getEmojiResId(groupIndex,emojiName));
        }
        return imageView;
    }
}
