package com.soltetec.hawkeyedata;

/**
 * Wrapper class for R file.
 */
public final class R {


    /**
     * Private constructor that prevent this class being created.
     */
    private R() {

    }

    /**
     * Wrapper class for strings' id.
     */
    public static final class string {

        public static final int app_name = 0x7f1100d0;

        /**
         * Private constructor to prevent this class being created.
         */
        private string() {
        }
    }
}
