/*
 * Static helpers that return unshown alert dialog builders, one variant with an image as the
 * content view, so callers add buttons and call show(). Also reads a whole stream as UTF-8 text.
 */
package zsz.com.commonlib;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 提示框和文本读取
 *
 */
public class MsgBox {
	public static AlertDialog.Builder showAlert(int titleId, String msg, int iconId, Context context) {
		return new AlertDialog.Builder(context).setTitle(titleId).setIcon(iconId).setMessage(msg);
	}

	// 带图片的提示框
	public static AlertDialog.Builder showAlert(int titleId, String msg, int iconId, int imageId,
			Context context) {
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(imageId);
		// Builds the plain dialog, then puts the image in as its content view.
		return showAlert(titleId, msg, iconId, context).setView(imageView);
	}

	// 读出全部文本（UTF-8）
	public static String readFile(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		// With a non-empty buffer, read returns at least one byte or -1, so the loop ends only at
		// end of stream.
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		// Closes the caller's stream. Decoding happens after all bytes are collected, so a
		// character split across two 1024-byte reads still decodes whole.
		in.close();
		return out.toString("UTF-8");
	}
}
