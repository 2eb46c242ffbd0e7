/*
 * Holds an available-funds response as raw strings, each behind a getter and setter that pass the
 * value through unchanged, plus a nested ComexInfo for contract terms. Nothing is parsed here, so
 * callers convert numbers and compare flags themselves. ComexInfo.getContract_unit is the only
 * getter that alters what it returns.
 */
package com.sina.ggt.httpprovider.data;

import android.text.TextUtils;

public class AvailFund {

	/**
	 * Every field stays a String as received, so values such as usd_hkd_rate or avail_sell_qty are
	 * never checked on the way in; empty or null values reach the caller as they are.
	 */
	private String uic;
	private String trade_as_cfd;
	private String limit;
	private String avail_sell_qty;
	private String avail_short_qty;
	private String total_avail_cash;
	private String avail_pp;
	private String usd_hkd_rate;
	private String avail_cash_usd;
	private String avail_cash_hkd;
	private String total_cash;
	private String ccy;
	private String t_plus_0;
	/**
	 * Null until set; getComex_info returns it as is, so check it before reading contract details.
	 */
	private ComexInfo comex_info;
	private String derivative;

	private String total_avail_margin;
	private String leverage_ratio;
	private String avail_cfd_qty;
	private String loan_percent;
	private String used_margin_value;
	private String total_avail_margin_pp;
	private String total_avail_margin_pp_cfd;
	private String total_avail_cash_pp;

	public String getDerivative() {
		return derivative;
	}

	public void setDerivative(String derivative) {
		this.derivative = derivative;
	}

	public ComexInfo getComex_info() {
		return comex_info;
	}

	public void setComex_info(ComexInfo comex_info) {
		this.comex_info = comex_info;
	}

	public String getTotal_avail_cash_pp() {
		return total_avail_cash_pp;
	}

	public void setTotal_avail_cash_pp(String total_avail_cash_pp) {
		this.total_avail_cash_pp = total_avail_cash_pp;
	}

	public String getTotal_avail_margin_pp_cfd() {
		return total_avail_margin_pp_cfd;
	}

	public void setTotal_avail_margin_pp_cfd(String total_avail_margin_pp_cfd) {
		this.total_avail_margin_pp_cfd = total_avail_margin_pp_cfd;
	}

	public String getTotal_avail_margin_pp() {
		return total_avail_margin_pp;
	}

	public void setTotal_avail_margin_pp(String total_avail_margin_pp) {
		this.total_avail_margin_pp = total_avail_margin_pp;
	}

	public String getUsed_margin_value() {
		return used_margin_value;
	}

	public void setUsed_margin_value(String used_margin_value) {
		this.used_margin_value = used_margin_value;
	}

	public String getLoan_percent() {
		return loan_percent;
	}

	public void setLoan_percent(String loan_percent) {
		this.loan_percent = loan_percent;
	}

	public String getAvail_cfd_qty() {
		return avail_cfd_qty;
	}

	public void setAvail_cfd_qty(String avail_cfd_qty) {
		this.avail_cfd_qty = avail_cfd_qty;
	}

	public String getLeverage_ratio() {
		return leverage_ratio;
	}

	public void setLeverage_ratio(String leverage_ratio) {
		this.leverage_ratio = leverage_ratio;
	}

	public String getTotal_avail_margin() {
		return total_avail_margin;
	}

	public void setTotal_avail_margin(String total_avail_margin) {
		this.total_avail_margin = total_avail_margin;
	}

	public String getUic() {
		return uic;
	}

	public void setUic(String uic) {
		this.uic = uic;
	}

	public String getTrade_as_cfd() {
		return trade_as_cfd;
	}

