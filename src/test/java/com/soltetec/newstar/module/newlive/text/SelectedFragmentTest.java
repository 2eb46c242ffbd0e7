/*
 * Checks that a text live room's selected-comments fragment asks the room's listuserView service
 * and lists the commenter's nickname and message. The fragment takes the room number from its
 * "liveroomdata" argument. The fake service answers only that path; the test waits for the
 * adapter, lays out the list and reads the first row.
 */
package com.soltetec.newstar.module.newlive.text;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sina.ggt.httpprovider.RetrofitFactory;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.newlive.LiveTestServices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectedFragmentTest {

    /** The text live room's selected comments (精彩纷呈) list what the service picks for the room. */
    @Test
    public void theTextLiveSelectedListShowsTheRoomsPickedComments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The room number r1 sits in the path here rather than in a query parameter, so matching
        // on the path ending also checks that the argument reached the request.
        LiveTestServices.answer(app, path -> path.endsWith("/r1/listuserView.json")
                ? "{\"code\":0,\"list\":[{\"message\":\"午后看好券商\",\"nickName\":\"老王\",\"messageType\":\"text\",\"createDate\":1700000000000}]}" : null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelectedFragment page = new SelectedFragment();
        Bundle args = new Bundle();
        args.putString("liveroomdata", "r1");
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        SelectedAdapter adapter = (SelectedAdapter) list.getAdapter();
        // The test waits on the adapter's data rather than on the views, because rows only exist
        // after the layout done below.
        LiveTestServices.waitFor(() -> adapter.getData().size() > 0);
        assertEquals(1, adapter.getData().size());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1600);
        assertEquals("老王", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // tv_comment is a ViewGroup, not a TextView; the message is the text of its first child.
        assertEquals("午后看好券商", ((TextView) ((android.view.ViewGroup) list.getChildAt(0).findViewById(R.id.tv_comment)).getChildAt(0)).getText().toString());
    }

    @After
    public void tearDown() {
        // Removes the fake getter so later tests in the same sandbox don't receive this test's
        // answers.
        RetrofitFactory.setParameterGetter(null);
    }
}
