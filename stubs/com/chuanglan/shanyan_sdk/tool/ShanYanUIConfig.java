/* Stand-in for the Chuanglan Shanyan one-key login SDK (not served by the registry): the auth
 * page's look. No page is ever shown here, so the builder takes the settings and
 * keeps none. */
package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

public class ShanYanUIConfig {
    /** Click on a view the app added to the auth page. */
    public interface ShanYanCustomInterface {
        void onClick(Context context, View view);
    }

    public static class Builder {
        public Builder setNavColor(int value) { return this; }
        public Builder setNavTextColor(int value) { return this; }
        public Builder setLogoWidth(int value) { return this; }
        public Builder setLogoHeight(int value) { return this; }
        public Builder setLogoOffsetY(int value) { return this; }
        public Builder setNumberColor(int value) { return this; }
        public Builder setNumFieldOffsetY(int value) { return this; }
        public Builder setNumFieldOffsetX(int value) { return this; }
        public Builder setNumberSize(int value) { return this; }
        public Builder setLogBtnTextSize(int value) { return this; }
        public Builder setLogBtnOffsetY(int value) { return this; }
        public Builder setLogBtnTextColor(int value) { return this; }
        public Builder setLogBtnWidth(int value) { return this; }
        public Builder setLogBtnHeight(int value) { return this; }
        public Builder setPrivacyTextSize(int value) { return this; }
        public Builder setPrivacyOffsetBottomY(int value) { return this; }
        public Builder setPrivacyOffsetX(int value) { return this; }
        public Builder setSloganOffsetY(int value) { return this; }
        public Builder setSloganOffsetX(int value) { return this; }
        public Builder setSloganTextColor(int value) { return this; }
        public Builder setAuthNavHidden(boolean value) { return this; }
        public Builder setLogoHidden(boolean value) { return this; }
        public Builder setNumberBold(boolean value) { return this; }
        public Builder setPrivacyState(boolean value) { return this; }
        public Builder setPrivacyTextCenter(boolean value) { return this; }
        public Builder setSloganTextBold(boolean value) { return this; }
        public Builder setNavReturnImgPath(Drawable drawable) { return this; }
        public Builder setAuthBGImgPath(Drawable drawable) { return this; }
        public Builder setLogoImgPath(Drawable drawable) { return this; }
        public Builder setLogBtnImgPath(Drawable drawable) { return this; }
        public Builder setUncheckedImgPath(Drawable drawable) { return this; }
        public Builder setCheckedImgPath(Drawable drawable) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) { return this; }
        public Builder setDialogDimAmount(float dimAmount) { return this; }
        public Builder setDialogTheme(boolean isDialog, int width, int height, int offsetX, int offsetY, boolean isBottom) { return this; }
        public Builder setPrivacyCustomToast(Toast toast) { return this; }
        public Builder addCustomView(View view, boolean finishOnClick, boolean inNavBar, ShanYanCustomInterface listener) { return this; }
        /**
         * Each setter above drops its value, so the built config carries none of them; the SDK's
         * builder stores every setting on the config it builds.
         */
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
