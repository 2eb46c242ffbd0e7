/*
 * Toggles a TextView between three lines and unlimited lines on each tap. mStatus records the
 * state and setmStatus applies it to maxLines. The click handler flips the state first and then
 * calls onExpand or onCollapse. setImageShow puts the right-hand image mark drawable on or off.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.soltetec.newstar.R;

/**
 * A news text folded to its first lines (status 1) or open to its whole length (status 0); a tap
 * opens or folds it and tells the listener. While folded it can show a picture mark telling that
 * the item has pictures (setImageShow).
 */
public class ExpandableTextVeiwWithImage extends AppCompatTextView {

    public interface OnContentClickListener {
        void onExpand();

        void onCollapse();
    }

    private static final int FOLDED_LINES = 3;
    /**
     * Starts folded, matching the three lines set in the constructor.
     */
    private int mStatus = 1;
    private OnContentClickListener contentClickListener;

    public ExpandableTextVeiwWithImage(Context context) {
        this(context, null);
    }

    public ExpandableTextVeiwWithImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(v -> {
            setmStatus(mStatus == 1 ? 0 : 1);
            // The state has already changed when the listener is checked, so a tap opens or folds
            // the text even with no listener set.
            if (contentClickListener == null) return;
            if (mStatus == 0) {
                contentClickListener.onExpand();
            } else {
                contentClickListener.onCollapse();
            }
        });
    }

    /** 0 open, 1 folded. */
    public void setmStatus(int status) {
        mStatus = status;
        // Any status other than 0 folds the text, but only 1 makes the next tap open it. For
        // example, 2 folds, and a tap then sets 1, which stays folded.
        setMaxLines(status == 0 ? Integer.MAX_VALUE : FOLDED_LINES);
    }

    public void setImageShow(boolean show) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, show ? R.drawable.homenews_ic_image_mark : 0, 0);
    }

    public void setContentClickListener(OnContentClickListener listener) {
        this.contentClickListener = listener;
    }
}
