package com.hyphenate.im.easeui.domain;

/**
 * 环信IM 消息扩展字段
 */

public class EMMessageExt {
    public String avatar;   //头像
    public String nickname;//用户昵称
    public String  userName;
    public String  userid;
    public String  alias;
    public String corpId; // 企业id
    /**
     * True when the attached file is an image, per the field's own note.
     */
    public boolean isImage;//文件类型是否是图片

}
