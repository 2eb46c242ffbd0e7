/*
 * Builds the network requests behind the question screen as RxJava Observables that run on the io
 * scheduler and deliver on the Android main thread. Each method reads the current user from
 * UserHelper: the nickname for sending and listing questions, and the room token for the remaining
 * count. The user is read when the request is built, not when it is subscribed to.
 */
package com.soltetec.newstar.module.newlive.question;

import com.nortevio.mvp.framework.model.ModelBase;
import com.soltetec.newstar.module.me.UserHelper;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.live.QuestionListItemInfo;
import com.sina.ggt.httpprovider.live.LiveApiFactory;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

public class QuestionModel extends ModelBase {

    /**
     * The parameter order differs from sendQuestion's: there, question comes before companyId and
     * periodNo, and platform and the nickname come last.
     */
    public Observable<Result<String>> submitQuestion(String channel, String roomNo, String periodNo, long companyId, String question, String platform) {
        return LiveApiFactory.getLiveApi().sendQuestion(channel, roomNo, question, companyId, periodNo, platform, UserHelper.getInstance().getUser().nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike loadQuestions, this takes lastId and passes it as the last argument of
     * getQuestionsList.
     */
    public Observable<Result<List<QuestionListItemInfo>>> loadQuestionPage(String channel, String roomNo, long companyId, long lastId) {
        return LiveApiFactory.getLiveApi().getQuestionsList(channel, UserHelper.getInstance().getUser().nickname, companyId, roomNo, lastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The first-page request, which takes no lastId.
     */
    public Observable<Result<List<QuestionListItemInfo>>> loadQuestions(String channel, String roomNo, long companyId) {
        return LiveApiFactory.getLiveApi().getQuestionsListFirst(channel, UserHelper.getInstance().getUser().nickname, companyId, roomNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * periodNo is not sent; the request is keyed by room and the room token.
     */
    public Observable<Result<Integer>> loadRemainingCount(String channel, long companyId, String roomNo, String periodNo) {
        return LiveApiFactory.getLiveApi().getVisableQuestionNum(channel, companyId, roomNo, UserHelper.getInstance().getUser().roomToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
