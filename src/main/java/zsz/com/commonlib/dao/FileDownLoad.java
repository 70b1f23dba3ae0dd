/*
 * Downloads one DownFileItem behind a non-cancelable horizontal progress dialog. downLoad shows
 * the dialog on the calling thread, then runs fetch on a new thread. fetch posts percentage
 * updates and then the final result to the main looper. There the dialog is dismissed and either a
 * failure toast or the finish listener runs. Each call replaces mProgressDialog, so one instance
 * runs one download at a time.
 */
package zsz.com.commonlib.dao;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 带进度框的文件下载
 *
 */
public class FileDownLoad {
    // 文件服务器地址，由系统属性 commonlib.server 设定
    public static final String BASEURL = System.getProperty("commonlib.server", "http://localhost:8080");
    /**
     * Same value as BASEURL.
     */
    public static final String PLAYURL = BASEURL;

    // 下载完成时在主线程通知
    public interface OnDownFinishListerner {
        void onDownFinish();
    }

    private Context mContext;
    private ProgressDialog mProgressDialog;
    private OnDownFinishListerner mDownFinishListerner;
    /**
     * Every dialog update and the finish callback go through this main-looper handler.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public FileDownLoad(Context context) {
        mContext = context;
    }

    public void setDownFinishListerner(OnDownFinishListerner listerner) {
        mDownFinishListerner = listerner;
    }

    public void downLoad(final DownFileItem item) {
        // Creates and shows a dialog, so downLoad must be called on the main thread.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setTitle(item.getDownTitle());
        mProgressDialog.setMessage(item.getDownMsg());
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Thread() {
            @Override
            public void run() {
                final boolean isDone = fetch(item);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.dismiss();
                        if (!isDone) {
                            Toast.makeText(mContext, "下载失败，请检查网络", Toast.LENGTH_LONG).show();
                        } else if (mDownFinishListerner != null) {
                            mDownFinishListerner.onDownFinish();
                        }
                    }
                });
            }
        }.start();
    }

    // 在后台线程取回文件，成功时返回 true
    private boolean fetch(DownFileItem item) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(item.getDownUrl()).openConnection();
            // Any status other than 200, such as 404, fails before anything is written, so no file
            // is created.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // This is -1 when the server gives no length; progress then stays at 0.
            final int total = conn.getContentLength();
            // Creates missing directories. If that fails, FileOutputStream throws and the download
            // fails below.
            new File(item.getDownPath()).mkdirs();
            try (InputStream in = conn.getInputStream();
                 OutputStream out = new FileOutputStream(item.getDownPath() + item.getDownFileName())) {
                byte[] buffer = new byte[8192];
                long count = 0;
                int shown = 0;
                for (int n; (n = in.read(buffer)) > 0;) {
                    out.write(buffer, 0, n);
                    count += n;
                    // Example: total 2048, after 1024 bytes gives 50. count is long, so count *
                    // 100 does not overflow for large files.
                    final int progress = total > 0 ? (int) (count * 100 / total) : 0;
                    // 百分比变化时才更新进度框
                    if (progress == shown) {
                        continue;
                    }
                    shown = progress;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialog.setProgress(progress);
                        }
                    });
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
