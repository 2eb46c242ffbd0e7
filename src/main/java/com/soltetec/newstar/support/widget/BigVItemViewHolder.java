/*
 * Two plain holders whose package-private fields are filled by the matching ViewBinding classes
 * from the ids in their @BindView annotations: one for the live layout with seven views, one for
 * the no-live layout with five. The fields are null until bound and again after unbind.
 */
package com.soltetec.newstar.support.widget;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.soltetec.newstar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BigVItemViewHolder {

    public static class BigVItemLiveViewHolder {

        @BindView(R.id.civ_live_head_portraits)
        CircleImageView liveHeadImageView;

        @BindView(R.id.tv_live_name)
        TextView liveName;

        @BindView(R.id.tv_live_fans)
        TextView liveFans;

        @BindView(R.id.tv_live_professor_title)
        TextView liveProfessorTitle;

        @BindView(R.id.iv_live_animation)
        ImageView liveAnimationContainer;

        @BindView(R.id.tv_live_description)
        TextView liveDescription;

        @BindView(R.id.tv_live_see_number)
        TextView liveSeeNumber;
    }

    public static class BigVItemNoLiveViewHolder {

        @BindView(R.id.tv_no_live_title)
        TextView noLiveTitle;

        @BindView(R.id.tv_no_live_description)
        TextView noLiveDescription;

        @BindView(R.id.tv_no_live_bt)
        TextView noLiveBtText;

        @BindView(R.id.tv_no_live_more)
        TextView noLiveMore;

        /**
         * The avatar id belongs to the com.soltetec.mars R class, unlike the other ids here.
         */
        @BindView(com.soltetec.mars.R.id.civ_avatar)
        CircleImageView avatar;
    }
}
