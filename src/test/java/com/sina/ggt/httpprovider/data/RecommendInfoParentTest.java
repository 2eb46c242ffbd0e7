/*
 * Round-trips a RecommendInfoParent through a Parcel and checks that both its exact class and four
 * of its fields survive.
 */
package com.sina.ggt.httpprovider.data;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendInfoParentTest {

    /** A news item put into an Intent comes back as the same kind, with its fields. */
    @Test
    public void aParcelledItemComesBackAsItWent() {
        RecommendInfoParent item = new RecommendInfoParent();
        item.newsId = "n1";
        item.hitCount = 12;
        item.title = "早盘";
        item.topStatus = 1;

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(item, 0);
        // Rewinding to 0 is needed, because reading from the write position would find no data.
        parcel.setDataPosition(0);
        RecommendInfoParent back = parcel.readParcelable(RecommendInfoParent.class.getClassLoader());
        parcel.recycle();

        // Comparing getClass exactly fails if a different subclass is built on reading.
        assertEquals(RecommendInfoParent.class, back.getClass());
        assertEquals("n1", back.newsId);
        assertEquals(12, back.hitCount);
        assertEquals("早盘", back.title);
        assertEquals(1, back.topStatus);
    }
}
