/*
 * Dialog that, depending on type, shows either the copy-account layout or the add-assistant
 * layout, puts the account text on the clipboard each time it is shown, and on a tap of the jump
 * area opens WeChat or, for type 1, a mini program. setWechatAccount should be called before show
 * and before a jump, since both the clipboard text and the mini-program parameters read the
 * account it stores.
 */
package com.soltetec.newstar.support.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soltetec.newstar.R;
import com.soltetec.newstar.support.utils.WechatShareUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.wechat.WechatMiniParam;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

/**
 * @description: 复制微信号弹窗
 */
public class WechatCopyDialog extends androidx.appcompat.app.AppCompatDialog {

    /**
     * Only the value 1 is special: it picks the assistant layout and the mini-program launch; any
     * other value takes the plain WeChat path.
     */
    private int type = 0;
    private LinearLayout jumpContainer;
    private ImageView closeButton;
    private Context context;
    private String accountText;

    //微信小程序参数
    private String miniProgramId, miniUserName, miniPath;
    private int miniProgramType;
    /**
     * Set only by setWechatAccount, together with accountText, and passed into the mini-program
     * parameters.
     */
    private String wechatAccount;

    /**
     * Leaves this.context and the mini-program fields unset; the public constructor calls it and
     * then fills them.
     */
    private WechatCopyDialog(Context context) {
        super(context, R.style.GoldStockDialog);
    }

    public WechatCopyDialog(Context context, int type, String miniProgramId, int miniProgramType,
                            String miniUserName, String miniPath) {
        this(context);
        this.context = context;
        this.type = type;
        this.miniProgramId = miniProgramId;
        this.miniProgramType = miniProgramType;
        this.miniPath = miniPath;
        this.miniUserName = miniUserName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        updateContentView();

        initListeners();

        setCanceledOnTouchOutside(false);
    }

    private void updateContentView() {
        if (type != 1) {
            this.setContentView(R.layout.dialog_cp_wc);
        } else {
            this.setContentView(R.layout.dialog_wc_add_assistant);
        }
    }

    private void initListeners() {
        // Both layouts must contain container_jump and iv_close, since these lookups run whichever
        // layout updateContentView chose.
        jumpContainer = findViewById(R.id.container_jump);
        jumpContainer.setOnClickListener(this::onJumpClicked);
        closeButton = findViewById(com.soltetec.mars.R.id.iv_close);
        closeButton.setOnClickListener(this::onCloseClicked);
    }


    private void onJumpClicked(View view) {
        copyAndJump();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCloseClicked(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void copyAndJump() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (type != 1) {
            WechatShareUtils.launchWechat(this.context);
        } else {
            WechatMiniParam wechatMiniParam = new WechatMiniParam("",
                    wechatAccount, "", 19, miniProgramId,
                    miniProgramType, miniUserName, miniPath);
            WechatShareUtils.launchMiniProgram(this.context, wechatMiniParam);
        }

        // Dismisses after launching, then records the click as a NativeAppClick event with fixed
        // title and content strings.
        dismiss();
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withTitle("复制微信")
                .withElementContent("前往微信，领取金股")
                .track();
    }

    public void setWechatAccount(String text) {
        this.wechatAccount = text;
        this.accountText = text;
    }

    /**
     * Copies accountText to the clipboard on every show; setWechatAccount assigns it, so the
     * clip carries its current value.
     */
    @Override
    public void show() {
        super.show();

        Context context = getContext();
        if (context != null) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("wechatAccount", accountText));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
