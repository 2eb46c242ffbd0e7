package com.soltetec.newstar.module.headline.publisher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 老师主页: a publisher's (teacher's) home, opened with the teacher's code and where it was opened
 * from (extras "teacher_no", "source").
 */
public class PublisherHomeActivity extends Activity {

    public static void start(Context context, String teacherNo, String source) {
        context.startActivity(new Intent(context, PublisherHomeActivity.class)
                .putExtra("teacher_no", teacherNo)
                .putExtra("source", source));
    }
}
