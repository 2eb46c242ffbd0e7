package com.sina.ggt.httpprovider.data;

public class MyfocusListInfo {

    /**
     * id	String	老师或专栏的id号
     * code	String	老师或专栏的代码
     * name	String	老师或专栏的名称
     * baseConcern	Number	老师或专栏的关注人数
     * createTime	Number	关注开始时间
     * updateTime	Number	关注结束时间
     * refType	String	关注类型 0老师 1专栏
     * isPushMsg	Number	是否接收消息 0不接收 1接收
     * image	String	老师或专栏的头像地址
     * introduction	String	老师或专栏的简介
     * <p>
     * 如果是老师才有isFocused属性
     * isFoused	Boolean	老师是否有日发布文章 false没有 true有
     */

    public long id;
    public String code;
    public String name;
    public long baseConcern;
    public long createTime;
    public long updateTime;
    public String refType;
    public int isPushMsg;
    public String image;
    public String introduction;
    /**
     * Per the notes above, only teacher entries carry this flag; for columns it stays false.
     */
    public boolean isFocused;
    public int praisesCount;

    /**
     * @return 老师
     */
    public boolean isTeacher() {
        // refType must be non-null, or this call throws; "0" means teacher.
        return refType.equals("0");
    }

    /**
     * @return 专栏
     */
    public boolean isColumn() {
        // "1" means column; any other value makes both isTeacher and isColumn false.
        return refType.equals("1");
    }
}
