package com.sina.ggt.httpprovider.data;

/**
 * 评分数据
 */

public class Score {
    //积分
    public int score;
}
