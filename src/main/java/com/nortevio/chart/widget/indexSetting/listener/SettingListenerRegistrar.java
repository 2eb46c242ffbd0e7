/*
 * Declares the one callback hook through which a settings component accepts an
 * AddOrSubtractButtonLayout.SettingAction listener.
 */
package com.nortevio.chart.widget.indexSetting.listener;

import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;

public interface SettingListenerRegistrar {

    void setListener(final AddOrSubtractButtonLayout.SettingAction settingAction);
}
