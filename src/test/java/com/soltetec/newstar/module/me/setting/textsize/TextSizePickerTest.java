/*
 * Opens 我的 from MainActivity, follows 设置 to the text-size picker, and moves its seek bar under
 * Robolectric. The test checks that the picked size is stored in MMKV, that it is posted as a
 * TextSizeEvent, which the test receives through its own EventBus subscriber, and that it shows
 * again when the picker is reopened. Every network call is answered with code 0 so that the pages
 * load offline. tearDown unsubscribes the test and removes the interceptor.
 */
package com.soltetec.newstar.module.me.setting.textsize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.me.setting.SettingActivity;
import com.soltetec.newstar.support.widget.seeker.TextSizeSeekBar;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextSizePickerTest {

    /**
     * -1 stands for no event received, so a missing post fails the size check.
     */
    private int postedSize = -1;

    @Subscribe
    public void onTextSize(TextSizeEvent event) {
        postedSize = event.textSize;
    }

    /**
     * 我的 -> 设置 -> 字体大小: the picker stores the size the bar is moved to, posts it, and shows
     * it again when opened next.
     */
    @Test
    public void theSizePickedInTheSettingsIsKeptAndPosted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // Every call answers code 0, enough for the main page and settings to build without a
        // server.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain ->
                new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":0}")).build()));
        // Subscribed before the picker opens, so the size event is not missed.
        EventBus.getDefault().register(this);

        // selected_tab 4 opens the 我的 tab, whose fragment is then found by the tag main_tab_4.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 4)).setup().get();
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        me.requireView().findViewById(R.id.sil_setting).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();

        setting.findViewById(R.id.rl_text_size).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        TextSizeSeekBar bar = picker.findViewById(R.id.sb_text_size_seekbar);
        // A fresh store starts the picker at size 0.
        assertEquals(0, bar.getProgress());
        bar.setProgress(2);
        // setProgress alone is not taken as the user's move; calling the listener with fromUser
        // true runs the path that stores and posts the size.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 2, true);
        // Stored in the mmkv_setting_file store under setting_text_size.
        assertEquals(2, MmkvPreferenceUtils.getInt("mmkv_setting_file", "setting_text_size"));
        assertEquals(2, postedSize);

        // The OK button closes the picker; reopening it builds a new dialog that must read the
        // stored 2.
        picker.findViewById(R.id.tv_ok).performClick();
        assertFalse(picker.isShowing());
        setting.findViewById(R.id.rl_text_size).performClick();
        TextSizeSeekBar again = ShadowDialog.getLatestDialog().findViewById(R.id.sb_text_size_seekbar);
        assertEquals(2, again.getProgress());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        RetrofitFactory.setParameterGetter(null);
    }
}
