/*
 * Registers a single provider route in ARouter's route table, mapping
 * /emotionKeyboardModule/service/emotionKeyboardService to EmotionKeyboardServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soltetec.newstar.module.arouter.EmotionKeyboardServiceImpl;

import java.util.Map;

/**
 * Route group "emotionKeyboardModule", written as ARouter's annotation processor would generate it (this build has
 * no ARouter plugin); base.router.RouteRegistry adds it with ARouter.addRouteGroup.
 */
public class ARouter$$Group$$emotionKeyboardModule implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key must equal the path argument, and the group must be the path's first segment,
        // because ARouter finds a route's group by that segment when resolving it.
        atlas.put("/emotionKeyboardModule/service/emotionKeyboardService", RouteMeta.build(RouteType.PROVIDER, EmotionKeyboardServiceImpl.class, "/emotionKeyboardModule/service/emotionKeyboardService", "emotionKeyboardModule", null, -1, Integer.MIN_VALUE));
    }
}
