/*
 * Trading-time record that is both a Realm object and a Gson target: timezone and duration are
 * filled from the JSON keys "Timezone" and "Duration", and Pre is filled as well. Durations are
 * stored as a RealmList of DurationValue wrappers because the list holds objects, and
 * getFormatDuration flattens them back into a plain int array for callers. Every public accessor
 * delegates to the realmGet$/realmSet$ pair so that proxy instances read their row.
 */
package com.quarinex.Contract.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TradeTimeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TradeTime extends RealmObject implements TradeTimeRealmProxyInterface {
    @SerializedName("Timezone")
    private int timezone;
    @SerializedName("Duration")
    private RealmList<DurationValue> duration;
    /**
     * Has no SerializedName, so Gson matches it to the JSON key "Pre" by its field name.
     */
    private int Pre;

    public TradeTime(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies each wrapper's value in list order into a new array; for example, a list holding 30
     * and 90 gives {30, 90}, and an empty list gives a zero-length array.
     */
    public int[] getFormatDuration(){
        int[] durations = new int[getDuration().size()];
        for(int i=0;i<getDuration().size();i++){
            durations[i] = getDuration().get(i).getValue();
        }
        return durations;
    }

    public int getTimezone() {
        return realmGet$timezone();
    }

    public void setTimezone(int timezone) {
        realmSet$timezone(timezone);
    }

    public int getPre() {
        return realmGet$Pre();
    }

    public void setPre(int pre) {
        realmSet$Pre(pre);
    }

    public RealmList<DurationValue> getDuration() {
        return realmGet$duration();
    }

    public void setDuration(RealmList<DurationValue> duration) {
        realmSet$duration(duration);
    }

    @Override
    public int realmGet$Pre() {
        return Pre;
    }

    @Override
    public RealmList realmGet$duration() {
        return duration;
    }

    @Override
    public int realmGet$timezone() {
        return timezone;
    }

    @Override
    public void realmSet$Pre(int pre) {
        Pre = pre;
    }

    @Override
    public void realmSet$duration(RealmList duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$timezone(int timezone) {
        this.timezone = timezone;
    }
}
