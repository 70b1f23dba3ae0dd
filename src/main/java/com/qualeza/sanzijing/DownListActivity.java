/*
 * Download manager screen. It lists every original-text video plus each unlocked data item, marks
 * which ones are already fully on external storage, and lets the user download or delete each
 * file. onCreate builds mDownlist once, computes each item's downloaded state with isDownReady,
 * and hands the list to the adapter. The delete and download callbacks act on the item at the
 * clicked index and recompute that same state before refreshing the adapter. isDownReady is public
 * and static, so the other screens apply the same path and size rules when deciding whether
 * playback can skip the network.
 */
package com.qualeza.sanzijing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.qualeza.sanzijing.dao.DataItemDAO;
import com.qualeza.sanzijing.dao.OriginalItemDAO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zsz.com.commonlib.DownListAdapter;
import zsz.com.commonlib.dao.DownFileItem;
import zsz.com.commonlib.dao.DownFiles;
import zsz.com.commonlib.dao.FileDownLoad;
import zsz.com.commonlib.model.BaseItem;

/**
 * 下载文件列表
 * 
 * 
 */
public class DownListActivity extends Activity {
	private ListView appList;
	private ImageButton btnBack;
	private TextView txtTitle;
	/**
	 * Root download folder on external storage, ending in a slash. Item files sit under its
	 * sanzijing/ subfolder, and the other screens that call isDownReady build the same string
	 * themselves.
	 */
	String downFilePath;
	/**
	 * Shared by the adapter and both click callbacks. The index a callback receives is used
	 * directly on this list, so the list must keep its order once the adapter is created.
	 */
	List<BaseItem> mDownlist;

	DownListAdapter adapter;
	DataItemDAO dataItemDAO;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature and fullscreen flags are requested before setContentView, which the
		// platform requires for requestWindowFeature.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.down_list);
		downFilePath = Environment.getExternalStorageDirectory() + "/download/";

