/*
 * Checks the live room's question screen. LiveTestServices.answer is given a function from request
 * path to body. Each test builds QuestionActivity with room and period extras, waits with
 * LiveTestServices.waitFor until the fetched data reaches the views, and then reads the list, the
 * ask counter, the progress view or the fragment stack. Values the screen sent are read back
 * through LiveTestServices.field.
 */
package com.soltetec.newstar.module.newlive.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.appframework.FragmentStackHelper;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.newlive.LiveTestServices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    /**
     * The question screen lists the room's questions and the user's remaining asks; a question
     * typed is sent for the room and its period, and one ask fewer remains.
     */
    @Test
    public void aQuestionIsSentForTheRoomAndPeriodAndOneAskFewerRemains() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        User me = new User();
        me.token = "tk";
        me.roomToken = "room-tk";
        me.nickname = "小李";
        // The saved user carries a token, a room token and a nickname, so the screen opens signed
        // in.
        UserHelper.getInstance().saveUser(me, false);
        // Three paths get bodies: the room's questions (one, with id 5), the remaining ask count
        // 3, and a success for sending. The function returns null for every other path.
        LiveTestServices.answer(app, path -> path.endsWith("/userscript.json")
                ? "{\"code\":1,\"data\":[{\"id\":5,\"question\":\"明天怎么看\",\"status\":0,\"askTime\":1700000000000}]}"
                : path.endsWith("/getAskCount.json") ? "{\"code\":1,\"data\":3}"
                : path.endsWith("/sendscript.json") ? "{\"code\":1,\"message\":\"提问成功\"}" : null);
        Intent intent = new Intent(app, QuestionActivity.class)
                .putExtra("roomNo", "r1").putExtra("periodNo", "p1").putExtra("roomName", "早盘直播");
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_question_conversation);
        TextView asks = activity.findViewById(R.id.tv_live_question_num);
        // The question list and the counter are filled by separate requests, so the wait covers
        // both.
        LiveTestServices.waitFor(() -> list.getAdapter().getItemCount() > 0 && asks.getText().length() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("3次机会", asks.getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1600);
        // The row's tv_comment is a ViewGroup whose first child holds the question text.
        assertEquals("明天怎么看", ((TextView) ((android.view.ViewGroup) list.getChildAt(0).findViewById(R.id.tv_comment)).getChildAt(0)).getText().toString());

        QuestionFragment page = (QuestionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // onSendComment is called directly on the fragment in fragment_container instead of typing
        // into its input.
        page.onSendComment("后市如何");
        // The counter drops from 3次机会 to 2次机会 once the send succeeds, and the wait ends there.
        LiveTestServices.waitFor(() -> "2次机会".contentEquals(asks.getText()));
        // The sent request must carry the typed text, plus the r1 and p1 given as intent extras.
        assertEquals("后市如何", LiveTestServices.field("/sendscript.json", "question"));
        assertEquals("r1", LiveTestServices.field("/sendscript.json", "roomNo"));
        assertEquals("p1", LiveTestServices.field("/sendscript.json", "periodNo"));
        assertEquals("2次机会", asks.getText().toString());
    }

    /** A room with no questions yet (a success with no list) leaves the error state for the empty one. */
    @Test
    public void aRoomWithNoQuestionsShowsNoError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveTestServices.answer(app, path -> null);
        Intent intent = new Intent(app, QuestionActivity.class).putExtra("roomNo", "r1").putExtra("periodNo", "p1");
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        // ProgressContent's id comes from another module's R class.
        ProgressContent progress = activity.findViewById(com.soltetec.mars.R.id.progress_content);
        // Waits until the error view is no longer visible, then requires GONE exactly, so
        // INVISIBLE would fail.
        LiveTestServices.waitFor(() -> progress.getErrorView().getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, progress.getErrorView().getVisibility());
    }

    /** The question page is the screen's top fragment, the one that gets its keys and touches first. */
    @Test
    public void theQuestionPageIsTheTopFragment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveTestServices.answer(app, path -> null);
        Intent intent = new Intent(app, QuestionActivity.class).putExtra("roomNo", "r1").putExtra("periodNo", "p1");
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        assertTrue(FragmentStackHelper.getTopFragment(activity.getSupportFragmentManager()) instanceof QuestionFragment);
    }

    /**
     * Clears the responder and signs out the saved user for the next test.
     */
    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
        UserHelper.getInstance().logout();
    }
}
