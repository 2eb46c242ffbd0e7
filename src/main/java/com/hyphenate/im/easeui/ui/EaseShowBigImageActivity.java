/*
 * Builds its screen in code: a horizontal RecyclerView over a one-item list holding the url from
 * the intent, shown through PreviewBigImageAdapter, whose item click finishes the activity.
 */
package com.hyphenate.im.easeui.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.im.easeui.adapter.PreviewBigImageAdapter;

import java.util.ArrayList;

/**
 * Shows a chat picture full size: the url in "key_image_url"; a tap closes it.
 */
public class EaseShowBigImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = new ArrayList<>();
        // A missing extra adds null to the list, so the list always holds exactly one entry.
        urls.add(getIntent().getStringExtra("key_image_url"));
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        PreviewBigImageAdapter adapter = new PreviewBigImageAdapter(this, urls);
        adapter.setOnItemClickListener(new PreviewBigImageAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick() {
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        // The RecyclerView itself becomes the content view, so no layout file is used.
        setContentView(recyclerView);
    }
}
