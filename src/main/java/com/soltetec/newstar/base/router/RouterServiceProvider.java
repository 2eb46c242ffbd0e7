/*
 * Returns app-level services by building a fixed ARouter path and casting the object that
 * navigation() returns. Each call goes through ARouter again, and the cast throws if the path
 * resolves to another type.
 */
package com.soltetec.newstar.base.router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.soltetec.newstar.base.routerService.AppFreeLoginRouterService;
import com.soltetec.newstar.base.routerService.AppRouterService;

public abstract class RouterServiceProvider {

    public static AppFreeLoginRouterService getFreeLoginService() {
        return (AppFreeLoginRouterService) ARouter.getInstance().build("/appModule/service/appFreeLoginService").navigation();
    }

    public static AppRouterService getAppService() {
        return (AppRouterService) ARouter.getInstance().build("/appModule/service/appService").navigation();
    }
}
