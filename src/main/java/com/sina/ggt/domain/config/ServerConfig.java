/*
 * Holds three fixed tables, one each for production, UAT and test, that map ServerType keys to
 * base addresses, and returns one of them for a build environment name. Each table is a static map
 * filled once when the class loads: an anonymous HashMap subclass runs an initializer block that
 * calls put for every entry. Each table holds the same 31 keys, each put once. ServerFactory
 * passes the environment string straight to getDomain, which picks a table with a string switch
 * and returns the map itself, so all callers share one instance per environment.
 */
package com.sina.ggt.domain.config;

import com.nortevio.domain.ServerKey;

import java.util.HashMap;
import java.util.Map;

public class ServerConfig {
    /**
     * Has the same host as the HOT_STOCK entries, which spell that host out in full instead of
     * joining this constant.
     */
    public static final String HOST_COMMON = "https://upload.appserver.example";
    /**
     * Prefix for most production HTTP entries; those entries append a path that starts with a
     * slash, so this constant must not end in one.
     */
    public static final String PRODUCT_HOST_COMMON = "https://gateway.appserver.example";
    public static final String TEST_HOST_COMMON = "https://test-gateway.appserver.example";
    /**
     * Unlike the other hosts, this one already carries a path segment and uses plain http, so
     * UAT_HOST_COMMON + "/rjhy-sms/" yields that segment followed by /rjhy-sms/.
     */
    public static final String UAT_HOST_COMMON = "http://gateway.appserver.example/rjhy-mars-uat";


    // 生产配置
    private static Map<ServerKey, String> PRODUCT = new HashMap<ServerKey, String>() {
        {
            // Broker entries use the tcp scheme with an explicit port instead of an HTTP base.
            put(ServerType.MQTT, "tcp://emqtt-prod.mqttserver.example:1883");
            put(ServerType.ATTENTION_MQTT, "tcp://tcy-mqtt.mqttserver.example:2883");
            put(ServerType.XLGG_MESSAGE, PRODUCT_HOST_COMMON + "/rjhy-gmg-quote/");
            put(ServerType.USER_ACTIVE, PRODUCT_HOST_COMMON + "/rjhy-promotion/");
            put(ServerType.PROMOTION, PRODUCT_HOST_COMMON + "/go-promotion/");
            put(ServerType.TRADE, "https://apitrade.tradeserver.example/");
            // APP_MANAGER, NEW_LIVE and NEW_STOCK all map to the bare gateway root with a trailing
            // slash.
            put(ServerType.APP_MANAGER, PRODUCT_HOST_COMMON + "/");
            put(ServerType.OUTERSPACE, "http://outerspace.appserver.example/");
            put(ServerType.GGT_USER_INFO, PRODUCT_HOST_COMMON + "/rjhy-user/api/1/");
            put(ServerType.MARS_LOGIN, PRODUCT_HOST_COMMON + "/rjhy-mars/api/");
            // The two user API bases differ only in the final version segment, 1 versus 2.
            put(ServerType.GGT_USER_INFOV2, PRODUCT_HOST_COMMON + "/rjhy-user/api/2/");
            put(ServerType.NEW_LIVE, PRODUCT_HOST_COMMON + "/");
            put(ServerType.NEW_STOCK, PRODUCT_HOST_COMMON + "/");
            put(ServerType.PUSH_DISPATCH, PRODUCT_HOST_COMMON + "/rjhy-push-dispatch/");
            put(ServerType.QUOTE_LIST, PRODUCT_HOST_COMMON + "/rjhy-gmg-quote/");
            put(ServerType.USER_SMS, PRODUCT_HOST_COMMON + "/rjhy-sms/");
            put(ServerType.GODEYE, PRODUCT_HOST_COMMON + "/rjhy-stock-diagnosis/");
            // Written out in full, but equal to PRODUCT_HOST_COMMON followed by
            // /rjhy-activity-manage/.
            put(ServerType.BANNER, "https://gateway.appserver.example/rjhy-activity-manage/");
            put(ServerType.RJHY_QUOTE_MANAGE, PRODUCT_HOST_COMMON+"/rjhy-quote-manage/");
            put(ServerType.RJHY_SECTOR, PRODUCT_HOST_COMMON+"/rjhy-sector/");
            put(ServerType.RJHY_IM, PRODUCT_HOST_COMMON+"/rjhy-im/");
            put(ServerType.PERMISSION, PRODUCT_HOST_COMMON+"/rjhy-permission/");
            put(ServerType.TD_QUOTE_WARNING, PRODUCT_HOST_COMMON+"/rjhy-quotation-warning/");
            put(ServerType.TD_CONTRACT, PRODUCT_HOST_COMMON+"/rjhy-optional/api/1/");
            put(ServerType.SCRIPT_DISCLAIMER, PRODUCT_HOST_COMMON+"/rjhy-dynamic/");
            put(ServerType.VIDEO_DEDINATION, PRODUCT_HOST_COMMON+"/rjhy-file/");
            // AI_QA is the only HTTP entry in each table without a trailing slash, so anything
            // appended to it needs its own leading slash.
            put(ServerType.AI_QA, PRODUCT_HOST_COMMON);
            put(ServerType.STOCK_BAR, PRODUCT_HOST_COMMON+"/rjhy-circle/");
            // The path ends in production/, while the test table uses test/ on the same host.
            put(ServerType.HOT_STOCK, "https://upload.appserver.example/rjhy-stock-quote/api/production/");
            put(ServerType.FINDER, "https://outerspace.searchserver.example/");
            // RJHY_MARS is the MARS_LOGIN base without the trailing api/ segment.
            put(ServerType.RJHY_MARS, PRODUCT_HOST_COMMON+"/rjhy-mars/");
        }
    };

