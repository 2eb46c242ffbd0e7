/*
 * Chooses a viewer for a local file path by the file's type and shows it as the page's only
 * fragment, inside a container built in code. The container gets a generated id because the
 * fragment transaction needs an id to replace into. The name, when given, becomes the title and is
 * passed on to the audio player.
 */
package com.soltetec.newstar.module.message.file;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hyphenate.im.easeui.utils.DownloadUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 文件预览页: the chat module opens a received file here (extras "path", "name"; the name is the
 * title). An audio file plays in AudioDisplayFragment; any other file shows in
 * FileDisplayFragment's reader.
 */
public class FileDisplayActivity extends AppCompatActivity {

    /**
     * The type that DownloadUtils returns for the path must equal one of these strings exactly.
     * Any other type goes to the general reader.
     */
    private static final List<String> AUDIO_TYPES = Arrays.asList("mp3", "wav", "m4a", "aac", "amr", "ogg");

    public static void start(Context context, String path, String name) {
        Intent intent = new Intent(context, FileDisplayActivity.class)
                .putExtra("path", path)
                .putExtra("name", name);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            setTitle(name);
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        // A restored activity gets its fragment back from the fragment manager, so a fragment is
        // added only on a first start. A null path leaves the page empty apart from its title.
        if (savedInstanceState == null && path != null) {
            Fragment fragment = AUDIO_TYPES.contains(DownloadUtils.INSTANCE.getFileType(path))
                    ? AudioDisplayFragment.Companion.newInstance(path, name)
                    : FileDisplayFragment.Companion.newInstance(path);
            // commitNow attaches the fragment before onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
        }
    }
}
