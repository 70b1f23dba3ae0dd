/*
 * Plays one video item full-screen in landscape, reading it from the external download folder or
 * streaming it from a remote path, and shows an ad banner. onCreate reads the serialized item and
 * the "isdown" flag from the intent, wires the controller and listeners to the view, then calls
 * beginPlay. The waiting label is hidden once the media is prepared, and on completion a dialog
 * offers to restart or finish. mPositionWhenPaused carries the playback position from onPause to
 * onResume, with -1 meaning nothing to restore.
 */
package com.qualeza.sanzijing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.mobads.AdView;
import com.umeng.analytics.MobclickAgent;

import zsz.com.commonlib.VideoMediaController;
import zsz.com.commonlib.VideoPlayView;
import zsz.com.commonlib.VideoPlayView.OnMediaPreparedListener;
import zsz.com.commonlib.dao.FileDownLoad;
import zsz.com.commonlib.model.BaseItem;

public class VideoPlayActivity extends AdActivity {
	private VideoMediaController mMediaController;
	BaseItem mBaseItem;
	String mPath;
	String downFilePath;
	Boolean mIsDown;
	TextView tvWaiting;
	private int mPositionWhenPaused = -1;
	VideoPlayView mVideoView;
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or Android throws,
		// so this stays ahead of the layout call.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// beginPlay builds the media path from this item's file name.
		mBaseItem = (BaseItem) getIntent().getSerializableExtra("com.qualeza.baseitem");
		setContentView(R.layout.video_play);
		tvWaiting = (TextView)findViewById(R.id.tvWaiting);
		downFilePath = Environment.getExternalStorageDirectory() + "/download/";
		// Defaults to false, so an intent without the extra streams the file instead of reading it
		// locally.
		mIsDown=getIntent().getBooleanExtra("isdown", false);
		mVideoView = (VideoPlayView) findViewById(R.id.videoPlayView1);
		// 创建一个以当前播放器为锚的控制器
		mMediaController = new VideoMediaController(this);
		// 设置控制器
		mVideoView.setMediaController(mMediaController);
		mVideoView.setOnMediaPreparedListener(new OnMediaPreparedListener() {
			@Override
			public void OnMediaPrepared(MediaPlayer mp) {
				tvWaiting.setVisibility(View.GONE);
			}
		});
		mVideoView
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// -1 marks that no position is waiting to be restored.
						mPositionWhenPaused = -1;
						new AlertDialog.Builder(VideoPlayActivity.this)
								.setIcon(R.drawable.message)
								.setTitle(R.string.prompt)
								.setMessage(R.string.select_op)
								.setPositiveButton(
										R.string.restart,
										new OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												mVideoView.start();
											}
										})
								.setNegativeButton(
										R.string.gameexit,
										new OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												finish();
											}
										}).show();
					}
				});
		beginPlay();
		AddAdView("3654110");
	}

	private void beginPlay() {
		 // For a file name "a.mp4", a downloaded item plays <external
		 // storage>/download/sanzijing/a.mp4, otherwise PLAYURL + "/find/music/sanzijing/a.mp4".
		 if(mIsDown) mPath=Environment.getExternalStorageDirectory() + "/download/sanzijing/"
		 +mBaseItem.getPicFilename();
		 else mPath=FileDownLoad.PLAYURL+"/find/music/sanzijing/"+mBaseItem.getPicFilename();
		 mVideoView.setmDataSouceFile(mPath);
		 mVideoView.start();
		// The controller stays visible for 5000 ms.
		mMediaController.show(5000);
	}

	@Override
	protected void onPause() {
		if (mVideoView != null) {
			// The position is taken before pausing so onResume can seek back to it.
			mPositionWhenPaused = mVideoView.getCurrentPosition();
			mVideoView.pause();
		}
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// Seeks only when a position was saved, then resets it so it is applied once.
		if (mPositionWhenPaused >= 0 && mVideoView != null) {
			mVideoView.seekTo(mPositionWhenPaused);
			mPositionWhenPaused = -1;
		}
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		if (mVideoView != null) {
			// Stops playback before the activity is torn down.
			mVideoView.stopPlayback();
		}
		super.onDestroy();
	}
}