	public void setTrade_as_cfd(String trade_as_cfd) {
		this.trade_as_cfd = trade_as_cfd;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public String getAvail_sell_qty() {
		return avail_sell_qty;
	}

	public void setAvail_sell_qty(String avail_sell_qty) {
		this.avail_sell_qty = avail_sell_qty;
	}

	public String getAvail_short_qty() {
		return avail_short_qty;
	}

	public void setAvail_short_qty(String avail_short_qty) {
		this.avail_short_qty = avail_short_qty;
	}

	public String getTotal_avail_cash() {
		return total_avail_cash;
	}

	public void setTotal_avail_cash(String total_avail_cash) {
		this.total_avail_cash = total_avail_cash;
	}

	public String getAvail_pp() {
		return avail_pp;
	}

	public void setAvail_pp(String avail_pp) {
		this.avail_pp = avail_pp;
	}

	public String getUsd_hkd_rate() {
		return usd_hkd_rate;
	}

	public void setUsd_hkd_rate(String usd_hkd_rate) {
		this.usd_hkd_rate = usd_hkd_rate;
	}

	public String getAvail_cash_usd() {
		return avail_cash_usd;
	}

	public void setAvail_cash_usd(String avail_cash_usd) {
		this.avail_cash_usd = avail_cash_usd;
	}

	public String getAvail_cash_hkd() {
		return avail_cash_hkd;
	}

	public void setAvail_cash_hkd(String avail_cash_hkd) {
		this.avail_cash_hkd = avail_cash_hkd;
	}

	public String getTotal_cash() {
		return total_cash;
	}

	public void setTotal_cash(String total_cash) {
		this.total_cash = total_cash;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public String getT_plus_0() {
		return t_plus_0;
	}

	public void setT_plus_0(String t_plus_0) {
		this.t_plus_0 = t_plus_0;
	}

	/**
	 * Prints only uic and trade_as_cfd, with a leading space: uic "7" and trade_as_cfd "true" give
	 * AvailFund{ uic='7', trade_as_cfd='true'}. No cash, margin or quantity field appears in the
	 * output.
	 */
	@Override
	public String toString() {
		return "AvailFund{" +
				" uic='" + uic + '\'' +
				", trade_as_cfd='" + trade_as_cfd + '\'' +
				'}';
	}

	/**
	 * Contract terms for one instrument, all kept as strings; contract_unit is the only field with
	 * a default and the only one whose getter rewrites its value.
	 */
	public static class ComexInfo {
		private String per_hand;
		private String min_num;
		private String maintenance;
		private String initial;
		private String currency;
		/**
		 * Starts as "1", so a fresh instance reports one unit even before any setter runs.
		 */
		private String contract_unit = "1";

		public String getPer_hand() {
			return per_hand;
		}

		public void setPer_hand(String per_hand) {
			this.per_hand = per_hand;
		}

		public String getMin_num() {
			return min_num;
		}

		public void setMin_num(String min_num) {
			this.min_num = min_num;
		}

		public String getMaintenance() {
			return maintenance;
		}

		public void setMaintenance(String maintenance) {
			this.maintenance = maintenance;
		}

		public String getInitial() {
			return initial;
		}

		public void setInitial(String initial) {
			this.initial = initial;
		}

		public String getCurrency() {
			return currency;
		}

		public void setCurrency(String currency) {
			this.currency = currency;
		}

		/**
		 *
		 * @return 如果服务端返回的合约单位是空或非数字，改为 "1"
		 */
		public String getContract_unit() {
			// Empty, null and anything containing a non-digit fall back to "1". For example, "10"
			// is returned as is, while "2.5" and "-3" give "1" because '.' and '-' are not digits.
			if (TextUtils.isEmpty(contract_unit) || !TextUtils.isDigitsOnly(contract_unit)) {
				return "1";
			}
			return contract_unit;
		}

		/**
		 * Stores the value unchecked; a value the getter rejects stays in the field, but
		 * getContract_unit hides it behind "1".
		 */
		public void setContract_unit(String contract_unit) {
			this.contract_unit = contract_unit;
		}
	}
}
