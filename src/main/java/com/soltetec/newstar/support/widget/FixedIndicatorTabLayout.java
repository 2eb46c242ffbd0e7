/*
 * Shows a row of equal-width title TextViews laid over a material TabLayout whose tabs carry no
 * content and only draw the selection indicator. The constructor reads styled attributes, then
 * refresh() rebuilds the titles and creates one empty tab per title. When a tab width is set, it
 * adds margins around each tab so the indicator has that width under each title. Clicking a title
 * moves a ViewPager linked through setupWithViewPager, or selects the matching tab when no pager
 * is linked, and page changes set the selected state of the titles. Tab listener callbacks are
 * forwarded to a single externally set listener.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 禁止滑动居中模式
 */

public class FixedIndicatorTabLayout extends FrameLayout implements TabLayout.OnTabSelectedListener {
    /**
     * Title strings; each entry yields one TextView and one empty tab, in the same order.
     */
    private CharSequence[] titles;
    private int textSize = 30;// 文字大小
    private Drawable tabBackground;
    private ColorStateList textColor;
    private boolean boldText;
    private ViewPager viewPager;
    private FrameLayout tabContainer;
    private LinearLayout titlesContainer;
    private TabLayout tabLayout;
    /**
     * Stays -1 when the attribute is absent; applyIndicator passes it to the TabLayout as is,
     * while the deferred margin pass reapplies it only when positive.
     */
    private int indicatorHeight;// tab下方指示器的高度，设置时用px

