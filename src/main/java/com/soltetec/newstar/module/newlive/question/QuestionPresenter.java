/*
 * Drives the question panel of a live room: it sends a viewer's question, fetches the question
 * list in full or from a given id, fetches how many questions the user may still ask, and listens
 * on a live topic for new answers, passing each outcome to the QuestionFragment. Submitting and
 * both list loads share one RxJava slot, so starting any of them cancels whichever of the three is
 * still pending. The count request and the live topic each keep their own slot. onPause drops only
 * the live topic, while onDestroy cancels all three.
 */
package com.soltetec.newstar.module.newlive.question;

import com.nortevio.appframework.Presenter;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.newlive.support.subscription.LiveRoomMessageListener2;
import com.soltetec.newstar.module.newlive.support.subscription.LiveTopicSubscriber;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.live.QuestionListItemInfo;
import com.sina.ggt.mqttprovider.live.LiveSubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;

public class QuestionPresenter extends Presenter<QuestionModel, QuestionFragment> {

  /**
   * Holds whichever of submit, page load or full load was started last; it is also handed to
   * addSubscription so the base presenter tracks it.
   */
  private Subscription listSubscription;
  private Subscription remainingSubscription;
  private LiveSubscription liveSubscription;

  public QuestionPresenter(QuestionModel model, QuestionFragment view) {
    super(model, view);
  }

  /**
   * 提交问题
   */
  public void submitQuestion(String roomNo, String periodNo, String question) {
    if (listSubscription != null) {
      listSubscription.unsubscribe();
    }
    // The view gets the server's message and code unfiltered through onSendResult, so any code
    // checking happens in the fragment; request errors go to onRefreshError instead.
    listSubscription = model.submitQuestion("android", roomNo, periodNo, 200L, question, "com.soltetec.mars")
        .subscribe(new BaseSubscriber<Result<String>>() {
          @Override
          public void onNext(Result<String> data) {
            view.onSendResult(data.message, data.code);
          }

          @Override
          public void onRequestError(ApiException e) {
            super.onRequestError(e);
            view.onRefreshError(e.getErrorMessage());
          }
        });
    addSubscription(listSubscription);
  }

  /**
   * 加载问题列表分页
   */
  public void loadQuestionPage(String roomNo, long lastId) {
    if (listSubscription != null) {
      listSubscription.unsubscribe();
    }
    listSubscription = model.loadQuestionPage("android", roomNo, 200L, lastId)
        .subscribe(new BaseSubscriber<Result<List<QuestionListItemInfo>>>() {
          @Override
          public void onNext(Result<List<QuestionListItemInfo>> data) {
            if (data != null && data.code == 1) {
              if (data.data != null && data.data.size() > 0) {
                // The id passed back comes from the first item in server order, before sorting
                // reorders the list; an empty or null list sends -1 instead.
                int preLastId = data.data.get(0).id;
                view.onQuestionsLoaded(sortQuestionsByTime(data.data), preLastId);
              } else {
                view.onQuestionsLoaded(sortQuestionsByTime(data.data), -1);
              }
            } else {
              // A code other than 1 shows the server's message, and a null body falls back to a
              // fixed text; request failures go to showError instead.
              view.onRefreshError(data != null ? data.message : "获取列表失败！");
            }
          }

          @Override
          public void onRequestError(ApiException e) {
            super.onRequestError(e);
            view.showError();
          }
        });
    addSubscription(listSubscription);
  }

  /**
   * 加载问题列表
   */
  public void loadQuestions(String roomNo) {
    if (listSubscription != null) {
      listSubscription.unsubscribe();
    }
    // Same handling as loadQuestionPage, but without a starting id.
    listSubscription = model.loadQuestions("android", roomNo, 200L)
        .subscribe(new BaseSubscriber<Result<List<QuestionListItemInfo>>>() {
          @Override
          public void onNext(Result<List<QuestionListItemInfo>> data) {
            if (data != null && data.code == 1) {
              if (data.data != null && data.data.size() > 0) {
                int preLastId = data.data.get(0).id;
                view.onQuestionsLoaded(sortQuestionsByTime(data.data), preLastId);
              } else {
                view.onQuestionsLoaded(sortQuestionsByTime(data.data), -1);
              }
            } else {
              view.onRefreshError(data != null ? data.message : "获取列表失败！");
            }
          }

          @Override
          public void onRequestError(ApiException e) {
            super.onRequestError(e);
            view.showError();
          }
        });
    addSubscription(listSubscription);
  }

