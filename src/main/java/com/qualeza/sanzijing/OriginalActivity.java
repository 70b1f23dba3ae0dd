/*
 * Lists the original-text videos from OriginalItemDAO and opens the video player for the tapped
 * one. mList is loaded once in onCreate, while onResume rebuilds the adapter and the window title
 * from it. A tap goes through the same downloaded-or-online check as the home screen before
 * playback starts.
 */
package com.qualeza.sanzijing;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.qualeza.sanzijing.dao.OriginalItemDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zsz.com.commonlib.MsgBox;
import zsz.com.commonlib.UpdateManager;
import zsz.com.commonlib.model.BaseItem;

/**
 * 原文有声视频列表
 * 
 */
public class OriginalActivity extends ListActivity {
	List<BaseItem> mList;
	Boolean mIsDown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		OriginalItemDAO dao = new OriginalItemDAO();
		mList = dao.getDataItems();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The keys img and info bind to imgSong and tvSongName by position in the two arrays, so
		// both arrays must keep the same order.
		SimpleAdapter adapter = new SimpleAdapter(this, getData(), R.layout.original_item,
				new String[] { "img", "info" }, new int[] { R.id.imgSong,
						R.id.tvSongName });
		setListAdapter(adapter);
		// 当前列表标题
		String titleString = getString(R.string.app_name) + "--【"
				+ String.valueOf(mList.size()) + "】个纯原文视频列表";
		getWindow().setTitle(titleString);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// 进入详情
		Intent intentDetail = new Intent();
		Bundle bundle = new Bundle();
		BaseItem baseItem = mList.get(position);
		bundle.putSerializable("com.qualeza.baseitem", baseItem);
		String strDownPath = Environment.getExternalStorageDirectory() + "/download/";
		// Same path rule as the download screen. If the file is fully present, the short-circuit
		// skips the network check.
		mIsDown = DownListActivity.isDownReady(strDownPath, baseItem);
		// 已下载时不检查网络
		if (mIsDown || UpdateManager.CheckNetWork(this)) {
			intentDetail.setClass(OriginalActivity.this, VideoPlayActivity.class);
			intentDetail.putExtra("isdown", mIsDown);
			intentDetail.putExtras(bundle);
			startActivity(intentDetail);
		} else {
			String msg = "请检查上网是否正常？";
			AlertDialog.Builder builder = MsgBox.showAlert(R.string.opinfo, msg, R.drawable.info, this);
			AlertDialog alert = builder.setPositiveButton(R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					}).create();
			alert.show();
		}
	}

	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// Rows are built in mList order, so a row's position equals the mList index used in
		// onListItemClick. Every row shows the same play icon.
		int nSize = mList.size();
		for (int i = 0; i < nSize; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("info", mList.get(i).getContent());
			map.put("img", R.drawable.start_play);
			list.add(map);
		}
		return list;
	}
}
