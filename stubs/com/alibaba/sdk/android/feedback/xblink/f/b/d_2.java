package com.alibaba.sdk.android.feedback.xblink.f.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Aliyun feedback SDK's web view manager (obfuscated d): the set of source ids
 * it listens for, and the hand-over of an H5 notification. No feedback service here, so no source
 * is registered and a notification goes nowhere.
 */
class d_2 {
    final List<String> f = new ArrayList<>();

    static void access$20700(d_2 owner, String sourceId, String fromId, String data) {
    }
}
