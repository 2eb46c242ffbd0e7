/*
 * One watchlist group and its stocks; the default group has isDefault 1 and an empty name.
 */
package com.sina.ggt.httpprovider.data.optional.optionalManager;

import java.util.List;

public class OptionalGroupList {
    //是否为默认分组，此时分组名称为空： 0-否；1-是；
    public int isDefault;
    //分组名称
    public String groupName;
    //是否显示：1.显示；0不显示
    public int isDisplay;
    //分组的自选股票列表
    public List<OptionalBean> stockList;
}
