/*
 * Holds what LaunchResolver should start: either one target with its data bundle and optional
 * intent flag, or parallel lists of targets, data and flags matched by index.
 */
package com.nortevio.notification.launch;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class LaunchParams {

    // single
    private String target;
    private Bundle data;
    private Integer flag;

    // multiple
    private ArrayList<String> targets;
    private List<Bundle> dataList;
    private List<Integer> flags;

    public String getTarget() {
        return target;
    }

    public Bundle getData() {
        return data;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    public List<Bundle> getDataList() {
        return dataList;
    }

    public Integer getFlag() {
        return flag;
    }

    public List<Integer> getFlags() {
        return flags;
    }

    public LaunchParams(Class clazz, Bundle data) {
        target = clazz.getName();
        this.data = data;
    }

    public LaunchParams(Class clazz, Bundle data, Integer flag) {
        target = clazz.getName();
        this.data = data;
        this.flag = flag;
    }

    /**
     * An action string goes into the same field as a class name; it is treated as an action only
     * if data contains is_action set to true.
     */
    public LaunchParams(String action, Bundle data) {
        target = action;
        this.data = data;
    }

    /**
     * Leaves target null, which sends LaunchResolver down its multi-target path.
     */
    public LaunchParams(ArrayList<String> targets, List<Bundle> dataList, List<Integer> flags) {
        this.targets = targets;
        this.dataList = dataList;
        this.flags = flags;
    }

}
