/*
 * String constants for nineteen account and account-opening states. They cover an unopened
 * account, first, second and third-party review, completion, trading, freezing, pausing and
 * suspension. Each constant's value is spelled exactly like its name.
 */
package com.sina.ggt.httpprovider.data;

/**
 * The class has no methods or instance fields. Compare a status with equals rather than ==,
 * because two equal Strings need not be the same object.
 */
public class OpenAccountStatus {
    //未开户
    public static final String NOT_OPEN_ACCOUNT = "NOT_OPEN_ACCOUNT";
    //已记录上传资料
    public static final String DOWNLOADED = "DOWNLOADED";
    //已开户
    public static final String HAVE_OPEN_ACCOUNT = "HAVE_OPEN_ACCOUNT";
    //一审不通过
    public static final String FIRST_REFUSED = "FIRST_REFUSED";
    //已导出csv
    public static final String CSV_EXPORTED = "CSV_EXPORTED";
    //第三方审核中
    public static final String THIRD_AUDITING = "THIRD_AUDITING";
    //二审不通过
    public static final String SECOND_REFUSED = "SECOND_REFUSED";
    //第三方审核通过
    public static final String THIRD_PASSED = "THIRD_PASSED";
    //第三方审核失败
    public static final String THIRD_REFUSED = "THIRD_REFUSED";
    //一审中
    public static final String FIRST_AUDITING = "FIRST_AUDITING";
    //二审中
    public static final String SECOND_AUDITING = "SECOND_AUDITING";
    //已完成,下单通过后的状态
    public static final String COMPLETED = "COMPLETED";
    //账户冻结
    public static final String ACCOUNT_FREEZE = "ACCOUNT_FREEZE";
    //暂停使用
    public static final String PAUSED = "PAUSED";
    //已交易
    public static final String ALREADY_TRADED = "ALREADY_TRADED";
    //未交易
    public static final String NOT_TRADED = "NOT_TRADED";
    //不在黄金区内
    public static final String NOT_IN_GOLD = "NOT_IN_GOLD";
    //审核中
    public static final String UNDER_REVIEW = "UNDER_REVIEW";
    //终止服务
    public static final String SUSPENDED = "SUSPENDED";
}
