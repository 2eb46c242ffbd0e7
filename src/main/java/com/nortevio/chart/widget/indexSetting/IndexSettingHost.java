/*
 * Receives the view that popups anchor to and the settings-listener registrar.
 */
package com.nortevio.chart.widget.indexSetting;

import com.nortevio.chart.widget.indexSetting.listener.SettingListenerRegistrar;

public interface IndexSettingHost {
    void setAnchor(Object obj);
    void setSettingListener(SettingListenerRegistrar l);
}
