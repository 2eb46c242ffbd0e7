/*
 * Builds the request body for a charge-creation call: method names the call, and data carries the
 * amount, channel, order number, text, currency and an app map with one id. build fills these from
 * the order number, goods and user, and leaves extra null.
 */
package com.sina.ggt.httpprovider.data;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.httpprovider.data.e.PayType;

import java.util.HashMap;

public class ChargeCreateParams {

	public String method = "charges.create";
	public Data data;

	public static class Data {
		public int amount;
		public PayType channel = PayType.WECHAT;// 可选值: 微信支付:WECHAT app 支付: APP,apple 支付: APPLE,掌沃支付:ZW,古诗词支付:CSS,京东支付:JDP,京东 app支付:JPA
		public String order_no;// 您的订单号
		public String subject;// 商品名称(最大 32 个Unicode 字符)
		public String body;// 商品描述(最大 128 个Unicode 字符)
		public String currency = "cny";
		public HashMap app;
		public HashMap extra;// orderReference 《--- 京东用到的字段
	}


	public static ChargeCreateParams build(String orderNumber, PayType channel, Goods goods, User user) {

		ChargeCreateParams p = new ChargeCreateParams();
		Data d = new Data();
		// Subject and body get the same text; for example, uid 42, nickname "abc" and goods "VIP"
		// give "用户 42 abc 购买 VIP".
		d.subject = "用户 " + user.uid + " " + user.nickname + " 购买 " + goods.name;
		d.body = d.subject;

		// goods.price is copied unconverted into the int amount, so both must use the same unit.
		d.amount = goods.price;
		d.order_no = orderNumber;
		d.channel = channel;

		// The environment string chooses the app id: "debug" or "debugPro" select the first
		// branch, and any other value selects the second.
		String Ping_ID = "";
		if(DomainUtil.environment.equals("debug") || DomainUtil.environment.equals("debugPro")){
			Ping_ID = "app_DEBUG_ID_PLACEHOLDER";
		}else{
			Ping_ID = "app_RELEASE_ID_PLACEHOLDER";
		}

		HashMap app = new HashMap();
		app.put("id",Ping_ID);
		d.app = app;

		p.data = d;
		return p;
	}
}
