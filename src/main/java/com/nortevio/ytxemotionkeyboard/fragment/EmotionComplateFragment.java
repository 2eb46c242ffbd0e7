/*
 * Shows one emoticon group as swipeable pages of grids. onCreateView reads the group from the
 * arguments and returns a bare ViewPager. Then initView, called by the base class once the view
 * exists, splits the group's codes into pages and gives each page its own grid. Each cell tap
 * becomes one EmotionSelectListener call, either a delete or an emoticon code. reset turns the
 * pager back to its first page.
 */
package com.nortevio.ytxemotionkeyboard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.nortevio.ytxemotionkeyboard.adapter.EmojiAdapter;
import com.nortevio.ytxemotionkeyboard.adapter.GridPagerAdapter;
import com.nortevio.ytxemotionkeyboard.type.EmotionType;
import com.nortevio.ytxemotionkeyboard.util.DensityUtils;
import com.nortevio.ytxemotionkeyboard.util.EmojiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoticon panel of one group: pages of 3 rows by 7 cells, each page ending with the delete
 * key. A tapped cell goes to the EmotionSelectListener with the group and the emoticon code.
 */
public class EmotionComplateFragment extends EmojiBaseFragment {

    /**
     * Argument key for the group number; EmotionFragmentFactory.createFragment writes it.
     */
    public static final String EMOTION_MAP_TYPE = "emotion_map_type";
    private static final int COLUMNS = 7;
    private static final int ROWS = 3;

    public interface EmotionSelectListener {
        void onEmotionSelected(EmotionType type, int emotionType, String emotionText);
    }

    private EmotionSelectListener emotionSelectListener;
    private ViewPager viewPager;
    /**
     * Used when no argument is given: the classic group.
     */
    private int emotionType = EmojiUtils.EMOTION_CLASSIC_TYPE;

    public void setEmotionSelectListener(EmotionSelectListener listener) {
        this.emotionSelectListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            emotionType = getArguments().getInt(EMOTION_MAP_TYPE, emotionType);
        }
        // The pager is built in code, so it gets a generated id; the view system saves and
        // restores a view's state only when it has an id.
        viewPager = new ViewPager(inflater.getContext());
        viewPager.setId(View.generateViewId());
        return viewPager;
    }

    @Override
    protected void initView(View rootView) {
        // Each cell is a seventh of the screen width; on a 1080 px screen that is 1080 / 7 = 154
        // px.
        int emojiSize = DensityUtils.getScreenWidth(rootView.getContext()) / COLUMNS;
        List<String> names = EmojiUtils.getEmojiNames(emotionType);
        // Gives 20 codes a page, because the 21st cell of the 3 by 7 grid is kept for the delete
        // key.
        int perPage = COLUMNS * ROWS - 1;
        List<GridView> pages = new ArrayList<>();
        // The isEmpty test makes one empty page even when the group has no codes. With 45 codes
        // the starts are 0, 20 and 40, which gives pages of 20, 20 and 5.
        for (int start = 0; start < names.size() || pages.isEmpty(); start += perPage) {
            pages.add(createGrid(names.subList(start, Math.min(start + perPage, names.size())), emojiSize));
        }
        viewPager.setAdapter(new GridPagerAdapter(pages));
    }

    private GridView createGrid(List<String> names, int emojiSize) {
        GridView gridView = new GridView(getContext());
        gridView.setNumColumns(COLUMNS);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // The subList is copied, so each adapter holds its own list and not a view into the whole
        // group.
        final EmojiAdapter adapter = new EmojiAdapter(new ArrayList<>(names), emojiSize, emotionType);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is read at tap time, so it may be set after the view is built; with
                // none set, taps do nothing.
                if (emotionSelectListener == null) {
                    return;
                }
                // The adapter's last cell is taken as the delete key, which carries no text.
                if (position == adapter.getCount() - 1) {
                    emotionSelectListener.onEmotionSelected(EmotionType.DELATE, emotionType, null);
                } else {
                    emotionSelectListener.onEmotionSelected(EmotionType.EMOJI, emotionType, adapter.getEmojiName(position));
                }
            }
        });
        return gridView;
    }

    /**
     * Back to the first page.
     */
    public void reset() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0, false);
        }
    }
}
