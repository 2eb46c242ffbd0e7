package com.soltetec.newstar.liveroom;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.sina.ggt.httpprovider.data.NewLiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopularLiveRoomActivityTest {

    @Test
    public void roomOpensWithTheRoomItIsGiven() {
        Context context = RuntimeEnvironment.getApplication();
        NewLiveRoom room = new NewLiveRoom();
        room.setTitle("room title");
        Intent intent = PopularLiveRoomActivity.createIntent(context, "other", "r1", "p1", room, null);
        PopularLiveRoomActivity activity = Robolectric.buildActivity(PopularLiveRoomActivity.class, intent)
                .setup().get();
        assertEquals("r1", activity.getRoomId());
        assertEquals("p1", activity.getPeriodNo());
        TextView title = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("room title", title.getText().toString());
    }
}
