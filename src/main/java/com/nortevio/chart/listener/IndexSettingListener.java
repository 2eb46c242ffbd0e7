/*
 * Callbacks for an index settings panel: button actions, time labels added or removed, and period
 * types added, renamed or removed, some of them with a name.
 */
package com.nortevio.chart.listener;

import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.TimeLabel;
import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;

public interface IndexSettingListener {

    void onButtonClicked(AddOrSubtractButtonLayout.SettingAction action);

    void onItemAdded(TimeLabel item);

    void onItemRemoved(TimeLabel item);

    void onTypeAdded(PeriodType period);

    void onTypeAddedWithName(PeriodType period, String name);

    void onTypeRenamed(PeriodType period, String newName);

    void onTypeRemoved(PeriodType period);

    void onTypeRemovedWithName(PeriodType period, String name);

}
