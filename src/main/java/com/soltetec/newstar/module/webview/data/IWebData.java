/*
 * Read-only contract for what a web page screen shows and allows: URL, titles, injected data,
 * share content, header action, reload and refresh flags, tracking maps and token use. Being
 * Parcelable, an instance can travel in an Intent or Bundle, and setShowH5Title is its only
 * mutator.
 */
package com.soltetec.newstar.module.webview.data;

import android.os.Parcelable;

import java.util.Map;

public interface IWebData extends Parcelable {
    WebDataType getDataType();

    String getTitle();

    String getSubTitle();

    String getUrl();

    String getInjectData();

    Map<String, Object> getOtherData();

    boolean isCanShare();

    boolean isCanResizeText();

    Share getShare();

    boolean canReload();

    boolean canRefresh();

    boolean isShowH5Title();

    RightAction getRightAction();

    boolean canUsePageHistory();

    Map<String, Object> getSensorData();

    Map<String, String> getSensorViewArticleData();

    boolean isNeedWithToken();

    boolean hasTheme();// 是否有主题

    void setShowH5Title(boolean isShowH5Title);
}