		appList = (ListView) findViewById(R.id.appList);
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		dataItemDAO = new DataItemDAO(this);
		mDownlist = new ArrayList<BaseItem>();
		// 添加原文视频，始终加上
		OriginalItemDAO originalItemDAO = new OriginalItemDAO();
		// Original-text items go in first, so the list holds all of them followed by the unlocked
		// data items in DAO order.
		for (int i = 0; i < originalItemDAO.getDataItems().size(); i++) {
			mDownlist.add(originalItemDAO.getDataItems().get(i));
		}
		// 把未锁定项目加入列表
		for (int i = 0; i < dataItemDAO.getDataItems().size(); i++) {
			// Locked items are left out entirely, so they get neither a download entry nor a
			// delete entry.
			if (!dataItemDAO.getDataItems().get(i).getIsLock()) {
				mDownlist.add(dataItemDAO.getDataItems().get(i));
			}
		}
		// The count covers both groups, e.g. 4 original items and 10 unlocked ones give 14.
		txtTitle.setText("下载管理:" + String.valueOf(mDownlist.size()) + "个视频");
		for (int i = 0; i < mDownlist.size(); i++) {
			// Each item's shown flag is set before the adapter is built, so the first draw already
			// reflects what is on disk.
			Boolean isDown = isDownReady(downFilePath, mDownlist.get(i));
			mDownlist.get(i).setIsShow(isDown);
		}
		adapter = new DownListAdapter(mDownlist, this);
		adapter.setDeleteClickListerner(new DownListAdapter.DeleteClickListerner() {
			@Override
			public void onDeleteClickListerner(int nIndex) {
				// Copied into a final local because the dialog's anonymous listener uses it after
				// this method has returned.
				final int clickIndex = nIndex;
				// 删除文件
				AlertDialog.Builder builder = new AlertDialog.Builder(DownListActivity.this);
				builder.setTitle("删除提示");
				builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						BaseItem aBaseItem = mDownlist.get(clickIndex);
						// Deletes the same folder and file name that isDownReady checks. The flag
						// is then rechecked rather than set to false, so it follows what is
						// actually on disk afterwards.
						DownFiles.deleteFile(downFilePath + "sanzijing/" + aBaseItem.getPicFilename());
						Boolean isDown = isDownReady(downFilePath, aBaseItem);
						aBaseItem.setIsShow(isDown);
						adapter.notifyDataSetChanged();
					}
				});
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				Dialog noticeDialog = builder.create();
				noticeDialog.show();
			}
		});

		adapter.setDownClickListerner(new DownListAdapter.DownClickListerner() {
			@Override
			public void onDownClickListerner(int nIndex) {
				// 下载文件
				final int clickIndex = nIndex;
				BaseItem aBaseItem = mDownlist.get(nIndex);
				DownFileItem aDownFileItem = new DownFileItem();
				// The local folder and file name match those isDownReady inspects, and the remote
				// URL ends in the same picture file name under the play server path.
				aDownFileItem.setDownTitle("《" + aBaseItem.getContent() + "》" + "下载");
				aDownFileItem.setDownFileName(aBaseItem.getPicFilename());
				aDownFileItem.setDownMsg("下载后，播放更流畅。");
				aDownFileItem.setDownPath(downFilePath + "sanzijing/");
				aDownFileItem.setDownUrl(FileDownLoad.PLAYURL + "/find/music/sanzijing/" + aBaseItem.getPicFilename());
				FileDownLoad aFileDownLoad = new FileDownLoad(DownListActivity.this);
				aFileDownLoad.downLoad(aDownFileItem);
				aFileDownLoad.setDownFinishListerner(new FileDownLoad.OnDownFinishListerner() {
					@Override
					public void onDownFinish() {
						// 下载完成更新适配器
						Boolean isDown = isDownReady(downFilePath, mDownlist.get(clickIndex));
						// Rechecking on finish means a file shorter than its minimum stays marked
						// as not downloaded.
						mDownlist.get(clickIndex).setIsShow(isDown);
						adapter.notifyDataSetChanged();
					}
				});
			}
		});

		appList.setAdapter(adapter);
		btnBack = (ImageButton) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	// 判断文件是否下载完成
	public static Boolean isDownReady(String strDownPath, BaseItem aBaseItem) {
		// Starts as true and is cleared only by a missing file or, for the ids listed below, a
		// length under that id's minimum byte count.
		Boolean isDown = true;
		File file = new File(strDownPath + "sanzijing/", aBaseItem.getPicFilename());
		if (!file.exists()) {
			isDown = false;
		} else {
			// Example: for id 300, a file of 3,900,000 bytes is below 3908850 and returns false,
			// as a partly written download would; at 3,908,850 bytes or more it returns true.
			switch (aBaseItem.getId()) {
				case 100:
					if (file.length() < 5174300) {
						isDown = false;
					}
					break;
				case 200:
					if (file.length() < 6462000) {
						isDown = false;
					}
					break;
				case 300:
					if (file.length() < 3908850) {
						isDown = false;
					}
					break;
				case 400:
					if (file.length() < 4010060) {
						isDown = false;
					}
					break;
				case 500:
					if (file.length() < 4443880) {
						isDown = false;
					}
					break;
				case 600:
					if (file.length() < 4764800) {
						isDown = false;
					}
					break;
				case 700:
					if (file.length() < 5341200) {
						isDown = false;
					}
					break;
				case 800:
					if (file.length() < 5297770) {
						isDown = false;
					}
					break;
				case 900:
					if (file.length() < 6602930) {
						isDown = false;
					}
					break;
				case 1000:
					if (file.length() < 5311900) {
						isDown = false;
					}
					break;
				case 1100:
					if (file.length() < 5011060) {
						isDown = false;
					}
					break;
				case 1200:
					if (file.length() < 4682740) {
						isDown = false;
					}
					break;
				case 1300:
					if (file.length() < 5067300) {
						isDown = false;
					}
					break;
				case 1400:
					if (file.length() < 5145690) {
						isDown = false;
					}
					break;
				case 1500:
					if (file.length() < 3719590) {
						isDown = false;
					}
					break;
				case 1600:
					if (file.length() < 3671100) {
						isDown = false;
					}
					break;
				case 1700:
					if (file.length() < 4601310) {
						isDown = false;
					}
					break;
				case 1800:
					if (file.length() < 4150240) {
						isDown = false;
					}
					break;
				case 1900:
					if (file.length() < 4070510) {
						isDown = false;
					}
					break;
				case 2000:
					if (file.length() < 3958290) {
						isDown = false;
					}
					break;
				case 2100:
					if (file.length() < 5486210) {
						isDown = false;
					}
					break;
				case 2200:
					if (file.length() < 5809910) {
						isDown = false;
					}
					break;
				case 2300:
					if (file.length() < 4335420) {
						isDown = false;
					}
					break;
				case 2400:
					if (file.length() < 4908920) {
						isDown = false;
					}
					break;
				case 2500:
					if (file.length() < 3568450) {
						isDown = false;
					}
					break;
				case 2600:
					if (file.length() < 4180350) {
						isDown = false;
					}
					break;
				case 2700:
					if (file.length() < 4189260) {
						isDown = false;
					}
					break;
				case 2800:
					if (file.length() < 4676420) {
						isDown = false;
					}
					break;
				case 2900:
					if (file.length() < 3076300) {
						isDown = false;
					}
					break;
				case 3000:
					if (file.length() < 3788740) {
						isDown = false;
					}
					break;
				case 3100:
					if (file.length() < 3654995) {
						isDown = false;
					}
					break;
				case 3200:
					if (file.length() < 5021525) {
						isDown = false;
					}
					break;
				case 3300:
					if (file.length() < 4236050) {
						isDown = false;
					}
					break;
				case 3400:
					if (file.length() < 4506764) {
						isDown = false;
					}
					break;
				case 3500:
					if (file.length() < 4140569) {
						isDown = false;
					}
					break;
				case 3600:
					if (file.length() < 3899967) {
						isDown = false;
					}
					break;
				case 3700:
					if (file.length() < 3757899) {
						isDown = false;
					}
					break;
				case 3800:
					if (file.length() < 3981727) {
						isDown = false;
					}
					break;
				case 3900:
					if (file.length() < 5202163) {
						isDown = false;
					}
					break;
				case 4000:
					if (file.length() < 4446705) {
						isDown = false;
					}
					break;
				case 4100:
					if (file.length() < 4406505) {
						isDown = false;
					}
					break;
				case 4200:
					if (file.length() < 5032438) {
						isDown = false;
					}
					break;
				case 4300:
					if (file.length() < 4025483) {
						isDown = false;
					}
					break;
				case 4400:
					if (file.length() < 4902315) {
						isDown = false;
					}
					break;
				case 4500:
					if (file.length() < 5124035) {
						isDown = false;
					}
					break;
				case 4600:
					if (file.length() < 4580345) {
						isDown = false;
					}
					break;
				// The ids in the ten-thousands have sub-megabyte minimums, e.g. a 900,000-byte
				// file passes for 10010 (892130) but fails for 10020 (937660).
				case 10010:
					if (file.length() < 892130) {
						isDown = false;
					}
					break;
				case 10020:
					if (file.length() < 937660) {
						isDown = false;
					}
					break;
				case 10030:
					if (file.length() < 630570) {
						isDown = false;
					}
					break;
				case 10040:
					if (file.length() < 725170) {
						isDown = false;
					}
					break;
				// Ids without a case skip the size check, so any file with a matching name counts
				// as downloaded, even an empty one.
				default:
					break;
			}
		}
		return isDown;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics session tracking is tied to the lifecycle: it resumes here and pauses in
		// onPause, so each visible period is recorded.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
