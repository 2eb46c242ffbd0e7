/*
 * Maps emoticon codes to drawable ids for each group. Every group but 1 is empty, so lookups there
 * return 0 and the name list is empty.
 */
package com.nortevio.ytxemotionkeyboard.util;

import com.nortevio.ytxemotionkeyboard.data.EmoticonData;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks emoticon codes up by group. Group 1 is the classic set of {@link EmoticonData}.
 */
public class EmojiUtils {

    /** 表情文字，如 [微笑] */
    public static final String EMOTION_REGEX = "\\[[^\\[\\]]+\\]";

    public static final int EMOTION_CLASSIC_TYPE = 1;

    /**
     * The picture of an emoticon code, or 0 when the group has no such code.
     */
    public static int getEmojiResId(int type, String name) {
        // Both another group and a null name mean no picture.
        if (type != EMOTION_CLASSIC_TYPE || name == null) {
            return 0;
        }
        Integer resId = EmoticonData.emoticonMap.get(name);
        return resId == null ? 0 : resId;
    }

    public static List<String> getEmojiNames(int type) {
        if (type != EMOTION_CLASSIC_TYPE) {
            return new ArrayList<>();
        }
        // Returns a fresh list on each call, in the map's own key order, so callers may change it.
        return new ArrayList<>(EmoticonData.emoticonMap.keySet());
    }
}
