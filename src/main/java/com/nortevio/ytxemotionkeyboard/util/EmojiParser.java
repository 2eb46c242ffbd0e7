package com.nortevio.ytxemotionkeyboard.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sj.keyboard.widget.EmoticonSpan;

/**
 * Turns the emoticon codes of a text into pictures the size of the view's text.
 */
public class EmojiParser {

    public static SpannableString parse(int type, Context context, TextView textView, String source) {
        SpannableString spannable = new SpannableString(source);
        int size = (int) textView.getTextSize();
        Matcher matcher = Pattern.compile(EmojiUtils.EMOTION_REGEX).matcher(source);
        while (matcher.find()) {
            int resId = EmojiUtils.getEmojiResId(type, matcher.group());
            if (resId == 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new EmoticonSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
