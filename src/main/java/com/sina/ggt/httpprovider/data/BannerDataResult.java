package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope for a list of banners. Check code before reading data.
 */
public class BannerDataResult {

    /**
     * 错误详情。当Code非1时提供给用户/开发者阅读，提供错误响应细节。
     */
    public String errorMessage;

    /**
     * 响应编码。1代表响应正常接受，0代表服务器内部错误。
     */
    public int code;

    /**
     * 响应消息。存放响应负载
     */
    @SuppressWarnings("SpellCheckingInspection")
    @SerializedName(value = "data")
    public List<BannerData> data;

    /**
     * Field-by-field description of a banner entry, laid out the same as BannerData.
     */
    public static class Data {
        /**
         * 活动类型, NORMAL: 普通活动， OFFICIAL: 官方活动
         */
        public String activityType;

        /**
         * 图片链接。注：有些活动不需要弹窗展示，不用传
         */
        public String image;

        /**
         * 活动生效时间
         */
        public long beginTime;

        /**
         * 活动失效时间
         */
        public long endTime;

        /**
         * 标题;方向为横向时是模块标题
         */
        @SuppressWarnings("unused")
        public String title;

        /**
         * 分享摘要
         */
        public String shareDescription;

        /**
         * 外跳链接
         */
        public String link;

        /**
         * round	图片shape。选填
         *1. round 圆角矩形
         *2. oval 椭圆
         *3. rect 矩形
         *image   图片url。选填
         *share  根据活动决定是否需要分享【bool】
         *shareDimage 分享封面图，jpg格式，不超过32k
         *shareDescription 分享摘要，20字以内
         */
        public String detailImage;

        /**
         * 是否隐藏
         */
        public String hiddenStatus;

        /**
         * 跳转类型
         *0.null 空链接不选跳转
         *1.Activity 外跳浏览器，参数是链接地址
         *2.Program 小程序，参数是原始id
         *3.Native 原生跳转，参数是自定义type
         *4.OfficialAccountNotify 公共号服务通知
         *5..OfficialAccountNews 跳转公众号宝典帖子，参数是模板id
         */
        public String guideType;

        /**
         * 跳转内容，
         * OfficialAccountNews：活动id；
         * Activity：链接地址；
         * Program：原始ID；
         * Native：type值；
         * null（不跳转）、OfficialAccountNotify（服务通知，需跳转到对应微信模状态态页面，该页面为静态页面，无需参数）：空
         */
        @SuppressWarnings("unused")
        public String guideContent;

        /**
         * 跳转小程序的按钮跳转链接，当guidetype为小程序跳转时，由运营设置跳转按钮
         */
        @SuppressWarnings("unused")
        public String buttonImage;

        /**
         * 优先级 越大越优先
         */
        public int sort;

        public String updateUser;

        /**
         * 活动投放位置 HOME:首页 STRATEGY：策略
         */
        public String position;

        public List<String > adviserLabelCodes;
        /**
         * ID
         */
        public int id;

        /**
         * 最后更新时间
         */
        public long updateTime;

        /**
         * 标识活动是否结束 ONGOING: 进行中，FINISH: 已结束
         */
        public String activityStatus;
        /**
         * 当前用户类型
         */
        public String userType;
        /**
         * 弹窗频率“全部”、每天、每周、每月、每季度、一次性（需要接口与抽奖等创建的时候放到域名上的标志）
         * 国际化：[ALWAYS, ALWAYS_NOT_SHOW_AGAIN]
         */
        public String popupFrequency;
        /**
         * 是否需要登录 0: 未知, 1 需要，2 不需要
         */
        public int needLogin;
        /**
         * 停留时间 单位秒 默认1
         */
        public int skipTime;

        /**
         * 活动参与对象 	0:全部，1:炒股，2:期货，3:外汇，4:港股，5:美股
         */
        public List<Integer> channels;

        /**
         * 显示权限 1:游客，2:会员 默认为null时: 游客跟和登录用户可以展示
         */
        public List<Integer> showPermissions;

        /**
         * 应用广场 标签，用于和banner做绑定关系
         */
        @SuppressWarnings("unused")
        public List<Integer> applicationIds;
    }

}
