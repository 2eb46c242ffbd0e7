/*
 * Hosts the live-room question screen: it reads the room number, period number and room name from
 * the launching intent and hands them to a QuestionFragment, which does the rest of the work.
 */
package com.soltetec.newstar.module.newlive.question;

import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.nortevio.appframework.BaseActivity;
import com.nortevio.appframework.FragmentUtils;
import com.soltetec.newstar.R;
import com.soltetec.newstar.support.utils.StatusBarUtils;

public class QuestionActivity extends BaseActivity {

    private String roomNo;
    private String periodNo;
    private String roomName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_question);
        ButterKnife.bind(this);
        // getStringExtra returns null for a missing extra, and those nulls pass unchanged into the
        // fragment's arguments.
        this.roomNo = getIntent().getStringExtra("roomNo");
        this.periodNo = getIntent().getStringExtra("periodNo");
        this.roomName = getIntent().getStringExtra("roomName");
        FragmentUtils.showFragment(getSupportFragmentManager(), QuestionFragment.newInstance(roomNo, periodNo, roomName), false);
        // Resize mode shrinks the window above the soft keyboard, so the question input at the
        // bottom stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        StatusBarUtils.setStatusBarMode(true, false, this);
    }

}
