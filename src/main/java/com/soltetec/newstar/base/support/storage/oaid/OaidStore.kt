/*
 * Reads and writes one string through MmkvPreferenceUtils under a fixed store name and key, so
 * getOaid returns whatever setOaid last saved there.
 */
package com.soltetec.newstar.base.support.storage.oaid

import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils

/**
 * oaid 的存取入口
 */
class OaidStore {

    companion object {

        /**
         * 获取保存好的 oaid
         */
        @JvmStatic
        fun getOaid(): String {
            return MmkvPreferenceUtils.getString("com.soltetec.mars", "key_oaid")
        }

        /**
         * 保存 oaid
         */
        @JvmStatic
        fun setOaid(oaid: String) {
            // Store name and key must match getOaid exactly, or saved values could not be read
            // back.
            MmkvPreferenceUtils.putString(
                    "com.soltetec.mars",
                    "key_oaid",
                    oaid
            )
        }
    }
}
