/*
 * Callback contract through which the category presenter pushes a loaded category list back to its
 * screen.
 */
package com.soltetec.newstar.module.godeye.detail.category;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.data.godeye.GodEyeCategoryListResult;

/**
 * 策略模块分类接口
 */
public interface GodEyeCategoryView extends ViewCallback {

    void showCategoryList(GodEyeCategoryListResult result);


}
