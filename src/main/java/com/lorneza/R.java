package com.lorneza;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int fd_module_price_black = 2131100082;
        public static final int fd_module_price_green = 2131100083;
        public static final int fd_module_price_red = 2131100084;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820752;

        private string() {
        }
    }
}
