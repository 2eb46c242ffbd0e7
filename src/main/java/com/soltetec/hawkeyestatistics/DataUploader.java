/*
 * Sends one HawkCommonData record to the server. It serializes the record to JSON, encrypts the
 * JSON, wraps the ciphertext in a protobuf message and POSTs the message bytes through the
 * BehaviorApi built from the configured base URL. The request runs on the RxJava IO scheduler and
 * its result arrives on the Android main thread, where it is discarded and only errors are
 * printed.
 */
package com.soltetec.hawkeyestatistics;

import android.content.Context;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 数据上传
 */

public class DataUploader {
    private BehaviorApi api;

    public DataUploader(HawkConfig config) {
        api = new ServiceFactory(config.getBaseUrl()).createApi();
    }


    /**
     * 上传数据
     */
    protected void upload(Context context, final HawkCommonData data) {
        // Any exception while serializing, encrypting or starting the request is swallowed here,
        // so callers get no sign of failure; network errors are reported separately in onError.
        try {
            Gson gson = new Gson();
            String bodyJson;
            if (gson instanceof Gson) {
                // The JSON is produced through the instrumentation helper rather than by calling
                // gson.toJson directly.
                bodyJson = NBSGsonInstrumentation.toJson(gson, data);
            } else {
                bodyJson = gson.toJson(data);
            }
            UserSparkBehaviorProto.UserSparkBehaviorDTO dto = UserSparkBehaviorProto.UserSparkBehaviorDTO.newBuilder().setData(AesEncryptor.encrypt(bodyJson)).build();
            byte[] body = dto.toByteArray();
            // The protobuf bytes are sent unchanged as the body, with an octet-stream media type.
            RequestBody params = RequestBody.create(MediaType.parse("application/octet-stream"), body);
            api.uploadSparkBehavior(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(final ResponseBody resp) {
                            handleResponse(resp);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        public void handleResponse(ResponseBody resp) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
        }
    }
}
