package com.nortevio.appframework;

public final class R {
    private R() {
    }
    public static final class anim {
        public static final int bottom_to_top = 2130771992;
        public static final int top_to_bottom = 2130772069;

        private anim() {
        }
    }
    public static final class attr {
        /** title bar背景色 */
        public static final int bar_background_color = 2130968699;
        /** 中间标题:是否加粗 */
        public static final int bar_is_center_title_bold = 2130968701;
        /** 是否显示小标题 */
        public static final int bar_is_show_small_title = 2130968702;
        /** title bar中间小标题 */
        public static final int bar_small_title = 2130968703;
        /** 中间小标题颜色 */
        public static final int bar_small_title_text_color = 2130968704;
        /** 中间小标题文字大小 */
        public static final int bar_small_title_text_size = 2130968705;
        /** title bar中间文字 */
        public static final int bar_title = 2130968706;
        /** title bar中间Icon地址 */
        public static final int bar_title_icon = 2130968707;
        /** 标题字体颜色 */
        public static final int bar_title_text_color = 2130968708;
        /** 标题字体大小 */
        public static final int bar_title_text_size = 2130968709;
        /** title bar布局左侧视图显示的图标 */
        public static final int left_icon = 2130969314;
        /** title bar布局左侧视图是否显示 */
        public static final int left_show = 2130969316;
        /** title bar布局左侧视图文字内容 */
        public static final int left_text = 2130969317;
        /** title bar布局左侧视图文字颜色 */
        public static final int left_text_color = 2130969318;
        /** title bar布局左侧视图文字大小 */
        public static final int left_text_size = 2130969319;
        public static final int empty_view = 2130969039;
        public static final int error_view = 2130969058;
        public static final int progress_view = 2130969507;
        /** title bar布局右侧视图显示的图标 */
        public static final int right_icon = 2130969534;
        /** title bar布局右侧视图是否显示 */
        public static final int right_show = 2130969535;
        /** title bar布局右侧视图文字内容 */
        public static final int right_text = 2130969536;
        /** title bar布局右侧视图文字颜色 */
        public static final int right_text_color = 2130969537;
        /** title bar布局右侧视图文字大小 */
        public static final int right_text_size = 2130969538;

        private attr() {
        }
    }
    public static final class color {
        public static final int bg_progress_content = 2131099782;
        public static final int colorAccent = 2131099866;
        public static final int colorPrimary = 2131099868;
        public static final int colorPrimaryDark = 2131099869;
        public static final int title_bar_bg_color = 2131100604;
        /** title bar中间的文字颜色 */
        public static final int title_bar_center_text_color = 2131100605;
        /** title bar左侧文字颜色 */
        public static final int title_bar_left_text_color = 2131100606;
        /** title bar右侧文字颜色 */
        public static final int title_bar_right_text_color = 2131100607;
        public static final int title_bar_small_text_color = 2131100608;

        private color() {
        }
    }
    public static final class dimen {
        /** title bar中间的文字大小 */
        public static final int title_bar_center_text_size = 2131165874;
        public static final int title_bar_height = 2131165876;
        /** title bar左侧文字大小 */
        public static final int title_bar_left_text_size = 2131165877;
        /** title bar右侧文字大小 */
        public static final int title_bar_right_text_size = 2131165878;
        /** title bar中间小标题文字大小 */
        public static final int title_bar_small_text_size = 2131165879;

        private dimen() {
        }
    }
    public static final class drawable {
        public static final int af_bg_loading_dialog = 2131230844;
        public static final int af_bg_simple_dialog = 2131230845;

