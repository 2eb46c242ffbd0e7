package com.soltetec.newstar.module.message.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 文件预览页: the chat module opens a received file here (extras "path", "name"; the name is the
 * title).
 */
public class FileDisplayActivity extends Activity {

    public static void start(Context context, String path, String name) {
        context.startActivity(new Intent(context, FileDisplayActivity.class)
                .putExtra("path", path)
                .putExtra("name", name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            setTitle(name);
        }
    }
}
