/*
 * A vertical LinearLayout holding two TextViews inflated from the same layout: a content view that
 * shows formatted, clickable text, and a toggle view below it that expands or collapses that text.
 * setContentText cleans the raw string, then runs it through a fixed chain of stages:
 * markdown-style links, bold markers, emoji codes, stock tags and topic tags. Each stage finds
 * matches into parallel start, end and separator index lists and then rebuilds or decorates a
 * SpannableStringBuilder. Clicks on link and tag spans reach HttpClickCallback or
 * StockClickCallback, which are looked up when the click happens. The noCheck flags, collapse
 * settings and text size must be set before setContentText, because each call reads them only
 * while it parses.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevio.ytxemotionkeyboard.util.EmojiUtils;
import com.google.common.base.Strings;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternTextView extends LinearLayout {
    /**
     * Reads the styleable attributes by raw position, so each index must match the attribute order
     * of R.styleable.PatternTextView. Field initializers have already run at this point, so the
     * defaults passed here (textSize 15, lineSpacingAdd -1) come from them.
     */
    public PatternTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PatternTextView);
        // A missing color gives null, and applyAttributes then leaves the inflated layout's color
        // untouched.
        textColor = ta.getColorStateList(7);
        text = ta.getText(6);
        lineSpacingAdd = ta.getDimensionPixelSize(3, (int)lineSpacingAdd);
        textSize = ta.getDimensionPixelSize(8, textSize);
        // -1 means no collapse limit: setToggle only applies values above zero.
        collapsedLines = ta.getInt(4, -1);
        toggle = ta.getBoolean(9, false);
        fakeBold = ta.getBoolean(0, false);
        maxWidth = ta.getDimensionPixelSize(5, -1);
        singleLine = ta.getBoolean(1, false);
        ta.recycle();

        // Must run after the attributes are read, because initViews applies those fields to the
        // freshly inflated views.
        initViews();

    }

    public PatternTextView(Context context, AttributeSet attrs) {
        // Delegates with a defStyle of -1, so all styling comes from the attribute set and the
        // inflated layout.
        this(context, attrs, -1);
    }

    private TextView contentView, toggleView;
    /**
     * Each flag switches off one parsing stage for later setContentText calls; noCheckStock gates
     * both stock and topic tags, and noCheckAttention gates the bold stage.
     */
    private boolean noCheckHttp = false, noCheckAttention = false, noCheckEmoji = false, noCheckStock = false;
    private ColorStateList textColor = null;
    private CharSequence text = "";
    /**
     * Spacing is added only when this is above zero, so the -1 default keeps the layout's own
     * spacing.
     */
    private float lineSpacingAdd = -1;
    private float lineSpacingMult = 1.0f;
    /**
     * Interpreted as pixels in applyAttributes, and overwritten by the attribute value when one is
     * present.
     */
    private int textSize = 15;
    private int collapsedLines = -1;
    private boolean toggle;
    private int maxWidth = -1;
    private boolean fakeBold = false;
    private boolean singleLine = false;

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);

        // Both views are inflated without attaching and then added by hand, so the layout params
        // set just below take effect.
        contentView = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.tv_pattern, this, false);
        toggleView = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.tv_pattern, this, false);
        addView(contentView);
        addView(toggleView);
        LayoutParams contentLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LayoutParams toggleLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(contentLayout);
        toggleView.setLayoutParams(toggleLayout);

        // Runs only after both children exist, because setToggle may set maxLines on contentView.
        applyAttributes();

        // The toggle starts hidden; only updateToggleVisibility shows it, once the content has
        // been laid out.
        toggleView.setVisibility(GONE);
        toggleView.setCompoundDrawablePadding(1);
        toggleView.setOnClickListener(this::onExpandClick);
    }

    private void onExpandClick(View v) {
        // The label text is the only record of expanded or collapsed state, so the strings here
        // and in resetToggle must stay identical. Collapsing uses a fixed limit of 3 lines rather
        // than collapsedLines.
        if (toggleView.getText().toString().equals("展开")) {
            contentView.setMaxLines(Integer.MAX_VALUE);
            toggleView.setText("收起");
            toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ggt_ic_optional_fold), null);
        } else {
            contentView.setMaxLines(3);
            toggleView.setText("展开");
            toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ggt_ic_optional_spread), null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void applyAttributes() {
        // Every step checks contentView for null and skips when it is missing.
        if (textColor != null && contentView != null)
            contentView.setTextColor(textColor);

        if (!TextUtils.isEmpty(text) && contentView != null)
            contentView.setText(text);

        if (lineSpacingAdd > 0 && contentView != null)
            contentView.setLineSpacing(lineSpacingAdd, lineSpacingMult);

        if (contentView != null) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (fakeBold && contentView != null && contentView.getPaint() != null) {
            contentView.getPaint().setFakeBoldText(true);
        }

        if (maxWidth > 0 && contentView != null) {
            contentView.setMaxWidth(maxWidth);
        }

        if (singleLine && contentView != null) {
            contentView.setSingleLine(true);
            contentView.setEllipsize(TextUtils.TruncateAt.END);
        }

        // Applies the collapsedLines limit to the content view when toggling was enabled by
        // attribute.
        if (toggle) {
            setToggle(true);
        }

        // End ellipsizing is always on, and updateToggleVisibility relies on it: an ellipsis on
        // the last line shows that text was cut off.
        contentView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setContentText(String content) {
        if (contentView == null || toggleView == null) return;

        // Null or empty content shows a single space and returns before resetToggle, so the toggle
        // label and state are left as they were.
        if (Strings.isNullOrEmpty(content)) {
            contentView.setText(" ");
            return;
        }

        // Each new text starts collapsed again with the "展开" label, whatever state the previous
        // text was left in.
        resetToggle();

        // Tabs and line breaks are removed, not turned into spaces, and then every run from "<" to
        // the next ">" is removed. Example: "a<b>x</b>\nc" becomes "axc". Later stages see only
        // this cleaned text.
        SpannableStringBuilder spannableStringBuilder = parseLinks(content.replaceAll("[\\t\\n\\r]", "")
                .replaceAll("<[^>]+>", ""));
        // The stages that rebuild the text copy pieces with subSequence and append, and these keep
        // existing spans, so link spans from parseLinks survive the later stages.
        spannableStringBuilder = parseBold(spannableStringBuilder);
        spannableStringBuilder = parseEmojiCodes(spannableStringBuilder);
        spannableStringBuilder = parseStockTags(spannableStringBuilder);
        spannableStringBuilder = parseTopicTags(spannableStringBuilder);
        // A transparent highlight stops a tapped span from painting a selection background.
        contentView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkTouchListener runs before the TextView's own touch handling. When it returns true
        // over a clickable span, the movement method never sees that event.
        contentView.setOnTouchListener(new LinkTouchListener());
        contentView.setText(spannableStringBuilder);


        // The TextView has no layout until it is first measured. The 18dp minimum height is then
        // applied once, just before drawing, and the listener removes itself.
        if (contentView.getLayout() == null) {
            contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    contentView.setMinHeight((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getContext().getResources().getDisplayMetrics()));
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }

        // Without toggling there is nothing more to do, and the toggle view stays as it is.
        if (!toggle) return;

        // Line count and ellipsis data need a layout, so the visibility check waits for the next
        // pre-draw if there is none yet.
        if (contentView.getLayout() == null) {
            contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    updateToggleVisibility();
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        } else {
            updateToggleVisibility();
        }
    }

    private void updateToggleVisibility() {
        Layout layout = contentView.getLayout();
        if (contentView.getLineCount() <= collapsedLines
                && (layout == null || layout.getEllipsisCount(contentView.getLineCount() - 1) == 0)) {
            // Returns early when the visibility is already correct, so no redundant change is
            // made.
            if (toggleView.getVisibility() == GONE) return;
            toggleView.setVisibility(GONE);
        } else {
            if (toggleView.getVisibility() == VISIBLE) return;
            toggleView.setVisibility(VISIBLE);
        }
    }

    public void setNoCheckHttp(boolean flag) {
        noCheckHttp = flag;
    }

    public void setNoCheckAttention(boolean flag) {
        noCheckAttention = flag;
    }

    public void setNoCheckEmoji(boolean flag) {
        noCheckEmoji = flag;
    }

    public void setNoCheckStock(boolean flag) {
        noCheckStock = flag;
    }

    /**
     * Enabling applies collapsedLines as maxLines, but only when it is positive. Disabling only
     * clears the flag and does not lift a limit that is already set.
     */
    public void setToggle(boolean toggle) {
        this.toggle = toggle;
        if (toggle) {
            if (collapsedLines > 0)
                if (contentView != null)
                    contentView.setMaxLines(collapsedLines);
        }
    }

    /**
     * Call this before setContentText: emoji bitmaps are sized from the text size at the moment
     * they are parsed.
     */
    public void setContentTextSize(int unit, int size) {
        if (contentView != null)
            contentView.setTextSize(unit, size);
    }

    public void setTextColor(int color) {
        if (contentView != null)
            contentView.setTextColor(color);
    }

    /**
     * Works on the plain cleaned string and returns a new builder. When the stage is disabled or
     * nothing matches, the builder holds just the unchanged text.
     */
    private SpannableStringBuilder parseLinks(String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (noCheckHttp) return ssb.append(text);

        // Matches "[label](target)" with non-greedy groups, so each match stops at the first ")"
        // after the "](".
        Pattern urlPattern = Pattern.compile("(?:\\[(.*?)\\]\\((.*?)\\))");
        Matcher matcher = urlPattern.matcher(text);
        ArrayList<Integer> startIndexs = new ArrayList<>();
        ArrayList<Integer> endIndexs = new ArrayList<>();
        ArrayList<Integer> nodeIndexs = new ArrayList<>();
        collectMatches(matcher, startIndexs, endIndexs, false);
        collectLinkSeparators(text, startIndexs, endIndexs, nodeIndexs);

        if (startIndexs.size() == 0) {
            ssb.append(text);
        } else {
            appendLinkSpans(text, startIndexs, endIndexs, nodeIndexs, ssb);
        }

        return ssb;
    }

    //专家文章标注加粗串，Markdown_style
    private SpannableStringBuilder parseBold(SpannableStringBuilder ssb) {
        // Returns the same builder untouched when the stage is disabled or no marker passes the
        // length check.
        if (noCheckAttention) return ssb;

        // Matches "**...**" with no asterisk inside. The length check in collectMatches then drops
        // matches of 5 characters or fewer, so "**x**" stays as literal text.
        Pattern linkPattern = Pattern.compile("\\*\\*[^*]*\\*\\*");
        Matcher matcher = linkPattern.matcher(ssb);
        ArrayList<Integer> startIndexs = new ArrayList<>();
        ArrayList<Integer> endIndexs = new ArrayList<>();
        collectMatches(matcher, startIndexs, endIndexs, true);
        SpannableStringBuilder subssb = new SpannableStringBuilder();
        if (startIndexs.size() != 0) {

            highlightProfessorText(ssb, startIndexs, endIndexs, subssb);
            ssb = subssb;

        }
        return ssb;
    }

    /**
     * Unlike the other stages, this one edits the builder in place: image spans cover the codes
     * without changing the text, so the match indices stay valid.
     */
    private SpannableStringBuilder parseEmojiCodes(SpannableStringBuilder ssb) {
        if (noCheckEmoji) return ssb;

        // Matches a colon, one or more non-colon characters, and a colon, such as ":smile:".
        // Whether a match is a known emoji is decided later by EmojiUtils.
        Pattern emojiPattern = Pattern.compile("[\\:]{1}[^:]+[\\:]{1}");
        Matcher matcher = emojiPattern.matcher(ssb);
        ArrayList<Integer> startIndexs = new ArrayList<>();
        ArrayList<Integer> endIndexs = new ArrayList<>();
        collectMatches(matcher, startIndexs, endIndexs, false);

        if (startIndexs.size() != 0) {
            insertEmojiImages(startIndexs, endIndexs, ssb);
        }

        return ssb;
    }

    //股票标签
    private SpannableStringBuilder parseStockTags(SpannableStringBuilder ssb) {
        if (noCheckStock) return ssb;

        // Matches "@|name|code|@"; the pipe after the name becomes the separator index.
        Pattern urlPattern = Pattern.compile("\\@\\|([^\\|]+)\\|([^\\|]+)\\|\\@");
        Matcher matcher = urlPattern.matcher(ssb);
        ArrayList<Integer> startIndexs = new ArrayList<>();
        ArrayList<Integer> endIndexs = new ArrayList<>();
        ArrayList<Integer> nodeIndexs = new ArrayList<>();
        collectMatches(matcher, startIndexs, endIndexs, false);
        SpannableStringBuilder subssb = new SpannableStringBuilder();
        if (startIndexs.size() != 0) {
            collectPipeSeparators(ssb, startIndexs, endIndexs, nodeIndexs);
            appendStockSpans(ssb, startIndexs, endIndexs, nodeIndexs, subssb);
            ssb = subssb;
        }

        return ssb;
    }

    //专题标签
    private SpannableStringBuilder parseTopicTags(SpannableStringBuilder ssb) {
        // Topic tags are gated by noCheckStock too, so one flag turns off both tag kinds.
        if (noCheckStock) return ssb;

        // Same shape as stock tags, with "#" in place of "@": "#|name|code|#".
        Pattern urlPattern = Pattern.compile("\\#\\|([^\\|]+)\\|([^\\|]+)\\|\\#");
        Matcher matcher = urlPattern.matcher(ssb);
        ArrayList<Integer> startIndexs = new ArrayList<>();
        ArrayList<Integer> endIndexs = new ArrayList<>();
        ArrayList<Integer> nodeIndexs = new ArrayList<>();
        collectMatches(matcher, startIndexs, endIndexs, false);
        SpannableStringBuilder subssb = new SpannableStringBuilder();
        if (startIndexs.size() != 0) {
            collectPipeSeparators(ssb, startIndexs, endIndexs, nodeIndexs);
            // Topic spans also use StockClickListener, so topic clicks arrive through
            // onStockClick.
            appendTopicSpans(ssb, startIndexs, endIndexs, nodeIndexs, subssb);
            ssb = subssb;
        }

        return ssb;
    }

    /**
     * Rebuilds the text from the matches in ascending order: the prefix before the first match,
     * then each link, the gap to the next match, and the tail after the last. This relies on the
     * matches being sorted and non-overlapping. Example: "see [doc](abc) now" gives start 4, node
     * 8 and end 14. "[doc" is appended with a click span over all four characters, and the target
     * is substring(10, 13), which is "abc".
     */
    private void appendLinkSpans(String text, ArrayList<Integer> startIndexs, ArrayList<Integer> endIndexs, ArrayList<Integer> nodeIndexs, SpannableStringBuilder ssb) {
        for (int i = 0; i < startIndexs.size(); i++) {
            Integer start = startIndexs.get(i);
            Integer node = nodeIndexs.get(i);
            Integer end = endIndexs.get(i);
            if (i == 0) {
                ssb.append(text.substring(0, start));// 第一个超链接前的
            }

            int s = ssb.length();
            ssb.append(text.substring(start, node));
            ssb.setSpan(new LinkClickableSpan(new HttpClickListener(text.substring(node + 2, end - 1))), s, s + node - start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The leading "[" is kept in the text only so this image span can draw the link icon
            // in its place.
            ssb.setSpan(new CenteredImageSpan(getContext(), R.mipmap.link_text), s, s + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            if (i + 1 < startIndexs.size()) { // 超链接之间的文字没算计
                start = startIndexs.get(i + 1);
                ssb.append(text.substring(end, start));
            }

            if (i == startIndexs.size() - 1) { // 最后一个超链接后的文字
                ssb.append(text.substring(end, text.length()));
            }
        }
    }

    /**
     * Appends only the name between "@|" and the separator, and passes the code between the
     * separator and "|@" to the listener. Example: "@|AB|123|@" gives start 0, node 4 and end 10,
     * so "AB" is shown and subSequence(5, 8), which is "123", is the code.
     */
    private void appendStockSpans(SpannableStringBuilder text, ArrayList<Integer> startIndexs, ArrayList<Integer> endIndexs, ArrayList<Integer> nodeIndexs, SpannableStringBuilder ssb) {
        for (int i = 0; i < startIndexs.size(); i++) {
            Integer start = startIndexs.get(i);
            Integer node = nodeIndexs.get(i);
            Integer end = endIndexs.get(i);
            if (i == 0) {
                ssb.append(text.subSequence(0, start));// 第一个超链接前的
            }

            int s = ssb.length();
            ssb.append(text.subSequence(start + 2, node));//去掉@|和|@
            ssb.setSpan(new LinkClickableSpan(new StockClickListener(text.subSequence(node + 1, end - 2).toString())), s, s + node - (start + 2), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            if (i + 1 < startIndexs.size()) { // 超链接之间的文字没算计
                start = startIndexs.get(i + 1);
                ssb.append(text.subSequence(end, start));
            }

            if (i == startIndexs.size() - 1) { // 最后一个超链接后的文字
                ssb.append(text.subSequence(end, text.length()));
            }
        }
    }

    /**
     * Same rebuild as appendStockSpans, with two-character "#|" and "|#" markers stripped.
     */
    private void appendTopicSpans(SpannableStringBuilder text, ArrayList<Integer> startIndexs, ArrayList<Integer> endIndexs, ArrayList<Integer> nodeIndexs, SpannableStringBuilder ssb) {
        for (int i = 0; i < startIndexs.size(); i++) {
            Integer start = startIndexs.get(i);
            Integer node = nodeIndexs.get(i);
            Integer end = endIndexs.get(i);
            if (i == 0) {
                ssb.append(text.subSequence(0, start));// 第一个超链接前的
            }

            int s = ssb.length();
            ssb.append(text.subSequence(start + 2, node));//去掉#|和|#
            ssb.setSpan(new LinkClickableSpan(new StockClickListener(text.subSequence(node + 1, end - 2).toString())), s, s + node - (start + 2), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            if (i + 1 < startIndexs.size()) { // 超链接之间的文字没算计
                start = startIndexs.get(i + 1);
                ssb.append(text.subSequence(end, start));
            }

            if (i == startIndexs.size() - 1) { // 最后一个超链接后的文字
                ssb.append(text.subSequence(end, text.length()));
            }
        }
    }


    /**
     * Drops both "**" markers and colors the inner text. Example: "a**bc**d" has start 1 and end
     * 7, giving "a", then "bc" colored over two characters, then "d".
     */
    private void highlightProfessorText(SpannableStringBuilder text, ArrayList<Integer> startIndexs, ArrayList<Integer> endIndexs, SpannableStringBuilder ssb) {
        for (int i = 0; i < startIndexs.size(); i++) {
            Integer start = startIndexs.get(i);
            Integer end = endIndexs.get(i);
            if (i == 0) {
                ssb.append(text.subSequence(0, start));// **前的
            }

            int s = ssb.length();
            ssb.append(text.subSequence(start + 2, end - 2));// **前和**后去掉
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.professor_high_light_color)), s, s + end - 2 - (start + 2), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            if (i + 1 < startIndexs.size()) { // **之间的文字没算计
                start = startIndexs.get(i + 1);
                ssb.append(text.subSequence(end, start));
            }

            if (i == startIndexs.size() - 1) { // 最后一个**后的文字
                ssb.append(text.subSequence(end, text.length()));
            }
        }
    }

    /**
     * getEmojiResId returns -1 for unknown codes, and those stay as plain text. Known codes get a
     * bitmap at 1.3 times the current text size, using integer math: 40px text gives 52px.
     */
    private void insertEmojiImages(ArrayList<Integer> startIndexs, ArrayList<Integer> endIndexs, SpannableStringBuilder ssb) {
        for (int i = 0; i < startIndexs.size(); i++) {
            Integer start = startIndexs.get(i);
            Integer end = endIndexs.get(i);
            int resId = EmojiUtils.getEmojiResId(1, ssb.subSequence(start, end).toString());
            if (resId != -1) {
                int size = (int)contentView.getTextSize() * 13 / 10;
                Bitmap emojiBp = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), resId);
                emojiBp = Bitmap.createScaledBitmap(emojiBp, size, size, true);
                // The image span covers the whole code, so the text is drawn as the single image
                // while the characters stay in the builder.
                ssb.setSpan(new ImageSpan(getContext(), emojiBp), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }

    /**
     * Wraps a plain click listener so the span can be clicked. The instrumentation enter and exit
     * calls surround the forwarded click.
     */
    private class LinkClickableSpan extends ClickableSpan {
        private final View.OnClickListener clickListener;

        public LinkClickableSpan(View.OnClickListener clickListener) {
            super();
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View widget) {
            NBSActionInstrumentation.onClickEventEnter(widget, this);
            clickListener.onClick(widget);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            NBSActionInstrumentation.onClickEventExit();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Links are drawn in the link color without the default underline.
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.h5_url_color));
        }
    }

    /**
     * Maps a touch to a text offset: it removes the total padding, adds the scroll offset, then
     * asks the layout for the line and the horizontal offset.
     */
    public static class LinkTouchListener implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView)v;
            CharSequence text = widget.getText();

            if (text instanceof Spanned) {
                Spanned buffer = (Spanned)text;

                int action = event.getAction();

                // ACTION_DOWN over a span is consumed only so the matching ACTION_UP is delivered
                // here. Only the UP fires the click.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    int x = (int)event.getX();
                    int y = (int)event.getY();

                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    // A zero-width range returns the clickable spans that touch the offset. When
                    // several do, only the first is clicked.
                    ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                    if (link.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            link[0].onClick(widget);
                        }
                        return true;
                    }
                }
            }

            // Touches outside any span, and other actions, fall through to the TextView's normal
            // handling.
            return false;
        }
    }

    /**
     * The target is fixed when the span is built. The callback is read at click time, so it may be
     * registered after the content is set. With no callback the click is only tracked.
     */
    private class HttpClickListener implements View.OnClickListener {
        String httpUrl;

        public HttpClickListener(String url) {
            httpUrl = url;
        }

        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            if (httpClickListener != null) {
                httpClickListener.onHttpClick(httpUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Serves both stock and topic spans; the stored string is the code part of the tag.
     */
    private class StockClickListener implements View.OnClickListener {
        String stockCode;

        public StockClickListener(String httpUrl) {
            this.stockCode = httpUrl;
        }

        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            if (stockClickListener != null) {
                stockClickListener.onStockClick(stockCode);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Package-private callback fields that the click listeners read; null means the click goes
     * nowhere.
     */
    HttpClickCallback httpClickListener;
    StockClickCallback stockClickListener;
    public void setHttpClickListener(HttpClickCallback listener) {
        httpClickListener = listener;
    }

    public void setStockClickListener(StockClickCallback listener) {
        stockClickListener = listener;
    }

    public interface HttpClickCallback {
        public void onHttpClick(String url);
    }

    public interface StockClickCallback {
        public void onStockClick(String stockCode);
    }

    /**
     * Draws the image centred on the text line rather than on the baseline.
     */
    public class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Context context, int resourceId) {
            super(context, resourceId);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            // Takes the midpoint between the ascent and descent lines and subtracts half the
            // drawable height. Example: baseline 100, ascent -40, descent 10 gives a midpoint of
            // 85. A 20px drawable is then drawn from 75 to 95.
            int transY = (y + metrics.descent + y + metrics.ascent) / 2 - drawable.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Adds each match in order to the parallel lists. With the length check, only matches longer
     * than 5 characters are kept.
     */
    private void collectMatches(Matcher matcher, ArrayList<Integer> startIndexs, ArrayList<Integer> endIndexs, boolean hasLengthCheck) {
        while (matcher.find()) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();
            if (hasLengthCheck) {
                if (matchEnd - matchStart > 5) {
                    startIndexs.add(matchStart);
                    endIndexs.add(matchEnd);
                }
                continue;
            }
            startIndexs.add(matchStart);
            endIndexs.add(matchEnd);
        }
    }

    /**
     * Records the position of the last "](" in each match as its separator index, which keeps
     * nodeIndexs aligned with startIndexs.
     */
    private void collectLinkSeparators(String text, ArrayList<Integer> startIndexs, ArrayList<Integer> endIndexs, ArrayList<Integer> nodeIndexs) {
        if (startIndexs.size() != 0 && endIndexs.size() != 0) {
            for (int i = 0; i < startIndexs.size(); i++) {
                String subText = text.substring(startIndexs.get(i), endIndexs.get(i));
                int nodeIndex = subText.lastIndexOf("](");
                nodeIndexs.add(startIndexs.get(i) + nodeIndex);
            }
        }
    }

    private void collectPipeSeparators(SpannableStringBuilder text, ArrayList<Integer> startIndexs, ArrayList<Integer> endIndexs, ArrayList<Integer> nodeIndexs) {
        if (startIndexs.size() != 0 && endIndexs.size() != 0) {
            for (int i = 0; i < startIndexs.size(); i++) {
                String subText = text.subSequence(startIndexs.get(i), endIndexs.get(i)).toString();
                // Searching from offset 2 skips the opening "@|" or "#|", so the pipe found is the
                // one after the name.
                int nodeIndex = subText.indexOf("|", 2);
                nodeIndexs.add(startIndexs.get(i) + nodeIndex);
            }
        }
    }

    /**
     * Re-applies the collapse limit and sets the collapsed label that onExpandClick compares
     * against.
     */
    private void resetToggle() {
        setToggle(toggle);
        toggleView.setText("展开");
        toggleView.setTextColor(getResources().getColor(R.color.h5_url_color));
        toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ggt_ic_optional_spread), null);
    }
}
