/*
 * Static settings shared across the process. init stores the screen width in pixels. countPages is
 * not set here and stays 0 until assigned; MenuActivity's RefreshHandler builds that many pages.
 */
package zsz.com.commonlib.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕和分页的配置
 *
 */
public class Configure {
	public static int screenWidth;
	public static int countPages;

	// 读取屏幕宽度
	public static void init(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
	}
}
