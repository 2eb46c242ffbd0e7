/*
 * Empty view contract for the optional stock setting screen, extending ViewCallback.
 */
package com.soltetec.newstar.module.quote.setting.fragment.optionalstock;

import com.nortevio.mvp.framework.callback.ViewCallback;

public interface OptionalStockSettingView extends ViewCallback {
}
