package com.nortevio.logutil;

public final class R {

    public final static class string {
        public static final int app_name = 0x7f1100d0;

        private string() {}
    }

    private R() {}

}
