/*
 * Sends tracking data to the point API through RxJava. registerProject registers a fixed project
 * name together with the app name. reportEvent turns an event id plus string tags into a
 * FinderPointBean and sends it. Both run the request on the io scheduler and deliver the result on
 * the Android main thread, casting it to FinderPointResult.
 */
package com.soltetec.newstar.provider.finder;

import android.content.Context;

import com.google.gson.JsonObject;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.support.utils.AppUtils;
import com.soltetec.newstar.support.utils.DeviceInfoUtils;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.FinderPointBean;
import com.sina.ggt.httpprovider.data.FinderPointResult;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FinderPointReporter {
    /**
     * Computed once when the class loads, so each event from one process run shares this distinct
     * id, while a new run gets a new one.
     */
    private static final String projectName = "tcyapp" + System.currentTimeMillis();

    public static void registerProject(Context context) throws Exception {
        HttpApiFactory.getFinderPointApi()
                .registerProjectNameInFinder("tcyapp", AppUtils.getAppName(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {

                    @Override
                    public void onNext(Object object) {
                        handleResult((FinderPointResult) object);
                    }

                    public void handleResult(FinderPointResult result) {
                    }
                });
    }

    /**
     * The bean is built on the calling thread before subscribing, so a null map throws here,
     * straight to the caller.
     */
    public static void reportEvent(String eventId, Map<String, String> map) throws Exception {
        HttpApiFactory.getFinderPointApi()
                .registerEventInFinder(buildFinderBean(eventId, map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {

                    @Override
                    public void onNext(Object object) {
                        handleResult((FinderPointResult) object);
                    }

                    public void handleResult(FinderPointResult result) {
                    }
                });
    }


    /**
     * Id and time read the clock separately and can differ; the id may be the string form of T
     * while the time is T+1.
     */
    private static FinderPointBean buildFinderBean(String eventId, Map<String, String> map) throws Exception {
        FinderPointBean fpBean = FinderPointBuilder.newBuilder()
                .withDistinctId(projectName)
                .withEvent(eventId)
                .withId(System.currentTimeMillis() + "")
                .withIp(DeviceInfoUtils.getLocalIpAddress())
                .withProject("tcyapp") // 当前注册的项目名
                .withProperties(toJsonObject(map))
                .withTime(System.currentTimeMillis())
                .withType("android")
                .build();
        return fpBean;
    }

    /**
     * Copies each tag as a string property; a null value becomes a JSON null, and an empty map
     * gives {}.
     */
    private static JsonObject toJsonObject(Map<String, String> tags) throws Exception {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, String> entry : tags.entrySet()) {
            object.addProperty(entry.getKey(), entry.getValue());
        }
        return object;
    }

}
