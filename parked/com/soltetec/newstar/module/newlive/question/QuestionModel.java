package com.soltetec.newstar.module.newlive.question;

import com.nortevio.mvp.framework.model.ModelBase;
import com.soltetec.newstar.module.me.UserHelper;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.live.QuestionListItemInfo;
import com.sina.ggt.httpprovider.live.LiveApiFactory;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.f_2;
import rx.schedulers.Schedulers;

/**
 * Wraps the live API calls. Each call adds the current user's room token, runs on the IO scheduler
 * and delivers on the main thread; getUser() must not be null.
 */
public class QuestionModel extends ModelBase {

    public f_2<Result<String>> sendQuestion(String roomNo, String periodNo, String question, long time, String iconUrl, String teacherName) {
        return LiveApiFactory.getLiveApi().sendQuestion(roomNo, periodNo, question, time, iconUrl, teacherName, UserHelper.getInstance().getUser().roomToken)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

    public f_2<Result<List<QuestionListItemInfo>>> getQuestions(String roomNo, String periodNo, long startTime, long pageSize) {
        return LiveApiFactory.getLiveApi().getQuestionsList(roomNo, UserHelper.getInstance().getUser().roomToken, startTime, periodNo, pageSize)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

    public f_2<Result<List<QuestionListItemInfo>>> getFirstQuestions(String roomNo, String periodNo, long startTime) {
        return LiveApiFactory.getLiveApi().getQuestionsListFirst(roomNo, UserHelper.getInstance().getUser().roomToken, startTime, periodNo)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * userId is not sent; the request is keyed by room, period and the room token.
     */
    public f_2<Result<Integer>> getRemainingCount(String roomNo, long period, String periodNo, String userId) {
        return LiveApiFactory.getLiveApi().getVisableQuestionNum(roomNo, period, periodNo, UserHelper.getInstance().getUser().roomToken)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

}
