/*
 * Describes a request to select a main-screen tab, with an optional child tab and sub-child tab
 * passed as string parameters. The static helpers build an event whose tabPosition is always
 * MainActivity.TAB_QUOTE, put only the non-null selections into tabParams, and post the event on
 * the default EventBus. Receivers read the selections back through the two getters, which return
 * null when tabParams is null or the key is absent.
 */
package com.soltetec.newstar.provider.event;

import com.soltetec.newstar.module.main.MainActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: main-Tab选择事件
 */
public class TabSelectEvent {

    /**
     * Tab位置
     */
    public int tabPosition;

    /**
     * Stays null unless set after construction; postTabSelection sets it to a map holding at most
     * the two selection keys.
     */
    public HashMap<String, String> tabParams;

    public TabSelectEvent(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public String getSelectedChildTab() {
        if (tabParams != null && tabParams.containsKey("selected_child_tab")) {
            return tabParams.get("selected_child_tab");
        }
        return null;
    }

    public String getSelectedSubChildTab() {
        if (tabParams != null && tabParams.containsKey("selected_sub_child_tab")) {
            return tabParams.get("selected_sub_child_tab");
        }
        return null;
    }

    /**
     * Tab类型
     */
    public enum TabKind {

        OPTIONAL("0"),
        QUOTE("1");

        public String value;

        TabKind(String value) {
            this.value = value;
        }
    }

    /**
     * Tab二级板块
     */
    public enum MarketBoard {
        HS("0"),
        KCB("1"),
        BANK("2"),
        GG("3"),
        MG("4"),
        HJ("5"),
        GZ("6"),
        ;

        public String code;

        MarketBoard(String code) {
            this.code = code;
        }

    }

    public static void openQuoteTab() {
        postTabSelection(TabKind.QUOTE.value, null);
    }

    public static void openOptionalTab() {
        postTabSelection(TabKind.OPTIONAL.value, null);
    }

    public static void postTabSelection(String child, String subChild) {
        // The position is fixed here, so the child value alone picks the sub-tab, e.g.
        // openOptionalTab sends child "0".
        TabSelectEvent position2Event = new TabSelectEvent(MainActivity.TAB_QUOTE);
        HashMap<String, String> params = new HashMap<>();
        // Null arguments are left out of the map rather than stored, so the matching getter
        // returns null.
        if (child != null) {
            params.put("selected_child_tab", child);
        }
        if (subChild != null) {
            params.put("selected_sub_child_tab", subChild);
        }
        position2Event.tabParams = params;
        EventBus.getDefault().post(position2Event);
    }

}
