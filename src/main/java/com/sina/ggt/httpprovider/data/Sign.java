package com.sina.ggt.httpprovider.data;

/**
 * 签到data数据
 */

public class Sign {
    /**
     * Plain sign-in result holder.
     */
    public boolean hasSign; // 是否已签到
    public int score;       // 签到增加积分
}
