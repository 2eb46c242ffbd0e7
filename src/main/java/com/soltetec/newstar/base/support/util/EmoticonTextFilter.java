/*
 * Input filter of the chat's emoticon keyboard. After each insertion it re-scans the whole field
 * and has EmojiParser put image spans, sized to the field's font height, on the known codes. The
 * static spannableFilter is that same step for any spannable; filter uses it and other callers may
 * too.
 */
package com.soltetec.newstar.base.support.util;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.widget.EditText;

import com.nortevio.ytxemotionkeyboard.util.EmojiParser;
import com.nortevio.ytxemotionkeyboard.util.EmojiUtils;

import sj.keyboard.interfaces.EmoticonFilter;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

/**
 * Shows the emoticon codes of the chat keyboard (e.g. [微笑]) as their pictures, in the input as
 * it is typed and in texts shown elsewhere.
 */
public class EmoticonTextFilter extends EmoticonFilter {

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        Editable editable = editText.getText();
        // A pure deletion inserts no characters (lengthAfter is 0), so it cannot complete a code
        // and is skipped.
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
        // The classic emoticon set is always used; the result is whatever EmojiParser returns.
        return EmojiParser.setEmoticonSpans(context, spannable, text, EmojiUtils.EMOTION_CLASSIC_TYPE, fontSize);
    }
}
