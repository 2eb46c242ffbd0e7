/*
 * Guide overlay driven by a list of GuidePage entries. onFinishInflate adds a close icon and a
 * next button. Each page sets the view's background and places the next button, and each next
 * click advances currentIndex until the pages run out. Finishing, either from the close icon or
 * past the last page, notifies the listener with guideKey, releases the background drawable and
 * hides the view. The view listens to both children's clicks and tells them apart by ids 1001 and
 * 1002.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.soltetec.newstar.R;
import com.soltetec.newstar.support.utils.BitmapUtils;

import java.util.ArrayList;

/**
 * 新手引导图
 */

public class GuideView extends FrameLayout implements View.OnClickListener {

    /**
     * Pages shown in order, with currentIndex as the index; next clicks are ignored while this is
     * null.
     */
    private ArrayList<GuidePage> pages;
    private int currentIndex;
    private GuideViewListener onFinishListener;
    private String guideKey;
    private String title;
    private Button nextButton;

    /**
     * Ids given to the close icon and the next button, checked in onClick.
     */
    int closeId = 1001;
    int nextId = 1002;

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnFinishListener(GuideViewListener listener) {
        this.onFinishListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addCloseButton();
        addNextButton();
    }

    private void addCloseButton() {
        ImageView imageView = new ImageView(getContext());
        imageView.setId(closeId);
        // Width and height both come from guide_close_img_widh, so the icon is square, pinned
        // top-right with top and right margins.
        LayoutParams params = new LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.guide_close_img_widh), getContext().getResources().getDimensionPixelSize(R.dimen.guide_close_img_widh));
        params.setMargins(0, getContext().getResources().getDimensionPixelSize(R.dimen.guide_close_image_margin), getContext().getResources().getDimensionPixelSize(R.dimen.guide_close_image_margin), 0);
        params.gravity = Gravity.RIGHT;
        imageView.setImageResource(R.mipmap.guide_close);
        imageView.setLayoutParams(params);
        addView(imageView);
        imageView.setOnClickListener(this);
    }

    private void addNextButton() {
        nextButton = new Button(getContext());
        nextButton.setId(nextId);
        nextButton.setTextColor(getContext().getResources().getColor(R.color.color_white));
        nextButton.setBackgroundResource(R.drawable.selector_guide_btn);
        nextButton.setTextSize(15);
        nextButton.setGravity(Gravity.CENTER);
        nextButton.setText(getContext().getResources().getString(R.string.permission_alert_next));
        LayoutParams params = new LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.guide_btn_width), getContext().getResources().getDimensionPixelSize(R.dimen.guide_btn_height));
        nextButton.setLayoutParams(params);
        // setButtonPosition casts getLayoutParams, so the setLayoutParams call just above must
        // come first. -1 selects the default bottom-centered placement.
        setButtonPosition(-1, -1);
        addView(nextButton);
        nextButton.setOnClickListener(this);
    }

    private void  showPage(int index) {
        // On the last page the label changes to text_got_it; nothing changes it back.
        if (index == pages.size() - 1) {
            nextButton.setText(getContext().getResources().getString(R.string.text_got_it));
        }
        // Expects pages to be non-null and index to be within its range.
        setButtonPosition(pages.get(index).gravity, pages.get(index).topMargin);
        // The previous background is detached and released before the new page's resource is set.
        clearBackground();
        setBackgroundResource(pages.get(index).backgroundRes);
        setVisibility(VISIBLE);
    }

    private void setButtonPosition(int gravity, int topMargin) {
        LayoutParams layoutParams = (LayoutParams) nextButton.getLayoutParams();
        // If either value is -1, the button falls back to bottom center with the default margin.
        // Otherwise the page gravity is combined with horizontal centering.
        if (gravity == -1 || topMargin == -1) {
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            layoutParams.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.default_guide_btn_bottm_margin);
        } else {
            layoutParams.gravity = gravity | Gravity.CENTER_HORIZONTAL;
            // Only exactly Gravity.TOP uses the value as a top margin; any other gravity uses it
            // as a bottom margin. For example, BOTTOM with 200 gives bottomMargin 200.
            if (gravity == Gravity.TOP) {
                layoutParams.topMargin = topMargin;
            } else {
                layoutParams.bottomMargin = topMargin;
            }
        }
        nextButton.setLayoutParams(layoutParams);
    }

    private void clearBackground() {
        Drawable drawable = getBackground();
        if (drawable != null) {
            // Resource 0 removes the background, so the drawable is no longer attached when
            // recycleDrawable receives it.
            setBackgroundResource(0);
            BitmapUtils.recycleDrawable(drawable);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == nextId && pages != null) {
            // With 3 pages and currentIndex 2, a click makes it 3, which is not below size, so the
            // guide finishes.
            currentIndex++;
            if (currentIndex < pages.size()) {
                showPage(currentIndex);
            } else { //最后一页
                finishGuide();
            }
            if (!TextUtils.isEmpty(title)) {

            }
        }
        if (v.getId() == closeId) {

            finishGuide();
            if (!TextUtils.isEmpty(title)) {

            }
        }
    }

    /**
     * The listener is called before the background is cleared and the view hidden.
     */
    private void finishGuide() {
        if (onFinishListener != null) {
            onFinishListener.onFinish(guideKey);
        }
        clearBackground();
        setVisibility(GONE);
    }

    public interface GuideViewListener {
        void onFinish(String guideKey);
    }

    /**
     * Per-page settings: the background resource, the button gravity (-1 for default), and a pixel
     * margin applied at the top or bottom depending on gravity.
     */
    public static class GuidePage {
        public int backgroundRes;
        public int gravity;
        public int topMargin;
    }
}
