/*
 * Pairs a name string with a boolean flag; the constructor takes the name first, then the flag.
 */
package com.soltetec.newstar.provider.event;

/**
 * Description:名字和开关的FlagEvent
 */
public class NameFlagEvent {

    public NameFlagEvent(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    /**
     * :名字
     */
    public String name;

    /**
     * :标志位
     */
    public boolean flag;

}
