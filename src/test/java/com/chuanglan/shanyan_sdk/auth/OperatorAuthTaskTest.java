/*
 * Runs the operator pre-login task through its error paths on a Robolectric device that has no
 * SIM. The test seeds the SDK's shared preferences with app ids and keys, sets the SDK init state,
 * and registers a callback that records each event as text in order. A same-thread executor makes
 * every run finish before startAuthAsync returns, so the recorded list can be checked at once; the
 * three runs share the singleton task and the preferences, so each step sees what the earlier ones
 * left.
 */
package com.chuanglan.shanyan_sdk.auth;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.chuanglan.shanyan_sdk.SdkGlobals;
import com.cmic.sso.sdk.auth.AuthnHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OperatorAuthTaskTest {

    @Test
    public void preLoginOnADeviceWithoutOperatorEndsInTokenFailureOrDisabledChannel() {
        Context context = RuntimeEnvironment.getApplication();
        // The task reads its per-channel ids and keys from this preferences file; every value is
        // "x" so each one counts as present.
        SharedPreferences.Editor prefs = context.getSharedPreferences("shanyan_share_data", Context.MODE_PRIVATE).edit();
        for (String key : new String[]{"cmccAppid", "cmccAppkey", "ctccAppid", "ctccAppkey", "cuccAppid", "cuccAppkey", "appId"}) {
            prefs.putString(key, "x");
        }
        // commit() writes synchronously, so the values are in place before the task reads them.
        prefs.commit();
        // Sets the SDK's shared init state to 2 before the task runs; the task is expected to
        // proceed past its initialisation check with this value.
        SdkGlobals.initState.set(2);

        // Each callback appends one entry, so the list's order is the order the task reported in.
        final List<String> results = new ArrayList<>();
        OperatorAuthTask task = OperatorAuthTask.getInstance();
        task.setCallback(new OperatorAuthTask.AuthCallback() {
            @Override
            public void onError(int code, String operator, String message, int type, String s, String e, long ctime) {
                results.add(code + " " + operator);
            }

            @Override
            public void onFailure(int code, String operator, String message, String token, long ctime) {
                results.add("token " + code);
            }

            @Override
            public void onReset() {
                results.add("reset");
            }
        });

        // No SIM: the mobile channel is asked and answers without a token.
        task.init(context, AuthnHelper.getInstance(context), "secret");
        // Runs on the calling thread through DirectExecutor, so the results are complete when the
        // call returns.
        task.startAuthAsync(new DirectExecutor());
        // The reset comes first, then an error carrying 2003 and the operator name
        // Unknown_Operator.
        assertEquals("[reset, 2003 Unknown_Operator]", results.toString());

        // The mobile channel switched off: 1001 before anything is asked.
        results.clear();
        context.getSharedPreferences("shanyan_share_data", Context.MODE_PRIVATE).edit().putInt("cmccSwitch", 0).commit();
        // The cmccSwitch value of 0 written just before stays in the file for this run and the
        // next.
        task.startAuthAsync(new DirectExecutor());
        assertEquals("[reset, 1001 Unknown_Operator]", results.toString());

        // Without an executor the run is refused as not initialised.
        results.clear();
        // A null executor gives a single 1014 error, with no reset before it.
        task.startAuthAsync(null);
        assertEquals("[1014 Unknown_Operator]", results.toString());
    }

    /**
     * Runs each task immediately on the caller's thread; it never queues work, so the lifecycle
     * methods have nothing to stop or wait for.
     */
    static class DirectExecutor extends AbstractExecutorService {
        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            // Nothing can be pending, since execute runs the command before returning, so waiting
            // ends at once.
            return true;
        }
    }
}
