package com.nortevio.ngt.quotation.data;

public final class R {
    private R() {

    }

    public final static class string {
        public static final int app_name = 2131820752;

        private string() {

        }
    }
}
