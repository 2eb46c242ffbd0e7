/*
 * Finds bracketed emoticon codes in text with the EmojiUtils pattern. It lays a drawable span over
 * each code the group knows and leaves the characters themselves unchanged.
 */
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

    private static final Pattern EMOTION = Pattern.compile(EmojiUtils.EMOTION_REGEX);

    public static SpannableString parse(int type, Context context, TextView textView, String source) {
        SpannableString spannable = new SpannableString(source);
        // The text size is in pixels, so each emoticon matches the height of the view's letters.
        setEmoticonSpans(context, spannable, source, type, (int) textView.getTextSize());
        return spannable;
    }

    /**
     * Puts an EmoticonSpan, size px square, on each known code of the group type in text, into
     * spannable (which holds text at the same offsets); codes already spanned are kept.
     */
    public static Spannable setEmoticonSpans(Context context, Spannable spannable, CharSequence text, int type, int size) {
        Matcher matcher = EMOTION.matcher(text);
        while (matcher.find()) {
            int resId = EmojiUtils.getEmojiResId(type, matcher.group());
            // Codes the group does not know stay as text. Codes that already carry an EmoticonSpan
            // are skipped, so running this again over edited text does not stack spans.
            if (resId == 0 || spannable.getSpans(matcher.start(), matcher.end(), EmoticonSpan.class).length > 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable == null) {
                continue;
            }
            // A drawable has no drawn size until its bounds are set; size by size sets how large
            // it appears.
            drawable.setBounds(0, 0, size, size);
            // Exclusive at both ends, so text typed right before or after a code does not join the
            // span.
            spannable.setSpan(new EmoticonSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
