/*
 * Inflates the big-V live item layout into this frame and forwards clicks on its inner container
 * to a listener. The callback is chosen from the room's two properties, text or video and live or
 * recorded, giving four cases. With no room, or a combination none of the checks match, the click
 * still reaches the tracking calls but no callback runs.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.LiveRoom;
import com.sina.ggt.httpprovider.data.e.LiveRoomType;
import com.sina.ggt.httpprovider.data.e.LiveType;

public class BigVItem extends FrameLayout {

    private FrameLayout rootContainer;

    private LiveRoom liveRoom;

    private OnItemClickListener itemClickListener;

    public BigVItem(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BigVItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.item_big_v_live, this, true);
        // The click listener sits on this inner container from the inflated layout, not on the
        // BigVItem itself.
        rootContainer = (FrameLayout) findViewById(R.id.fake_root_container);
        rootContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each path, including the early returns, pairs this enter call with an exit call
                // and reports the click to the tracker.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The four checks test exclusive combinations in turn, and the first match returns
                // before the others run.
                if (liveRoom != null
                        && liveRoom.liveRoomType == LiveRoomType.TEXT
                        && liveRoom.type == LiveType.LIVE) {
                    if (itemClickListener != null) {
                        itemClickListener.onTextLiveClick(liveRoom);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                if (liveRoom != null
                        && liveRoom.liveRoomType == LiveRoomType.TEXT
                        && liveRoom.type == LiveType.RECORDED) {
                    if (itemClickListener != null) {
                        itemClickListener.onTextRecordedClick(liveRoom);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                if (liveRoom != null
                        && liveRoom.liveRoomType == LiveRoomType.VIDEO
                        && liveRoom.type == LiveType.LIVE) {
                    if (itemClickListener != null) {
                        itemClickListener.onVideoLiveClick(liveRoom);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                if (liveRoom != null
                        && liveRoom.liveRoomType == LiveRoomType.VIDEO
                        && liveRoom.type == LiveType.RECORDED) {
                    if (itemClickListener != null) {
                        itemClickListener.onVideoRecordedClick(liveRoom);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * May be null; clicks then only run the tracking calls.
     */
    public void setItemClick(OnItemClickListener l) {
        itemClickListener = l;
    }

    public interface OnItemClickListener {

        void onTextLiveClick(LiveRoom liveRoom);

        void onVideoLiveClick(LiveRoom liveRoom);

        void onTextRecordedClick(LiveRoom liveRoom);

        void onVideoRecordedClick(LiveRoom liveRoom);
    }
}
