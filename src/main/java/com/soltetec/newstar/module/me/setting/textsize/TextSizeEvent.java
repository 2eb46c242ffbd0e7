/*
 * Carries a newly saved text size to EventBus subscribers.
 */
package com.soltetec.newstar.module.me.setting.textsize;

public class TextSizeEvent {
    public int textSize;
    public TextSizeEvent(int textSize){
        this.textSize = textSize;
    }
}
