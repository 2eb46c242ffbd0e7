/*
 * Chat message model built from a list of body parts plus an optional ext block of extra fields.
 * getType and getAction read through ext first, and getType falls back to the first body when ext
 * gives no type. ExtBean can turn its sender, receiver and live room members into org.json objects
 * through each nested toJson. Every field starts unset, so callers must allow for a null ext, null
 * bodies and null fields inside both.
 */
package com.sina.ggt.httpprovider.data.me.message;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

public class ChatMessage {

    /**
     * One part of a message body, holding text, a file or url, a length, or a place given as int
     * lat and lng with an address.
     */
    public static class BodiesBean {
        private String addr;
        private String filename;
        private int lat;
        private long length;
        private int lng;
        private String msg;
        private String type;
        private String url;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public int getLat() {
            return lat;
        }

        public void setLat(int lat) {
            this.lat = lat;
        }

        public long getLength() {
            return length;
        }

        /**
         * Takes an int, which is widened to fit the long field, so a length above
         * Integer.MAX_VALUE can't be set here.
         */
        public void setLength(int length) {
            this.length = length;
        }

        public int getLng() {
            return lng;
        }

        public void setLng(int lng) {
            this.lng = lng;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * Starts from "txt" and replaces it with ext.type only when ext exists, so a message with no
     * ext always yields "txt". An empty or null ext.type then falls back to the first body's type.
     * For example, ext.type null with first body type "img" gives "img". With ext.type null and no
     * bodies, the result is that null.
     */
    public String getType() {
        String t = "txt";
        if (ext != null) {
            t = ext.type;
        }
        if (TextUtils.isEmpty(t)) {
            if (bodies != null && !bodies.isEmpty()) {
                t = bodies.get(0).type;
            }
        }
        return t;
    }

    private ExtBean ext;

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    /**
     * msg : 请在上方输入框输入你的问题，我会第一时间为你解答
     * type : txt
     */

    private List<BodiesBean> bodies;

    public List<BodiesBean> getBodies() {
        return bodies;
    }

    public void setBodies(List<BodiesBean> bodies) {
        this.bodies = bodies;
    }

    /**
     * Returns an empty string when ext is absent, but can still return null when ext exists
     * without an action.
     */
    public String getAction(){
        if(ext==null){
            return "";
        }else {
            return ext.action;
        }
    }

    public static class ExtUserInfo{
        public String userid;//当前登录用户的ID
        public String userName;//当前登录用户的名字
        public String nickname;//当前登录用户的昵称
        public String corpId;//当前登录用户所属的企业ID
        public String avatar;//当前登录用户的头像
        public String alias;//当前登录用户在该群组的别名

        /**
         * A null field is not written, since org.json's put with a null value removes the key. Any
         * exception from put is swallowed, so the result holds whatever keys were added before it.
         */
        public JSONObject toJson(){
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("userid",userid);
                jsonObject.put("userName",userName);
                jsonObject.put("nickname",nickname);
                jsonObject.put("corpId",corpId);
                jsonObject.put("avatar",avatar);
                jsonObject.put("alias",alias);
            } catch (Throwable e) {
            }
            return jsonObject;
        }
    }

    /**
     * Not static, so each instance needs an enclosing ChatMessage instance to be created.
     */
    public class LiveBean{
        public String coverImage;//直播间封面图
        public String introduction;//直播间简介
        public String periodName;//直播节目名称（主持人名称）
        public String periodNo;//直播节目编号
        public String roomName;//直播间名称
        public String roomNo;//直播间编号
        public int status;//直播间（节目）状态

        /**
         * Status is always written as an int, 0 when unset, while null strings are left out of the
         * object.
         */
        public JSONObject toJson(){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("coverImage",coverImage);
                jsonObject.put("introduction",introduction);
                jsonObject.put("periodName",periodName);
                jsonObject.put("periodNo",periodNo);
                jsonObject.put("roomName",roomName);
                jsonObject.put("roomNo",roomNo);
                jsonObject.put("status",status);
            } catch (Throwable e) {
            }
            return jsonObject;
        }

    }


    /**
     * The ACTION_ constants name the action values that callers compare against action, as read
     * through getAction.
     */
    public static class ExtBean {
        public static final String ACTION_DEL_MSG ="deleteMsg";
        public static final String ACTION_DELETEMEM ="deleteMember";
        public static final String ACTION_JOIN_MEM = "joinMember";
        public static final String ACTION_MUTE_GROUP = "muteGroup";

        public String type;
        public String account;
        public String url;
        public String action;
        public String mute;
        public String fileName;

        /**
         * 撤回消息时，值为原消息的ID
         */
        public String msgId;

        public String duration; //语音的时长
        public long size;

        public ExtUserInfo fromInfo;//消息发送者的信息
        public ExtUserInfo toInfo;//消息接受者的信息
        public LiveBean liveBean; //直播间的信息

        public List<String>mentions;//艾特好友
        public String msg;//其他用户的信息

        public String miniProgramUrl;//小程序的URL
        public String miniProgramPath;//小程序的路径
        public String platform;//小程序app的原始ID


        /**
         * Gives null rather than an empty object when toInfo is absent, and a fresh JSONObject on
         * each call otherwise.
         */
        public JSONObject getToUserInfo() {
            return toInfo == null ? null : toInfo.toJson();
        }

        public JSONObject getFromUserInfo() {
            return fromInfo == null ? null : fromInfo.toJson();
        }
        public JSONObject getLiveBeanInfo() {
            return liveBean == null ? null : liveBean.toJson();
        }

    }



}
