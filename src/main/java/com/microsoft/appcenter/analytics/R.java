package com.microsoft.appcenter.analytics;

public final class R {
	public static final class drawable {
		public static int app_icon=0x7f020000;
		public static int kf_action_bar_background=0x7f020001;
		public static int scrollbar=0x7f020002;
		public static int splash=0x7f020003;
		public static int splashbg=0x7f020004;
		public static int splashwithbg=0x7f020005;
	}
	public static final class color {
		public static int DarkBistraDarkMediumGray=0x7f050001;
		public static int DarkBistraVeryDarkGray=0x7f050000;
		public static int SplashScreenBg=0x7f050006;
		public static int agilentBlue=0x7f050002;
		public static int agilentblue=0x7f050005;
		public static int darkbistradarkmediumgray=0x7f050004;
		public static int darkbistraverydarkgray=0x7f050003;
	}
	public static final class string {
		public static int ApplicationName=0x7f060003;
		public static int Hello=0x7f060002;
		public static int app_name=0x7f060001;
		public static int app_title=0x7f060000;
	}
	public static final class layout {
		public static int mviewer=0x7f030000;
		public static int splashscreen=0x7f030001;
	}
	public static final class style {
		public static int KfActionBar=0x7f070000;
		public static int SplashDialogAnimation=0x7f070002;
		public static int SplashScreen=0x7f070003;
		public static int SplashScreenBg=0x7f070004;
		public static int kfAppTheme=0x7f070001;
	}
	public static final class id {
		public static int mainContent=0x7f080000;
		public static int splashscreen=0x7f080001;
	}
	public static final class raw {
		public static int camera=0x7f040000;
	}
	public static final class attr {
	}
}
