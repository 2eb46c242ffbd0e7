/*
 * Holds one trading account's profile as a flat set of string and int fields, each reached through
 * a plain getter and setter that does no validation or conversion. Instances can move between
 * Android components as a Parcelable. writeToParcel writes a fixed sequence of fields, and the
 * Parcel constructor, invoked through CREATOR, reads them back in that same sequence, so the two
 * lists must always change together. Two predicates report account kinds: one is derived from the
 * broker field and the other is constant. The class also implements Serializable, so standard Java
 * object serialization can write it too.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes that value, and streams written with the earlier
 * shape then fail to deserialize.
 */
public class TradeUser implements Parcelable, Serializable {
    private String uid;
    private String full_name;
    private String email;
    private String trade_account;
    private String nickname;
    private String mobile;
    private String trade_login;
    /**
     * Stored and parcelled as an int. If never set it stays 0, as do the other int fields here.
     */
    private int process;
    private String total_assets;
    private String level;
    private String notice;
    private String bmp_notice;
    private String open_account_url;
    private String head_portrait;
    private String push_id;
    private String token;
    //账号类型
    private String account_type;
    private String account_type_intl;
    private String related_audit_process;

    /**
     * The only field a method here reads: isHKAccount compares it against a fixed code.
     */
    private String broker;
    private String broker_name;
    private String broker_sub_name;
    private String im_uid;
    private String im_pwd;
    private String phone_number_area;
    private String adviser_id;
    private String real_name;
    private String last_four_idnumber;
    private String user_region;
    private String upgrade_status;
    private String upgrade_status_hsgt;
    private String upload_video_status;
    private int related_process;
    private String avatar_status;
    private String nickname_status;
    /**
     * These flags are ints, unlike most fields, and are parcelled with writeInt. No method here
     * checks what they mean.
     */
    private int set_trade_pwd;
    private int user_status;
    private int second_auth;
    private int saxo_login;
    private String saxo_login_url;

    /**
     * Every constructor sets this to the string "0", including the Parcel one. The field is never
     * written to or read from a Parcel, so an unparcelled copy always reports "0", whatever the
     * sender held.
     */
    private String derivative_risk = "0";

    public String getDerivative_risk() {
        return derivative_risk;
    }

    public void setDerivative_risk(String derivative_risk) {
        this.derivative_risk = derivative_risk;
    }

    public String getAccount_type_intl() {
        return account_type_intl;
    }

    public void setAccount_type_intl(String account_type_intl) {
        this.account_type_intl = account_type_intl;
    }

    public String getRelated_audit_process() {
        return related_audit_process;
    }

    public void setRelated_audit_process(String related_audit_process) {
        this.related_audit_process = related_audit_process;
    }

    public String getAvatar_status() {
        return avatar_status;
    }

    public void setAvatar_status(String avatar_status) {
        this.avatar_status = avatar_status;
    }

    public String getNickname_status() {
        return nickname_status;
    }

    public void setNickname_status(String nickname_status) {
        this.nickname_status = nickname_status;
    }

    public String getUpgrade_status_hsgt() {
        return upgrade_status_hsgt;
    }

    public void setUpgrade_status_hsgt(String upgrade_status_hsgt) {
        this.upgrade_status_hsgt = upgrade_status_hsgt;
    }

    public String getUpload_video_status() {
        return upload_video_status;
    }

    public void setUpload_video_status(String upload_video_status) {
        this.upload_video_status = upload_video_status;
    }

    public IpInfo getIp_info() {
        return ip_info;
    }

    public void setIp_info(IpInfo ip_info) {
        this.ip_info = ip_info;
    }

    /**
     * Not part of the Parcel sequence, so a copy rebuilt from a Parcel has ip_info null. Its
     * getter and setter sit above this declaration.
     */
    private IpInfo ip_info;

    public int getRelated_process() {
        return related_process;
    }

