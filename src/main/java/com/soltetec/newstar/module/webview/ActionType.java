/*
 * Lists the action codes a web page can request and maps each integer code to a constant. Gson
 * uses the @SerializedName string, which matches each constant's code, so a new constant needs
 * both kept equal.
 */
package com.soltetec.newstar.module.webview;

import com.google.gson.annotations.SerializedName;

/**
 * Codes are not contiguous; values in the gaps, such as 15 to 17 or 19 to 39, have no constant.
 */
public enum ActionType {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    Buy(1),

    @SerializedName("2")
    RecogniseSuccess(2),

    @SerializedName("3")
    RiskAccessSuccess(3),

    @SerializedName("4")
    ABORT_Risk_Access(4),

    @SerializedName("5")
    Login(5),

    @SerializedName("6")
    ShowImage(6),

    @SerializedName("7")
    bindPhone(7),

    @SerializedName("8")
    QuoteDetail(8),

    @SerializedName("9")
    PublisherDetail(9),

    @SerializedName("10")
    PlateList(10),

    @SerializedName("11")
    GoMiniProgram(11),

    @SerializedName("12")
    GoGodEyeStock(12),

    @SerializedName("13")
    JumpNativeBrowser(13),

    @SerializedName("14")
    JumpOpenAccount(14),

    @SerializedName("18")
    MediaController(18),

    @SerializedName("40")
    MessageCenter(40),

    @SerializedName("41")
    SupportInfo(41),

    @SerializedName("42")
    ColumnDetail(42),

    @SerializedName("43")
    PDF(43),

    @SerializedName("44")
    CONCERN(44),

    @SerializedName("45")
    SaveQrCodeToWechat(45),

    @SerializedName("46")
    CopyNameToWechat(46),

    @SerializedName("47")
    ShareTdActivity(47),

    @SerializedName("48")
    JumpToMiniProgram(48),

    @SerializedName("53")
    getDeviceInfo(53),

    @SerializedName("55")
    copyMail(55),

    @SerializedName("56")
    saveImage(56),

    @SerializedName("57")
    livingRoom(57),

    @SerializedName("58")
    netWorkType(58),

    @SerializedName("59")
    keyboardHeight(59),

    @SerializedName("60")
    answerHeight(60),

    @SerializedName("61")
    checkPushPermission(61),

    @SerializedName("62")
    onVideoPlaying(62)
    ;

    private int code;

    ActionType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans values() in declaration order and returns the first constant with a matching code. Any
     * unknown code, including the gaps, falls back to None, so callers never get null. For
     * example, fromCode(18) returns MediaController and fromCode(15) returns None.
     */
    public static ActionType fromCode(int code) {
        ActionType[] values = ActionType.values();
        for (ActionType type : values) {
            if (code == type.getCode()) {
                return type;
            }
        }
        return None;
    }
}
