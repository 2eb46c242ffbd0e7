package com.soltetec.newstar.module.webview;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.soltetec.newstar.module.webview.data.WebDataType;
import com.soltetec.newstar.module.webview.data.WebViewData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void webScreenShowsThePageAndTitleItIsGiven() {
        // the page data as WebViewActivityUtil.buildUrlIntentWithTitle builds it, under its key
        WebViewData data = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, "https://page.invalid/a?b=1")
                .title("免责声明")
                .build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("web_data", data);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://page.invalid/a?b=1", shadowOf(webView).getLastLoadedUrl());
        assertEquals("免责声明", activity.getTitle().toString());
    }
}