    public void setRelated_process(int related_process) {
        this.related_process = related_process;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTrade_account() {
        return trade_account;
    }

    public void setTrade_account(String trade_account) {
        this.trade_account = trade_account;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTrade_login() {
        return trade_login;
    }

    public void setTrade_login(String trade_login) {
        this.trade_login = trade_login;
    }

    public String getTotal_assets() {
        return total_assets;
    }

    public void setTotal_assets(String total_assets) {
        this.total_assets = total_assets;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPush_id() {
        return push_id;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public String getOpen_account_url() {
        return open_account_url;
    }

    public void setOpen_account_url(String open_account_url) {
        this.open_account_url = open_account_url;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getBmp_notice() {
        return bmp_notice;
    }

    public void setBmp_notice(String bmp_notice) {
        this.bmp_notice = bmp_notice;
    }

    public String getPhone_number_area() {
        return phone_number_area;
    }

    public void setPhone_number_area(String phone_number_area) {
        this.phone_number_area = phone_number_area;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }


    public String getBroker() {
        return broker;
    }

    public void setBroker(String broker) {
        this.broker = broker;
    }

    public String getBroker_name() {
        return broker_name;
    }

    public void setBroker_name(String broker_name) {
        this.broker_name = broker_name;
    }

    public String getBroker_sub_name() {
        return broker_sub_name;
    }

    public void setBroker_sub_name(String broker_sub_name) {
        this.broker_sub_name = broker_sub_name;
    }

    public String getIm_uid() {
        return im_uid;
    }

    public void setIm_uid(String im_uid) {
        this.im_uid = im_uid;
    }

    public String getIm_pwd() {
        return im_pwd;
    }

    public void setIm_pwd(String im_pwd) {
        this.im_pwd = im_pwd;
    }

    public String getAdviser_id() {
        return adviser_id;
    }

    public void setAdviser_id(String adviser_id) {
        this.adviser_id = adviser_id;
    }

    public String getUser_region() {
        return user_region;
    }

    public void setUser_region(String user_region) {
        this.user_region = user_region;
    }

    public String getUpgrade_status() {
        return upgrade_status;
    }

    public void setUpgrade_status(String upgrade_status) {
        this.upgrade_status = upgrade_status;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getSet_trade_pwd() {
        return set_trade_pwd;
    }

    public void setSet_trade_pwd(int set_trade_pwd) {
        this.set_trade_pwd = set_trade_pwd;
    }

    public String getLast_four_idnumber() {
        return last_four_idnumber;
    }

    public void setLast_four_idnumber(String last_four_idnumber) {
        this.last_four_idnumber = last_four_idnumber;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public int getSecond_auth() {
        return second_auth;
    }

    public void setSecond_auth(int second_auth) {
        this.second_auth = second_auth;
    }

    public int getSaxo_login() {
        return saxo_login;
    }

    public void setSaxo_login(int saxo_login) {
        this.saxo_login = saxo_login;
    }

    public String getSaxo_login_url() {
        return saxo_login_url;
    }

    public void setSaxo_login_url(String saxo_login_url) {
        this.saxo_login_url = saxo_login_url;
    }

    /**
     * Returns false for every instance and consults no field, so any caller branching on it always
     * takes its false branch.
     */
    public boolean isOrgAccount() {
        return false;
    }

    /**
     * True only when broker matches the fixed code exactly, including case. Because equals is
     * called on the literal, a null broker yields false instead of throwing. For example, a null
     * broker or a lowercase variant both give false.
     */
    public boolean isHKAccount() {
        return "FDHongKong".equals(broker);
    }

    /**
     * Lists 22 of the fields in readable form. broker_name, the status fields and every int except
     * process are left out, so a new field appears here only if it is added by hand.
     */
    @Override
    public String toString() {
        return "User{" +
                "uid='" + uid + '\'' +
                ", full_name='" + full_name + '\'' +
                ", email='" + email + '\'' +
                ", trade_account='" + trade_account + '\'' +
                ", nickname='" + nickname + '\'' +
                ", mobile='" + mobile + '\'' +
                ", trade_login='" + trade_login + '\'' +
                ", process=" + process +
                ", total_assets='" + total_assets + '\'' +
                ", level='" + level + '\'' +
                ", notice='" + notice + '\'' +
                ", bmp_notice='" + bmp_notice + '\'' +
                ", open_account_url='" + open_account_url + '\'' +
                ", head_portrait='" + head_portrait + '\'' +
                ", push_id='" + push_id + '\'' +
                ", token='" + token + '\'' +
                ", phone_number_area='" + phone_number_area + '\'' +
                ", account_type='" + account_type + '\'' +
                ", broker='" + broker + '\'' +
                ", im_uid='" + im_uid + '\'' +
                ", im_pwd='" + im_pwd + '\'' +
                ", user_region='" + user_region + '\'' +
                '}';
    }

    /**
     * Creates an empty instance. String fields are null except derivative_risk, which is "0", and
     * int fields are 0; callers then fill fields through the setters.
     */
    public TradeUser() {
    }

    /**
     * Returns 0 because the parcel carries only strings and ints, with no file descriptors to
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 40 fields in a fixed order: strings with writeString, which accepts null, and ints
     * with writeInt. A Parcel holds no field names, so TradeUser(Parcel) must read the same types
     * in exactly this order. Inserting a field here without a matching read at the same position
     * shifts every later value, for example a string being read where an int was written. flags is
     * unused, and derivative_risk and ip_info are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // First value written; TradeUser(Parcel) also reads uid first.
        dest.writeString(this.uid);
        dest.writeString(this.full_name);
        dest.writeString(this.email);
        dest.writeString(this.trade_account);
        dest.writeString(this.nickname);
        dest.writeString(this.mobile);
        dest.writeString(this.trade_login);
        dest.writeInt(this.process);
        dest.writeString(this.total_assets);
        dest.writeString(this.level);
        dest.writeString(this.notice);
        dest.writeString(this.bmp_notice);
        dest.writeString(this.open_account_url);
        dest.writeString(this.head_portrait);
        dest.writeString(this.push_id);
        dest.writeString(this.token);
        dest.writeString(this.phone_number_area);
        dest.writeString(this.broker);
        dest.writeString(this.broker_name);
        dest.writeString(this.broker_sub_name);
        dest.writeString(this.im_uid);
        dest.writeString(this.im_pwd);
        dest.writeString(this.adviser_id);
        dest.writeString(this.real_name);
        dest.writeString(this.last_four_idnumber);
        dest.writeString(this.user_region);
        dest.writeString(this.account_type);
        dest.writeString(this.account_type_intl);
        dest.writeString(this.related_audit_process);
        dest.writeString(this.upgrade_status);
        dest.writeString(this.upgrade_status_hsgt);
        dest.writeString(this.upload_video_status);
        // The second int in the sequence, after process; it is read back with readInt at the
        // matching position.
        dest.writeInt(this.related_process);
        dest.writeString(this.avatar_status);
        dest.writeString(this.nickname_status);
        // These four ints close the sequence before the final string, and each is read back with
        // readInt in this order.
        dest.writeInt(this.set_trade_pwd);
        dest.writeInt(this.user_status);
        dest.writeInt(this.second_auth);
        dest.writeInt(this.saxo_login);
        dest.writeString(this.saxo_login_url);
    }

    /**
     * Rebuilds an instance by reading back what writeToParcel wrote, one call per field, in the
     * same order and with the matching method: readString for strings, readInt for ints. Field
     * initializers run first, so derivative_risk keeps "0" and ip_info stays null. Unparcelling
     * goes through CREATOR, which calls this constructor.
     */
    protected TradeUser(Parcel in) {
        this.uid = in.readString();
        this.full_name = in.readString();
        this.email = in.readString();
        this.trade_account = in.readString();
        this.nickname = in.readString();
        this.mobile = in.readString();
        this.trade_login = in.readString();
        this.process = in.readInt();
        this.total_assets = in.readString();
        this.level = in.readString();
        this.notice = in.readString();
        this.bmp_notice = in.readString();
        this.open_account_url = in.readString();
        this.head_portrait = in.readString();
        this.push_id = in.readString();
        this.token = in.readString();
        this.phone_number_area = in.readString();
        this.broker = in.readString();
        this.broker_name = in.readString();
        this.broker_sub_name = in.readString();
        this.im_uid = in.readString();
        this.im_pwd = in.readString();
        this.adviser_id = in.readString();
        this.real_name = in.readString();
        this.last_four_idnumber = in.readString();
        this.user_region = in.readString();
        this.account_type = in.readString();
        this.account_type_intl = in.readString();
        this.related_audit_process = in.readString();
        this.upgrade_status = in.readString();
        this.upgrade_status_hsgt = in.readString();
        this.upload_video_status = in.readString();
        // Read with readInt because writeToParcel wrote related_process with writeInt at this
        // position.
        this.related_process = in.readInt();
        this.avatar_status = in.readString();
        this.nickname_status = in.readString();
        this.set_trade_pwd = in.readInt();
        this.user_status = in.readInt();
        this.second_auth = in.readInt();
        this.saxo_login = in.readInt();
        this.saxo_login_url = in.readString();
    }

    /**
     * Android's Parcelable contract looks up this public static field named CREATOR to rebuild
     * objects. createFromParcel delegates to the Parcel constructor, and newArray allocates an
     * array of the requested size with null entries.
     */
    public static final Creator<TradeUser> CREATOR = new Creator<TradeUser>() {
        @Override
        public TradeUser createFromParcel(Parcel source) {
            // Each call constructs a new instance and advances the source Parcel's read position
            // past all 40 values.
            return new TradeUser(source);
        }

        @Override
        public TradeUser[] newArray(int size) {
            return new TradeUser[size];
        }
    };
}
