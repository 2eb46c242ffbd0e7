/*
 * Plain data holder for an account-list response: openAccountURLList carries the account-opening
 * links, accountList holds one Account per trade account, and saxo is a single string kept
 * alongside them.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class AccountInfoList {

	public OpenAccountURLList openAccountURLList;

	public List<Account> accountList;

	public String saxo;


	/**
	 * One trade account, with every value kept as a raw string except mFdTokenBean, which stays
	 * null until something assigns it.
	 */
	public static class Account {
		public String tradeAccount;
		public String openMarket;
		public String phone;
		public String updated;
		public String status;
		public String createdAt;
		public String cusUid;
		public FdTokenBean mFdTokenBean;

	}

	public static class OpenAccountURLList {
		public String fdSaOpenAccountURL;

		public String fdInOpenAccountURL;

		public String fdHkOpenAccountURL;

		public String fdIbOpenAccountURL;
	}
}
