package com.soltetec.newstar.base.support.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.nortevio.ytxemotionkeyboard.util.EmojiUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sj.keyboard.interfaces.EmoticonFilter;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonSpan;

/**
 * Shows the emoticon codes of the chat keyboard (e.g. [微笑]) as their pictures, in the input as
 * it is typed and in texts shown elsewhere.
 */
public class EmoticonTextFilter extends EmoticonFilter {

    private static final Pattern EMOTICON = Pattern.compile(EmojiUtils.EMOTION_REGEX);

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        Editable editable = editText.getText();
        if (editable == null || lengthAfter == 0) {
            return;
        }
        // Codes may have been completed by the change, so the whole text is looked at; existing
        // emoticon spans are kept.
        spannableFilter(editText.getContext(), editable, editable.toString(), EmoticonsKeyboardUtils.getFontHeight(editText), null);
    }

    /**
     * Puts an EmoticonSpan, fontSize px square, on each known code of text in spannable (which holds
     * text at the same offsets). The last argument is not used; callers pass null.
     */
    public static Spannable spannableFilter(Context context, Spannable spannable, CharSequence text, int fontSize, Object emojiDisplayListener) {
        Matcher matcher = EMOTICON.matcher(text);
        while (matcher.find()) {
            int resId = EmojiUtils.getEmojiResId(EmojiUtils.EMOTION_CLASSIC_TYPE, matcher.group());
            if (resId == 0 || spannable.getSpans(matcher.start(), matcher.end(), EmoticonSpan.class).length > 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, fontSize, fontSize);
            spannable.setSpan(new EmoticonSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
