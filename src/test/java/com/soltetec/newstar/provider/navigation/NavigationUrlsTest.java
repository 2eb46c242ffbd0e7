/*
 * Checks that the app URLs built by NavigationUrls parse back to the intended routes. Each URL is
 * looked up through NavigationRoute.fromPath on its path. A target that has no URL must yield
 * null.
 */
package com.soltetec.newstar.provider.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationUrlsTest {

    /**
     * Only the path takes part in route lookup; getPath drops the scheme, host and query.
     */
    private static NavigationRoute routeOf(String appUrl) {
        return NavigationRoute.fromPath(Uri.parse(appUrl).getPath());
    }

    @Test
    public void webAddressesAndPageTargetsResolveToTheirRoutes() {
        // Even a web address with a query and a fragment produces an app URL whose path is the WEB
        // route's.
        assertEquals(NavigationRoute.WEB, routeOf(NavigationUrls.buildWebUrl("https://h5.example/news?id=7#/detail")));
        // The column page, and for a user without the column (the router) its activity page on the web route.
        assertEquals(NavigationRoute.LZYX, routeOf(NavigationUrls.getUrl(NavigationTarget.LZYX)));
        assertEquals(NavigationRoute.WEB, routeOf(NavigationUrls.getUrl(NavigationTarget.LZ_ACTIVITY)));
        assertEquals(NavigationRoute.OPTIONAL_LIST, routeOf(NavigationUrls.getUrl(NavigationTarget.OPTIONAL)));
        // SIM_KLINE has no URL, so getUrl returns null rather than a fallback.
        assertNull(NavigationUrls.getUrl(NavigationTarget.SIM_KLINE));
    }
}
