/*
 * Informational dialog saying the current account cannot trade this stock; it sets the right label
 * to an acknowledgement and the left label to empty.
 */
package com.soltetec.newstar.provider.dialog;

import android.content.Context;

public class TradeTipDialog extends ConfirmDialog {

    public TradeTipDialog(Context context) {
        super(context);
        setTitleText("交易提醒");
        setContentText("当前账户不支持交易该股票");
        setRightText("知道了");
        setLeftText("");
    }
}
