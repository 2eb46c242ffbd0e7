/*
 * Holds a user's account and profile data as 32 public string fields and moves them through a
 * Parcel. writeToParcel and the Parcel constructor list every field in declaration order, so the
 * two must stay in step. No field is validated or derived. A missing value simply stays null.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is public and mutable, so callers read and set them directly. A field added here
 * must also be added at the same position in both writeToParcel and the Parcel constructor.
 */
public class XlggTradeUser implements Parcelable {
	public String account_type;
	public String push_id;
	public String real_name;
	public String upload_video_status;
	public String uid;
	public String upgrade_status;
	public String last_four_idnumber;
	public String nickname;
	public String nickname_status;
	public String email;
	public String trade_login;
	public String head_portrait;
	public String notice;
	public String phone_number_area;
	public String process;
	public String account_type_intl;
	public String related_process;
	public String level;
	public String related_audit_process;
	public String trade_account;
	public String broker_name;
	public String mobile;
	public String bmp_notice;
	public String user_region;
	public String broker;
	public String im_uid;
	public String avatar_status;
	public String full_name;
	public String open_account_url;
	public String adviser_id;
	public String im_pwd;
	public String upgrade_status_hsgt;

	/**
	 * Writes all 32 fields in declaration order. Null values are written as null and read back as
	 * null by readString, so an unset field survives a round trip unchanged.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.account_type);
		dest.writeString(this.push_id);
		dest.writeString(this.real_name);
		dest.writeString(this.upload_video_status);
		dest.writeString(this.uid);
		dest.writeString(this.upgrade_status);
		dest.writeString(this.last_four_idnumber);
		dest.writeString(this.nickname);
		dest.writeString(this.nickname_status);
		dest.writeString(this.email);
		dest.writeString(this.trade_login);
		dest.writeString(this.head_portrait);
		dest.writeString(this.notice);
		dest.writeString(this.phone_number_area);
		dest.writeString(this.process);
		dest.writeString(this.account_type_intl);
		dest.writeString(this.related_process);
		dest.writeString(this.level);
		dest.writeString(this.related_audit_process);
		dest.writeString(this.trade_account);
		dest.writeString(this.broker_name);
		dest.writeString(this.mobile);
		dest.writeString(this.bmp_notice);
		dest.writeString(this.user_region);
		dest.writeString(this.broker);
		dest.writeString(this.im_uid);
		dest.writeString(this.avatar_status);
		dest.writeString(this.full_name);
		dest.writeString(this.open_account_url);
		dest.writeString(this.adviser_id);
		dest.writeString(this.im_pwd);
		dest.writeString(this.upgrade_status_hsgt);
	}

	/**
	 * Leaves every field null, ready for direct assignment.
	 */
	public XlggTradeUser() {
	}

	/**
	 * Must read in the same order writeToParcel writes. Inserting a field in only one place would
	 * shift all later values, for example putting the email string into trade_login.
	 */
	protected XlggTradeUser(Parcel in) {
		this.account_type = in.readString();
		this.push_id = in.readString();
		this.real_name = in.readString();
		this.upload_video_status = in.readString();
		this.uid = in.readString();
		this.upgrade_status = in.readString();
		this.last_four_idnumber = in.readString();
		this.nickname = in.readString();
		this.nickname_status = in.readString();
		this.email = in.readString();
		this.trade_login = in.readString();
		this.head_portrait = in.readString();
		this.notice = in.readString();
		this.phone_number_area = in.readString();
		this.process = in.readString();
		this.account_type_intl = in.readString();
		this.related_process = in.readString();
		this.level = in.readString();
		this.related_audit_process = in.readString();
		this.trade_account = in.readString();
		this.broker_name = in.readString();
		this.mobile = in.readString();
		this.bmp_notice = in.readString();
		this.user_region = in.readString();
		this.broker = in.readString();
		this.im_uid = in.readString();
		this.avatar_status = in.readString();
		this.full_name = in.readString();
		this.open_account_url = in.readString();
		this.adviser_id = in.readString();
		this.im_pwd = in.readString();
		this.upgrade_status_hsgt = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android calls createFromParcel to rebuild a user; newArray returns an array of nulls of the
	 * given size.
	 */
	public static final Creator<XlggTradeUser> CREATOR = new Creator<XlggTradeUser>() {
		@Override
		public XlggTradeUser createFromParcel(Parcel source) {
			return new XlggTradeUser(source);
		}

		@Override
		public XlggTradeUser[] newArray(int size) {
			return new XlggTradeUser[size];
		}
	};
}
