/*
 * Checks the shared confirm dialog layout: a live hint dialog that reports to its listener which
 * button closed it, and one-button dialogs that hide the left button. Each test builds a bare
 * activity, shows the dialog, finds views by the support library's ids and clicks them directly.
 */
package com.soltetec.newstar.provider.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.belromex.android.supportlib.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogsTest {

    @Test
    public void theLiveHintReportsWhichButtonClosedIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Press names are collected in order, so one assertion checks both the order and that each
        // button fired exactly once.
        List<String> presses = new ArrayList<>();
        LiveHintDialog dialog = new LiveHintDialog(activity);
        dialog.setListener(new LiveHintDialog.ActionListener() {
            @Override
            public void onPositiveClick() {
                presses.add("positive");
            }

            @Override
            public void onNegativeClick() {
                presses.add("negative");
            }
        });
        dialog.show();
        // The expected texts come from the app's string resources, while the view ids come from
        // the support library layout the dialog inflates.
        assertEquals(activity.getString(com.soltetec.newstar.R.string.dialog_hint_title), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(com.soltetec.newstar.R.string.dialog_live_right_bottom), ((TextView) dialog.findViewById(R.id.right)).getText().toString());

        // The right button maps to onPositiveClick.
        dialog.findViewById(R.id.right).performClick();
        // Idling the main looper runs any work the click posted, such as the dismiss, before
        // isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // The same instance is shown again to check that the left button, mapped to
        // onNegativeClick, still reports after the dialog is reused.
        dialog.show();
        dialog.findViewById(R.id.left).performClick();
        assertEquals(List.of("positive", "negative"), presses);
        // getActivity returns the activity that was passed to the constructor.
        assertEquals(activity, dialog.getActivity());
    }

    @Test
    public void oneButtonDialogsHideTheLeftButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TradeTipDialog tip = new TradeTipDialog(activity);
        tip.show();
        // GONE rather than INVISIBLE, so the left button takes no space and the right one is laid
        // out alone.
        assertEquals(View.GONE, tip.findViewById(R.id.left).getVisibility());
        assertEquals("知道了", ((TextView) tip.findViewById(R.id.right)).getText().toString());

        AdviserMailDialog mail = new AdviserMailDialog(activity);
        mail.show();
        assertEquals(View.GONE, mail.findViewById(R.id.left).getVisibility());
        // The mail dialog's body text must contain the support address, and its only button
        // dismisses it.
        assertTrue(mail.getContentView().getText().toString().contains("service@support.example"));
        mail.findViewById(R.id.right).performClick();
        assertFalse(mail.isShowing());
    }
}
