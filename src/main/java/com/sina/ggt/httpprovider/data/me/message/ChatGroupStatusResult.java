/*
 * Response model for a chat group's status, where code and msg wrap a data object whose nested
 * group carries an int mute flag.
 */
package com.sina.ggt.httpprovider.data.me.message;

public class ChatGroupStatusResult {

    /**
     * currentTime : 1593992551426
     * msg : OK
     * code : 1
     * data : {"group":{"mute":0}}
     */

    public String currentTime;
    public String msg;
    public int code;
    /**
     * Callers reach the flag as data.group.mute, so both data and group must be checked for null
     * first.
     */
    public GroupAndMemberBean data;

    public static class GroupAndMemberBean {
        /**
         * group : {"mute":0}
         */
        public GroupBean group;

        public static class GroupBean {
            /**
             * mute : 0 //是否禁言
             */

            public int mute;
        }

    }
}
