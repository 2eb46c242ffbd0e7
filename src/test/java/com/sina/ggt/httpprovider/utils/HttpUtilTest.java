/*
 * Checks that HttpUtil.getRequestBodyData returns the full text of a JSON request body of about
 * 20000 characters, compared character for character with the string it was built from.
 */
package com.sina.ggt.httpprovider.utils;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    /** The text that the request signature is made from is the whole body, however long. */
    @Test
    public void aBodyLongerThanOneSegmentIsReadWhole() throws Exception {
        StringBuilder json = new StringBuilder("{\"codes\":\"");
        // The opening is 10 characters and each pass adds 9, so the loop stops after 2222 passes
        // at 20008, and the closing adds 2 for 20010 in all.
        while (json.length() < 20000) {
            json.append("SH600000,");
        }
        json.append("\"}");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        assertEquals(json.toString(), HttpUtil.getRequestBodyData(body));
    }
}
