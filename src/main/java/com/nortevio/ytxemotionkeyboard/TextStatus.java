/*
 * Pairs a TextView with a checked flag.
 */
package com.nortevio.ytxemotionkeyboard;

import android.widget.TextView;

public class TextStatus {
    public TextView textView;
    public boolean checked;

    /**
     * The Boolean argument is unboxed into the field, so passing null throws a
     * NullPointerException.
     */
    public TextStatus(TextView textView, Boolean checked){
        this.textView = textView;
        this.checked = checked;
    }
}
