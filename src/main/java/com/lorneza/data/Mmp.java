package com.lorneza.data;

import java.util.List;

public class Mmp {

	public long   time;         // 时间.
	public List<Data> buyDatas;     // 买盘.
	public List<Data> sellDatas;    // 卖盘.
	
	/**
	 * One order-book level; isBuy repeats the side that the owning list already implies.
	 */
	public static class Data {
		public String name;   // 经纪商名字
		public long   broker; // 经纪商ID.
		public long   volume; // 成交量.
		public double price;  // 成交价.
		public boolean isBuy; // 是否为买盘.
	}
}
