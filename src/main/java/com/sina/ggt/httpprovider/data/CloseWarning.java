/*
 * Holds whether one-click liability closing is blocked and the message to show; both are strings,
 * so is_close is compared as text such as "true".
 */
package com.sina.ggt.httpprovider.data;

public class CloseWarning {
	private String is_close; //是否允许一键负债平仓  true 不允许 ; false允许
	private String desc; //不允许的提示语

	public String getIs_close() {
		return is_close;
	}

	public void setIs_close(String is_close) {
		this.is_close = is_close;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
