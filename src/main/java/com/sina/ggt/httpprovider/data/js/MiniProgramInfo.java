/*
 * Describes a mini-program jump, and how path is read depends on type, as the field notes say.
 */
package com.sina.ggt.httpprovider.data.js;

public class MiniProgramInfo {
    /**
     * 跳转类型，1：栏目，2：自选股，3：交易公告，4：策略会
     */
    public int type;

    /**
     * 跳转路径，type为1为栏目code，type为3为交易公告Id
     */
    public String path;

    /**
     * 小程序分享id
     */
    public String source;

    /**
     * 小程序bid
     */
    public String bid;
}
