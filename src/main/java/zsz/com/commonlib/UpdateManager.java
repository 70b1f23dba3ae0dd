/*
 * Offers an app update read from a version XML file. Call setPackageName and setVersionXml before
 * checkUpdateInfo. checkUpdateInfo reads the file on a new thread and compares its version with
 * the installed versionCode. It posts the dialog to the main thread only when the server's version
 * is higher and a url was found. Accepting the dialog downloads the package into the download
 * folder of external storage, then hands it to the system installer.
 */
package zsz.com.commonlib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import zsz.com.commonlib.dao.DownFileItem;
import zsz.com.commonlib.dao.FileDownLoad;

/**
 * 软件更新：版本文件形如
 * &lt;update&gt;&lt;version&gt;2&lt;/version&gt;&lt;url&gt;安装包地址&lt;/url&gt;&lt;/update&gt;
 *
 */
public class UpdateManager {
	private Context mContext;
	private String mPackageName;
	private String mVersionXml;
	/**
	 * Posts to the main thread, because the check runs on a background thread and dialogs must be
	 * shown from the UI thread.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());

	public UpdateManager(Context context) {
		mContext = context;
	}

	// 是否已连上网络
	public static boolean CheckNetWork(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public void setPackageName(String packageName) {
		mPackageName = packageName;
	}

	public void setVersionXml(String versionXml) {
		mVersionXml = versionXml;
	}

	// 在后台读取版本文件，服务器的版本较新时提示更新
	public void checkUpdateInfo() {
		new Thread() {
			@Override
			public void run() {
				// The stream is closed on every path. Any failure here ends the check silently
				// with no dialog: unreachable server, bad XML, non-numeric version, or unknown
				// package name.
				try (InputStream in = new URL(mVersionXml).openStream()) {
					XmlPullParser parser = Xml.newPullParser();
					parser.setInput(in, "UTF-8");
					int version = 0;
					String url = null;
					// Walks the whole document; if a tag repeats, the last one wins.
					for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
						if (event == XmlPullParser.START_TAG && "version".equals(parser.getName())) {
							// Example: "<version>two</version>" throws NumberFormatException,
							// which abandons the check.
							version = Integer.parseInt(parser.nextText().trim());
						} else if (event == XmlPullParser.START_TAG && "url".equals(parser.getName())) {
							url = parser.nextText().trim();
						}
					}
					int versionCode = mContext.getPackageManager().getPackageInfo(mPackageName, 0).versionCode;
					// Example: server 2 against installed 1 shows the dialog, and 1 against 1 does
					// not. A file with no version tag keeps 0 and never beats a positive
					// versionCode.
					if (version > versionCode && url != null) {
						final String apkUrl = url;
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								showNoticeDialog(apkUrl);
							}
						});
					}
				} catch (Exception e) {
					// 服务器不可达或文件有误：不更新
					e.printStackTrace();
				}
			}
		}.start();
	}

	private void showNoticeDialog(final String apkUrl) {
		new AlertDialog.Builder(mContext)
				.setTitle("软件版本更新")
				.setMessage("有新版本，是否下载更新？")
				.setPositiveButton("更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						downloadApk(apkUrl);
					}
				})
				.setNegativeButton("以后再说", null).show();
	}

	// 下载安装包，完成后交给系统安装
	private void downloadApk(String apkUrl) {
		final DownFileItem item = new DownFileItem();
		item.setDownTitle("软件版本更新");
		item.setDownMsg("正在下载新版本…");
		// Ends with "/" because FileDownLoad joins the path and file name by plain concatenation.
		item.setDownPath(Environment.getExternalStorageDirectory() + "/download/");
		// Text after the last '/': ".../find/apk/booksanzijing.apk" gives "booksanzijing.apk".
		// With no slash, lastIndexOf is -1 and the whole string is used.
		item.setDownFileName(apkUrl.substring(apkUrl.lastIndexOf('/') + 1));
		item.setDownUrl(apkUrl);
		FileDownLoad fileDownLoad = new FileDownLoad(mContext);
		fileDownLoad.downLoad(item);
		// Setting the listener after downLoad still works. This method runs on the main thread,
		// and the finish callback is posted to that same looper, so it runs only after this method
		// returns.
		fileDownLoad.setDownFinishListerner(new FileDownLoad.OnDownFinishListerner() {
			@Override
			public void onDownFinish() {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(new File(item.getDownPath(), item.getDownFileName())),
						"application/vnd.android.package-archive");
				// Needed because mContext may not be an Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
			}
		});
	}
}
