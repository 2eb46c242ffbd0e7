/*
 * Empty view contract that only inherits the framework's ViewCallback.
 */
package com.soltetec.newstar.module.newlive.question;

import com.nortevio.mvp.framework.callback.ViewCallback;

public interface QuestionView extends ViewCallback {
}
