/*
 * Event object carrying a single fullScreen flag, set when it is constructed.
 */
package com.soltetec.newstar.module.contact.detail.event;

import com.sina.ggt.httpprovider.data.INoproguard;

public class FullScreenEvent implements INoproguard {

    public boolean fullScreen;

    public FullScreenEvent(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
}
