/*
 * Drives the live-room question screen: a paged list of questions and teacher answers, an embedded
 * emotion keyboard for typing questions, and a count of questions the user may still ask. loadData
 * reads the room arguments and asks the QuestionPresenter for the first page and for a live
 * subscription, and loadQuestionNum requests the remaining count. Results come back through
 * onQuestionsLoaded, onCountChanged, onSendResult, onAnswerSent and onRefreshError. pageIndex and
 * loadMode are shared between the refresh listener and onQuestionsLoaded: mode "1" appends, any
 * other mode replaces the list, and a pageIndex of -1 stops load-more. Keyboard visibility changes
 * are posted as FlagEvent on EventBus.
 */
package com.soltetec.newstar.module.newlive.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.appframework.BasePresenter;
import com.nortevio.appframework.LazyFragment;
import com.nortevio.ngt.refreshlayout.RefreshHeader;
import com.nortevio.ytxemotionkeyboard.EmotionCallback;
import com.nortevio.ytxemotionkeyboard.EmotionTextInputController;
import com.nortevio.ytxemotionkeyboard.EmotionTextInputFragmentQuestion;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.newlive.model.ActionModel;
import com.soltetec.newstar.module.newlive.comments.CommentGuideUtil;
import com.soltetec.newstar.module.newlive.support.QuestionGuideDialog;
import com.soltetec.newstar.module.newlive.support.QuestionHelpDialog;
import com.soltetec.newstar.provider.event.FlagEvent;
import com.sina.ggt.httpprovider.data.live.QuestionListItemInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuestionFragment extends LazyFragment implements EmotionCallback, QuestionAdapter.QuestionActionListener, QuestionView {

    @BindView(R.id.iv_question_back)
    ImageView ivQuestionBack;
    @BindView(R.id.iv_question_help)
    ImageView ivQuestionHelp;
    @BindView(R.id.tv_live_question_num)
    TextView tvLiveQuestionNum;
    @BindView(R.id.ll_conversation_container)
    LinearLayout llConversationContainer;
    @BindView(com.soltetec.mars.R.id.progress_content)
    ProgressContent progressContent;
    @BindView(com.soltetec.mars.R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_question_conversation)
    RecyclerView rvQuestionConversation;
    @BindView(R.id.fl_three_time_over)
    RelativeLayout flThreeTimeOver;
    @BindView(R.id.fl_live_question_keyboard_container)
    FrameLayout flLiveQuestionKeyboardContainer;
    @BindView(R.id.ll_question_title)
    LinearLayout llQuestionTitle;


    private EmotionTextInputController keyboard;
    private QuestionAdapter adapter;
    /**
     * A boxed Boolean that starts false and holds the last state posted in a FlagEvent, so
     * notifyShown and notifyHidden post only when the state changes.
     */
    private Boolean keyboardShown = false;
    private String roomNo;
    private String periodNo;
    private String roomName;
    /**
     * The number of questions left. onCountChanged sets it and each successful send decrements it;
     * at 0 the screen shows the times-up panel.
     */
    private int questionCount = 0;
    private QuestionHelpDialog helpDialog;

    /**
     * Set to -1 at first and again by reloadQuestions. onQuestionsLoaded replaces it with the
     * index the presenter reports, and onLoadMore passes that index back.
     */
    private int pageIndex = -1;
    /**
     * Empty until the first reload or load-more. Any value other than "1" makes onQuestionsLoaded
     * replace the whole list.
     */
    private String loadMode = "";

    /**
     * The three values are stored under the same keys that loadData reads back. Null values are
     * stored as they are.
     */
    public static QuestionFragment newInstance(String roomNo, String periodNo, String roomName) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomNo", roomNo);
        bundle.putString("periodNo", periodNo);
        bundle.putString("roomName", roomName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_question, container, false);
        // Binding must happen here, before onViewCreated uses progressContent, refreshLayout and
        // the other bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.iv_question_back, R.id.iv_question_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_question_back:
                // Finishes the host activity instead of only removing this fragment.
                getActivity().finish();
                break;
            case R.id.iv_question_help:
                // The help dialog is created on the first tap and reused on later taps.
                if (helpDialog == null) {
                    helpDialog = new QuestionHelpDialog(getContext());
                }
                helpDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The error state is set before any request is made. onQuestionsLoaded later switches it
        // to content or empty, and the retry from the error view reloads.
        showError();
        // loadData must run first, because it fills roomNo, which loadQuestionNum and the refresh
        // listener pass to the presenter.
        loadData();
        bindProgressListener();
        initKeyboard();
        initRefreshLayout();
        loadQuestionNum();
        // The check avoids EventBus's exception when the same subscriber registers a second time,
        // which could happen if onViewCreated runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The guide is marked as shown as soon as it appears, not when it is dismissed.
        if (!CommentGuideUtil.isGuideShown(this.getActivity())) {
            //引导页
            QuestionGuideDialog dialog = new QuestionGuideDialog(getContext());
            dialog.setActivity(getActivity());
            dialog.setListener(() -> {
                finishAndDismiss(dialog);
            });
            dialog.show();
            CommentGuideUtil.setGuideShown(getContext(), true);
        }
    }

    /**
     * The guide's listener closes the whole screen: it finishes the activity and then dismisses
     * the dialog.
     */
    private void finishAndDismiss(QuestionGuideDialog dialog) {
        getActivity().finish();
        dialog.dismiss();
    }


    private void bindProgressListener() {
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onErrorRetry() {
                showError();
                reloadQuestions();
            }

            // Tapping the content area closes the keyboard.
            public void onContentClick() {
                hideKeyboard();
            }
        });
    }

    /**
     * Resets paging so that the next onQuestionsLoaded replaces the list instead of appending to
     * it.
     */
    public void reloadQuestions() {
        this.pageIndex = -1;
        this.loadMode = "0";
        ((QuestionPresenter) presenter).loadQuestions(roomNo);
    }


    @Override
    public QuestionPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * createPresenter delegates here, and the presenter receives this fragment as its view.
     */
    public QuestionPresenter buildPresenter() {
        return new QuestionPresenter(new QuestionModel(), this);
    }

    /**
     * Uses roomNo, so loadData must have run first, together with the current user's id.
     */
    private void loadQuestionNum() {
        ((QuestionPresenter) presenter).loadRemainingCount(roomNo, UserHelper.getInstance().getUserId());
    }

    /**
     * Reads the arguments set by newInstance, then requests the first page and subscribes to live
     * questions for the room.
     */
    private void loadData() {
        roomNo = getArguments().getString("roomNo");
        roomName = getArguments().getString("roomName");
        periodNo = getArguments().getString("periodNo");
        ((QuestionPresenter) presenter).loadQuestions(roomNo);
        ((QuestionPresenter) presenter).subscribeLiveQuestions(roomNo);
    }


    private void initRefreshLayout() {
        RefreshHeader commonHeader = new RefreshHeader(getActivity());
        refreshLayout.setHeaderView(commonHeader);
        refreshLayout.setAutoLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Layout id 0 is passed because the adapter inflates its own layout for each view type.
        adapter = new QuestionAdapter(0);
        adapter.setListener(this);
        // The adapter's own load-more is turned off, and paging is driven by the refresh layout's
        // load-more.
        adapter.setEnableLoadMore(false);
        rvQuestionConversation.setAdapter(adapter);
        rvQuestionConversation.setLayoutManager(layoutManager);
        // The touch listener returns false, so the RecyclerView still receives the touch and can
        // scroll.
        rvQuestionConversation.setOnTouchListener((View view, MotionEvent motionEvent) -> onListTouch(view, motionEvent));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                reloadQuestions();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Without a page index from the last load, the spinner is closed and no request is
                // sent. Otherwise loadMode "1" makes the result append to the list.
                if (pageIndex == -1) {
                    refreshLayout.finishLoadmore();
                } else {
                    loadMode = "1";
                    ((QuestionPresenter) presenter).loadQuestionPage(roomNo, pageIndex);
                }
            }
        });
    }


    private boolean onListTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            hideKeyboard();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    private void initKeyboard() {

        keyboard = new EmotionTextInputController.Builder()
                .createFragment()
                .setEnabled(true)
                .build();

        keyboard.attachView(progressContent);
        // If the child fragment manager already holds a keyboard fragment with this tag, for
        // example after a state restore, no second one is added.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(
                EmotionTextInputFragmentQuestion.class.getSimpleName());
        if (fragment == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fl_live_question_keyboard_container, keyboard.getFragment(),
                    EmotionTextInputFragmentQuestion.class.getSimpleName());
            transaction.addToBackStack(null);
            transaction.commit();
        }
        // Registers this fragment as the EmotionCallback for the keyboard.
        keyboard.setCallback(this);
    }


    @Override
    public void onTextChanged(String sequence) {

    }

    @Override
    public void onSendComment(String sendText) {
        ((QuestionPresenter) presenter).submitQuestion(roomNo, periodNo, sendText);
        // The keyboard closes as soon as the question is handed to the presenter, without waiting
        // for the result.
        hideKeyboard();
    }


    @Override
    public void setDeleteEnabled(boolean enabled) {
    }

    @Override
    public boolean hasText() {
        return false;
    }

    @Override
    public void replaceText(String text) {
    }

    @Override
    public void insertText(String text) {
    }

    /**
     * The null check covers content taps and list touches that arrive before initKeyboard has run.
     */
    public void hideKeyboard() {
        if (keyboard != null) {
            keyboard.hideEmotion();
        }
    }

    @Override
    public void onEditingStateChanged(boolean isShow) {
        if (isShow) {
            notifyShown();
        } else {
            notifyHidden();
        }
    }

    private void notifyHidden() {
        // Posts only on a change from shown to hidden, and only while the fragment still has an
        // activity.
        if (keyboardShown && getActivity() != null) {
            keyboardShown = false;
            EventBus.getDefault().post(new FlagEvent(keyboardShown));
        }
    }

    private void notifyShown() {
        if (keyboardShown) {
            return;
        }
        keyboardShown = true;
        EventBus.getDefault().post(new FlagEvent(keyboardShown));
    }


    @Override
    public boolean canShowKeyboard() {
        // When the user is logged out, starts the one-key login and refuses to open the keyboard.
        if (UserHelper.getInstance().isLogin()) {
            return true;
        } else {
            gotoLogin();
            return false;
        }
    }

    @Subscribe
    public void onKeyBoardShowEvent(ActionModel actionModel) {

    }

    protected void gotoLogin() {
        OneKeyLoginManager.getInstance().login(getActivity(), "other");
    }

    /**
     * Stops both spinners, because the failed request may have been either a refresh or a
     * load-more.
     */
    public void onRefreshError(String msg) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefreshing();
        }
        CustomToastUtils.showCenterToast(msg);
    }

    public void onSendResult(String msg, int code) {
        // Code -2 sends the user to login, 0 means no questions are left, and 1 means success. Any
        // other code only shows the message.
        if (code == -2) {
            gotoLogin();
        } else if (code == 0) {//提问次数用完
            CustomToastUtils.showCenterToast(msg);
            showTimesUp();
        } else if (code == 1) {//成功
            // For example, with questionCount 1 a success drops it to 0 and shows the times-up
            // panel; with 3 the label shows 2.
            --questionCount;
            if (questionCount == 0) {
                showTimesUp();
            } else {
                tvLiveQuestionNum.setText(questionCount + "次机会");
            }
            CustomToastUtils.showCenterToast(msg);
            // After a success the view returns to the error state and the first page is reloaded.
            showError();
            reloadQuestions();
        } else {
            CustomToastUtils.showCenterToast(msg);
        }
    }


    public void onQuestionsLoaded(List<QuestionListItemInfo> itemInfoList, int pageIndex) {
        // The reported index is stored before the mode check, so even an empty appended page
        // updates it.
        this.pageIndex = pageIndex;
        if (refreshLayout != null) {
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
        if ("1".equals(this.loadMode)) {
            // In append mode, an empty page or an index of -1 leaves the list as it is. For
            // example, 5 items with index 2 are appended, and the next load-more passes 2 to
            // loadQuestionPage.
            if (itemInfoList.size() > 0 && this.pageIndex != -1) {
                showContent();
                adapter.addData(itemInfoList);
            }
        } else {
            // Any other mode, including the initial empty string and "0", replaces the list.
            showQuestions(itemInfoList);
        }
    }

    private void showQuestions(List<QuestionListItemInfo> itemInfoList) {
        // An empty result shows the empty state and does not touch the adapter's data.
        if (itemInfoList.size() == 0) {
            showEmpty();
        } else {
            itemInfoList.size();
            showContent();
            adapter.replaceData(itemInfoList);
        }
    }

    /**
     * Zero goes straight to the times-up panel. Any other value, negative ones included, is shown
     * as a number.
     */
    public void onCountChanged(int count) {
        this.questionCount = count;
        if (count == 0) {
            showTimesUp();
        } else {
            tvLiveQuestionNum.setText(this.questionCount + "次机会");
        }
    }

    /**
     * A new answer triggers the same full reload as a successful send.
     */
    public void onAnswerSent(QuestionListItemInfo itemInfo) {
        showError();
        reloadQuestions();
    }

    /**
     * Each show method checks progressContent, which is null once the view bindings are cleared.
     */
    public void showLoading() {
        if (progressContent != null) {
            progressContent.showLoading();
        }
    }

    public void showEmpty() {
        if (progressContent != null) {
            progressContent.showEmpty();
        }
    }

    public void showContent() {
        if (progressContent != null) {
            progressContent.showContent();
        }
    }

    public void showError() {
        if (progressContent != null) {
            progressContent.showError();
        }
    }

    /**
     * Hides the keyboard container so no more questions can be typed, and shows the times-up
     * panel. Nothing in this class makes them visible again.
     */
    private void showTimesUp() {
        flThreeTimeOver.setVisibility(View.VISIBLE);
        flLiveQuestionKeyboardContainer.setVisibility(View.GONE);
        tvLiveQuestionNum.setText("已用完");
    }
}
