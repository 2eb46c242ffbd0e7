/*
 * Shows one bonus's red pack and lets the user draw it, with RedPackagePresent driving the screen
 * through a private PageView. The presenter gets PageView rather than the activity, and PageView
 * forwards lifecycle, context and view lookups to the activity; the bonus id reaches the presenter
 * through PageView.getUserId. The activity forwards its own onCreate, onResume, onPause and
 * onDestroy to the presenter, and the open button asks the presenter for the bonus directly.
 */
package com.soltetec.newstar.module.redpack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.soltetec.newstar.R;
import com.soltetec.newstar.module.redpack.persent.RedPackBonusEntity;
import com.soltetec.newstar.module.redpack.persent.RedPackageContract;
import com.soltetec.newstar.module.redpack.persent.RedPackagePresent;
import com.soltetec.newstar.provider.framework.NBBaseActivity;

/**
 * The red pack page that the home page's floating red pack opens, for one bonus: RedPackagePresent
 * hints to shake and then shows the red pack; shaking or opening it draws the bonus.
 */
public class RedPackageDetailActivity extends NBBaseActivity<RedPackagePresent> {

    public static final String KEY_BONUS_ID = "bonus_id";

    private View dialogView;

    /** The page as the presenter's view (View2's getUserId can't be the activity's: Context has one). */
    private final PageView pageView = new PageView();

    public static void start(Context context, String bonusId) {
        Intent intent = new Intent(context, RedPackageDetailActivity.class);
        intent.putExtra(KEY_BONUS_ID, bonusId);
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added only in that case.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package_detail);
        dialogView = findViewById(R.id.ll_red_pack_dialog);
        findViewById(R.id.tv_red_pack_open).setOnClickListener(v -> presenter.requestBonus());
        // Called last, after dialogView and the open button are set up, because PageView reads
        // dialogView.
        presenter.onCreate(savedInstanceState);
    }

    @Override
    public RedPackagePresent createPresenter() {
        return new RedPackagePresent(new RedPackageContract.RedPackageModel(), pageView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        // The presenter is told before the activity's own pause and destroy, the reverse of the
        // onResume order, so it winds down while the activity is still in its earlier state.
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    private class PageView implements RedPackageContract.View2, LifecycleOwner {

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return RedPackageDetailActivity.this.getLifecycle();
        }

        @Override
        public void showShakeHint() {
            findViewById(R.id.tv_red_pack_hint).setVisibility(View.VISIBLE);
        }

        @Override
        public void showRedPackDialog() {
            dialogView.setVisibility(View.VISIBLE);
        }

        @Override
        public void showBonus(RedPackBonusEntity bonusEntity) {
            TextView bonus = findViewById(R.id.tv_red_pack_bonus);
            // A null entity means the draw failed, so the failure text appears in the same dialog
            // in place of an amount.
            bonus.setText(bonusEntity == null ? getString(R.string.msgs_red_pack_failed)
                    : getString(R.string.msgs_red_pack_amount, bonusEntity.getAmount()));
            dialogView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onShakeStart() {
            findViewById(R.id.tv_red_pack_hint).setVisibility(View.GONE);
        }

        @Override
        public void onBonusLoaded() {
            findViewById(R.id.tv_red_pack_open).setVisibility(View.GONE);
        }

        @Override
        public boolean isDialogShowing() {
            // The dialog counts as showing exactly when its container is visible. PageView only
            // ever makes it visible and never hides it.
            return dialogView.getVisibility() == View.VISIBLE;
        }

        @Override
        public boolean isPageInactive() {
            // True once the activity is finishing or destroyed, which lets the presenter check
            // before it touches any views.
            return isFinishing() || isDestroyed();
        }

        @Override
        public Context getContext() {
            return RedPackageDetailActivity.this;
        }

        /**
         * The bonus its caller passes: the presenter draws the bonus by it (drawBonus's bonusId).
         */
        @Override
        public String getUserId() {
            String bonusId = getIntent().getStringExtra(KEY_BONUS_ID);
            // A missing extra gives an empty id rather than null.
            return bonusId == null ? "" : bonusId;
        }
    }
}
