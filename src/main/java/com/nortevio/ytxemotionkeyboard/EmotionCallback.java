/*
 * Defines what the emotion keyboard code calls on its host to read and edit the input box text and
 * to report text changes and editing-state changes. It also lets the code send a comment and ask
 * whether the soft keyboard may open.
 */
package com.nortevio.ytxemotionkeyboard;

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

    /**
     * 输入框文字变化
     */
    void onTextChanged(String text);

    /**
     * 进入（true）或退出（false）编辑状态：键盘或表情面板打开、收起
     */
    void onEditingStateChanged(boolean editing);

    /**
     * 发送评论
     */
    void onSendComment(String comment);

    /**
     * 是否允许弹出键盘（如需登录时为 false）
     */
    boolean canShowKeyboard();
}
