package com.nortevio.support.core.utils;

public final class R {
	private R() {
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int toast_background = 2131232603;
	}

	public static final class layout {
		private layout() {
		}

		public static final int toast_background = 2131494269;
	}

	public static final class string {
		private string() {
		}

		public static final int app_is_on_background = 2131820751;

		public static final int app_name = 2131820752;
	}
}
