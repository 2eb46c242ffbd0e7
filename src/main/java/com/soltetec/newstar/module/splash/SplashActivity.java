/*
 * Gates the launch on the stored agreement flag, then picks the guide, the promotion check or the
 * banner. SplashPresenter does the loading and answers through the SplashView methods, and the
 * guide's last page reaches this class by EventBus. Every exit runs through navigateToMain. The
 * bus is registered in onCreate and unregistered in onDestroy, where the banner timer is also
 * removed.
 */
package com.soltetec.newstar.module.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.useractive.AdClickKtKt;
import com.soltetec.newstar.module.useractive.UserActiveKtKt;
import com.soltetec.newstar.support.utils.BannerHandler;
import com.soltetec.newstar.provider.event.PageEvent;
import com.sina.ggt.httpprovider.data.BannerData;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher. Until the user accepts the agreement it shows the agreement panel (declining
 * closes the app); then, on the first launch the guide (unless a logged-in user's promotion check
 * says otherwise), on later launches the splash banner, and then the main screen.
 */
public class SplashActivity extends AppCompatActivity implements SplashView {

    private static final String PREFS = "splash";
    private static final String KEY_AGREED = "agreed";
    private static final String KEY_GUIDE_SHOWN = "guide_shown";
    /** How long a banner without its own skipTime stays before the main screen opens by itself. */
    private static final long BANNER_MILLIS = 3000;

    private SplashPresenter presenter;
    private SharedPreferences prefs;
    /**
     * Set by the first navigateToMain, after which later calls return at once. For example, a skip
     * tap at one second and the banner timer at three seconds open one MainActivity, not two.
     */
    private boolean navigated;
    /**
     * Held in a field so that onDestroy can remove this exact Runnable; a new lambda created there
     * would not match the one that was posted.
     */
    private final Runnable toMain = this::navigateToMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        presenter = new SplashPresenter(new SplashRepository(), this);
        EventBus.getDefault().register(this);

        // Agreeing stores the flag for later launches, tells the application, hides the panel and
        // then goes on as an already agreed launch would.
        findViewById(R.id.bt_agree).setOnClickListener(v -> {
            prefs.edit().putBoolean(KEY_AGREED, true).apply();
            NBApplication.getInstance().setAgreed(true);
            findViewById(R.id.ll_agreement).setVisibility(View.GONE);
            start();
        });
        findViewById(R.id.bt_disagree).setOnClickListener(v -> finish());
        findViewById(R.id.tv_skip).setOnClickListener(v -> navigateToMain());

        // The stored answer is copied to the application. The application flag may also be true
        // already, and in either case start() runs without the panel.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            NBApplication.getInstance().setAgreed(true);
        }
        if (NBApplication.getInstance().isAgreed()) {
            start();
        } else {
            findViewById(R.id.ll_agreement).setVisibility(View.VISIBLE);
        }
    }

    private void start() {
        UserActiveKtKt.reportLaunch(this);
        presenter.loadConfig();
        // The guide is only for a launch where it was never shown. For a logged-in user the
        // presenter's promotion check decides, and later launches load the channel's banner
        // instead.
        if (!prefs.getBoolean(KEY_GUIDE_SHOWN, false)) {
            if (UserHelper.getInstance().isLogin()) {
                presenter.checkPromotion();
            } else {
                showGuide();
            }
        } else {
            presenter.loadBanner(NBApplication.getInstance().getChannel());
        }
    }

    @Override
    public void showGuide() {
        // The flag is written before the guide appears, so leaving the guide halfway still skips
        // it on the next launch.
        prefs.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply();
        // commitAllowingStateLoss lets an answer that arrives after onSaveInstanceState replace
        // the fragment without throwing, though the change is lost if the state is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_guide_container, new GuideFragment())
                .commitAllowingStateLoss();
    }

    /** The guide's last page posts a PageEvent when its button is pressed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageEvent(PageEvent event) {
        navigateToMain();
    }

    @Override
    public void showBanner(BannerData data) {
        ImageView banner = findViewById(R.id.iv_banner);
        banner.setVisibility(View.VISIBLE);
        Glide.with(this).load(data.image).into(banner);
        AdClickKtKt.bindAdClick(this, banner, () -> {
            BannerHandler.handleBanner(data, this, "splash");
            return Unit.INSTANCE;
        });
        findViewById(R.id.tv_skip).setVisibility(View.VISIBLE);
        // skipTime is in seconds, so 5 gives 5000 ms. A value of 0 or less falls back to
        // BANNER_MILLIS, which is 3000 ms, and the skip button shown above can end the wait
        // sooner.
        banner.postDelayed(toMain, data.skipTime > 0 ? data.skipTime * 1000L : BANNER_MILLIS);
    }

    @Override
    public void navigateToMain() {
        if (navigated) {
            return;
        }
        navigated = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void navigateToMainWithoutAd() {
        navigateToMain();
    }

    @Override
    protected void onDestroy() {
        // Removing the timer keeps a pending banner callback from opening the main screen after
        // this activity is gone.
        findViewById(R.id.iv_banner).removeCallbacks(toMain);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
