/*
 * One shared instance keeps a pinyin4j format of lowercase letters without tones. toPinyinList
 * turns each character of a text into one PinyinResult.
 */
package com.quarinex.Contract.helper;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import java.util.ArrayList;
import java.util.List;

/**
 * Spells a contract name in pinyin, one syllable per Chinese character (other characters stand
 * for themselves), for the search keys.
 */
public class PinyinHelper {

    private static final PinyinHelper INSTANCE = new PinyinHelper();

    public static class PinyinResult {
        public String pinyin;

        PinyinResult(String pinyin) {
            this.pinyin = pinyin;
        }
    }

    /**
     * Set up once in the private constructor and only read afterwards.
     */
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinyinHelper() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static PinyinHelper getInstance() {
        return INSTANCE;
    }

    public List<PinyinResult> toPinyinList(String text) {
        List<PinyinResult> result = new ArrayList<>();
        // Null text gives an empty list instead of failing.
        if (text == null) {
            return result;
        }
        for (char c : text.toCharArray()) {
            String[] spellings = null;
            try {
                spellings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception e) {
                // an unreadable character stands for itself
            }
            // A character with several readings takes its first spelling. A character with none,
            // or whose lookup throws, stands for itself: for example "a1" gives "a" and "1".
            result.add(new PinyinResult(spellings != null && spellings.length > 0 ? spellings[0] : String.valueOf(c)));
        }
        return result;
    }
}
