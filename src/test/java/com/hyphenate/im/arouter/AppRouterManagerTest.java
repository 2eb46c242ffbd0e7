/*
 * Checks the two page openings AppRouterManager offers the chat: a web link becomes a
 * WebViewActivity intent whose parcelled web data carries the link and a title taken from its
 * query, and a file becomes a FileDisplayActivity intent with path and name extras. Both starts
 * are captured by Robolectric on one host activity and read back in order.
 */
package com.hyphenate.im.arouter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.soltetec.newstar.module.message.file.FileDisplayActivity;
import com.soltetec.newstar.module.webview.WebViewActivity;
import com.soltetec.newstar.module.webview.data.IWebData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppRouterManagerTest {

    @Test
    public void theChatOpensAppPagesThroughTheFileDisplayProvider() {
        // A real started activity so startActivity calls are recorded rather than failing.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A link in a chat message: its "title" parameter becomes the page title.
        AppRouterManager.INSTANCE.startWebviewActivity(activity, "https://h5.example/notice?title=公告");
        // getNextStartedActivity removes the intent it returns, so the next call below sees the
        // file intent, not this one.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        IWebData data = web.getParcelableExtra("web_data");
        assertEquals("公告", data.getTitle());
        // The URL is kept whole, query included; the title value 公告 is also read out of it.
        assertEquals("https://h5.example/notice?title=公告", data.getUrl());

        // Path and name go through unchanged as string extras.
        AppRouterManager.INSTANCE.startFileDisplay(activity, "/files/report.pdf", "report.pdf");
        Intent file = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileDisplayActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("/files/report.pdf", file.getStringExtra("path"));
        assertEquals("report.pdf", file.getStringExtra("name"));
    }
}
