/*
 * Rotating live-text ticker. setNewLiveTexts starts or stops a Handler loop. Every 2500 ms the
 * loop fills the switcher's hidden child with the next text's content, speaker name and formatted
 * time, then flips to it. currentIndex grows on each flip and is wrapped by the list size, so the
 * texts cycle. The running flag keeps start from posting a second loop.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.sina.ggt.httpprovider.data.NewLiveText;

import java.util.List;

/**
 * 滚动直播文字
 */
public class HomeItemViewSwitcher extends ViewSwitcher {

    /**
     * Handler created with the constructing thread's looper, so the runnable runs on that thread.
     */
    private Handler handler = new Handler();
    private List<NewLiveText> liveTexts;

    private int currentIndex;

    /**
     * The runnable reposts itself only while running. stop clears the flag and removes any pending
     * post, which ends the loop.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
            if (isRunning()) {
                handler.postDelayed(scrollRunnable, 2500);
            }
        }
    };
    private boolean running;

    public HomeItemViewSwitcher(final Context context, AttributeSet attrset) {
        super(context, attrset);
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                // The factory supplies the two children the switcher alternates between.
                return LayoutInflater.from(context).inflate(R.layout.switcher_home_text_live, null);
            }
        });
    }

    public void setNewLiveTexts(List<NewLiveText> liveTexts) {
        this.liveTexts = liveTexts;
        // A null or empty list stops scrolling. A new list while already running keeps the current
        // timer and currentIndex.
        if (liveTexts == null || liveTexts.isEmpty()) {
            stop();
        } else {
            start();
        }
    }

    private int getLiveTextIndex(int index) {
        if (liveTexts == null || liveTexts.isEmpty()) {
            return 0;
        }
        // With 3 texts, index 7 maps to 7 % 3 = 1.
        return index % liveTexts.size();
    }

    public NewLiveText getLiveText(int index) {
        int position = getLiveTextIndex(index);
        NewLiveText liveText = null;
        // The size check covers the empty case, where getLiveTextIndex returns 0.
        if (liveTexts != null && liveTexts.size() > position) {
            liveText = liveTexts.get(position);
        }
        return liveText;
    }

    @Override
    public void showNext() {
        View view = getNextView();
        NewLiveText liveText = getLiveText(currentIndex);
        // Without a text, the next view keeps its previous contents, but the flip still happens.
        if (liveText != null) {
            PatternTextView tvContent = view.findViewById(R.id.tv_live_text);
            tvContent.setContentText(liveText.content);
            TextView tvName = view.findViewById(com.soltetec.mars.R.id.tv_name);
            tvName.setText(liveText.professor.name);
            TextView tvTime = view.findViewById(R.id.tv_live_time);
            tvTime.setText(DateFormatUtils.convertIsoTime(liveText.createdAt));
        }
        currentIndex++;
        super.showNext();
    }

    public boolean  isRunning() {
        return running;
    }

    public void start() {
        // Calling start while running does nothing, so at most one post is pending at a time.
        if (!running) {
            running = true;
            handler.postDelayed(scrollRunnable, 2500);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(scrollRunnable);
    }
}
