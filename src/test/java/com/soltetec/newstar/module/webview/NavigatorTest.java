/*
 * Checks that a page's navigate call, a JSON object whose schema field holds an app link wrapping
 * a URL-encoded page address, opens that page in WebViewActivity. The source query parameter of
 * the wrapped page must be copied both onto the parsed NavigationInfo and into the web data's
 * article tracking map.
 */
package com.soltetec.newstar.module.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.soltetec.newstar.module.webview.data.IWebData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

    @Test
    public void aPagesNavigateCallOpensTheLinkedPageWithTheSourceItsUrlNames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String page = "https://h5.example.test/article?id=7&source=banner";
        // The page address is URL-encoded, so its own '?', '&' and '=' stay inside the url
        // parameter instead of splitting the schema's query.
        NavigationInfo info = NavigationInfo.parse("{\"schema\":\"ytx://com.soltetec.mars/web?url=" + Uri.encode(page) + "\"}");

        Navigator.navigate(info, activity);

        assertEquals("banner", info.source);
        Intent web = null;
        // Drains every started intent and keeps the last one that targets WebViewActivity, so
        // other activities started along the way do not fail the test.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null && WebViewActivity.class.getName().equals(next.getComponent().getClassName())) {
                web = next;
            }
        }
        assertTrue("WebViewActivity not started", web != null);
        IWebData data = web.getParcelableExtra("web_data");
        assertEquals(page, data.getUrl());
        assertEquals("banner", data.getSensorViewArticleData().get("source"));
    }
}
