/*
 * Holds a user's profile as public fields that Gson fills from JSON. With a Gson that honors
 * @Expose, fields marked serialize = false are read but never written out. attachment,
 * tradeAccount and accountInfo lack @Expose, so such a Gson skips them in both directions. toJson
 * builds a separate small JSONObject.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sina.ggt.httpprovider.data.e.Sex;

import java.util.List;

import org.json.JSONObject;

public class User {

    @Expose
    public String activityId;
    @Expose
    public String status;
    @Expose
    public String uid;
    @Expose
    @SerializedName(value = "nickname",alternate = "nickName")
    public String nickname;
    @Expose
    private String phone;

    @Expose
    private String md5Phone;

    /**
     * Returns the value of md5Phone, the same value getMd5Phone returns.
     */
    public String getPhone() {
        return md5Phone;
    }
    @Expose
    public Sex gender;
    @Expose
    public String weiboId;
    @Expose(serialize = false)
    public String wechatId;
    @Expose(serialize = false)
    public String platform;
    @Expose
    public boolean hasRiskAssessment;
    @Expose
    public String createdAt;
    @Expose
    public String updatedAt;
    @Expose(serialize = false)
    public String token;
    @Expose(serialize = false)
    public String unionid;
    @Expose(serialize = false)
    public String source;
    @Expose(serialize = false)
    public int userType;
    @Expose(serialize = false)
    public String username;
    @Expose
    public long serviceId;
    @Expose(serialize = false)
    public String headImage;
    @Expose
    public String roomToken;
    public Attachment attachment;
    @Expose(serialize = false)
    public String brokerCode;
    public List<TradeAccount> tradeAccount;
    @Expose(serialize = false)
    public long id;
    @Expose(serialize = false)
    public String grade;
    @Expose(serialize = false)
    public String group;
    @Expose(serialize = false)
    public int channelId;
    public AccountInfo accountInfo;
    @Expose
    public String openId;
    @Expose
    public boolean hasRecognise;
    @Expose
    public int followChange;

    public String getMd5Phone() {
        return md5Phone;
    }

    /**
     * Copies nickname under "nickname" and headImage under "avatar". Any Throwable from put is
     * caught and ignored, so the object is still returned, holding whatever was added before the
     * failure.
     */
    public JSONObject toJson(){
        JSONObject object = new JSONObject();
        try{
            object.put("nickname",nickname);
            object.put("avatar",headImage);
        }catch (Throwable t){}
        return object;
    }

    public class TradeAccount {
        public String account;
       public String openMarket;
       public String cardNo;
        public int  accountType;
    }

    public class Attachment {
        public String businessType;
        public String investWechat;
    }

    class AccountInfo {
        public String cusUid;
        public String status;
        public String account;
    }

}
