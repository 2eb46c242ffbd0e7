/*
 * Lists four markets, each with an exchange code, a Chinese display label and an integer type.
 */
package com.lorneza.data.e;

public enum MarketType {
	HK("HKEX", "港股", 2),
	US("US", "美股", 3),
	CN("CN", "沪深港通", 0),
	ZGG("", "中概股", 1);

	private String exchange;
	private String name;
	/**
	 * The type values (HK 2, US 3, CN 0, ZGG 1) differ from ordinal(), so code that needs this
	 * number must call getType.
	 */
	private int type;

	public String getExchange() {
		return exchange;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	MarketType(String exchange, String name, int type) {
		this.exchange = exchange;
		this.name = name;
		this.type = type;
	}
}
