/* Stand-in for the emoji helper shipped with XhsEmoticonsKeyboard (not served by the registry):
   the text keeps its emoji characters, which Android draws itself; no emoji images are bundled. */
package com.sj.emoji;

import android.content.Context;
import android.text.Spannable;

public class EmojiDisplay {
    public static Spannable spannableFilter(Context context, Spannable spannable, int fontSize) {
        return spannable;
    }
}
