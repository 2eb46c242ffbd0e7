/*
 * String constants compared with String.equals against a message's cmd, so case and spelling must
 * match exactly.
 */
package com.sina.ggt.mqttprovider.live;

/**
 * Values of a message's "cmd" field that listeners filter on (LiveMessageListener.addEvents).
 */
public class Event {
    /**
     * LiveRoomMessageListener branches on MESSAGE, ROOM_PERIOD_DYNAMIC, ROOMINFO and USER_COUNT;
     * the other constants matter only as event filters.
     */
    public static final String MESSAGE = "message";
    public static final String DELETE = "delete";
    public static final String DELINTERACT = "delInteract";
    public static final String USER_COUNT = "userCount";
    public static final String ROOM_PERIOD_DYNAMIC = "roomPeriodDynamic";
    public static final String ROOMINFO = "roomInfo";
    public static final String ROOMPUSHINFO = "roomPushInfo";
    public static final String SCRIPT = "script";
    public static final String POINT_DELIVER = "pointDeliver";
    public static final String BONUS_NOTICE = "bonusNotice";
}
