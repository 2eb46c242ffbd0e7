/*
 * Shows a bonus red packet and claims it when opened. Tapping the packet or the receive button
 * logs an analytics event, swaps the button for an animated GIF and, a second later, sends a claim
 * request for the bonus id. A successful answer posts a RedPacketEvent on EventBus and shows the
 * amount, with a description picked by bonus type. The views, the bonus and the single in-flight
 * subscription are shared between the click handlers, the delayed runnable and the request
 * callbacks.
 */
package com.soltetec.newstar.module.simulateStock.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.load.DecodeFormat;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.module.GlideHelper;
import com.soltetec.newstar.module.simulateStock.service.SimulateStockService;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.provider.event.RedPacketEvent;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.simulateStock.Bonus;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class RedPacketDialog extends AppCompatDialog {

    private LinearLayout redPacketLayout;
    private LinearLayout openLayout;
    private TextView openDescText;
    private TextView bonusText;
    private ImageView receiveImage;
    private ImageView receiveAnimaImage;
    private TextView moreText;

    /**
     * Supplied by the caller. Its id is sent in the claim request, and its type picks both the
     * analytics tag and the description text.
     */
    private Bonus bonus;
    /**
     * Holds the latest claim request so that a new one can cancel it first.
     */
    private Subscription bonusSubscription;

    public RedPacketDialog(Context context, Bonus bonus) {
        super(context, R.style.GoldStockDialog);
        this.bonus = bonus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packet);

        initViews();
        // Outside touches and the back key are blocked so the user cannot leave while a claim may
        // be running; both are re-enabled once the claim request answers or fails.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initViews() {
        redPacketLayout = (LinearLayout) findViewById(R.id.ll_red_packet);
        // The packet body and the receive button both lead to onOpenRedPacket, so either one
        // starts the same claim.
        redPacketLayout.setOnClickListener(this::onRedPacketClick);

        openLayout = (LinearLayout) findViewById(R.id.ll_open_layout);
        openDescText = (TextView) findViewById(R.id.tv_open_desc);
        bonusText = (TextView) findViewById(R.id.tv_bonus);
        // Hidden until showBonus fills it with the claimed amount.
        openLayout.setVisibility(View.GONE);

        receiveAnimaImage = (ImageView) findViewById(R.id.iv_receive_anima);
        receiveImage = (ImageView) findViewById(R.id.iv_receive);
        receiveImage.setOnClickListener(this::onReceiveClick);

        moreText = (TextView) findViewById(R.id.tv_more);
        moreText.setOnClickListener(this::onMoreClick);
    }

    private void onRedPacketClick(View view) {
        onOpenRedPacket();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onReceiveClick(View view) {
        onOpenRedPacket();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Logs the entry event first, then opens the bonus web page built by WebViewActivityUtil. It
     * does not close the dialog.
     */
    private void onMoreClick(View v) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_my_bonus")
                .withParam("enter_source", "red_packet")
                .track();
        getContext().startActivity(WebViewActivityUtil.buildBonusIntent(getContext()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Tracks the open with the bonus type as a parameter, then hands off to the animation, which
     * in turn schedules the request.
     */
    private void onOpenRedPacket() {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("open_red_packet")
                .withParam("red_packet_type", bonus.getBonusType())
                .track();
        startReceiveAnimation();
    }

    /**
     * Switches the packet and button to their opened images and shows bonusLimit as the amount
     * text.
     */
    private void showBonus(String bonusLimit) {
        redPacketLayout.setBackgroundResource(R.mipmap.bg_dialog_red_packet_open);
        receiveImage.setImageResource(R.mipmap.btn_red_packet_open);
        openLayout.setVisibility(View.VISIBLE);
        bonusText.setText(bonusLimit);

        // Types 1 to 6 each select a description string. Any other value leaves the layout's own
        // text in place.
        switch (bonus.getBonusType()) {
            case 1:
                openDescText.setText(R.string.red_packet_open_daily);
                break;

            case 2:
                openDescText.setText(R.string.red_packet_open_daily_small);
                break;

            case 3:
                openDescText.setText(R.string.red_packet_open_daily_ranking);
                break;

            case 4:
                openDescText.setText(R.string.red_packet_open_game_1st);
                break;

            case 5:
                openDescText.setText(R.string.red_packet_open_game_2nd);
                break;

            case 6:
                openDescText.setText(R.string.red_packet_open_game_3rd);
                break;
        }
    }

    private void requestBonus() {
        // Cancels an earlier request so that at most one claim from this dialog is in flight.
        if (bonusSubscription != null) {
            bonusSubscription.unsubscribe();
        }

        bonusSubscription = new SimulateStockService().getUserBonus(bonus.getBonusId())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        CustomToastUtils.showCenterToast("领取失败，请稍后重试");
                        // Only this error path re-enables the packet and button, so the user can
                        // try the claim again.
                        receiveAnimaImage.setVisibility(View.GONE);
                        receiveImage.setVisibility(View.VISIBLE);
                        receiveImage.setEnabled(true);
                        redPacketLayout.setEnabled(true);
                        setCanceledOnTouchOutside(true);
                        setCancelable(true);
                    }

                    @Override
                    public void onNext(Object result) {
                        // Unchecked cast: a payload that is not a Result fails here with
                        // ClassCastException.
                        handleResult((Result<Bonus>) result);
                    }

                    public void handleResult(Result<Bonus> result) {
                        // Success needs a non-null result, isNewSuccess() and non-null data. Any
                        // other answer only shows the failure toast.
                        if (result != null && result.isNewSuccess() && result.data != null) {
                            EventBus.getDefault().post(new RedPacketEvent());
                            showBonus(result.data.getBonusLimit());
                        } else {
                            CustomToastUtils.showCenterToast("领取失败，请稍后重试");
                        }

                        // Runs for both branches, so after any answer the button and packet stay
                        // disabled. Only the outside-touch and back-key exits are restored.
                        receiveAnimaImage.setVisibility(View.GONE);
                        receiveImage.setVisibility(View.VISIBLE);
                        receiveImage.setEnabled(false);
                        redPacketLayout.setEnabled(false);
                        setCanceledOnTouchOutside(true);
                        setCancelable(true);
                    }
                });
    }

    private void startReceiveAnimation() {
        // Both click targets are disabled first, so a second tap during the animation cannot start
        // another claim.
        receiveImage.setEnabled(false);
        redPacketLayout.setEnabled(false);
        receiveImage.setVisibility(View.GONE);
        receiveAnimaImage.setVisibility(View.VISIBLE);
        GlideHelper.with(getContext()).asGif()
                .load(R.mipmap.btn_red_packet)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(receiveAnimaImage);

        // request the bonus once the opening animation has played for a second
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestBonus();
            }
        }, 1000);
    }
}
