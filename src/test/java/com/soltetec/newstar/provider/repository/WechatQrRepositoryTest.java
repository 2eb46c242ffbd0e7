/*
 * Tests WechatQrRepository.share against a Robolectric package manager in which WeChat is either
 * absent or registered as a launcher activity. Before each test, setUp creates a bare
 * NBBaseActivity host and writes a stored QR-code record into MMKV preferences, so share always
 * finds an image URL and two content links. Outcomes are read from ShadowDialog's latest dialog
 * and from the activity's next started intent, reduced to its package.
 */
package com.soltetec.newstar.provider.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.provider.framework.NBActivityPresenter;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.support.widget.WechatCopyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The WeChat mini-program share: refused without WeChat; with the QR code and links stored, it
 * goes straight to WeChat, or first through the add-assistant tip whose button goes there.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatQrRepositoryTest {
    /**
     * The package name checked for WeChat; installWechat registers a launcher activity under it.
     */
    private static final String WECHAT = "com.tencent.mm";

    /**
     * An empty concrete subclass so Robolectric can build an NBBaseActivity. It is public and
     * static so the framework can create it by reflection.
     */
    public static class Host extends NBBaseActivity<NBActivityPresenter<?, ?>> {
    }

    private Host activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Host.class).setup().get();
        // The stored JSON supplies imageUrl, newsContentUrlNoMask and newsContentUrl under the key
        // the repository reads.
        MmkvPreferenceUtils.putString("com.soltetec.mars", "key_mini_program_qr_code_and_news",
                "{\"imageUrl\":\"https://example.invalid/qr.png\",\"newsContentUrlNoMask\":\"a\",\"newsContentUrl\":\"b\"}");
    }

    /**
     * Registers an activity with a MAIN/LAUNCHER filter, so the package manager can resolve a
     * launch intent for the package.
     */
    private void installWechat() {
        ComponentName launcher = new ComponentName(WECHAT, WECHAT + ".ui.LauncherUI");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    /**
     * A launch intent may be explicit or carry only a package, so both forms reduce to a package
     * name; the result is null when nothing was started.
     */
    private String nextStartedPackage() {
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getComponent() == null ? started.getPackage() : started.getComponent().getPackageName();
    }

    @Test
    public void withoutWechatNothingIsShared() {
        // The six-argument form, which shows the tip when WeChat is present. Without WeChat it
        // shows no dialog and starts nothing.
        WechatQrRepository.share(activity, 1, "", 19, "金股", 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStartedPackage());
    }

    @Test
    public void storedCodeGoesToWechatDirectlyOrThroughTheTip() {
        installWechat();
        // The three-argument form launches WeChat at once, with no dialog.
        WechatQrRepository.share(activity, 19, "金股");
        assertEquals(WECHAT, nextStartedPackage());

        // With these arguments the tip is shown instead, and nothing starts until its jump button
        // is clicked.
        WechatQrRepository.share(activity, 1, "", 19, "金股", 0);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof WechatCopyDialog);
        assertTrue(tip.isShowing());
        assertNull(nextStartedPackage());

        // The jump container starts WeChat and dismisses the tip.
        tip.findViewById(R.id.container_jump).performClick();
        assertEquals(WECHAT, nextStartedPackage());
        assertFalse(tip.isShowing());
    }

    @Test
    public void tipCopiesTheAccountItWasGiven() {
        installWechat();
        WechatQrRepository.share(activity, 1, "", 19, "金股", 0);

        // The repository hands the stored imageUrl to the tip as its WeChat account.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // No button is clicked, so showing the tip alone puts the stored value on the clipboard.
        assertEquals("https://example.invalid/qr.png", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }
}
