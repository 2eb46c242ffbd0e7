package com.dx168.dxrpc;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int notice_hide = 2130772042;
        public static final int notice_show = 2130772043;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int line_divider = 2131232264;
        public static final int notice_bottom = 2131232369;
        public static final int notice_btn_close = 2131232370;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_notice_close = 2131296576;
        public static final int fl_notice_container = 2131297097;
        public static final int iv_notice_bottom_bg = 2131297547;
        public static final int top = 2131299229;

        private id() {
        }
    }

    public static final class layout {
        public static final int view_notice = 2131494311;

        private layout() {
        }
    }

    public static final class style {
        public static final int NoticeAnim = 2131886419;

        private style() {
        }
    }
}
