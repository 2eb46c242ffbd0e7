/*
 * Extends ViewCallback without declaring any further methods for this screen.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import com.nortevio.mvp.framework.callback.ViewCallback;

public interface MultiaspectSelectView extends ViewCallback {

}
