/*
 * Draws one horizontal line per ViewPager page, highlights the current page, and sizes itself to
 * fit the lines. It registers as the pager's page-change listener and tracks the selected page in
 * mCurrentPage. Every callback is passed on to an optional outer listener. Lines default to 12 dp
 * long, gaps to 8 dp and strokes to 2 dp. Both paints start with Paint's default colour, so the
 * current line stands out only after a caller or subclass sets colours.
 */
package com.soltetec.newstar.base.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.PageIndicator;

/**
 * A line a page, the current page's in the selected paint, following the ViewPager it is given.
 * Its fields are open to subclasses that draw the lines their own way.
 */
public class CustomLinePageIndicator extends View implements PageIndicator {

    protected final Paint mPaintUnselected = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected ViewPager mViewPager;
    protected ViewPager.OnPageChangeListener mListener;
    protected int mCurrentPage;
    /**
     * True centres the row in the padded width; false starts the row at the left padding.
     */
    protected boolean mCentered = true;
    protected float mLineWidth;
    protected float mGapWidth;
    protected float mStrokeWidth;

    public CustomLinePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLinePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // dp converted to px; on a density-3 screen, lines are 36 px, gaps 24 px and strokes 6 px.
        float density = context.getResources().getDisplayMetrics().density;
        mLineWidth = 12 * density;
        mGapWidth = 8 * density;
        mStrokeWidth = 2 * density;
        mPaintSelected.setStrokeWidth(mStrokeWidth);
        mPaintUnselected.setStrokeWidth(mStrokeWidth);
    }

    private int count() {
        // Zero when no pager is bound or the pager has no adapter, so onDraw draws nothing and
        // onMeasure asks only for the padding.
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        // The row spans count lines plus count − 1 gaps. For example, 3 pages at density 1 take 3
        // × 20 − 8 = 52 px, and centring shifts the start by half the spare room.
        float lineAndGap = mLineWidth + mGapWidth;
        float left = getPaddingLeft();
        if (mCentered) {
            left += (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f - (count * lineAndGap - mGapWidth) / 2f;
        }
        // Lines run through the vertical centre, with the stroke width spread evenly above and
        // below.
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float x = left + i * lineAndGap;
            canvas.drawLine(x, y, x + mLineWidth, y, i == mCurrentPage ? mPaintSelected : mPaintUnselected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        // The width matches the drawn row, for example padding plus 52 px for 3 pages at density
        // 1. The height is padding plus one stroke. resolveSize lets an exact or at-most spec from
        // the parent override or cap these.
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + count * mLineWidth + Math.max(0, count - 1) * mGapWidth);
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + mStrokeWidth);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing, so this listener is never added to it twice.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            // Detaches from the previous pager so its page changes stop moving this indicator.
            mViewPager.removeOnPageChangeListener(this);
        }
        // An adapter is required at binding; count() still copes if it is removed later.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = view.getCurrentItem();
        // The page count may differ, so both the size and the drawing are redone.
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        // Binds first, because setCurrentItem throws when no pager is bound.
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        // The pager calls onPageSelected only when the item actually changes; setting mCurrentPage
        // here also covers the case where no callback comes.
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Only one outer listener is kept; a new one replaces the old, and null stops forwarding.
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // Call this after the adapter's page count changes, so the width and the lines follow.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll progress is only forwarded; the highlight moves on selection, not during a drag.
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The highlight follows the pager's selection, whether it comes from a swipe or from
        // setCurrentItem.
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