    // UAT环境
    private static Map<ServerKey, String> UAT = new HashMap<ServerKey, String>() {
        {
            // UAT keeps the production values for both brokers and for TRADE, APP_MANAGER,
            // OUTERSPACE, HOT_STOCK and FINDER; the remaining 24 entries point at the UAT prefix.
            put(ServerType.MQTT, "tcp://emqtt-prod.mqttserver.example:1883");
            put(ServerType.ATTENTION_MQTT, "tcp://tcy-mqtt.mqttserver.example:2883");
            put(ServerType.XLGG_MESSAGE, UAT_HOST_COMMON+"/rjhy-gmg-quote/");
            put(ServerType.USER_ACTIVE, UAT_HOST_COMMON+"/rjhy-promotion/");
            put(ServerType.PROMOTION, UAT_HOST_COMMON+"/go-promotion/");
            put(ServerType.TRADE, "https://apitrade.tradeserver.example/");
            put(ServerType.APP_MANAGER, PRODUCT_HOST_COMMON + "/");
            put(ServerType.OUTERSPACE, "http://outerspace.appserver.example/");
            put(ServerType.GGT_USER_INFO, UAT_HOST_COMMON+"/rjhy-user/api/1/");
            put(ServerType.MARS_LOGIN, UAT_HOST_COMMON+"/rjhy-mars/api/");
            put(ServerType.GGT_USER_INFOV2, UAT_HOST_COMMON+"/rjhy-user/api/2/");
            // These literals equal UAT_HOST_COMMON plus a path; for example, NEW_LIVE is
            // UAT_HOST_COMMON followed by a single slash.
            put(ServerType.NEW_LIVE, "http://gateway.appserver.example/rjhy-mars-uat/");
            put(ServerType.NEW_STOCK, "http://gateway.appserver.example/rjhy-mars-uat/");
            put(ServerType.PUSH_DISPATCH, "http://gateway.appserver.example/rjhy-mars-uat/rjhy-push-dispatch/");
            put(ServerType.QUOTE_LIST, UAT_HOST_COMMON+"/rjhy-gmg-quote/");
            put(ServerType.USER_SMS, UAT_HOST_COMMON+"/rjhy-sms/");
            put(ServerType.GODEYE, UAT_HOST_COMMON+"/rjhy-stock-diagnosis/");
            put(ServerType.BANNER, "http://gateway.appserver.example/rjhy-mars-uat/rjhy-activity-manage/");
            put(ServerType.RJHY_QUOTE_MANAGE, UAT_HOST_COMMON+"/rjhy-quote-manage/");
            put(ServerType.RJHY_SECTOR, UAT_HOST_COMMON+"/rjhy-sector/");
            put(ServerType.RJHY_IM, UAT_HOST_COMMON+"/rjhy-im/");
            put(ServerType.PERMISSION, UAT_HOST_COMMON+"/rjhy-permission/");
            put(ServerType.TD_QUOTE_WARNING, UAT_HOST_COMMON+"/rjhy-quotation-warning/");
            put(ServerType.TD_CONTRACT, UAT_HOST_COMMON+"/rjhy-optional/api/1/");
            put(ServerType.SCRIPT_DISCLAIMER, UAT_HOST_COMMON+"/rjhy-dynamic/");
            put(ServerType.VIDEO_DEDINATION, UAT_HOST_COMMON+"/rjhy-file/");
             put(ServerType.AI_QA, UAT_HOST_COMMON);
             put(ServerType.STOCK_BAR, UAT_HOST_COMMON+"/rjhy-circle/");
            put(ServerType.HOT_STOCK, "https://upload.appserver.example/rjhy-stock-quote/api/production/");
            put(ServerType.FINDER, "https://outerspace.searchserver.example/");
            put(ServerType.RJHY_MARS, UAT_HOST_COMMON+"/rjhy-mars/");
        }
    };

