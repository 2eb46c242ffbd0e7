/*
 * Builds a retrieve request whose data is just the charge id passed to build.
 */
package com.sina.ggt.httpprovider.data;

public class ChargeQueryParams {

	public String method = "charges.retrieve";
	public String data;

	public static ChargeQueryParams build(String id) {
		ChargeQueryParams p = new ChargeQueryParams();
		p.data = id;
		return p;
	}
}