        private drawable() {
        }
    }
    public static final class id {
        public static final int all = 2131296422;
        public static final int content = 2131296793;
        public static final int empty_view = 2131296947;
        public static final int error_view = 2131296962;
        public static final int fl_title_bar_container = 2131297115;
        public static final int fragment_container = 2131297137;
        public static final int icon = 2131297301;
        /** title bar左右侧是图标按钮 */
        public static final int iv_title_left = 2131297642;
        public static final int iv_title_right = 2131297643;
        public static final int left = 2131297744;
        public static final int line2 = 2131297759;
        public static final int line3 = 2131297760;
        public static final int ll_bottom_container = 2131297812;
        public static final int right = 2131298527;
        public static final int none = 2131298219;
        public static final int title = 2131299204;
        public static final int title_bar = 2131299207;
        /** title bar中间布局 */
        public static final int title_bar_center_container = 2131299208;
        /** title bar左侧布局 */
        public static final int title_bar_left_container = 2131299209;
        /** title bar右侧布局 */
        public static final int title_bar_right_container = 2131299210;
        public static final int text = 2131299145;
        public static final int tv_message = 2131299968;
        /** title bar中间小标题 */
        public static final int tv_small_title_center = 2131300324;
        /** title bar中间标题 */
        public static final int tv_title_center = 2131300442;
        /** title bar左右侧是文字 */
        public static final int tv_title_left = 2131300444;
        public static final int tv_title_right = 2131300446;

        private id() {
        }
    }
    public static final class layout {
        public static final int af_dialog_simple = 2131493045;
        public static final int af_loading_dialog = 2131493046;
        public static final int widget_progress_empty_view = 2131494387;
        /** 出错默认布局 */
        public static final int widget_progress_error_view = 2131494388;
        /** Loading Layout布局 */
        public static final int widget_progress_loading_view = 2131494389;
        public static final int widget_title_bar = 2131494419;

        private layout() {
        }
    }
    public static final class mipmap {
        public static final int ic_back = 2131624197;
        public static final int ic_progress_error = 2131624464;
        public static final int ic_progress_no_data = 2131624465;

        private mipmap() {
        }
    }
    public static final class string {
        public static final int af_dialog_cancel = 2131820723;
        public static final int af_dialog_confirm = 2131820724;
        public static final int app_name = 2131820752;
        public static final int exit = 2131821044;
        public static final int title_bar_back = 2131822023;

        private string() {
        }
    }
    public static final class style {
        public static final int AFLoadingDialog = 2131886080;
        public static final int AFSimpleDialog = 2131886081;

        private style() {
        }
    }
    public static final class styleable {
        public static final int[] ProgressContent = { 2130969039, 2130969058, 2130969507 };
        public static final int ProgressContent_empty_view = 0;
        public static final int ProgressContent_error_view = 1;
        public static final int ProgressContent_progress_view = 2;
        public static final int[] TitleBar = { 2130968699, 2130968701, 2130968702, 2130968703, 2130968704,
                2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130969314, 2130969316, 2130969317,
                2130969318, 2130969319, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538 };
        public static final int TitleBar_bar_background_color = 0;
        public static final int TitleBar_bar_is_center_title_bold = 1;
        public static final int TitleBar_bar_is_show_small_title = 2;
        public static final int TitleBar_bar_small_title = 3;
        public static final int TitleBar_bar_small_title_text_color = 4;
        public static final int TitleBar_bar_small_title_text_size = 5;
        public static final int TitleBar_bar_title = 6;
        public static final int TitleBar_bar_title_icon = 7;
        public static final int TitleBar_bar_title_text_color = 8;
        public static final int TitleBar_bar_title_text_size = 9;
        public static final int TitleBar_left_icon = 10;
        public static final int TitleBar_left_show = 11;
        public static final int TitleBar_left_text = 12;
        public static final int TitleBar_left_text_color = 13;
        public static final int TitleBar_left_text_size = 14;
        public static final int TitleBar_right_icon = 15;
        public static final int TitleBar_right_show = 16;
        public static final int TitleBar_right_text = 17;
        public static final int TitleBar_right_text_color = 18;
        public static final int TitleBar_right_text_size = 19;

        private styleable() {
        }
    }
}
