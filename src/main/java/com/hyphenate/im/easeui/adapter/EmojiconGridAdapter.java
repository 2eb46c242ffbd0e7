/*
 * Shows a grid of emojicons, using one of two row layouts chosen by the type fixed at
 * construction, and fills each row's image and optional name from the item at that position. Blank
 * placeholders render empty and a delete marker gets a fixed drawable. Other items use their
 * resource id if it is non-zero, or otherwise load their file path through Glide.
 */
package com.hyphenate.im.easeui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.im.R;
import com.hyphenate.im.easeui.domain.EaseEmojicon;

import java.util.List;

/**
 * emojicon list adapter
 *
 */
public class EmojiconGridAdapter extends ArrayAdapter<EaseEmojicon> {

    /**
     * Set once in the constructor and used only to pick the row layout, so every row of one
     * adapter shares the same layout.
     */
    private EaseEmojicon.Type emojiconType;
    
    public EmojiconGridAdapter(Context context, int textViewResourceId, List<EaseEmojicon> objects,
            EaseEmojicon.Type emojiconType) {
        super(context, textViewResourceId, objects);
        this.emojiconType = emojiconType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout is chosen only when inflating. A recycled view is reused as it is, which
        // works because the type never changes.
        if(convertView == null) {
            if(emojiconType == EaseEmojicon.Type.BIG_EXPRESSION){
                convertView = View.inflate(getContext(), R.layout.ease_row_big_expression, null);
            }else{
                convertView = View.inflate(getContext(), R.layout.ease_row_expression, null);
            }
        }
        
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_expression);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
        EaseEmojicon emojicon = getItem(position);
        // Blank items clear both views and return early, so a recycled row shows nothing left over
        // from its previous item.
        if("em_blank".equals(emojicon.getEmojiText())){
            if (textView != null) {
                textView.setText("");
            }
            if (imageView != null) {
                imageView.setImageDrawable(null);
            }
            return convertView;
        }
        if (textView != null && emojicon.getName() != null) {
            textView.setText(emojicon.getName());
        }
        // The delete marker is checked before the icon fields, so it wins even if it also carries
        // an icon.
        if("em_delete_delete_expression".equals(emojicon.getEmojiText())){
            imageView.setImageResource(R.drawable.ease_delete_expression);
        }else if(emojicon.getIcon() != 0) {
            imageView.setImageResource(emojicon.getIcon());
        }else if(emojicon.getIconPath() != null){
            Glide.with(getContext()).load(emojicon.getIconPath()).apply(new RequestOptions().placeholder(R.drawable.ease_default_expression)).into(imageView);
        }
        
        return convertView;
    }

}
