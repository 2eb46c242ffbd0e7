/*
 * TextView that shows its text cut to maxShowLines lines followed by "..." and a clickable expand
 * label, or the full text followed by a shrink label. updateText stores the original text, shows
 * it, and posts applyCollapse so the trimming runs after layout, when line ends are known. Touches
 * are handled here: a CollapseSpan or ExpandSpan under the finger on down is remembered, dropped
 * if the finger moves off, and clicked on up. That span calls setCollapsed, which forces
 * updateText to rebuild from originalText.
 */
package com.soltetec.newstar.module.setctor.showalltextview;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Description: 可收起展开的TextView
 */

public class CollapseTextView extends TextView {
    //未展开时候显示的最大文本行数
    private int maxShowLines = 0;
    //是否是没展开的状态
    private boolean collapsed = true;

    /**
     * When false, applyCollapse forces the collapsed state and setCollapsed ignores requests.
     */
    private boolean expandEnable = true;

    private String expandText = "全文";
    private String shrinkText = "收起";

    private OnSpanClickListener spanClickListener;
    /**
     * Untrimmed text kept so every rebuild starts from the full content rather than the trimmed
     * display.
     */
    private CharSequence originalText;

    public CollapseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextExpand(String expandText) {
        this.expandText = expandText;
    }

    public void setTextShrink(String shrinkText) {
        this.shrinkText = shrinkText;
    }

    /**
     * 设置原始文本内容
     */
    public void setOriginalText(CharSequence text) {
        updateText(text, false);
    }


    public void updateText(CharSequence text, boolean force) {
        if (!force) {
            // Without force, the same non-null text as before is ignored; the first call, with
            // originalText null, always proceeds.
            if (!(originalText == null || !originalText.equals(text))) {
                return;
            }
        }
        this.originalText = text;
        super.setText(originalText);

        // Line counts and positions are read from the layout, so applyCollapse runs after this
        // text has been laid out.
        post(new Runnable() {
            @Override
            public void run() {
                applyCollapse();
            }
        });
    }

    /**
     * 设置原始文本内容
     */
    public void setOriginalText(@StringRes int resid) {
        setOriginalText(getContext().getResources().getText(resid));

    }

