/*
 * Each test hosts the fragment built by EmotionTextInputController in a Robolectric
 * FragmentActivity, with a callback that records sent comments. The tests find views by id, drive
 * them with clicks and text, and idle the main looper so that posted work has run before they
 * assert. The last test builds an EmotionKeyboardManager on plain views, with no fragment.
 */
package com.nortevio.ytxemotionkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.widget.EmoticonSpan;

/**
 * The comment input as a screen hosts it (EmotionTextInputController): an emoticon chosen on the
 * panel goes into the text at the cursor as a picture, and the panel's delete key removes it
 * whole; a comment over 200 characters is refused and kept, one within the limit goes to the
 * callback and the box is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class EmotionTextInputTest {
    private FragmentActivity activity;
    private EmotionTextInputFragment fragment;
    /**
     * Filled only by RecordingCallback.onSendComment, one entry per comment that was accepted.
     */
    private final List<String> sent = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The builder creates the fragment; the controller hands it out through getFragment.
        EmotionTextInputController controller = new EmotionTextInputController.Builder().createFragment().build();
        fragment = controller.getFragment();
        // commitNow attaches the fragment at once, so getView is not null in the tests.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Set after the fragment is attached; idling the looper next runs anything the attach
        // posted.
        controller.setCallback(new RecordingCallback());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenEmoticonGoesIntoTheTextAtTheCursor() {
        EditText input = fragment.getView().findViewById(R.id.et_input_comment);
        input.setText("ab");
        // Puts the cursor between "a" and "b", so the emoticon must land at index 1.
        input.setSelection(1);

        // The emoji button's manager sizes the panel from the stored keyboard height (MMKV, which
        // has no host library here), so the panel is shown as it would show it.
        fragment.getView().findViewById(R.id.ll_emotion_layout).getLayoutParams().height = 600;
        fragment.getView().findViewById(R.id.ll_emotion_layout).setVisibility(View.VISIBLE);
        // Lets the shown panel lay out and fill its grid before the grid is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The first GridView found depth-first is the emoticon page; if there is none, findGrid
        // returns null and the click below throws.
        GridView grid = findGrid(fragment.getView());
        // Position 0 is the first emoticon cell; the item view is null and the id is 0.
        grid.performItemClick(null, 0, 0);

        assertEquals("a[微笑]b", input.getText().toString());
        EmoticonSpan[] spans = input.getText().getSpans(0, input.length(), EmoticonSpan.class);
        assertEquals(1, spans.length);
        // The span runs from the insert point 1 to 1 + 4 = 5, covering the four inserted
        // characters exactly, and the cursor moves to 5, just after it.
        assertEquals(1, input.getText().getSpanStart(spans[0]));
        assertEquals(5, input.getText().getSpanEnd(spans[0]));
        assertEquals(5, input.getSelectionStart());

        // The last cell of the page is the delete key: it takes the emoticon away as one piece.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        // One press removes all four characters of the emoticon and leaves the text around it.
        assertEquals("ab", input.getText().toString());
    }

    @Test
    public void commentOverTwoHundredIsRefusedAndOneWithinIsSent() {
        EditText input = fragment.getView().findViewById(R.id.et_input_comment);
        TextView counter = fragment.getView().findViewById(R.id.tv_number_limit);
        View submit = fragment.getView().findViewById(R.id.tv_submit);

        input.setText(repeat('x', 215));
        // Over the limit the counter shows 200 - 215 = -15, the amount to cut.
        assertEquals("-15", counter.getText().toString());
        submit.performClick();
        assertTrue(sent.isEmpty());
        // The refused comment stays in the box at its full 215 characters.
        assertEquals(215, input.length());

        input.setText(repeat('y', 200));
        // Within the limit the counter shows the length itself: 200 for 200 characters.
        assertEquals("200", counter.getText().toString());
        submit.performClick();
        assertEquals(1, sent.size());
        assertEquals(repeat('y', 200), sent.get(0));
        // After an accepted send the box is emptied.
        assertEquals("", input.getText().toString());

        input.setText("  \n");
        // Text of spaces and a newline counts as blank, so the submit button cannot be clicked.
        assertTrue(!submit.isClickable());
    }

    @Test
    public void switchingFromThePanelToTheKeyboardWithoutAPlaceholderFocusesTheText() {
        // A separate activity with plain views tests the manager apart from the fragment.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(host);
        EditText input = new EditText(host);
        View panel = new FrameLayout(host);
        ImageView emojiButton = new ImageView(host);
        root.addView(input);
        root.addView(emojiButton);
        root.addView(panel);
        host.setContentView(root);
        EmotionKeyboardManager manager = EmotionKeyboardManager.create(host).setEmotionView(panel)
                .bindEditText(input).bindEmojiButton(emojiButton);
        // A no-op listener, so the manager's calls to its listener have something to call.
        manager.setListener((panelVisible, keyboardNext) -> { });
        shadowOf(Looper.getMainLooper()).idle();

        // A new FrameLayout is VISIBLE by default, so the panel counts as shown and this click
        // switches to the keyboard.
        emojiButton.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(input.hasFocus());
    }

    /**
     * Builds a string of n copies of c; n of 0 gives the empty string.
     */
    private static String repeat(char c, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(c);
        return sb.toString();
    }

    /**
     * Searches depth-first through child views and returns the first GridView, or null if there is
     * none.
     */
    private static GridView findGrid(View view) {
        if (view instanceof GridView) return (GridView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                GridView found = findGrid(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Records only sent comments; hasText is always false and canShowKeyboard always true, and the
     * other calls do nothing.
     */
    private class RecordingCallback implements EmotionCallback {
        @Override public void setDeleteEnabled(boolean enabled) { }
        @Override public boolean hasText() { return false; }
        @Override public void replaceText(String text) { }
        @Override public void insertText(String text) { }
        @Override public void onTextChanged(String text) { }
        @Override public void onEditingStateChanged(boolean editing) { }
        @Override public void onSendComment(String comment) { sent.add(comment); }
        @Override public boolean canShowKeyboard() { return true; }
    }
}