  /**
   * Sets each item's createTime to answerTime for status 1 and to askTime for status 0, leaves
   * other statuses as they are, then sorts newest first. Items are changed in place, so the
   * caller's objects also carry the new createTime. A null list yields an empty list.
   */
  private List<QuestionListItemInfo> sortQuestionsByTime(List<QuestionListItemInfo> data) {
    List<QuestionListItemInfo> result = new ArrayList<>();

    for (int i = 0; data != null && i < data.size(); i++) {
      QuestionListItemInfo questionListItemInfo = data.get(i);
      if (questionListItemInfo.status == 1) { // 已回复
        questionListItemInfo.createTime = questionListItemInfo.answerTime;
      } else if (questionListItemInfo.status == 0) { //未回复
        questionListItemInfo.createTime = questionListItemInfo.askTime;
      }
      result.add(questionListItemInfo);
    }
    Collections.sort(result, QuestionPresenter::compareByCreateTime);
    return result;
  }

  /**
   * Descending order: for createTime 100 and 200 it returns 1, so the item at 200 sorts ahead.
   */
  private static int compareByCreateTime(QuestionListItemInfo o1, QuestionListItemInfo o2) {
    if (o1.createTime < o2.createTime) {
      return 1;
    }
    return o1.createTime == o2.createTime ? 0 : -1;
  }

  /**
   * 查询剩余提问次数
   */
  public void loadRemainingCount(String roomNo, String periodNo) {
    if (remainingSubscription != null) {
      remainingSubscription.unsubscribe();
    }
    remainingSubscription = model.loadRemainingCount("android", 200L, roomNo, periodNo)
        .subscribe(new BaseSubscriber<Result<Integer>>() {
          @Override
          public void onNext(Result<Integer> data) {
            // Both the wrapper and data.data are checked before intValue().
            if (data != null && data.data != null) {
              view.onCountChanged(data.data.intValue());
            } else {
              // Falls back to a fixed text when the body or its message is null.
              view.onRefreshError(data != null && data.message != null ? data.message : "获取剩余次数失败，请检查网络！");
            }
          }

          @Override
          public void onRequestError(ApiException e) {
            super.onRequestError(e);
            view.onRefreshError(e.getErrorMessage());
          }
        });
    addSubscription(remainingSubscription);
  }

  /**
   * 订阅提问和回答的信息
   */
  public void subscribeLiveQuestions(String roomNo) {
    if (liveSubscription != null) {
      liveSubscription.unSubscribe();
    }
    // roomToken is read from the current user on each call; each received item goes to
    // view.onAnswerSent after the listener's own handling in super.
    liveSubscription = LiveTopicSubscriber.subscribeScriptTopic(roomNo, UserHelper.getInstance().getUser().roomToken,
        new LiveRoomMessageListener2() {
          @Override
          protected void onScriptReceived(QuestionListItemInfo data) {
            super.onScriptReceived(data);
            view.onAnswerSent(data);
          }
        });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    unsubscribeAll();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Only the live topic is dropped here; list and count requests keep running and still report
    // to the view.
    unsubscribeLiveQuestions();
  }

  private void unsubscribeAll() {
    cancelSubscription(listSubscription);
    cancelSubscription(remainingSubscription);
    unsubscribeLiveQuestions();
  }

  private void unsubscribeLiveQuestions() {
    if (liveSubscription != null) {
      liveSubscription.unSubscribe();
    }
  }

  private void cancelSubscription(Subscription subscription) {
    // Skips empty slots and ones already finished or cancelled.
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }
}
