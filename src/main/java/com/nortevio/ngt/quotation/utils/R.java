package com.nortevio.ngt.quotation.utils;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820752;

        private string() {
        }
    }

    public static final class color {
        public static final int quotation_module_price_black = 2131100477;
        public static final int quotation_module_price_green = 2131100479;
        public static final int quotation_module_price_red = 2131100481;

        private color() {
        }
    }
}
