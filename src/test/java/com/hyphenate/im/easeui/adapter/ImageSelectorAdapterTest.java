/*
 * Exercises the picture picker adapter inside a real RecyclerView: ten pictures are shown, each
 * row's select mark is clicked, and the test reads the count the listener heard, the adapter's
 * selection and the drawable each mark shows. A tenth pick is refused at nine, a second click
 * releases a picture, and after the list is refreshed with new ImageBean objects for the same
 * paths the earlier picks still show. The layout helper must run after every refresh, since the
 * lookups need bound view holders.
 */
package com.hyphenate.im.easeui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.im.R;
import com.hyphenate.im.easeui.domain.ImageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The chat's picture picker: a tap on a picture's mark selects it, up to nine, and a second tap
 * lets it go; the screen hears the count each time. A selection is kept by picture, so it still
 * shows when the list is loaded again.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectorAdapterTest {

    @Test
    public void selectsAtMostNinePicturesAndKeepsThemAcrossRefresh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A view 8000 px tall so all ten rows are laid out at once;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The bounds given here match the exact measure and layout in layout().
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(480, 8000));
        ImageSelectorAdapter adapter = new ImageSelectorAdapter(activity);
        // A one-element array so the lambda can write to it; -1 means the listener was never
        // called.
        int[] heard = {-1};
        adapter.setOnItemSelectListener((selectImages, count) -> heard[0] = count);
        recyclerView.setAdapter(adapter);
        // refresh is given the list before layout so the holders exist when marks are looked up.
        adapter.refresh(pictures());
        layout(recyclerView);

        // Clicks p0 to p9 in order; the tenth click is the one that must be refused.
        for (int i = 0; i < 10; i++) {
            mark(recyclerView, i).performClick();
        }
        // Nine, not ten: the listener is called with the capped count.
        assertEquals(9, heard[0]);
        assertEquals(9, adapter.getSelectImages().size());
        // A fresh ImageBean with the same path is used, so membership relies on equality by path,
        // not on the same object.
        assertFalse(adapter.getSelectImages().contains(new ImageBean("/pictures/p9.jpg")));
        assertEquals(R.drawable.icon_image_un_select, drawableOf(mark(recyclerView, 9)));
        assertEquals(R.drawable.icon_image_select, drawableOf(mark(recyclerView, 8)));

        // A second click on a selected picture drops it: the count goes from 9 to 8.
        mark(recyclerView, 0).performClick();
        assertEquals(8, heard[0]);
        assertFalse(adapter.getSelectImages().contains(new ImageBean("/pictures/p0.jpg")));
        assertEquals(R.drawable.icon_image_un_select, drawableOf(mark(recyclerView, 0)));

        // the same pictures loaded again, as new beans
        adapter.refresh(pictures());
        layout(recyclerView);
        // p0 was released before the refresh, so it stays unselected; p1 stays selected although
        // its bean is a new object.
        assertEquals(R.drawable.icon_image_un_select, drawableOf(mark(recyclerView, 0)));
        assertEquals(R.drawable.icon_image_select, drawableOf(mark(recyclerView, 1)));
        // With eight held, the previously refused p9 can now be picked, bringing the count back to
        // 9.
        mark(recyclerView, 9).performClick();
        assertEquals(9, heard[0]);
        assertTrue(adapter.getSelectImages().contains(new ImageBean("/pictures/p9.jpg")));
    }

    /**
     * New ImageBean objects on each call, so a refresh never reuses the beans the adapter held
     * before.
     */
    private static ArrayList<ImageBean> pictures() {
        ArrayList<ImageBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new ImageBean("/pictures/p" + i + ".jpg"));
        }
        return list;
    }

    /**
     * Measures and lays out at exactly 480 × 8000, then idles the main looper so work the adapter
     * posted runs before holders are looked up.
     */
    private static void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 8000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the row's iv_select mark; it throws if the row is not laid out, since the holder is
     * null then.
     */
    private static ImageView mark(RecyclerView recyclerView, int position) {
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_select);
    }

    /**
     * Robolectric's shadow gives the resource id the drawable was created from, so marks can be
     * compared against R.drawable ids.
     */
    private static int drawableOf(ImageView imageView) {
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }
}
