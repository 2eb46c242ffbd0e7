/*
 * Hosts an emoji panel under a text field supplied by the host, and keeps that field, the panel
 * and a 500-character counter in step through EmotionKeyboard. The host calls setInputLayout and
 * bindInput. initView then runs findViews, which builds the keyboard, registers this fragment as
 * its listener, fills the pager with one emoji page and adds the counter watcher. Keyboard changes
 * arrive through onPanelStateChanged and the visibility observer added in onResume. Both write the
 * shared keyboardOpen flag and funnel into updateLayoutState, which tracks emotionPanelShown,
 * toggles the send layout and reports editing state to postListener.
 */
package com.nortevio.ytxemotionkeyboard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nortevio.ytxemotionkeyboard.type.EmotionType;
import com.nortevio.ytxemotionkeyboard.adapter.EmotionPagerAdapter;
import com.nortevio.ytxemotionkeyboard.util.EmojiParser;
import com.nortevio.ytxemotionkeyboard.util.StringUtils;
import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionFragmentFactory;
import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardLiveRoomVisibilityEvent;
import com.nortevio.ytxemotionkeyboard.widget.NoHorizontalScrollerViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public class EmotionPostFragment extends EmojiBaseFragment implements EmotionComplateFragment.EmotionSelectListener, EmotionKeyboard.KeyboardStateListener {

  /**
   * Backing list for the pager adapter; initEmotionPager appends the emoji page here.
   */
  private List<Fragment> fragments = new ArrayList<Fragment>();
  protected EditText inputEditText;
  public EmotionKeyboard emotionKeyboard;
  private EmotionComplateFragment emotionFragment;
  /** 底部弹出框 */
  protected LinearLayout emotionLayout;
  /** 继续输入-底部布局 */
  public RelativeLayout showToSendLayout;
  /** 显示字数限制 */
  protected TextView numberLimitView;
  protected TextView numberMaxView;
  /** 底部面板 */
  protected NoHorizontalScrollerViewPager viewPager;
  /** 表情文件夹切换按钮 */
  protected ImageView emojiChangeView;
  /** 键紧盘回调 */
  protected EmotionCallback postListener;

  private View softInputLayout;
  private View inputLayout;
  /** 最大字数限制 布局 */
  private RelativeLayout maxCountLayout;
  /**
   * Chosen by bindInput and applied to maxCountLayout by updateMaxCountVisibility.
   */
  private boolean showMaxCount;

  private KeyboardLiveRoomVisibilityEvent visibilityEvent;

  /** 键盘面板是否打开 */
  private boolean keyboardOpen;
  /** 键盘面板是否隐藏 */
  private boolean keyboardHidden;

  /** 是否显示了emoji */
  private boolean emotionPanelShown;

  /**
   * If the view is already built, the keyboard is re-pointed at the new field and the watcher is
   * attached here. Otherwise findViews picks up inputEditText later through setupKeyboard.
   */
  public void bindInput(EditText editText, boolean showMaxCount) {
    this.inputEditText = editText;
    this.showMaxCount = showMaxCount;
    updateMaxCountVisibility();
    if (emotionKeyboard != null) {
      emotionKeyboard.setEditText(editText);
      addTextWatcher();
    }
  }

  /**
   * IME_FLAG_NO_EXTRACT_UI stops the IME from covering the screen with its own full-screen editor
   * in landscape. The keyboard object is created once and then reconfigured. The listener, pager
   * and watcher are set up only after the keyboard has its views.
   */
  private void setupKeyboard(EditText editText) {
    if (editText != null) {
      editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }
    if (emotionKeyboard == null) {
      emotionKeyboard = EmotionKeyboard.create(getActivity());
    }
    /** 初始化emotionkeyboard的params */
    emotionKeyboard
        .setEditText(editText)
        .setPanel(emotionLayout)
        .setIgnoredView(softInputLayout)
        .setContentArea(inputLayout)
        .bindSwitchButton(emojiChangeView)
        .adjustResizeMode();
    bindKeyboard();
    setupEmotionPanel();
    addTextWatcher();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_emoji_post_keyboard, container, false);
  }

  @Override
  protected void initView(View rootView) {
    findViews(rootView);
  }

  protected void findViews(View rootView) {
    maxCountLayout = rootView.findViewById(R.id.rl_max_count);
    viewPager = rootView.findViewById(R.id.vp_emotionview_layout);
    emotionLayout = rootView.findViewById(R.id.ll_emotion_layout);
    softInputLayout = rootView.findViewById(R.id.soft_Input_layout);
    showToSendLayout = rootView.findViewById(R.id.rl_show_to_send);
    numberLimitView = rootView.findViewById(R.id.tv_number_limit);
    numberMaxView = rootView.findViewById(R.id.tv_number_max);
    emojiChangeView = rootView.findViewById(R.id.iv_emoji_change);
    numberMaxView.setText("/500");
    showToSendLayout.setVisibility(View.GONE);
    // A true result means the layout has no rl_max_count view, and in that case keyboard setup is
    // skipped entirely.
    if (updateMaxCountVisibility()) return;
    setupKeyboard(inputEditText);
  }

  /**
   * Returns true only when maxCountLayout has not been found yet. This lets bindInput call it
   * safely before the view exists.
   */
  private boolean updateMaxCountVisibility() {
    if (maxCountLayout == null) {
      return true;
    }
    if (showMaxCount) {
      maxCountLayout.setVisibility(View.VISIBLE);
    } else {
      maxCountLayout.setVisibility(View.GONE);
    }
    return false;
  }

  private void bindKeyboard() {
    registerListener();
  }

  private void registerListener() {
    emotionKeyboard.setListener(this);
  }

  private void setupEmotionPanel() {
    initEmotionPager();
  }

  /**
   * 初始化emotionpager
   */
  private void initEmotionPager() {
    // The result is cast, so the factory must return an EmotionComplateFragment for this argument.
    emotionFragment = (EmotionComplateFragment) EmotionFragmentFactory.getInstance().createFragment(1);
    emotionFragment.setEmotionSelectListener(this);
    fragments.add(emotionFragment);
    // The child fragment manager nests the emoji page inside this fragment's lifecycle.
    EmotionPagerAdapter pagerAdapter = new EmotionPagerAdapter(getChildFragmentManager(), fragments);
    viewPager.setAdapter(pagerAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The visibility observer is created once per view. It is tied to the view lifecycle, and the
    // null check stops it from being registered again on every resume.
    if (visibilityEvent == null && getActivity() != null) {
      visibilityEvent = new KeyboardLiveRoomVisibilityEvent(getActivity(), new Function1() {
        @Override
        public Object invoke(Object o) {
          // The observer delivers a boxed Boolean: true when the keyboard became visible.
          return onVisibilityChanged((Boolean) o);
        }

        public Unit onVisibilityChanged(Boolean aBoolean) {
          keyboardOpen = aBoolean;
          updateLayoutState();
          // When the keyboard disappears, the content area is restored through the keyboard
          // helper.
          if (!aBoolean) {
            hideKeyboard();
          }
          return null;
        }
      });
      getViewLifecycleOwner().getLifecycle().addObserver(visibilityEvent);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the reference lets onResume register a fresh observer against the next view's
    // lifecycle.
    visibilityEvent = null;
  }

  @Override
  public void onPanelStateChanged(boolean keyboardHidden, boolean keyboardOpen) {
    // Both flags are overwritten together and then resolved by updateLayoutState.
    this.keyboardHidden = keyboardHidden;
    this.keyboardOpen = keyboardOpen;
    updateLayoutState();
  }

  /**
   * Maps (keyboardHidden, keyboardOpen, emotionPanelShown) to a layout. Example: false, true,
   * false takes the first branch, marks the panel shown, shows the send layout and opens soft
   * input. false, false, true takes the second branch and hides everything. true, true matches no
   * branch, so only the resize below can run.
   */
  private void updateLayoutState() {
    // Callbacks can arrive after the view is destroyed or before the fragment is attached, so
    // touching views then is skipped.
    if (getView() == null || !isAdded()) {
      return;
    }
    if (!keyboardHidden && keyboardOpen && !emotionPanelShown) {
      if (postListener != null) {
        postListener.onEditingStateChanged(true);
      }
      emotionPanelShown = true;
      showSendLayout();
      emotionKeyboard.showSoftInput();
    } else if (!keyboardHidden && !keyboardOpen && emotionPanelShown) {
      // 键盘面板 打开 emotion   打开--> 隐藏
      if (postListener != null) {
        postListener.onEditingStateChanged(false);
      }
      emotionPanelShown = false;
      hideSendLayout();
    } else if (!keyboardHidden && !keyboardOpen && !emotionPanelShown) {
      // 键盘面板 打开 emotion 隐藏 --> 键盘面板 打开 emotion 隐藏
      if (postListener != null) {
        postListener.onEditingStateChanged(false);
      }
      hideSendLayout();
    } else if (keyboardHidden && !keyboardOpen) {
      // 键盘面板 收起 emotion 打开 --> 键盘面板 收起 emotion 打开
      if (postListener != null) {
        postListener.onEditingStateChanged(true);
      }
      showSendLayout();
      emotionPanelShown = true;
    } else if (!keyboardHidden && keyboardOpen) {
      // 键盘面板 打开 emotion 打开 --> 键盘面板 打开 emotion 打开
      if (postListener != null) {
        postListener.onEditingStateChanged(true);
      }
      emotionPanelShown = true;
      emotionKeyboard.showSoftInput();
      showSendLayout();
    }
    // With no panel shown, the input area gets height 0 and weight 1, so it fills the space left
    // in its LinearLayout parent. The cast requires that parent type.
    if (!this.emotionPanelShown) {
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
      layoutParams.height = 0;
      layoutParams.weight = 1.0F;
      inputLayout.setLayoutParams(layoutParams);
    }
  }

  protected void showSendLayout() {
    // isShown also considers ancestors, so visibility is only set when the layout is not actually
    // on screen.
    if (!showToSendLayout.isShown()) {
      showToSendLayout.setVisibility(View.VISIBLE);
    }
  }

  protected void hideSendLayout() {
    showToSendLayout.setVisibility(View.GONE);
    // 清除 InputEditText 的焦点
    clearInputFocus();
  }

  protected void clearInputFocus() {
    if (inputEditText != null) {
      inputEditText.clearFocus();
    }
  }

  public void setInputLayout(View inputLayout) {
    this.inputLayout = inputLayout;
  }

  @Override
  public void onEmotionSelected(EmotionType emotionType, int emotionId, String emotionText) {
    // The field is re-read from the keyboard so the edit lands in whatever field it is currently
    // bound to.
    inputEditText = emotionKeyboard.getEditText();
    if (emotionType == EmotionType.DELATE) {
      // 点击删除按钮 事件
      KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
      inputEditText.dispatchKeyEvent(event);
    } else if (emotionType == EmotionType.EMOJI) {
      // 插入到光标所在的位置
      int position = inputEditText.getSelectionStart();
      // Example: text "ab", cursor 1, emotionText "[x]" gives "a[x]b". The whole string is
      // re-parsed into styled text and the cursor is moved to 1+3=4, just after the insertion.
      StringBuilder sb = new StringBuilder(inputEditText.getText().toString());
      sb.insert(position, emotionText);
      CharSequence charSequence = EmojiParser.parse(emotionId, getActivity(), inputEditText, sb.toString());
      inputEditText.setText(charSequence);
      inputEditText.setSelection(position + emotionText.length());
    }
  }

  public boolean isEmotionShowing() {
    return emotionPanelShown;
  }

  /**
   * Closes both the keyboard and the panel, resets the emoji page to its initial state, and drops
   * focus from the field.
   */
  public void resetKeyboard() {
    if (emotionKeyboard != null) {
      emotionKeyboard.hideAll();
    }

    if (emotionFragment != null) {
      emotionFragment.reset();
    }

    clearInputFocus();
  }

  public void hideKeyboard() {
    if (emotionKeyboard != null) {
      emotionKeyboard.restoreContent();
    }
  }

  public void closeEmotionPanel() {
    if (emotionKeyboard != null) {
      emotionKeyboard.closePanel();
    }
  }

  /**
   * Despite the name, this asks the keyboard helper to show soft input rather than the emoji
   * pager.
   */
  public void openEmotionPanel() {
    if (emotionKeyboard != null) {
      emotionKeyboard.showSoftInput();
    }
  }

  public void setPostListener(EmotionCallback postListener) {
    this.postListener = postListener;
  }

  private void addTextWatcher() {
    if (inputEditText == null) {
      return;
    }

    // Only a field tagged "content" gets the counter; other bound fields are left without a
    // watcher.
    if (inputEditText.getTag() != null && "content".equals(inputEditText.getTag().toString())) {
      inputEditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // The full text is read rather than the changed range, so the count is always the total
          // length.
          String text = inputEditText.getText().toString();
          int length = 0;
          if (!StringUtils.isEmpty(text)) {
            length = text.length();
          }

          // Example: 503 characters hides "/500", marks the label selected for its styled state,
          // and shows an overflow of 3. At exactly 500, the label shows "500" beside "/500".
          if (length > 500) {//超过500字时标记为选中状态，并且隐藏总字数
            numberMaxView.setVisibility(View.GONE);
            numberLimitView.setSelected(true);
            numberLimitView.setText(String.format("已超出%d个字", length - 500));
          } else {
            numberLimitView.setSelected(false);
            numberMaxView.setVisibility(View.VISIBLE);
            numberLimitView.setText(String.valueOf(length));
          }

          // The host is notified on every change, over the limit or not.
          if (postListener != null) {
            postListener.onTextChanged(text);
          }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
      });
    }
  }
}
