/*
 * Wires the emoticon keyboard used for chat input and renders emoticon text. initEmoticonsEditText
 * installs a text filter and an adapter from getCommonAdapter. That adapter's one page set is
 * built from EmoticonData.emoticonMap through parseData, and each cell is bound by
 * getCommonEmoticonDisplayListener. A cell click either inserts the emoticon's text at the cursor
 * or replays a delete key. The spannable helpers turn stored text back into emoji and emoticon
 * images. The remaining helpers decide when to hide the keyboard and measure the soft input's
 * height.
 */
package com.soltetec.newstar.support.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.nortevio.ytxemotionkeyboard.data.EmoticonData;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.EmoticonTextFilter;
import com.soltetec.newstar.support.widget.DefKeyBoard;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sj.keyboard.adpater.EmoticonsAdapter;
import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;
import sj.keyboard.interfaces.PageViewInstantiateListener;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.utils.imageloader.ImageLoader;
import sj.keyboard.widget.EmoticonPageView;

public class KeyboardUtil {

    /**
     * When non-null, getCommonAdapter returns it as is and ignores the listener passed in.
     */
    public static PageSetAdapter sCommonPageSetAdapter;
    public interface OnSendBtnClick{
        void onSendBtnClick(String msg);
    }

    /**
     * Emoticon cells and the delete cell edit the chat field directly; the send listener receives
     * the field's full text.
     */
    public static void initEmoticonsEditText(Context context, DefKeyBoard emoticonsKeyboard,
             OnSendBtnClick sendBtnClick) {
        emoticonsKeyboard.getEtChat().addEmoticonFilter(new EmoticonTextFilter());
        emoticonsKeyboard.setAdapter(getCommonAdapter(context, (emoticonBean, actionType, isDelBtn) -> {
            if (isDelBtn) {
                // A synthetic key-down of DEL makes the EditText delete the same way a key press
                // would.
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                emoticonsKeyboard.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, event);
            } else {
                if (emoticonBean == null) {
                    return;
                }
                String content = ((EmoticonEntity) emoticonBean).getContent();
                // Inserts at the selection start, so a selected range is not replaced.
                int index = emoticonsKeyboard.getEtChat().getSelectionStart();
                Editable editable = emoticonsKeyboard.getEtChat().getText();
                editable.insert(index, content);
            }
        }));

