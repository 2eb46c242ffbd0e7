/*
 * Carries a single image_code string, read and written only through its getter and setter.
 */
package com.sina.ggt.httpprovider.data;

public class TradeVerifyCode {

    private String image_code;

    public String getImage_code() {
        return image_code;
    }

    public void setImage_code(String image_code) {
        this.image_code = image_code;
    }
}
