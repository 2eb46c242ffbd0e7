/*
 * Holds one expression's data: the icon, text and type are fixed at construction, and the path and
 * name are set afterwards.
 */
package com.hyphenate.im.easeui.domain;

/**
 * One cell of the expression panel: a built-in icon (resource id) or a picture at a path, the
 * text it stands for in a message, and its name shown under big expressions.
 */
public class EaseEmojicon {

    public enum Type {
        /** a small expression, written into the text */
        NORMAL,
        /** a big expression, sent as its own message */
        BIG_EXPRESSION
    }

    private int icon;
    private String iconPath;
    private String emojiText;
    private String name;
    private Type type;

    /**
     * iconPath and name stay null until their setters are called.
     */
    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Type getType() {
        return type;
    }
}
