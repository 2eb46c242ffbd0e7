package com.sina.ggt.httpprovider.data.live;

/**
 * 预设脚本或盘子消息的内容
 */
public class ScriptDisclaimer {

    /**
     * 预设文本内容
     */
    public String disclaimer;
}
