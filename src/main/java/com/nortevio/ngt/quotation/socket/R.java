package com.nortevio.ngt.quotation.socket;

public final class R {
    public static final class string {
        public static final int app_name = 0x7f1100d0;

        private string() {}
    }

    private R() {}
}
