/*
 * Registers a single provider route in ARouter's route table, mapping
 * /simulateModule/service/simulateService to SimulateRouterServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.newstar.module.arouter.SimulateRouterServiceImpl;

import java.util.Map;

/**
 * Route group "simulateModule", written as ARouter's annotation processor would generate it (this build has
 * no ARouter plugin); base.router.RouteRegistry adds it with ARouter.addRouteGroup.
 */
public class ARouter$$Group$$simulateModule implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key must equal the path argument, and the group must be the path's first segment,
        // because ARouter finds a route's group by that segment.
        atlas.put("/simulateModule/service/simulateService", RouteMeta.build(RouteType.PROVIDER, SimulateRouterServiceImpl.class, "/simulateModule/service/simulateService", "simulateModule", null, -1, Integer.MIN_VALUE));
    }
}
