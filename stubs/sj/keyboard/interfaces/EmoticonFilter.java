/* Stand-in for XhsEmoticonsKeyboard (not served by the registry): rewrites the text of an
   EmoticonsEditText as it changes (e.g. turns emoticon codes into images). */
package sj.keyboard.interfaces;

import android.widget.EditText;

public abstract class EmoticonFilter {
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
