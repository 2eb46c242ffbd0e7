/*
 * Builds a ChatListAdapter over two comments inside a RecyclerView and binds one view holder
 * twice, as recycling would. The first bind is a text_json message; the second is a link_news
 * message whose JSON content has dataType 5 and a title. After the second bind, the row's content
 * view must show only the new sender with nothing left over.
 */
package com.soltetec.newstar.liveroom.livemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sina.ggt.httpprovider.data.NewLiveComment;
import com.soltetec.newstar.liveroom.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatListAdapterTest {

    /**
     * A chat row that showed a picture-and-text message (tappable), reused for a news link that is
     * neither article nor video, keeps neither the tap nor the text of the earlier message.
     */
    @Test
    public void aReusedRowKeepsNeitherTheTapNorTheTextOfItsEarlierMessage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewLiveComment picture = new NewLiveComment();
        picture.setMessageType("text_json");
        picture.setUserName("小张");
        NewLiveComment link = new NewLiveComment();
        link.setMessageType("link_news");
        link.setContent("{\"dataType\":5,\"title\":\"早报\"}");
        link.setUserName("小王");
        ChatListAdapter adapter = new ChatListAdapter();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // The list is wrapped in an ArrayList, so the adapter gets a resizable list rather than
        // the fixed-size one from Arrays.asList.
        adapter.setNewData(new ArrayList<>(Arrays.asList(picture, link)));

        // The holder is created for row 0's view type and bound by hand. Binding the same holder
        // to position 1 next reproduces reuse without any scrolling.
        BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        TextView content = row.getView(R.id.tv_content);
        // The text_json row has a click listener and the "[图文]" label.
        assertTrue(content.hasOnClickListeners());
        assertTrue(content.getText().toString().contains("[图文]"));

        adapter.onBindViewHolder(row, 1);
        // After rebinding to the link, the listener is gone and the text is just the sender and
        // the colon. So a link of dataType 5 adds no text of its own, and nothing from the earlier
        // message stays behind.
        assertFalse(content.hasOnClickListeners());
        assertEquals("小王：", content.getText().toString());
    }
}
