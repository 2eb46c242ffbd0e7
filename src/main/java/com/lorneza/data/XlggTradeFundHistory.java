package com.lorneza.data;

/**
 * 小六理财流水
 */
public class XlggTradeFundHistory {
    public String id; //	是	string	清算流水的id，每天不同，依据此字段，可删除。
    public String title; //	是	string	清算不同的情况的不同字段，12：分红：红利金额；13：利息(待修改)：利息金额；14：解约清算：实际入账金额(待修改)；15：结算(待修改)：结算(扣费后的)金额；16补仓：剩余本金；17回调：回调金额；18：余额提取：扣除提现费用后的提现金额
    public String status; //	是	string	状态：0：初始；1：成功；2：失败
    public String type; //	是	string	类型:12：分红；13：利息；14：解约清算；15：结算；16：补仓；17：强制平仓；18：提现
    public String money;//	是	string	类型/单位：string/AUD
    public String ccy; //	否	string	币种/单位：string
    public String create_time;//	是	string	时间/单位：年月日 时分秒
}
