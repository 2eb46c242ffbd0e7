/*
 * Renders message text into a TextView with emoji images, clickable stock mentions and an optional
 * title icon, and opens a stock detail screen when a mention is tapped. Each public setter funnels
 * into renderText with a builder that is either empty or already carries a colored prefix.
 * renderText first turns emoji codes into image spans. It then replaces each stock marker, a JSON
 * object between the U+2198 and U+2199 characters, with its display text, colors it and attaches a
 * click that calls openStockDetail. ClickSpanMovementMethod gives those clickable spans a gray
 * pressed state and fires their click on release.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.nortevio.logutil.LogUtil;
import com.nortevio.ytxemotionkeyboard.util.EmojiUtils;
import com.lorneza.data.Stock;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.TopIconSpan;
import com.soltetec.newstar.module.contact.detail.chart.ChartDetailActivity;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointStockInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonSpan;

/**
 * @Description: 生成局部文本颜色变化文本视图
 */
public class TextSpanUtils {

    /**
     * 带有部分文字变色功能
     *
     * @param context   上下文
     * @param spanColor 自定义颜色
     * @param textView  需要变色的TextView
     * @param spanText  文字内容
     * @param defaultColorText 需要拼接的关注符号内容
     */
    public static void setColoredPrefixText(Context context, @ColorRes int spanColor,
                                            TextView textView, String spanText, String defaultColorText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(defaultColorText)) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(defaultColorText);
            // Only the part between the first two and the last two characters is colored; for
            // example, a 6-character prefix is colored from index 2 to 4. Non-empty text shorter
            // than 4 characters gives an end before the start, which setSpan rejects, and this
            // call sits outside renderText's catch.
            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, spanColor)),
                    2, defaultColorText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(stringBuilder);
            //保留两位空格
        }

        // The prefix is already in the builder, so the message is appended after it and every
        // later offset includes the prefix.
        renderText(context, textView, spanText, spannableStringBuilder, 0, false, "");
    }

    /**
     * 带有部分文字的默认颜色文字显示效果
     */
    public static void setDefaultColorText(Context context, TextView textView, String spanText, String defaultText) {
        setColoredPrefixText(context, R.color.stock_bar_detail_576C95, textView, spanText, defaultText);
    }

    /**
     * 带有表情文字功能
     *
     * @param context  上下文
     * @param textView 需要变色的TextView
     * @param message  文字内容
     */
    public static void setEmoticonText(Context context, TextView textView, String message) {
        renderText(context, textView, message, new SpannableStringBuilder(), 0, false, "");
    }

    public static void setViewPointText(Context context, TextView textView, String message, int menuId, boolean hasTitle, String source) {
        // menuId is used only when hasTitle is true, and source is passed on to the detail screens
        // that stock clicks open.
        renderText(context, textView, message, new SpannableStringBuilder(), menuId, hasTitle, source);
    }

    private static void renderText(Context context, TextView textView, String message, SpannableStringBuilder spannableStringBuilder, int menuId, boolean hasTitle, String source) {
        try {
            // Any exception from here through setText is logged and leaves the TextView's previous
            // text in place.
            spannableStringBuilder.append(message);

            //表情解析
            Pattern pattern = Pattern.compile(EmojiUtils.EMOTION_REGEX);
            Matcher matcher = pattern.matcher(spannableStringBuilder.toString());
            // Matching runs on a snapshot of the text, but the positions stay valid because emoji
            // spans cover text without changing its length.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                int imgRes = EmojiUtils.getEmojiResId(EmojiUtils.EMOTION_CLASSIC_TYPE, spannableStringBuilder.toString().substring(start, end));
                Drawable drawable = context.getResources().getDrawable(imgRes);
                if (drawable != null) {
                    int w, h;
                    // A font height of -1 falls back to the drawable's intrinsic size; otherwise
                    // the image becomes a square the size of the font height.
                    if (EmoticonsKeyboardUtils.getFontHeight(textView) == -1) {
                        //使用图标自身的大小
                        w = drawable.getIntrinsicHeight();
                        h = drawable.getIntrinsicWidth();
                    } else {
                        w = EmoticonsKeyboardUtils.getFontHeight(textView);
                        h = EmoticonsKeyboardUtils.getFontHeight(textView);
                    }
                    drawable.setBounds(0, 0, w, h);
                }
                spannableStringBuilder.setSpan(new EmoticonSpan(drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 让里面的内容可点击
            textView.setMovementMethod(ClickSpanMovementMethod.getInstance());

            //股票解析
            pattern = Pattern.compile("[\u2198](.*?)[\u2199]");
            matcher = pattern.matcher(spannableStringBuilder.toString());
            // The matcher reads a snapshot taken before any replacement, so intervalLength tracks
            // how much shorter the builder has become and shifts each snapshot index back into the
            // live text.
            int intervalLength = 0;

            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();

                // The +1 and -1 drop the two marker characters, leaving only the JSON between
                // them.
                String key = spannableStringBuilder.toString().substring(start - intervalLength + 1, end - intervalLength - 1);
                Gson gson = new Gson();
                final ViewPointStockInfo stockInfo = NBSGsonInstrumentation.fromJson(gson, key, ViewPointStockInfo.class);

                String des = stockInfo.getText();
                // The whole marked section, markers included, is replaced by the stock's display
                // text, which is then colored and made clickable over exactly its own length.
                spannableStringBuilder.replace(start - intervalLength, end - intervalLength, des);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_blue)),
                        start - intervalLength, start - intervalLength + des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        NBSActionInstrumentation.onClickEventEnter(widget, this);
                        TextSpanUtils.openStockDetail(context, stockInfo, source);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        NBSActionInstrumentation.onClickEventExit();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, start - intervalLength, start - intervalLength + des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The section was the key plus 2 marker characters and became des. For example, a
                // 30-character key shown as 3 characters shrinks the text by 29, so a later match
                // at snapshot index 50 sits at index 21 in the builder.
                intervalLength += (key.length() - des.length() + 2);
            }

            // title逻辑
            if (hasTitle) {
                TopIconSpan span = new TopIconSpan(context, menuId);
                // The icon span covers the first character of the builder, so when a prefix was
                // added it lands on the prefix rather than the message.
                spannableStringBuilder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // A transparent highlight color hides the default tap highlight, leaving the
            // background spans set by ClickSpanMovementMethod as the only press feedback.
            textView.setHighlightColor(ContextCompat.getColor(context, R.color.color_tran));
            textView.setText(spannableStringBuilder);
        } catch (Exception e) {
            LogUtil.error(e.toString());
        }
    }

    public static void openStockDetail(Context context, ViewPointStockInfo stockInfo, String source) {
        // A missing info object or an empty symbol means there is nothing to open, so taps on such
        // mentions do nothing.
        if (stockInfo == null || TextUtils.isEmpty(stockInfo.getSymbol())) {
            return;
        }
        Stock stock = new Stock();
        stock.name = stockInfo.getStockName();
        stock.market = stockInfo.getMarket();
        stock.symbol = stockInfo.getSymbol();

        // The market code picks the screen. US and HK index codes are converted before the
        // quotation screen opens, the isSsgeCode branch opens a chart screen by symbol alone, and
        // every other code opens the quotation screen with the plain stock.
        if (StockConverter.isUsIndexCode(stock.getMarketCode())) {
            context.startActivity(QuotationDetailActivity.buildIntent(context, StockConverter.toUsIndex(stock), source));
        } else if (StockConverter.isHkIndexCode(stock.getMarketCode())) {
            context.startActivity(QuotationDetailActivity.buildIntent(context, StockConverter.toHkIndex(stock), source));
        } else if (StockConverter.isSsgeCode(stock.getMarketCode())) {
            context.startActivity(ChartDetailActivity.createIntent(context, stock.symbol, source));
        } else {
            context.startActivity(QuotationDetailActivity.buildIntent(context, (Object) stock, source));
        }
    }

    /**
     * 按下可点击区域时显示背景高亮，抬起时触发点击
     */
    public static class ClickSpanMovementMethod extends LinkMovementMethod {

        private static LinkMovementMethod sInstance;

        /**
         * The instance is created lazily on first use and shared by every TextView that renderText
         * sets up.
         */
        public static MovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new ClickSpanMovementMethod();
            }

            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN ||
                    action == MotionEvent.ACTION_MOVE) {

                int x = (int) event.getX();
                int y = (int) event.getY();

                // Removing the padding and adding the scroll turns the touch point into layout
                // coordinates, from which the line and the character offset under the finger are
                // found.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] clickableSpan = buffer.getSpans(off, off, ClickableSpan.class);

                // Only the first span at the offset is used. DOWN paints it gray and selects it,
                // UP fires the click and then clears both, and MOVE clears them so a drag shows no
                // pressed state.
                if (clickableSpan.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        clickableSpan[0].onClick(widget);
                        buffer.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), buffer.getSpanStart(clickableSpan[0]), buffer.getSpanEnd(clickableSpan[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Selection.removeSelection(buffer);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        buffer.setSpan(new BackgroundColorSpan(Color.GRAY), buffer.getSpanStart(clickableSpan[0]), buffer.getSpanEnd(clickableSpan[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Selection.setSelection(buffer, buffer.getSpanStart(clickableSpan[0]), buffer.getSpanEnd(clickableSpan[0]));
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        buffer.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), buffer.getSpanStart(clickableSpan[0]), buffer.getSpanEnd(clickableSpan[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Selection.removeSelection(buffer);
                    }
                    // Returning true consumes events over a span; elsewhere the selection is
                    // cleared and false is returned without falling back to LinkMovementMethod's
                    // own handling.
                    return true;
                } else {
                    Selection.removeSelection(buffer);
                }
            }
            return false;
        }

    }
}
