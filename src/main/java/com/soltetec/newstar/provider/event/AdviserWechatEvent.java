/*
 * Holds an AdviserWechat object; type starts at 13 with either constructor, since the one-argument
 * constructor delegates to this().
 */
package com.soltetec.newstar.provider.event;

import com.sina.ggt.httpprovider.data.AdviserWechat;

/**
 * Description:顾问微信事件
 */
public class AdviserWechatEvent {

    public AdviserWechatEvent(AdviserWechat adviserWechat) {
        this();
        this.adviserWechat = adviserWechat;
    }

    public AdviserWechatEvent() {
    }

    public AdviserWechat adviserWechat;

    public int type = 13;
}
