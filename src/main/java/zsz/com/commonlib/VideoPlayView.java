/*
 * VideoView that forwards its prepared event to an optional OnMediaPreparedListener. It takes a
 * file path or a network address through setmDataSouceFile. The forwarding listener is installed
 * once in the constructor, and another setOnPreparedListener call would replace it.
 */
package zsz.com.commonlib;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 播放本地文件或网络地址的视频
 *
 */
public class VideoPlayView extends VideoView {
	// 视频准备好时通知
	public interface OnMediaPreparedListener {
		void OnMediaPrepared(MediaPlayer mp);
	}

	private OnMediaPreparedListener mOnMediaPreparedListener;

	public VideoPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Checked when preparation finishes, so a listener set after the constructor, or
				// none at all, both work.
				if (mOnMediaPreparedListener != null) {
					mOnMediaPreparedListener.OnMediaPrepared(mp);
				}
			}
		});
	}

	public void setOnMediaPreparedListener(OnMediaPreparedListener listener) {
		mOnMediaPreparedListener = listener;
	}

	// 设置播放的文件路径或网址
	public void setmDataSouceFile(String path) {
		// setVideoPath opens the source; the prepared callback comes later, through the listener
		// set in the constructor.
		setVideoPath(path);
	}
}