    /**
     * 对最后一个span标识是否显示
     */
    private void applyCollapse() {

        // Taken before any trimming, from the layout of the full text.
        int lineCount = getLineCount();


        if (!expandEnable) {
            collapsed = true;
        }
        //如果是要收起，并且上级需要进行限制行数。
        if (collapsed && maxShowLines > 0 && maxShowLines < lineCount) {
            try {
                // Width of the "..." and expand label to be appended, rounded up so the fit test
                // is never optimistic.
                int width = TextWidthUtils.measureText(this.getPaint(), "..." + this.expandText);
                // If the last kept line plus the suffix would reach the view width, a few trailing
                // characters are dropped first, and the check repeats once on the new layout.
                if (getLayout().getLineRight(maxShowLines - 1) + width >= getLayout().getWidth()) {
                    setText(getText().subSequence(0, getLayout().getLineEnd(maxShowLines - 1) - 5));
                    if (getLayout().getLineRight(maxShowLines - 1) + width >= getLayout().getWidth()) {
                        setText(getText().subSequence(0, getLayout().getLineEnd(maxShowLines - 1) - 4));

                    }

                } else {
                    setText(getText().subSequence(0, getLayout().getLineEnd(maxShowLines - 1)));
                }


                // A kept line ending in a newline would push "..." onto its own line, so that
                // newline is removed.
                if (getText().toString().endsWith("\n") && getText().length() >= 1) {
                    setText(getText().subSequence(0, getText().length() - 1));
                }

                append("...");
                SpannableString span = new SpannableString(expandText);
                // The expand label becomes an ExpandSpan, which findSpanAt detects because it
                // extends CollapseSpan.
                span.setSpan(new ExpandSpan(getContext(), spanClickListener), 0, span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                append(span);
            } catch (Exception e) {

            }
        } else {
            // Expanded, or within the limit: restore the full text, and add the shrink span only
            // when it exceeds maxShowLines. With maxShowLines 0 no span is added.
            setText(originalText);
            if (maxShowLines > 0 && getLineCount() > maxShowLines) {
                SpannableString s = new SpannableString(shrinkText);
                s.setSpan(new CollapseSpan(getContext(), spanClickListener), 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                append(s);
            }
        }
        // The view ends visible after every rebuild.
        setVisibility(View.VISIBLE);
    }

    public void setOnAllSpanClickListener(OnSpanClickListener spanClickListener) {
        this.spanClickListener = spanClickListener;
    }

    public int getMaxShowLines() {
        return maxShowLines;
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
    }

    /**
     * Span under the current gesture; a click fires only if the same span is under the finger from
     * down to up.
     */
    private ClickableSpan pressedSpan = null;

    /**
     * Set only on down, so the whole gesture is claimed or ignored according to where it began.
     */
    private boolean touchConsumed = false;

    //按下Span监听
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        // A Spannable over the current text, used to look up spans and set or clear the selection
        // highlight.
        Spannable stext = Spannable.Factory.getInstance().newSpannable(text);
        int action = event.getAction();

        ClickableSpan link;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                //查找Span
                link = findSpanAt(this, stext, event);
                pressedSpan = null;
                if (link != null) {
                    //把当前按下的ClickableSpan记录下来，离开的时候再响应Click事件；如果按下、离开Span不一致，则任务是无效~~
                    pressedSpan = link;
                    if (pressedSpan instanceof CollapseSpan) {
                        //声明按下了
                        ((CollapseSpan) pressedSpan).setPressed(true);
                    }

                    //设置被选择的区域
                    Selection.setSelection(stext, stext.getSpanStart(pressedSpan), stext.getSpanEnd(pressedSpan));
                    // Claiming the down ensures later move and up events are delivered here.
                    touchConsumed = true;
                } else {
                    touchConsumed = false;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                link = findSpanAt(this, stext, event);
                if (pressedSpan != null) {
                    //如果按下、离开Span不一致，则任务是无效~~
                    if (pressedSpan != link) {
                        if (pressedSpan instanceof CollapseSpan) {
                            ((CollapseSpan) pressedSpan).setPressed(false);
                        }
                        pressedSpan = null;
                        Selection.removeSelection(stext);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (pressedSpan != null) {
                    if (pressedSpan instanceof CollapseSpan) {
                        ((CollapseSpan) pressedSpan).setPressed(false);
                    }
                    // The span's onClick rebuilds the text through setCollapsed, so pressedSpan is
                    // cleared right after.
                    pressedSpan.onClick(this);
                }
                pressedSpan = null;
                Selection.removeSelection(stext);
                break;
            }
            default:
                break;
        }

        // super.onTouchEvent is not called, so gestures that begin outside a span are returned as
        // unhandled.
        return touchConsumed;
    }

    /**
     * 寻找当前位置的是否有对应的Span
     */
    private ClickableSpan findSpanAt(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Converts the touch point into layout coordinates by removing padding and adding scroll,
        // so it can be mapped to a line and character offset.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = getLayout();

        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // Only CollapseSpan and its subclass ExpandSpan are matched; other clickable spans in the
        // text are ignored.
        CollapseSpan[] link = buffer.getSpans(off, off, CollapseSpan.class);
        if (link != null && link.length > 0) {
            return link[0];

        } else {
            return null;
        }
    }


    public void setCollapsed(boolean collapsed) {
        // No-op when expanding is disabled or the state is unchanged; otherwise the forced update
        // bypasses the same-text check in updateText.
        if (isExpandEnable() && this.collapsed != collapsed) {
            this.collapsed = collapsed;
            updateText(originalText, true);
        }
    }

    public boolean isExpandEnable() {
        return expandEnable;
    }

    public void setExpandEnable(boolean expandEnable) {
        this.expandEnable = expandEnable;
    }

}
