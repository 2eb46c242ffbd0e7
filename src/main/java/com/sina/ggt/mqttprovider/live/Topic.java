/*
 * Builds topic strings by joining fixed prefixes and the given ids with slashes. Room topics end
 * in the room id, then the period number. The attention topics use "attention/" plus a user id or
 * a fixed name. A null id is concatenated as the text "null".
 */
package com.sina.ggt.mqttprovider.live;

/**
 * Topic names of the live and attention messages.
 */
public class Topic {

    /** The client topic of a live room's period: chat, user counts and room info. */
    public static String getTopicClient(String roomId, String periodNo) {
        return "live/client/" + roomId + "/" + periodNo;
    }

    /** A room period's topic of one kind of information, such as "script". */
    public static String getTopicClientInfo(String type, String roomId, String periodNo) {
        return "live/" + type + "/" + roomId + "/" + periodNo;
    }

    /** The user's own topic of the latest news of the teachers the user follows. */
    public static String getLatestTopic(String userId) {
        return "attention/latest/" + userId;
    }

    /**
     * One fixed topic with no id in it, so it is the same for every user.
     */
    public static String getRedPackageTopic() {
        return "attention/redPackage";
    }
}
