/*
 * Loads a file URI through GlideHelper in the Robolectric application and reads the decode format
 * from the resulting request's options.
 */
package com.soltetec.newstar.module;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Glide finds the app's module: requests are GlideRequests and decode as RGB_565 by default.
 */
@RunWith(RobolectricTestRunner.class)
public class GlideModuleTest {

    @Test
    public void appModuleSetsTypedRequestsAndRgb565() {
        // load() only builds the request. Nothing is fetched, because into() is never called, so
        // the file need not exist.
        GlideRequest<Drawable> request = GlideHelper.with(RuntimeEnvironment.getApplication()).load("file:///nothing.png");

        // PREFER_RGB_565 is expected from the app's default options, since the request itself
        // never sets a format.
        assertEquals(DecodeFormat.PREFER_RGB_565, request.getOptions().get(Downsampler.DECODE_FORMAT));
    }
}
