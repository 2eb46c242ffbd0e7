package com.lorneza.socketprovider;

// @formatter:off
public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f1100d0;

        private string() {
        }
    }
}
