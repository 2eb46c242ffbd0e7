/*
 * Pairs a name with a checked boolean; the constructor takes both and stores them unchanged.
 */
package com.soltetec.newstar.provider.event;

/**
 * Description:开关事件
 */
public class ToggleEvent {

    public ToggleEvent(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    /**
     * :名字
     */
    public String name;

    /**
     * :布尔类型
     */
    public boolean checked;

}
