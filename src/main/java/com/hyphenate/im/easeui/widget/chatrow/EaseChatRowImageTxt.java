/*
 * Shows a text row that may carry a picture: after the base row is set up, the message's "url"
 * string attribute decides whether the image view is hidden or filled by Glide.
 */
package com.hyphenate.im.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;

/**
 * Row of a text with a picture: the picture at the message's "url" attribute under the text.
 */
public class EaseChatRowImageTxt extends EaseChatRow {

    public EaseChatRowImageTxt(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onSetUpView() {
        super.onSetUpView();
        String url = message.getStringAttribute("url", null);
        // Null and empty both hide the view, and both branches set visibility, so the outcome
        // never depends on the view's previous state.
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(url).into(imageView);
        }
    }
}
