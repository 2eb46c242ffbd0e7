/*
 * Implements a tab that selects a chart line type, shows its label with an optional down arrow and
 * a "new" badge, and changes look when selected. The line type, text, group and new flags and the
 * index name come from XML attributes and can be changed later through setters. The background is
 * a StateListDrawable whose selected state is a cached, themed TabShape with a centered bottom
 * bar. setSelected restyles the text, and for group tabs it brings back the XML text once the tab
 * is deselected. setContentText shows the chosen sub-type's name while a group tab is selected.
 * setTopRightImage starts a three-second Rx timer that replays a one-loop GIF on the badge until
 * the view is detached.
 */
package com.nortevio.stock.chart.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.Shape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.DensityUtil;
import com.nortevio.stock.chart.model.LineType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LineTypeTab extends RelativeLayout {

    /**
     * Raw string from XML or setLineType; getLineType converts it through LineType.fromValue on
     * every call.
     */
    private String lineType;
    private String lineTypeText;
    /**
     * The XML text kept aside so a group tab can go back to it after setContentText has replaced
     * the label.
     */
    private String defaultText;
    private boolean groupFlag;
    private boolean newFlag;
    private TextView textView;
    private ImageView downArrow;
    private ImageView newIcon;
    private float textWidth;
    private Drawable selectedDrawable;
    private Drawable normalDrawable;
    /**
     * readAttributes overwrites this default with the XML value, which may be null, so
     * getCurrentIndex falls back to "MA" for null or empty.
     */
    private String index = "MA";
    /**
     * Labels that setContentText uses; a type missing from this map gets a fallback label instead.
     */
    Map<LineType, String> lineTypeNames = new HashMap<>();

    public LineTypeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineTypeNames.put(LineType.avg, "分时");
        lineTypeNames.put(LineType.avg5d, "五日");
        lineTypeNames.put(LineType.k1d, "日k");
        lineTypeNames.put(LineType.k1w, "周k");
        lineTypeNames.put(LineType.k1M, "月k");
        lineTypeNames.put(LineType.k1m, "1分");
        lineTypeNames.put(LineType.k5m, "5分");
        lineTypeNames.put(LineType.k15m, "15分");
        lineTypeNames.put(LineType.k30m, "30分");
        lineTypeNames.put(LineType.k60m, "60分");
        initView(attrs, 0);
    }

    /**
     * Only stores the value; the displayed text does not change.
     */
    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    /**
     * Replaces both the stored text and the shown text; the stored copy is also what initViews
     * would display.
     */
    public void setLineTypeText(String text) {
        this.lineTypeText = text;
        if (null != textView) {
            textView.setText(text);
        }
    }

    public LineType getLineType() {
        return LineType.fromValue(lineType);
    }

    public String getCurrentIndex() {
        return TextUtils.isEmpty(index) ? "MA" : index;
    }

    public void setCurrentIndex(String index) {
        this.index = index;
    }

    /**
     * Drops the cached selected drawable so the next updateBackground rebuilds it from the current
     * theme and orientation; normalDrawable stays cached.
     */
    public void resetDrawables() {
        selectedDrawable = null;
        updateBackground();
        updateTextStyle();
    }

    private void initView(AttributeSet attrs, int defStyle) {
        // 16dp is the width of the bottom bar that TabShape centers under the text.
        textWidth = DensityUtil.dpToPx(getResources(), 16);
        // Lets child views draw past this layout's bounds.
        setClipChildren(false);
        setClipToPadding(false);

        readAttributes(attrs, defStyle);
        initViews();
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        // The TypedArray is recycled in the finally block even if a read throws.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LineTypeTab, defStyle, 0);
        try {
            lineType = array.getString(R.styleable.LineTypeTab_lineType);
            // A missing text attribute yields null for both lineTypeText and defaultText.
            lineTypeText = defaultText = array.getString(R.styleable.LineTypeTab_lineTypeText);
            groupFlag = array.getBoolean(R.styleable.LineTypeTab_isGroup, false);
            newFlag = array.getBoolean(R.styleable.LineTypeTab_isNew, false);
            index = array.getString(R.styleable.LineTypeTab_index);
        } finally {
            array.recycle();
        }
    }


    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_stock_line_type, this);
        textView = ((TextView) findViewById(R.id.tv_text));
        downArrow = ((ImageView) findViewById(R.id.iv_down));
        newIcon = ((ImageView) findViewById(R.id.iv_new));
        // The HTZ style gets one badge image, and every other style gets the other.
        if (ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ) {
            newIcon.setImageResource(R.drawable.ic_new);
        } else {
            newIcon.setImageResource(R.drawable.ic_new_dk);
        }
        textView.setText(lineTypeText);
        if (groupFlag) {
            downArrow.setVisibility(VISIBLE);
        }
        if (newFlag) {
            newIcon.setVisibility(VISIBLE);
        }
        // Runs last because updateTextStyle needs textView to be looked up already.
        resetDrawables();
    }

    /**
     * True shows the up arrow, and false shows the down arrow.
     */
    public void setDownView(boolean isFlat) {
        downArrow.setImageResource(isFlat ? R.mipmap.ic_line_type_up : R.mipmap.ic_line_type_down);
    }

    /**
     * Forces the badge visible, then ticks immediately and every three seconds after that on the
     * main thread. Each tick loads resId as a GIF into newIcon with a loop count of 1, so the
     * animation plays once per tick. Errors and completion are ignored.
     */
    public void setTopRightImage(final int resId) {
        newFlag = true;
        newIcon.setVisibility(VISIBLE);
        timerSubscription = Observable.interval(0, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object aLong) {
                        loadIcon((Long) aLong);
                    }

                    public void loadIcon(Long aLong) {
                        Glide.with(getContext()).asGif().load(Integer.valueOf(resId)).listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide go on and set the drawable into
                                // newIcon.
                                resource.setLoopCount(1);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                return false;
                            }
                        }).into(newIcon);

                    }
                });

    }

    Subscription timerSubscription = null;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != timerSubscription && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    /**
     * The background is rebuilt for the new size.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBackground();
    }

    /**
     * A StateListDrawable uses the first state set that matches, so the empty set, which matches
     * any state, has to come after the selected one.
     */
    private void updateBackground() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, getSelectedDrawable());
        drawable.addState(new int[]{}, getDrawable());
        setBackgroundDrawable(drawable);
    }

    /**
     * Order matters: updateTextStyle applies the theme's bold flag, and setTextBold(selected) then
     * overrides it, so the final weight follows selection.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateTextStyle();
        restoreDefaultText();
        setTextBold(selected);
    }

    public boolean isGroup() {
        return groupFlag;
    }

    /**
     * Built once and cached, with the orientation read at build time, so a rotation needs
     * resetDrawables before the new value is used.
     */
    private Drawable getSelectedDrawable() {
        if (selectedDrawable == null) {
            boolean isVertical = isPortrait();
            TabShape shape = new TabShape();
            shape.setFillColor(ChartTheme.current.minuteTheme.selectedColor);
            shape.setCornerRadius(DensityUtil.dpToPx(getResources(), ChartTheme.current.minuteTheme.cornerRadius));
            shape.setBottomColor(ChartTheme.current.minuteTheme.bottomColor);
            shape.setBottomHeight(ChartTheme.current.minuteTheme.bottomHeight);
            shape.setHighlighted(isVertical);
            selectedDrawable = new ShapeDrawable(shape);
        }
        return selectedDrawable;
    }


    /**
     * Draws a bottomHeight-dp bar in bottomColor along the shape's bottom edge, centered and
     * textWidth wide. For example, with a width of 60px and textWidth of 48px (16dp at 3x density)
     * the inset is 6, so the bar spans 6 to 54; if textWidth is not smaller than the width, the
     * bar spans the full width.
     */
    class TabShape extends Shape {
        int baseColor;
        int fillColor;
        float cornerRadius;
        int bottomColor;
        float bottomHeight;
        boolean highlighted;

        public void setBottomColor(int bottomColor) {
            this.bottomColor = bottomColor;
        }

        public void setBottomHeight(float bottomHeight) {
            this.bottomHeight = bottomHeight;
        }

        public void setFillColor(int fillColor) {
            this.fillColor = fillColor;
        }

        public void setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
        }

        public void setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setColor(baseColor);
            paint.setColor(fillColor);

            //画底部
            paint.setColor(bottomColor);
            // bottomHeight is in dp and is converted at draw time, then measured up from the
            // shape's bottom edge.
            float top = getHeight() - DensityUtil.dpToPx(getResources(), bottomHeight);
            if (textWidth < getWidth()) {
                float inset = (getWidth() - textWidth) / 2;
                canvas.drawRect(inset, top, getWidth() - inset, getHeight(), paint);
            } else {
                canvas.drawRect(0, top, getWidth(), getHeight(), paint);
            }
        }
    }

    /**
     * Builds and caches a shape that fills the theme background and then draws a strip in
     * selectedColor along the view's bottom.
     */
    private Drawable getDrawable() {
        if (normalDrawable == null) {
            normalDrawable = new ShapeDrawable(new Shape() {
                @Override
                public void draw(Canvas canvas, Paint paint) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAntiAlias(true);
                    int baseColor = ChartTheme.current.minuteTheme.backgroundColor;
                    paint.setColor(baseColor);
                    canvas.drawRect(0, 0, getWidth(), getBottom(), paint);
                    paint.setColor(ChartTheme.current.minuteTheme.selectedColor);
                    // The strip is half the candle border width: a 1dp border at density 2 gives
                    // 2px, so the strip is 1px tall.
                    canvas.drawRect(0, getBottom() - DensityUtil.dpToPx(getResources(), ChartTheme.current.candleTheme.borderWidth) / 2, getWidth(), getBottom(), paint);
                }
            });
        }
        return null;
    }


    /**
     * The color follows selection, but the bold flag comes from the theme alone; setSelected
     * overrides the weight afterwards.
     */
    private void updateTextStyle() {
        if (isSelected()) {
            setTextColor(ChartTheme.current.minuteTheme.selectedTextColor);
        } else {
            setTextColor(ChartTheme.current.minuteTheme.textColor);
        }
        setTextBold(ChartTheme.current.minuteTheme.boldSelected);

    }

    private void setTextColor(int color) {
        textView.setTextColor(color);
    }

    private void setTextBold(boolean bold) {
        textView.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    protected boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }


    /**
     * Only an unselected group tab goes back to its XML text, and a null default leaves the
     * current text unchanged.
     */
    private void restoreDefaultText() {
        if (isGroup() && !isSelected()) {
            if (textView != null && defaultText != null) {
                textView.setText(defaultText);
            }
        }
    }

    /**
     * Acts only while a group tab is selected. It shows the mapped name for the type, or the
     * fallback minute label for a type that has no entry.
     */
    public void setContentText(LineType type) {
        if (groupFlag && isSelected()) {
            String text = lineTypeNames.get(type);
            if (text == null) {
                text = "分钟";
            }
            setLineTypeText(text);
        }
    }
}
