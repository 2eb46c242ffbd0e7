/*
 * Tests the text live room's notice page and its teacher dialog. The notice test serves one
 * bulletin with two pictures through LiveTestServices, adds NoticeFragment to a bare
 * FragmentActivity with the room number as its argument, and waits for the adapter data. It then
 * lays out the list and the nested picture list to read a row and tap a picture. The dialog test
 * makes no request and builds TeacherInfoDialog from a PublisherData filled in by hand. Both tests
 * find their dialog with ShadowDialog.getLatestDialog, which returns the last dialog shown.
 */
package com.soltetec.newstar.module.newlive.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.data.live.PublisherAttribute;
import com.sina.ggt.httpprovider.data.live.PublisherData;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.newlive.LiveTestServices;
import com.soltetec.newstar.module.newlive.support.MultiPictureDialog;
import com.soltetec.newstar.support.widget.ImageViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    /**
     * The text live room's notices list the room's bulletins with their pictures; a tapped picture
     * opens the big-picture dialog on that picture.
     */
    @Test
    public void theNoticesListTheRoomsBulletinsAndATappedPictureOpensTheBigPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The bulletin's images field is a comma-separated pair of picture URLs, which the picture
        // list must show as two items.
        LiveTestServices.answer(app, path -> path.endsWith("/bulletin/android/room.json")
                ? "{\"code\":1,\"data\":[{\"content\":\"今日操作提示\",\"images\":\"http://127.0.0.1:9/a.png,http://127.0.0.1:9/b.png\","
                + "\"createTime\":1700000000000}]}" : null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoticeFragment page = new NoticeFragment();
        Bundle args = new Bundle();
        // The room number goes in under liveroomdata, and the fragment must send it as the roomNo
        // query parameter.
        args.putString("liveroomdata", "r1");
        page.setArguments(args);
        // commitNow adds the fragment synchronously, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // Waits on the adapter's data, read through its adapter field, rather than on the view.
        LiveTestServices.waitFor(() -> page.adapter.getData().size() > 0);
        // The first recorded request must carry the room number from the argument.
        assertEquals("r1", LiveTestServices.requests.get(0).url().queryParameter("roomNo"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1600);
        assertEquals("今日操作提示", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        // The pictures are a nested RecyclerView inside the row, laid out on its own so its rows
        // exist.
        RecyclerView images = list.getChildAt(0).findViewById(R.id.rv_images);
        images.measure(0, 0);
        images.layout(0, 0, 1080, 400);
        assertEquals(2, images.getAdapter().getItemCount());
        // Tapping the second picture, at index 1, must open the dialog on page 1 of the two
        // pictures.
        images.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MultiPictureDialog);
        assertTrue(dialog.isShowing());
        ImageViewPager pager = dialog.findViewById(R.id.vp_picture);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    /** The teacher dialog shows the teacher's title, number and introduction. */
    @Test
    public void theTeacherDialogShowsTheTeachersTitleNumberAndIntroduction() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PublisherData teacher = new PublisherData();
        // The attribute's first two values are the title and number the dialog shows after its
        // labels.
        teacher.setAttribute(new PublisherAttribute("首席分析师", "S0001", ""));
        teacher.setIntroduction("专注A股十年");
        new TeacherInfoDialog(host, teacher).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("职称：首席分析师", ((TextView) dialog.findViewById(R.id.tv_intro_title)).getText().toString());
        assertEquals("编号：S0001", ((TextView) dialog.findViewById(R.id.tv_intro_no)).getText().toString());
        assertEquals("专注A股十年", ((TextView) dialog.findViewById(R.id.tv_teacher_intro)).getText().toString());
    }

    /**
     * Only the responder is cleared, because these tests save no user.
     */
    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
    }
}
