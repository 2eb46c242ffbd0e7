/*
 * Opens received files under Robolectric and checks that FileDisplayActivity picks a fragment by
 * file type. An audio file opened through AppRouterManager gets AudioDisplayFragment, which starts
 * playback at once through the MusicManager singleton and pauses it from the play button. Any
 * other file, here a PDF, gets FileDisplayFragment. tearDown stops the music because the singleton
 * would otherwise keep playing into the next test.
 */
package com.soltetec.newstar.module.message.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.im.arouter.AppRouterManager;
import com.lzx.starrysky.manager.MusicManager;
import com.sina.ggt.httpprovider.utils.HttpUtil;
import com.soltetec.newstar.R;
import com.soltetec.newstar.testing.HostActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FileDisplayActivityTest {

    /**
     * A received audio file as the chat module opens it: its page plays it at once under its name;
     * the play button then pauses the file that is playing.
     */
    @Test
    public void anAudioFilePlaysAndItsButtonPausesIt() {
        // ShadowMediaPlayer can prepare only sources it has been told about; this one lasts 60000
        // ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/im/morning.mp3"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AppRouterManager.INSTANCE.startFileDisplay(host, "/sdcard/im/morning.mp3", "早评.mp3");
        Intent next = shadowOf(host).getNextStartedActivity();
        FileDisplayActivity page = Robolectric.buildActivity(FileDisplayActivity.class, next).setup().get();
        // Idling runs the playback start that the page posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof AudioDisplayFragment);
        assertEquals("早评.mp3", ((TextView) shown.requireView().findViewById(R.id.tv_file_name)).getText().toString());
        MusicManager player = MusicManager.getInstance();
        assertTrue(player.isPlaying());
        // The playing song's id is the md5 of the shown file name, not of its path.
        assertEquals(HttpUtil.md5("早评.mp3"), player.getNowPlayingSongId());

        shown.requireView().findViewById(R.id.iv_play_btn).performClick();
        assertFalse(player.isPlaying());
    }

    /** Any other file is shown by the reader page. */
    @Test
    public void aDocumentOpensInTheReader() {
        // A plain intent carrying the path and name extras is enough; the extension is not an
        // audio one, so the reader fragment is chosen.
        FileDisplayActivity page = Robolectric.buildActivity(FileDisplayActivity.class,
                new Intent().putExtra("path", "/sdcard/im/report.pdf").putExtra("name", "report.pdf")).setup().get();
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof FileDisplayFragment);
    }

    @After
    public void tearDown() {
        MusicManager.getInstance().stopMusic();
    }
}