    /**
     * Indicator width in px from attributes; a value of 0 or less skips the margin pass in
     * applyIndicator, so tabViews is never filled.
     */
    private int tabWidth = -1;
    /**
     * Tab views collected by applyTabMargins in strip order; setTabSelect clicks them by title
     * index and falls back to getTabAt when this list is empty or too short.
     */
    private List<View> tabViews;
    /**
     * Single receiver of forwarded tab callbacks; each call to setTabSelectedListener replaces it.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;


    public FixedIndicatorTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public FixedIndicatorTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views are inflated before attributes are read because refresh() at the end needs
        // titlesContainer and tabLayout.
        initViews(context);
        // Attributes are read by index into the styleable array; sizes fall back to the initial 30
        // for text size and to -1 for indicator height and tab width.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedIndicatorTabLayout);
        titles = typedArray.getTextArray(6);
        tabBackground = typedArray.getDrawable(0);
        textColor = typedArray.getColorStateList(4);
        boldText = typedArray.getBoolean(3, false);
        textSize = typedArray.getDimensionPixelSize(5, textSize);
        indicatorHeight = typedArray.getDimensionPixelSize(1, -1);
        tabWidth = typedArray.getDimensionPixelSize(2, -1);
        // 通过typedArray.recycle()回收资源
        typedArray.recycle();
        refresh();
    }

    // 初始化小控件
    private void initViews(Context context) {

        LayoutInflater.from(context).inflate(R.layout.fixed_indicator_layout, this, true);
        tabContainer = (FrameLayout) findViewById(R.id.tab_container);
        titlesContainer = (LinearLayout) findViewById(R.id.ll_titles_container);
        tabLayout = (TabLayout) findViewById(R.id.tl);
    }

    // 刷新
    private void refresh() {
        populateTabs();// 初始化
        applyIndicator();// 设置指示器
    }

    // 初始化
    private void populateTabs() {
        // With no titles nothing is rebuilt, so the existing title views stay as they were.
        if (titles != null && titles.length != 0 && titlesContainer != null) {
            if (tabBackground != null) {
                tabContainer.setBackground(tabBackground);
            }
            // Cleared first so that repeated refreshes replace the previous titles rather than
            // append to them.
            titlesContainer.removeAllViews();
            for (int i = 0; i < titles.length; i++) {
                TextView textView = new TextView(getContext());
                // Zero width with weight 1 gives every title an equal share of the row, e.g. with
                // 4 titles each takes a quarter.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(layoutParams);
                if (textColor != null) {
                    textView.setTextColor(textColor);
                }
                if (boldText) {
                    textView.getPaint().setFakeBoldText(true);
                }
                textView.setBackgroundColor(Color.parseColor("#00000000"));
                // Size is applied in raw pixels because textSize came from getDimensionPixelSize.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // The index stored as the tag is what onTabClick turns into a page or tab
                // position.
                textView.setTag(i);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTabClick(textView, v);
                    }
                });
                CharSequence sequence = titles[i];
                textView.setText(sequence);
                titlesContainer.addView(textView);
            }
            // Only the first title is marked selected here; the TabLayout's own selection is not
            // touched.
            if (titlesContainer.getChildCount() != 0) {
                titlesContainer.getChildAt(0).setSelected(true);
            }

        }
    }

    /**
     * With a ViewPager, the page listener added in setupWithViewPager updates the title states;
     * without one, setTabSelect drives both the tab and the titles.
     */
    private void onTabClick(TextView textView, View v) {
        if (viewPager != null) {
            viewPager.setCurrentItem((int) textView.getTag(), true);
        } else {
            setTabSelect(textView.getTag());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setTitles(CharSequence[] titles) {
        //判断是否和原来是一样的，如果是一样的就不更新标题
        boolean sameTitle = true;
        // Titles count as unchanged only when both arrays exist, have equal length and each new
        // entry is non-null and equal to the old one; any other case stores the new array and
        // rebuilds.
        if (this.titles != null && titles != null && this.titles.length == titles.length) {
            for (int i = 0; i < titles.length; i++) {
                sameTitle = titles[i] != null && titles[i].equals(this.titles[i]);
                if (!sameTitle) {
                    break;
                }
            }
            if (sameTitle) {
                return;
            }
        }
        this.titles = titles;
        refresh();
    }

    // 设置指示器
    private void applyIndicator() {
        // Runs on every refresh, so the -1 default also reaches the TabLayout.
        tabLayout.setSelectedTabIndicatorHeight(indicatorHeight);
        addTabs(titles);
        if (tabWidth > 0 && tabLayout != null && titlesContainer.getChildCount() > 0) {
            WindowManager wm = (WindowManager) (getContext().getSystemService(Context.WINDOW_SERVICE));
            if (wm == null) {
                return;
            }
            int width = wm.getDefaultDisplay().getWidth();
            // Splits the screen space left over after the tab widths into a left and a right
            // margin per tab. Example: width 1080, tabWidth 120 and 3 titles give (1080 - 360) / 6
            // = 120, so each slot is 120 + 2 * 120 = 360, a third of the display; integer division
            // drops remainders. The slots line up with the title columns only when this view spans
            // the display width.
            int temp = (width - tabWidth * titlesContainer.getChildCount()) / (titlesContainer.getChildCount() * 2);// 实际上是左右各一半，所以这里是乘以2
            layoutTabMargins(tabLayout, temp, temp);
        }
    }

    // 设置ViewPager
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // The tabs from addTabs are dropped here; TabLayout.setupWithViewPager then rebuilds the
        // tabs from the pager's adapter.
        tabLayout.removeAllTabs();
        if (tabLayout != null && viewPager != null) {
            tabLayout.setupWithViewPager(viewPager);
            // Keeps the titles' selected state in step with the page, for swipes and for the
            // setCurrentItem call in onTabClick alike.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    NBSActionInstrumentation.onPageSelectedEnter(position, this);
                    updateSelection(position);
                    NBSActionInstrumentation.onPageSelectedExit();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Sets the left and right margins of each {@link TabLayout}'s child {@link
     * TabLayout.TabView}
     *
     * @param tabMarginLeft  margin in pixel
     * @param tabMarginRight margin in pixel
     */
    public void layoutTabMargins(TabLayout tabLayout, int tabMarginLeft, int tabMarginRight) {
        // The list is reset now but filled only when the posted runnable runs, so until then
        // setTabSelect finds it empty and uses getTabAt.
        if (tabViews == null) {
            tabViews = new ArrayList<>();
        } else {
            tabViews.clear();
        }
        // Deferred through the view's message queue, so the margins go to whatever tab views the
        // strip holds when the runnable runs.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                applyTabMargins(tabLayout, tabMarginLeft, tabMarginRight);
            }
        });
    }

    /**
     * Apply defined left&right margins to all {@link TabLayout} child views.
     */
    private void applyTabMargins(TabLayout tabLayout, int tabMarginLeft, int tabMarginRight) {
        try {
            // The first child of the TabLayout is taken as the strip that holds one view per tab.
            LinearLayout slidingTabStrip = (LinearLayout) tabLayout.getChildAt(0);
            for (int i = 0; i < slidingTabStrip.getChildCount(); i++) {
                final View tabView = slidingTabStrip.getChildAt(i);
                // The field is looked up but never read; if a tab view's class lacks it,
                // NoSuchFieldException ends the loop, leaving earlier tabs changed and later ones
                // untouched.
                Field field = tabView.getClass().getDeclaredField("mTextView");
                field.setAccessible(true);
                // Padding is cleared so the margins alone set the gap around each tab.
                tabView.setPadding(0, 0, 0, 0);
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                layoutParams.leftMargin = tabMarginLeft;
                layoutParams.rightMargin = tabMarginRight;
                tabView.setLayoutParams(layoutParams);
                tabView.invalidate();
                // Stored in strip order so setTabSelect can click a tab by title index.
                tabViews.add(i, tabView);
            }
            // Reapplied after the relayout, but only when positive; a -1 from attributes is
            // skipped here.
            if (indicatorHeight > 0) {
                tabLayout.setSelectedTabIndicatorHeight(indicatorHeight);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    public void setContentItemColorState(ColorStateList colorState) {
        // The stored color is replaced only if one was set before, so without a color attribute
        // later refreshes keep the default colors; existing titles are recolored whenever
        // colorState is non-null.
        if (textColor != null) {
            textColor = colorState;
        }
        for (int i = 0; i < titlesContainer.getChildCount(); i++) {
            View view = titlesContainer.getChildAt(i);
            if (view instanceof TextView) {
                if (colorState != null) {
                    ((TextView) view).setTextColor(colorState);
                }
            }
        }
    }

    public void setTabSelectedListener(TabLayout.OnTabSelectedListener tabSelectedListener) {
        if (tabLayout != null) {
            // Registers this widget, which forwards each callback to the stored listener and also
            // records selections with analytics tracking.
            tabLayout.addOnTabSelectedListener(this);
            this.tabSelectedListener = tabSelectedListener;
        }
    }

    /**
     * 获取选中位置
     */
    public int getSelectedTabPosition() {
        if (tabLayout != null) {
            return tabLayout.getSelectedTabPosition();
        }
        return -1;
    }


    /**
     * Reached only from a title click when no ViewPager is linked; tags that are not Integer are
     * ignored.
     */
    private void setTabSelect(Object object) {
        if (object instanceof Integer && tabLayout != null) {
            Integer index = (Integer) object;
            if (isTabIndexValid(index)) {
                // Clicking the collected tab view lets the TabLayout select that tab itself; the
                // titles are updated separately because no page listener exists here.
                tabViews.get(index).performClick();
                updateSelection(index);
            } else {
                TabLayout.Tab tab = tabLayout.getTabAt(index);
                if (tab != null) {
                    tab.select();
                    updateSelection(index);
                }
            }
        }
    }

    private boolean isTabIndexValid(Integer index) {
        // True only when 0 <= index < size of a non-empty tabViews; false sends setTabSelect to
        // the getTabAt path.
        return tabViews != null && tabViews.size() != 0 && index >= 0 && index < tabViews.size();
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(tab);
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabUnselected(tab);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabReselected(tab);
        }
    }

    private void addTabs(CharSequence[] titles) {
        if (titles == null || titles.length == 0) {
            return;
        }
        if (tabLayout != null) {
            // Each tab is created empty; the TextViews draw the titles, and keeping the tab count
            // equal to titles.length keeps the indicator positions aligned with them.
            tabLayout.removeAllTabs();
            for (int i = 0; i < titles.length; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tabLayout.addTab(tab);
            }
        }

    }

    private void updateSelection(int position) {
        // Marks one title selected and all others unselected; a position past the child count
        // changes nothing because getChildAt returns null.
        if (titlesContainer != null && titlesContainer.getChildAt(position) != null) {
            titlesContainer.getChildAt(position).setSelected(true);
            for (int i = 0; i < titlesContainer.getChildCount(); i++) {
                if (i != position && titlesContainer.getChildAt(i) != null) {
                    titlesContainer.getChildAt(i).setSelected(false);
                }
            }
        }
    }
}