    // 测试环境
    private static Map<ServerKey, String> TEST = new HashMap<ServerKey, String>() {
        {
            // In test, both broker keys share one host and port, whereas production and UAT use
            // separate brokers on ports 1883 and 2883.
            put(ServerType.MQTT, "tcp://test-emqtt.mqttserver.example:1883");
            put(ServerType.ATTENTION_MQTT, "tcp://test-emqtt.mqttserver.example:1883");
            put(ServerType.XLGG_MESSAGE, TEST_HOST_COMMON+"/rjhy-gmg-quote/");
            put(ServerType.USER_ACTIVE, TEST_HOST_COMMON+"/rjhy-promotion/");
            put(ServerType.PROMOTION, TEST_HOST_COMMON+"/go-promotion/");
            // TRADE, OUTERSPACE, FINDER and HOT_STOCK use their own hosts instead of the test
            // gateway, and OUTERSPACE and FINDER share one address here.
            put(ServerType.TRADE, "https://dev1-apitrade.tradeserver.example/");
            put(ServerType.APP_MANAGER, TEST_HOST_COMMON + "/");
            put(ServerType.OUTERSPACE, "http://freegate-dev-k8s.searchserver.example/");
            put(ServerType.GGT_USER_INFO, TEST_HOST_COMMON+"/rjhy-user/api/1/");
            put(ServerType.GGT_USER_INFOV2, TEST_HOST_COMMON+"/rjhy-user/api/2/");
            put(ServerType.MARS_LOGIN, TEST_HOST_COMMON+"/rjhy-mars/api/");
            put(ServerType.NEW_LIVE, TEST_HOST_COMMON+"/");
            put(ServerType.NEW_STOCK, TEST_HOST_COMMON+"/");
            put(ServerType.PUSH_DISPATCH, TEST_HOST_COMMON+"/rjhy-push-dispatch/");
            put(ServerType.QUOTE_LIST, TEST_HOST_COMMON+"/rjhy-gmg-quote/");
            put(ServerType.USER_SMS, TEST_HOST_COMMON+"/rjhy-sms/");
            put(ServerType.GODEYE, TEST_HOST_COMMON+"/rjhy-stock-diagnosis/");
            put(ServerType.BANNER, TEST_HOST_COMMON+"/rjhy-activity-manage/");
            put(ServerType.RJHY_QUOTE_MANAGE, TEST_HOST_COMMON+"/rjhy-quote-manage/");
            put(ServerType.RJHY_SECTOR, TEST_HOST_COMMON+"/rjhy-sector/");
            put(ServerType.RJHY_IM, TEST_HOST_COMMON+"/rjhy-im/");
            put(ServerType.PERMISSION, TEST_HOST_COMMON+"/rjhy-permission/");
            put(ServerType.TD_QUOTE_WARNING, TEST_HOST_COMMON+"/rjhy-quotation-warning/");
            put(ServerType.TD_CONTRACT, TEST_HOST_COMMON+"/rjhy-optional/api/1/");
            put(ServerType.SCRIPT_DISCLAIMER, TEST_HOST_COMMON+"/rjhy-dynamic/");
            put(ServerType.VIDEO_DEDINATION, TEST_HOST_COMMON+"/rjhy-file/");
            put(ServerType.AI_QA, TEST_HOST_COMMON);
            put(ServerType.STOCK_BAR, TEST_HOST_COMMON+"/rjhy-circle/");
            put(ServerType.HOT_STOCK, "https://upload.appserver.example/rjhy-stock-quote/api/test/");
            put(ServerType.FINDER, "http://freegate-dev-k8s.searchserver.example/");
            put(ServerType.RJHY_MARS, TEST_HOST_COMMON+"/rjhy-mars/");
        }
    };

    // 按构建环境选择服务地址表，未知环境使用测试环境
    static Map<ServerKey, String> getDomain(String environment) {
        Map<ServerKey, String> data;
        // A switch on a String calls its hashCode, so a null environment throws
        // NullPointerException; matching is exact and case-sensitive, so "Release" falls through
        // to TEST.
        switch (environment) {
            case "uat":
                data = UAT;
                break;
            // Both release names share the production table; "releasePro" reaches the same
            // assignment because the "release" case has no body or break.
            case "release":
            case "releasePro":
                data = PRODUCT;
                break;
            // Any other name, such as "debug", selects the test table.
            default:
                data = TEST;
                break;
        }
        // Returns the shared static map, not a copy, so a put by any caller changes the table for
        // every later lookup in the same process.
        return data;
    }
}