        emoticonsKeyboard.getBtnSend().setOnClickListener(v -> {
            // Empty text sends nothing. Text longer than 200 characters is still sent, but the
            // field is kept and the keyboard is not reset: 201 characters reach the listener and
            // stay in the box, while 200 are sent and then cleared.
            if (!TextUtils.isEmpty(emoticonsKeyboard.getEtChat().getText().toString())) {
                if (emoticonsKeyboard.getEtChat().getText().toString().length() > 200) {
                    sendBtnClick.onSendBtnClick(emoticonsKeyboard.getEtChat().getText().toString());
                } else {
                    sendBtnClick.onSendBtnClick(emoticonsKeyboard.getEtChat().getText().toString());
                    emoticonsKeyboard.getEtChat().setText("");
                    emoticonsKeyboard.reset();
                }
            }
        });
    }

    /**
     * Same emoticon wiring, without a send button handler.
     */
    public static void initEmoticonsEditText(Context context, DefKeyBoard emoticonsKeyboard) {
        emoticonsKeyboard.getEtChat().addEmoticonFilter(new EmoticonTextFilter());
        emoticonsKeyboard.setAdapter(getCommonAdapter(context, (emoticonBean, actionType, isDelBtn) -> {
            if (isDelBtn) {
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                emoticonsKeyboard.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, event);
            } else {
                if (emoticonBean == null) {
                    return;
                }
                String content = ((EmoticonEntity) emoticonBean).getContent();
                int index = emoticonsKeyboard.getEtChat().getSelectionStart();
                Editable editable = emoticonsKeyboard.getEtChat().getText();
                editable.insert(index, content);
            }
        }));
    }

    /**
     * Without the cached adapter, each call builds a new one bound to the given listener.
     */
    public static PageSetAdapter getCommonAdapter(Context context, EmoticonClickListener emoticonClickListener) {
        if (sCommonPageSetAdapter != null) {
            return sCommonPageSetAdapter;
        }
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        addWxPageSetEntity(pageSetAdapter, context, emoticonClickListener);
        return pageSetAdapter;
    }

    public static void addWxPageSetEntity(PageSetAdapter pageSetAdapter, Context context, EmoticonClickListener emoticonClickListener) {
        // Each page lays out 3 lines, and setRow(7) becomes the grid's column count in
        // PageViewListener. The delete button takes the last cell, and 1 is the action type handed
        // to click listeners.
        EmoticonPageSetEntity wxPageSetEntity
                = new EmoticonPageSetEntity.Builder<>()
                .setLine(3)
                .setRow(7)
                .setEmoticonList(parseData(EmoticonData.emoticonMap))
                .setIPageViewInstantiateItem(getDefaultEmoticonPageViewInstantiateItem(getCommonEmoticonDisplayListener(emoticonClickListener,
                        1)))
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                .setIconUri(R.drawable.emotion_weixiao)
                .build();
        pageSetAdapter.add(wxPageSetEntity);
    }

    public static Object newInstance(Class clz, Object... initargs) throws Exception {
        return newInstance(clz, 0, initargs);
    }

    /**
     * getConstructors returns public constructors in no guaranteed order, so index n depends on
     * the runtime. Errors from the lookup or the call propagate; for example, an n past the last
     * constructor throws.
     */
    public static Object newInstance(Class clz, int n, Object... initargs) throws Exception {
        Constructor c = clz.getConstructors()[n];
        return c.newInstance(initargs);
    }

    /**
     * Builds a page's grid only once. The view is cached on the page entity and returned again on
     * later calls.
     */
    public static class PageViewListener implements PageViewInstantiateListener<EmoticonPageEntity> {
        EmoticonDisplayListener<Object> emoticonDisplayListener;

        public PageViewListener(EmoticonDisplayListener<Object> emoticonDisplayListener) {
            this.emoticonDisplayListener = emoticonDisplayListener;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
            if (pageEntity.getRootView() == null) {
                EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                pageView.setNumColumns(pageEntity.getRow());
                pageEntity.setRootView(pageView);
                try {
                    EmoticonsAdapter<Object> adapter
                            = (EmoticonsAdapter<Object>) KeyboardUtil.newInstance(EmoticonsAdapter.class, container.getContext(), pageEntity, null);
                    if (emoticonDisplayListener != null) {
                        adapter.setOnDisPlayListener(emoticonDisplayListener);
                    }
                    pageView.getEmoticonsGridView().setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return pageEntity.getRootView();
        }
    }

    public static PageViewInstantiateListener<EmoticonPageEntity> getDefaultEmoticonPageViewInstantiateItem(EmoticonDisplayListener<Object> emoticonDisplayListener) {
        return new PageViewListener(emoticonDisplayListener);
    }

    public static PageViewInstantiateListener<EmoticonPageEntity> getEmoticonPageViewInstantiateItem(final Class adapterClass, final EmoticonClickListener emoticonClickListener) {
        return getEmoticonPageViewInstantiateItem(adapterClass, emoticonClickListener, null);
    }

    public static PageViewInstantiateListener<EmoticonPageEntity> getEmoticonPageViewInstantiateItem(final Class adapterClass, final EmoticonClickListener emoticonClickListener, final EmoticonDisplayListener<Object> emoticonDisplayListener) {
        return new PageViewInstantiateListener<EmoticonPageEntity>() {
            // Same caching as PageViewListener, but the caller picks the adapter class, and the
            // click listener is passed to its constructor.
            @Override
            public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                return createPageView(container, position, pageEntity);
            }

            public View createPageView(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    pageView.setNumColumns(pageEntity.getRow());
                    pageEntity.setRootView(pageView);
                    try {
                        EmoticonsAdapter<Object> adapter
                                = (EmoticonsAdapter<Object>) KeyboardUtil.newInstance(adapterClass, container.getContext(), pageEntity, emoticonClickListener);
                        if (emoticonDisplayListener != null) {
                            adapter.setOnDisPlayListener(emoticonDisplayListener);
                        }
                        pageView.getEmoticonsGridView().setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                return pageEntity.getRootView();
            }
        };
    }


    public static EmoticonDisplayListener<Object> getCommonEmoticonDisplayListener(final EmoticonClickListener onEmoticonClickListener, final int type) {
        return new EmoticonDisplayListener<Object>() {
            // type is handed unchanged to every click as the action type.
            @Override
            public void onBindView(final int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder, Object object, final boolean isDelBtn) {
                final EmoticonEntity emoticonBean = (EmoticonEntity) object;
                // A null entity is bound only for the delete cell.
                if (emoticonBean == null && !isDelBtn) {
                    return;
                }

                viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);
                if (isDelBtn) {
                    viewHolder.iv_emoticon.setImageResource(R.drawable.compose_emotion_delete);
                } else {
                    try {
                        // The icon URI is the string parseData built. An IOException is printed
                        // and leaves the image unset.
                        ImageLoader.getInstance(viewHolder.iv_emoticon.getContext())
                                .displayImage(emoticonBean.getIconUri(), viewHolder.iv_emoticon);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                final int gpvCodeType = type;
                // The listener is replaced on each bind, so a recycled view reports the entity
                // bound to it last.
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onEmoticonClickListener != null) {
                            onEmoticonClickListener.onEmoticonClick(emoticonBean, gpvCodeType, isDelBtn);
                        }
                    }
                });

            }
        };
    }

    /**
     * An empty map gives null, not an empty list. Each key becomes the inserted text, and each
     * value becomes the icon URI as its decimal string, e.g. 42 gives "42". HashMap iteration
     * order decides the order of cells on the pages.
     */
    public static ArrayList<EmoticonEntity> parseData(HashMap<String, Integer> data) {
        Iterator iter = data.entrySet().iterator();
        if (!iter.hasNext()) {
            return null;
        }
        ArrayList<EmoticonEntity> emojiList = new ArrayList<>();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            EmoticonEntity entity = new EmoticonEntity();
            entity.setContent((String) key);
            entity.setIconUri(val + "");
            emojiList.add(entity);
        }

        return emojiList;
    }

    /**
     * Same synthetic delete as the keyboard's delete cell.
     */
    public static void delClick(EditText mEtChat) {
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        mEtChat.onKeyDown(KeyEvent.KEYCODE_DEL, event);
    }

    /**
     * Two passes: emoji first, then the emoticon filter at the view's font height. The result is
     * set straight on the view.
     */
    public static void spannableEmoticonFilter(Context context, TextView resultTv, String source) {
        Spannable span = com.sj.emoji.EmojiDisplay.spannableFilter(context, new SpannableStringBuilder(source),
                EmoticonsKeyboardUtils.getFontHeight(resultTv));
        resultTv.setText(EmoticonTextFilter.spannableFilter(resultTv.getContext(), span, source,
                EmoticonsKeyboardUtils.getFontHeight(resultTv), null));
    }

    /**
     * Same two passes, but the span is returned instead of set; a null source becomes empty text.
     */
    public static Spannable spannableEmoticon(Context context, TextView resultTv, String source) {
        if (source == null) {
            source = "";
        }
        Spannable span = com.sj.emoji.EmojiDisplay.spannableFilter(context, new SpannableStringBuilder(source),
                EmoticonsKeyboardUtils.getFontHeight(resultTv));
        return EmoticonTextFilter.spannableFilter(resultTv.getContext(), span, source,
                EmoticonsKeyboardUtils.getFontHeight(resultTv), null);
    }

    //隐藏键盘
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only EditText views can trigger hiding.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // True when the touch y is at most 20 px below the view's top in the window. With top
            // 500, y 510 gives true and y 530 gives false.
            return !(event.getY() > top + 20);
        }
        return false;
    }

    /**
     * A null token does nothing. Otherwise the chat field stops taking focus and hides its cursor,
     * and the keyboard panel is reset.
     */
    public static void hideKeyboard(IBinder token, DefKeyBoard defKeyBoard) {
        if (token != null) {
            defKeyBoard.getEtChat().setFocusable(false);
            defKeyBoard.getEtChat().setFocusableInTouchMode(false);
            defKeyBoard.getEtChat().setCursorVisible(false);
            defKeyBoard.reset();
        }
    }

    /**
     * 得到软键盘的高度（API 20 及以上扣除虚拟按键的高度）
     */
    public static int getSupportSoftInputHeight(Activity activity) {
        // Root height minus the bottom of the visible frame is the covered area; from API 20 on,
        // the navigation bar's height is subtracted. Example: root 2340 and bottom 1400 give 940,
        // and a 132 px bar leaves 808.
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int softInputHeight = screenHeight - r.bottom;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            softInputHeight = softInputHeight - getSoftButtonsBarHeight(activity);
        }
        return softInputHeight;
    }

    /**
     * Real display height minus usable height, e.g. 2340 real and 2208 usable give 132. When there
     * is no difference, the result is 0.
     */
    public static int getSoftButtonsBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }
}
