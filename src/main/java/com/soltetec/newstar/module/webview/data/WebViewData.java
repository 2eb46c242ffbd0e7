/*
 * Concrete IWebData built through a fluent builder. BaseBuilder creates the target class by
 * reflection from its (WebDataType, String) constructor, each setter writes a field of that one
 * instance, and build() hands it back. Getters expose the fields as they are, while isCanShare and
 * isCanResizeText are derived from rightAction. The Parcel constructor and writeToParcel must keep
 * the same field order, with enums sent as ordinals and -1 standing for null.
 */
package com.soltetec.newstar.module.webview.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortevio.logutil.LogUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class WebViewData implements IWebData {

    private static final String TAG = "WebViewData";

    protected RightAction rightAction;
    protected WebDataType dataType;
    protected String title;
    protected String subTitle;
    protected String url;
    protected String injectData;
    protected Share share;
    protected boolean refreshEnable = false;
    protected boolean reloadEnable = false;
    protected boolean isShowH5Title = false;// 标记 H5 是否有标题,默认false

    protected HashMap<String, Object> sensorsData;
    protected HashMap<String, String> sensorsViewArticleData;
    protected HashMap<String, Object> otherData;
    /**
     * Defaults to true, like usePageHistory below, while the other boolean flags default to false
     * when the builder leaves them unset.
     */
    protected boolean isNeedWithToken = true;
    protected boolean hasTheme = false;
    protected boolean usePageHistory = true;

    /**
     * Reads the fields in the exact order writeToParcel writes them. Each ordinal is indexed into
     * values(), so -1 becomes null, and a changed enum order would map to a different constant.
     */
    protected WebViewData(Parcel in) {
        int tmpRightAction = in.readInt();
        this.rightAction = tmpRightAction == -1 ? null : RightAction.values()[tmpRightAction];
        int tmpDataType = in.readInt();
        this.dataType = tmpDataType == -1 ? null : WebDataType.values()[tmpDataType];
        this.title = in.readString();
        this.subTitle = in.readString();
        this.url = in.readString();
        this.injectData = in.readString();
        // Share is read with its own class loader, and a null share written by writeParcelable
        // comes back as null.
        this.share = in.readParcelable(Share.class.getClassLoader());
        this.reloadEnable = in.readByte() != 0;
        this.refreshEnable = in.readByte() != 0;
        this.usePageHistory = in.readByte() != 0;
        // These are unchecked casts of maps written with writeSerializable, so a null map is read
        // back as null.
        this.sensorsData = (HashMap<String, Object>) in.readSerializable();
        this.sensorsViewArticleData = (HashMap<String, String>) in.readSerializable();
        this.otherData = (HashMap<String, Object>) in.readSerializable();
        this.isShowH5Title = in.readByte() != 0;
        this.isNeedWithToken = in.readByte() != 0;
        this.hasTheme = in.readByte() != 0;
    }

    /**
     * BaseBuilder calls this through reflection, so subclasses need a constructor with this same
     * signature or building fails.
     */
    protected WebViewData(WebDataType dataType, String url) {
        this.dataType = dataType;
        this.url = url;
    }

    public void setUsePageHistory(boolean usePageHistory) {
        this.usePageHistory = usePageHistory;
    }

    /**
     * The type is generic so subclasses get a builder that produces their own type. T is created
     * once per builder and every call mutates that same object, so calling build() twice returns
     * the same instance.
     */
    public static abstract class BaseBuilder<T extends WebViewData> {

        private T webData;

        public BaseBuilder(Class<T> returnType, WebDataType dataType, String url) {
            try {
                // getDeclaredConstructor looks only on returnType itself, not its superclasses,
                // and setAccessible lets the protected constructor be called from here. If any
                // step fails, the exception is only logged and webData stays null. Setters then
                // throw NullPointerException, and build() returns null.
                Constructor<T> constructor = returnType.getDeclaredConstructor(WebDataType.class, String.class);
                constructor.setAccessible(true);
                this.webData = constructor.newInstance(dataType, url);
            } catch (NoSuchMethodException e) {
                LogUtil.error(e.toString());
            } catch (IllegalAccessException e) {
                LogUtil.error(e.toString());
            } catch (InstantiationException e) {
                LogUtil.error(e.toString());
            } catch (InvocationTargetException e) {
                LogUtil.error(e.toString());
            }
        }

        public BaseBuilder<T> title(String title) {
            this.webData.title = title;
            return this;
        }

        public BaseBuilder<T> subTitle(String subTitle) {
            this.webData.subTitle = subTitle;
            return this;
        }

        /**
         * An unknown key sets rightAction to null. For SHARE_NEW with no share yet, a default
         * Share is made from the current title, used as both title and content, and the current
         * url, so title() and url() must come first. For example, title("News") then
         * rightAction("share_new") yields Share("News","News",url), and a later share() call
         * replaces it.
         */
        public BaseBuilder<T> rightAction(String action) {
            this.webData.rightAction = RightAction.fromValue(action);
            if(this.webData.rightAction == RightAction.SHARE_NEW && this.webData.share == null){
                this.webData.share = new Share(this.webData.title, this.webData.title, this.webData.url);
            }
            return this;
        }

        public BaseBuilder<T> url(String url) {
            this.webData.url = url;
            return this;
        }

        public BaseBuilder<T> injectData(String injectData) {
            this.webData.injectData = injectData;
            return this;
        }

        public BaseBuilder<T> canReload(boolean canReload) {
            this.webData.reloadEnable = canReload;
            return this;
        }

        public BaseBuilder<T> canRefresh(boolean canRefresh) {
            this.webData.refreshEnable = canRefresh;
            return this;
        }

        public BaseBuilder<T> canShowH5Title(boolean canShowH5Title) {
            this.webData.isShowH5Title = canShowH5Title;
            return this;
        }

        /**
         * This only affects a share that already exists, so call it after share() or
         * rightAction("share_new"); otherwise it does nothing.
         */
        public BaseBuilder<T> immediatelyShowShare(boolean immediately){
            if(this.webData.share != null) {
                this.webData.share.immediately = immediately;
            }
            return this;
        }

        /**
         * Replaces any default share made by rightAction, and passing null clears it so isCanShare
         * returns false.
         */
        public BaseBuilder<T> share(Share share) {
            this.webData.share = share;
            return this;
        }

        public BaseBuilder<T> usePageHistory(boolean usePageHistory) {
            this.webData.usePageHistory = usePageHistory;
            return this;
        }

        /**
         * The map is stored by reference, so changes the caller makes later remain visible until
         * the object is parceled.
         */
        public BaseBuilder<T> withSensorsData(HashMap<String, Object> sensorsData) {
            this.webData.sensorsData = sensorsData;
            return this;
        }

        public BaseBuilder<T> viewArticleSensorsData(HashMap<String, String> sensorsViewArticle) {
            this.webData.sensorsViewArticleData = sensorsViewArticle;
            return this;
        }


        public BaseBuilder<T> withOtherData(HashMap<String, Object> otherData) {
            this.webData.otherData = otherData;
            return this;
        }

        public BaseBuilder<T> isNeedWithToken(boolean needWithToken) {
            this.webData.isNeedWithToken = needWithToken;
            return this;
        }

        public BaseBuilder<T> hasTheme(boolean hasTheme) {
            this.webData.hasTheme = hasTheme;
            return this;
        }

        /**
         * Returns the single instance the setters filled, not a copy, or null if reflective
         * construction failed.
         */
        public T build() {
            return this.webData;
        }
    }

    /**
     * Builder for the base type, while subclasses pass their own Class to BaseBuilder instead.
     */
    public static class Builder extends BaseBuilder<WebViewData> {

        public Builder(WebDataType dataType, String url) {
            super(WebViewData.class, dataType, url);
        }
    }

    @Override
    public WebDataType getDataType() {
        return dataType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getInjectData() {
        return injectData;
    }

    @Override
    public Map<String, Object> getOtherData() {
        return otherData;
    }

    /**
     * Returns true only when a share payload exists and rightAction is one of the five
     * share-capable actions. TEXT_RESIZE, AI_EXAMINE_HELP and null always give false.
     */
    @Override
    public boolean isCanShare() {
        return (rightAction == RightAction.SHARE_NEW
                || rightAction == RightAction.OPTIONAL_STOCK_SETTING
                || rightAction == RightAction.INTELLIGENT_LOOK
                || rightAction == RightAction.TOPIC_DETAIL
                || rightAction == RightAction.TODAY_TOPIC)
                && share != null;
    }

    @Override
    public boolean isCanResizeText() {
        return rightAction == RightAction.TEXT_RESIZE;
    }

    @Override
    public Share getShare() {
        return share;
    }

    @Override
    public boolean canReload() {
        return reloadEnable;
    }

    @Override
    public boolean canRefresh() {
        return refreshEnable;
    }

    @Override
    public boolean isShowH5Title() {
        return isShowH5Title;
    }

    @Override
    public RightAction getRightAction() {
        return rightAction;
    }

    @Override
    public boolean canUsePageHistory() {
        return usePageHistory;
    }

    /**
     * Returns the HashMap field itself, a covariant return of the Map declared in IWebData.
     */
    @Override
    public HashMap<String, Object> getSensorData() {
        return sensorsData;
    }

    @Override
    public HashMap<String, String> getSensorViewArticleData() {
        return sensorsViewArticleData;
    }

    @Override
    public boolean isNeedWithToken() {
        return isNeedWithToken;
    }

    @Override
    public boolean hasTheme() {
        return hasTheme;
    }

    @Override
    public void setShowH5Title(boolean showH5Title) {
        isShowH5Title = showH5Title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums are written as ordinals, with -1 for null, so the reader can index values(). The
        // writes below must match the Parcel constructor field for field.
        dest.writeInt(this.rightAction == null ? -1 : this.rightAction.ordinal());
        dest.writeInt(this.dataType == null ? -1 : this.dataType.ordinal());
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.url);
        dest.writeString(this.injectData);
        dest.writeParcelable(this.share, flags);
        dest.writeByte(this.reloadEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.refreshEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.usePageHistory ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.sensorsData);
        dest.writeSerializable(this.sensorsViewArticleData);
        dest.writeSerializable(this.otherData);
        dest.writeByte(this.isShowH5Title ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNeedWithToken ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasTheme ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Always rebuilds a base WebViewData, so a subclass parceled through this CREATOR comes back
     * as WebViewData unless it declares its own.
     */
    public static final Creator<WebViewData> CREATOR = new Creator<WebViewData>() {
        @Override
        public WebViewData createFromParcel(Parcel source) {
            return new WebViewData(source);
        }

        @Override
        public WebViewData[] newArray(int size) {
            return new WebViewData[size];
        }
    };
}
