/*
 * Gson model for one question-and-answer list item. It holds the asking user, the question and the
 * answer with their times, the status, several teacher fields, and the room and period numbers.
 */
package com.sina.ggt.httpprovider.data.live;

/**
 * 顶部问答列表
 */
public class QuestionListItemInfo {
    /**
     * id is an int while companyId is a long, so any id has to fit in 32 bits.
     */
    public int id;
    public String userName;
    public String userToken;
    /**
     * 提问内容
     */
    public String question;
    /**
     * 回答内容
     */
    public String answer;
    public long askTime;
    public long answerTime;
    /**
     * 1 出列：声音播放逻辑执行
     * 2 进行中：不执行声音播放逻辑
     * 3 完成：不执行声音播放逻辑
     */
    public int status;
    /**
     * teacher_real_name
     */
    public String teacherRealName;
    public String specifyTeacher;
    /**
     * specify_teacher_photo
     */
    public String specifyTeacherPhoto;
    public String teacherNo;
    /**
     * specify_teacher_name
     */
    public String specifyTeacherName;
    /**
     * teacher_name
     */
    public String teacherName;
    public String roomNo;
    public String periodNo;
    public String teacherPhoto;
    public String nickName;
    public String userPhoto;
    public long companyId;
    public long createTime;
}
