/*
 * Reduces a string to ASCII letters, digits, underscores and CJK ideographs from U+4E00 to U+9FA5.
 */
package com.soltetec.newstar.support.utils.text

import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class TextSanitizer {

    companion object {

        /**
         * 去除表情等特殊字符
         */
        @JvmStatic
        @Throws(PatternSyntaxException::class)
        fun sanitize(content: String): String {
            // The kept characters are joined with nothing between them, so "a b!c" becomes "abc".
            val p = Pattern.compile("[a-zA-Z0-9_\u4e00-\u9fa5]")
            val m = p.matcher(content)
            val sb = StringBuffer()
            while (m.find()) {
                sb.append(m.group())
            }
            return sb.toString().trim()
        }
    }

}
