package com.soltetec.newstar.module.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.newstar.R;
import com.soltetec.newstar.provider.mock.MockData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResearchReportDetailActivityTest {

    /** A report's detail opens as the high-score and emotion lists open it, shows its emotion turns and opens their list. */
    @Test
    public void theDetailShowsTheEmotionTurnsAndOpensTheirList() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = ResearchReportDetailActivity.buildIntent(app, MockData.INSTANCE.mockStock());
        ResearchReportDetailActivity activity = Robolectric.buildActivity(ResearchReportDetailActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("股票名称", ((TextView) activity.findViewById(R.id.tv_title_center)).getText().toString());
        RecyclerView turns = activity.findViewById(R.id.rv_report_group);
        assertEquals(5, turns.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_emotion_more).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmotionTurnListActivity.class.getName(), next.getComponent().getClassName());
        EmotionTurnListActivity list = Robolectric.buildActivity(EmotionTurnListActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView years = list.findViewById(R.id.recycler_view);
        assertEquals(MockData.INSTANCE.mockEmotionTurnYears().size(), ((com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter<?>) years.getAdapter()).getItems().size());
    }
}
