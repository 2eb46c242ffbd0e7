/*
 * Connects QuestionFragment's annotated fields to views in the inflated layout and wires up its
 * click handler. The constructor looks up each required id in the source view, casts the view to
 * the field's type and stores it on the target. The back and help views also get debounced click
 * listeners that forward to onViewClicked, and both views are kept so unbind can detach those
 * listeners. unbind nulls every bound field, removes the listeners and clears the target
 * reference, so a second call throws IllegalStateException.
 */
package com.soltetec.newstar.module.newlive.question;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;

public class QuestionFragment_ViewBinding implements Unbinder {
    private QuestionFragment target;

    private View backView;
    private View helpView;

    public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming this field and method, when the id
        // is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_question_back, "field 'ivQuestionBack' and method 'onViewClicked'");
        target.ivQuestionBack = Utils.castView(view, R.id.iv_question_back, "field 'ivQuestionBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread post, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_question_help, "field 'ivQuestionHelp' and method 'onViewClicked'");
        target.ivQuestionHelp = Utils.castView(view, R.id.iv_question_help, "field 'ivQuestionHelp'", ImageView.class);
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLiveQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_live_question_num, "field 'tvLiveQuestionNum'", TextView.class);
        target.llConversationContainer = Utils.findRequiredViewAsType(source, R.id.ll_conversation_container, "field 'llConversationContainer'", LinearLayout.class);
        target.progressContent = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.progress_content, "field 'progressContent'", ProgressContent.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.rvQuestionConversation = Utils.findRequiredViewAsType(source, R.id.rv_question_conversation, "field 'rvQuestionConversation'", RecyclerView.class);
        target.flThreeTimeOver = Utils.findRequiredViewAsType(source, R.id.fl_three_time_over, "field 'flThreeTimeOver'", RelativeLayout.class);
        target.flLiveQuestionKeyboardContainer = Utils.findRequiredViewAsType(source, R.id.fl_live_question_keyboard_container, "field 'flLiveQuestionKeyboardContainer'", FrameLayout.class);
        target.llQuestionTitle = Utils.findRequiredViewAsType(source, R.id.ll_question_title, "field 'llQuestionTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QuestionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes unbind single-use.
        this.target = null;

        target.ivQuestionBack = null;
        target.ivQuestionHelp = null;
        target.tvLiveQuestionNum = null;
        target.llConversationContainer = null;
        target.progressContent = null;
        target.refreshLayout = null;
        target.rvQuestionConversation = null;
        target.flThreeTimeOver = null;
        target.flLiveQuestionKeyboardContainer = null;
        target.llQuestionTitle = null;

        // Removing the listeners stops the views from keeping a reference to the fragment after
        // unbind.
        backView.setOnClickListener(null);
        backView = null;
        helpView.setOnClickListener(null);
        helpView = null;
    }
}
