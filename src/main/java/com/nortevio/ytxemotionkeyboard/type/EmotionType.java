package com.nortevio.ytxemotionkeyboard.type;

/**
 * 该枚举，是定义表情的类型
 */
public enum EmotionType {
    EMOJI,//系统表情
    /**
     * Marks the delete cell, as opposed to an emoji cell.
     */
    DELATE,//删除按钮

}
