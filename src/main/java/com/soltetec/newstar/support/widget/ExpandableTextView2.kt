/*
 * Shows a text folded to foldedLines and toggles maxLines between that and unlimited on each tap,
 * unless needExpandClick is off.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first lines and opens to its whole length when tapped (again to fold);
 * a caller's own click listener takes the tap instead.
 */
class ExpandableTextView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var foldedLines = 3
    private var needExpandClick = true

    init {
        maxLines = foldedLines
        // Folded is recognised only as maxLines equal to foldedLines, so any other value, for
        // example one set from outside, folds on the next tap.
        setOnClickListener { if (needExpandClick) maxLines = if (maxLines == foldedLines) Int.MAX_VALUE else foldedLines }
    }

    /** The number of lines shown folded. */
    fun setmMaxLines(lines: Int) {
        // Also folds the text at once to the new count.
        foldedLines = lines
        maxLines = lines
    }

    /** false: a tap does not open or fold the text (the list rows open the post instead). */
    fun setNeedExpanedClick(need: Boolean) {
        needExpandClick = need
    }
}
