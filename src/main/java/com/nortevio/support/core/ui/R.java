package com.nortevio.support.core.ui;

public final class R {
	private R() {
	}

	public static final class attr {
		private attr() {
		}

		public static final int checked = 2130968774;

		public static final int checkedImage = 2130968781;

		public static final int uncheckedImage = 2130969943;
	}

	public static final class color {
		private color() {
		}

		public static final int bg_btn_no_pressed_color = 2131099769;

		public static final int bg_btn_pressed_color = 2131099770;

		public static final int btn_dialog_negative_normal = 2131099805;

		public static final int btn_dialog_negative_pressed = 2131099806;

		public static final int btn_dialog_positive_normal = 2131099807;

		public static final int btn_dialog_positive_pressed = 2131099808;

		public static final int theme_accent = 2131100599;

		public static final int theme_default_primary = 2131100601;

		public static final int theme_window_background = 2131100602;
	}

	public static final class dimen {
		private dimen() {
		}

		public static final int common_title_height = 2131165448;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int checkbox_checked = 2131231457;

		public static final int checkbox_unchecked = 2131231459;

		public static final int clearable_edit_text_close = 2131231463;

		public static final int ic_action_previous = 2131232043;
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 2131820752;
	}

	public static final class styleable {
		private styleable() {
		}

		public static final int[] CheckView = {2130968774, 2130968781, 2130969943};

		public static final int CheckView_checked = 0;

		public static final int CheckView_checkedImage = 1;

		public static final int CheckView_uncheckedImage = 2;
	}
}
