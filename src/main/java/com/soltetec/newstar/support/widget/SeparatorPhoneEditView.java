/*
 * Formats a phone field as the user types. After each change, a text watcher strips the spaces and
 * rebuilds the text with a space before the fourth and eighth characters. getPhone returns the
 * text without spaces.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A phone number field that shows the number in groups separated by spaces (138 1234 5678);
 * getPhone gives the digits without them.
 */
public class SeparatorPhoneEditView extends AppCompatEditText {

    public SeparatorPhoneEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 13 characters fit 11 digits plus two spaces; the filter cuts longer input before the
        // watcher formats it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            // Guards against reentry: replacing the text fires afterTextChanged again, and that
            // nested call must not reformat.
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // Spaces go before index 3 and index 7, so 13812345678 becomes 138 1234 5678.
                    // Any character that is not a space counts toward the groups.
                    if (i == 3 || i == 7) grouped.append(' ');
                    grouped.append(digits.charAt(i));
                }
                // Replacing only when the text differs avoids an edit, and a further watcher call,
                // on every keystroke.
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }

    public String getPhone() {
        // getText can return null, which gives the empty text; trim then removes any surrounding
        // whitespace that is not a space.
        return getText() == null ? "" : getText().toString().replace(" ", "").trim();
    }
}
