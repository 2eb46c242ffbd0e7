/*
 * Resolves routes whose intent stack has the main screen first and the route's own screen second,
 * and checks the component of each intent. The trade route depends on the signed-in state held by
 * the UserHelper singleton. A user is therefore saved partway through the test, and tearDown logs
 * out.
 */
package com.soltetec.newstar.provider.navigation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belromex.android.simulatetrade.SimulateTradeActivity;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Routes such as the stock cloud map and the simulated trade (for a signed-in user) open their
 * screens above the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationRouterMergedRoutesTest {

    /**
     * Uses null params and a "push" source. Nothing is started; the array is the stack in start
     * order, with index 0 at the bottom.
     */
    private static Intent[] resolve(NavigationRoute route) {
        return NavigationRouter.getInstance().resolveIntents(RuntimeEnvironment.getApplication(),
                NavigationHelper.buildIntent(route, null, "push"));
    }

    @Test
    public void mergedRoutesOpenTheirScreens() {
        Intent[] cloud = resolve(NavigationRoute.INDEX_CLOUD_MAP);
        assertEquals(MainActivity.class.getName(), cloud[0].getComponent().getClassName());
        assertEquals(StockCloudActivity.class.getName(), cloud[1].getComponent().getClassName());

        User user = new User();
        user.uid = "7";
        user.token = "tk7";
        // A uid and token are enough for the router to treat the user as signed in. Signed out,
        // this route resolves to the main screen alone, as NavigationRouterTest checks.
        UserHelper.getInstance().saveUser(user, false);
        assertEquals(SimulateTradeActivity.class.getName(), resolve(NavigationRoute.STOCK_TRADE)[1].getComponent().getClassName());
    }

    @After
    public void tearDown() {
        // Logs out after each test so the singleton's session does not leak into other tests.
        UserHelper.getInstance().logout();
    }
}
