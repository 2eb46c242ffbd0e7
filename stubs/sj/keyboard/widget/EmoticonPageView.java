/* Stand-in for XhsEmoticonsKeyboard (not served by the registry): one page of the emoticon pager,
   a grid of cells. */
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.RelativeLayout;

public class EmoticonPageView extends RelativeLayout {
    private final GridView mGvEmotion;

    public EmoticonPageView(Context context) {
        this(context, null);
    }

    public EmoticonPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGvEmotion = new GridView(context);
        mGvEmotion.setGravity(Gravity.CENTER);
        mGvEmotion.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        addView(mGvEmotion, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GridView getEmoticonsGridView() {
        return mGvEmotion;
    }

    public void setNumColumns(int row) {
        mGvEmotion.setNumColumns(row);
    }
}
