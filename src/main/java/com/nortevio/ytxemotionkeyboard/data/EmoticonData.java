/*
 * Fills one shared, ordered map in a static block when the class is first loaded, mapping each
 * bracketed code typed into a message to its drawable resource. Insertion order is grid order, so
 * a new entry appears after the last one. Putting an existing code again replaces its picture but
 * keeps its place.
 */
package com.nortevio.ytxemotionkeyboard.data;

import com.nortevio.ytxemotionkeyboard.R;

import java.util.LinkedHashMap;

/**
 * The emoticons of the keyboard: the text code that goes into the message, and its picture.
 * Kept in insertion order, which is the order of the keyboard's grid.
 */
public class EmoticonData {

    public static final LinkedHashMap<String, Integer> emoticonMap = new LinkedHashMap<>();

    static {
        emoticonMap.put("[微笑]", R.drawable.emotion_weixiao);
        emoticonMap.put("[大笑]", R.drawable.emotion_daxiao);
        emoticonMap.put("[点赞]", R.drawable.emotion_dianzan);
        emoticonMap.put("[加油]", R.drawable.emotion_jiayou);
        emoticonMap.put("[赚钱]", R.drawable.emotion_zhuanqian);
        emoticonMap.put("[大哭]", R.drawable.emotion_daku);
        emoticonMap.put("[惊讶]", R.drawable.emotion_jingya);
        emoticonMap.put("[再见]", R.drawable.emotion_zaijian);
    }
}
