/*
 * Checks that CrashReporter, once given the application, builds a device summary that carries an
 * app version label and the model on a line of its own.
 */
package com.soltetec.newstar.support.crash;

import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device summary a crash report carries. */
@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

    @Test
    public void theDeviceInfoNamesTheAppVersionAndTheModel() {
        CrashReporter.INSTANCE.setApplication(RuntimeEnvironment.getApplication());
        String info = CrashReporter.INSTANCE.getDeviceInfo();
        assertTrue(info, info.contains("App Version: "));
        // The trailing newline checks that the model ends its line.
        assertTrue(info, info.contains("Model: " + Build.MODEL + "\n"));
    }
}
