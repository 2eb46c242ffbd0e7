package com.sina.ggt.httpprovider.data;

/**
 * @ClassName LivePermission
 * @Description 直播权限字段
 */

public class LivePermission {

    /**
     * 是否有A股权限
     */
    public boolean point_AStock;

    /**
     * 是否有港股权限
     */
    public boolean point_HStock;
}
