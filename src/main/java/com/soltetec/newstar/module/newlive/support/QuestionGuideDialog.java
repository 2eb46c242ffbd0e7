/*
 * Two-step overlay that teaches the question feature. bindViews hides the second step's views, so
 * only step one shows at first. Tapping step one's button hides its views and reveals step two,
 * and tapping step two's button reports to the GuideClickListener. onCreate sizes the window to
 * the screen height minus the status bar, adding the navigation bar's height when one is shown.
 */
package com.soltetec.newstar.module.newlive.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevio.ytxemotionkeyboard.util.DensityUtils;
import com.soltetec.newstar.R;
import com.soltetec.newstar.support.utils.AppUtils;
import com.soltetec.newstar.support.utils.StatusBarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QuestionGuideDialog extends Dialog {
  private ImageView titleImage;
  private ImageView oneFingerImage;
  private TextView oneText;
  private ImageView oneClickImage;
  private ImageView bottomImage;
  private ImageView twoFingerImage;
  private TextView twoText;
  private ImageView twoClickImage;
  private ImageView starOneImage;
  private ImageView starTwoImage;
  private Activity activity;

  /**
   * Must be set before step two is tapped, since onTwoClick calls it without a null check.
   */
  private GuideClickListener listener;

  public QuestionGuideDialog(Context context) {
    this(context, R.style.BaseDialog);
  }

  public QuestionGuideDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  /**
   * Must be called before the dialog is first shown when a navigation bar is present, because
   * onCreate passes this activity to getNavigationBarHeight.
   */
  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated with no parent, so the root's own layout params are dropped and the window size set
    // below applies instead.
    View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_question_guide, null, false);
    bindViews(contentView);
    setContentView(contentView);

    if(!AppUtils.isNavigationBarShown(getContext())) {
      // For example, a 2340-pixel screen with an 80-pixel status bar gets a 2260-pixel window, or
      // 2386 when a 126-pixel navigation bar is shown.
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(getContext()) - StatusBarUtils.getStatusBarHeight(getContext()));
    } else {
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(getContext()) - StatusBarUtils.getStatusBarHeight(getContext()) + AppUtils.getNavigationBarHeight(activity));
    }
  }

  private void bindViews(View contentView) {
    titleImage = contentView.findViewById(R.id.iv_guide_title);
    oneFingerImage = contentView.findViewById(R.id.iv_guide_one_finger);
    oneText = contentView.findViewById(R.id.tv_guide_one);
    oneClickImage = contentView.findViewById(R.id.iv_guide_one_click);
    bottomImage = contentView.findViewById(R.id.iv_guide_bottom);
    twoFingerImage = contentView.findViewById(R.id.iv_guide_two_finger);
    twoText = contentView.findViewById(R.id.tv_guide_two);
    twoClickImage = contentView.findViewById(R.id.iv_guide_two_click);
    starOneImage = contentView.findViewById(R.id.iv_star_question_one);
    starTwoImage = contentView.findViewById(R.id.iv_star_question_two);

    // Step two starts hidden.
    bottomImage.setVisibility(View.GONE);
    twoFingerImage.setVisibility(View.GONE);
    twoText.setVisibility(View.GONE);
    twoClickImage.setVisibility(View.GONE);
    starTwoImage.setVisibility(View.GONE);

    oneClickImage.setOnClickListener(this::onOneClick);
    twoClickImage.setOnClickListener(this::onTwoClick);
  }

  private void onOneClick(View view) {
    showSecondStep();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  private void onTwoClick(View view) {
    listener.questionGuideDialogClicked();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  /**
   * 第二步
   */
  private void showSecondStep() {
    bottomImage.setVisibility(View.VISIBLE);
    twoFingerImage.setVisibility(View.VISIBLE);
    twoText.setVisibility(View.VISIBLE);
    twoClickImage.setVisibility(View.VISIBLE);
    starTwoImage.setVisibility(View.VISIBLE);

    titleImage.setVisibility(View.GONE);
    oneFingerImage.setVisibility(View.GONE);
    oneFingerImage.clearAnimation();
    oneText.setVisibility(View.GONE);
    oneClickImage.setVisibility(View.GONE);
    starOneImage.setVisibility(View.GONE);
  }

  @Override
  public void onDetachedFromWindow() {
    // Clears the second finger's animation before the window goes away; the first finger's
    // animation is already cleared when the steps change.
    twoFingerImage.clearAnimation();
    super.onDetachedFromWindow();
  }

  public void setListener(GuideClickListener listener) {
    this.listener = listener;
  }

  public interface GuideClickListener {
    void questionGuideDialogClicked();
  }

}
