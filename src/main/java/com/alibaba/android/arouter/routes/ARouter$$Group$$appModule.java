/*
 * Registers two provider routes in ARouter's route table, both in the appModule group: one for
 * AppFreeLoginRouterServiceImpl and one for AppRouterServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.newstar.module.arouter.AppFreeLoginRouterServiceImpl;
import com.soltetec.newstar.module.arouter.AppRouterServiceImpl;

import java.util.Map;

/**
 * Route group "appModule", written as ARouter's annotation processor would generate it (this build has
 * no ARouter plugin); base.router.RouteRegistry adds it with ARouter.addRouteGroup.
 */
public class ARouter$$Group$$appModule implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each key must equal its path argument, and "appModule" must be each path's first
        // segment, because ARouter finds the group by that segment; the two paths differ, so
        // neither entry replaces the other.
        atlas.put("/appModule/service/appFreeLoginService", RouteMeta.build(RouteType.PROVIDER, AppFreeLoginRouterServiceImpl.class, "/appModule/service/appFreeLoginService", "appModule", null, -1, Integer.MIN_VALUE));
        atlas.put("/appModule/service/appService", RouteMeta.build(RouteType.PROVIDER, AppRouterServiceImpl.class, "/appModule/service/appService", "appModule", null, -1, Integer.MIN_VALUE));
    }
}
