package com.nortevio.ytxemotionkeyboard;

/**
 * Text operations the emotion panel calls on its host.
 */
public interface EmotionCallback {
    /**
     * 触发删除键
     */
    void setDeleteEnabled(boolean enabled);

    /**
     * 是否有文字
     */
    boolean hasText();

    /**
     * 替换文字
     */
    void replaceText(String text);

    /**
     * 插入文字
     */
    void insertText(String text);
}
