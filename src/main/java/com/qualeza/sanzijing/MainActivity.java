/*
 * Home screen built on MenuActivity. init looks up the views, wires the inherited page and menu
 * fields, and works out page margins and the page count from the item list. onCreate then
 * schedules a RefreshHandler, and the afterRefreshHandler hook of the base class runs the update
 * check. Tapping a grid cell opens either the original-text list or the video player; the player
 * opens only when its file is already downloaded or a network connection exists. One click
 * listener routes the home, download, help, more-apps, exit and share buttons and their text
 * labels by view id.
 */
package com.qualeza.sanzijing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.qualeza.sanzijing.dao.DataItemDAO;

import java.io.IOException;
import java.util.ArrayList;

import zsz.com.commonlib.AppListActivity;
import zsz.com.commonlib.MenuActivity;
import zsz.com.commonlib.MsgBox;
import zsz.com.commonlib.UpdateManager;
import zsz.com.commonlib.dao.FileDownLoad;
import zsz.com.commonlib.model.BaseItem;
import zsz.com.commonlib.util.Configure;
import zsz.com.commonlib.util.ScrollLayout;

/**
 * 主页面
 * 
 */
public class MainActivity extends MenuActivity {

	public static final String key1 = "YOUR_KEY";
	Boolean mIsDown;
	private UpdateManager mUpdateManager;
	private ImageButton btnDown, btnMore;
	private TextView tvDown, tvMore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Must come before init, whose findViewById calls return views from this layout.
		setContentView(R.layout.activity_main);
		// 友盟统计应用
		UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");

		// 初始化相关变量和控件
		init();
		// 启动界面
		RefreshHandler mRedrawHandler = new RefreshHandler();
		mRedrawHandler.Sleep(100);
	}

	// 之后处理
	@Override
	protected void afterRefreshHandler() {
		// 软件更新
		mUpdateManager = new UpdateManager(this);
		mUpdateManager.setPackageName("com.qualeza.sanzijing");
		mUpdateManager.setVersionXml(FileDownLoad.BASEURL + "/find/apk/booksanzijing_version.xml");
		mUpdateManager.checkUpdateInfo();

	}

	// 初始化相关变量和控件
	void init() {
		// Runs before the margin code below, which reads Configure.screenWidth.
		Configure.init(this);
		// Fields assigned here without a declaration in this class are inherited from
		// MenuActivity.
		tvInfo = (TextView) findViewById(R.id.tvInfo);
		progressBarWait = (ProgressBar) findViewById(R.id.progressBarWait);
		relateRight = (RelativeLayout) findViewById(R.id.relateRight);
		btnHome = (ImageButton) findViewById(R.id.btnHome);
		btnHelp = (ImageButton) findViewById(R.id.btnHelp);
		btnExit = (ImageButton) findViewById(R.id.btnExit);
		btnShare = (ImageButton) findViewById(R.id.btnShare);
		tvHome = (TextView) findViewById(R.id.tvHome);
		tvHelp = (TextView) findViewById(R.id.tvHelp);
		tvExit = (TextView) findViewById(R.id.tvExit);
		tvShare = (TextView) findViewById(R.id.tvShare);
		// 增加应用列表
		btnMore = (ImageButton) findViewById(R.id.btnMore);
		tvMore = (TextView) findViewById(R.id.tvMore);
		// 下载管理
		btnDown = (ImageButton) findViewById(R.id.btnDown);
		tvDown = (TextView) findViewById(R.id.tvDown);
		// Each icon and its text label share the one listener, so a tap on either triggers the
		// same action.
		btnDown.setOnClickListener(listener);
		tvDown.setOnClickListener(listener);
		btnHome.setOnClickListener(listener);
		btnHelp.setOnClickListener(listener);
		btnExit.setOnClickListener(listener);
		btnShare.setOnClickListener(listener);
		tvHome.setOnClickListener(listener);
		tvShare.setOnClickListener(listener);
		tvExit.setOnClickListener(listener);
		tvHelp.setOnClickListener(listener);
		btnMore.setOnClickListener(listener);
		tvMore.setOnClickListener(listener);
		dataItemDAO = new DataItemDAO(this);
		dragGridViews = new ArrayList<>();
		lstEveryPageDataItems = new ArrayList<>();
		scrollLayouts = (ScrollLayout) findViewById(R.id.scrollLayouts);
		tv_page = (TextView) findViewById(R.id.tv_page);
		tv_page.setText("1");
		param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// Narrower screens get larger fractions of 320. At width 720 the first branch gives right
		// 720*65/320=146 and left 33 after integer division; at 480 the second gives 112 and 30;
		// at 320 the last gives 80 and 25.
		if (Configure.screenWidth > 490) {
			param.rightMargin = Configure.screenWidth * 65 / 320;
			param.leftMargin = Configure.screenWidth * 15 / 320;
		} else if (Configure.screenWidth > 330) {
			param.rightMargin = Configure.screenWidth * 75 / 320;
			param.leftMargin = Configure.screenWidth * 20 / 320;
		} else {
			param.rightMargin = Configure.screenWidth * 80 / 320;
			param.leftMargin = Configure.screenWidth * 25 / 320;
		}
		// Dividing by 8f keeps the fraction, so a partial last page is counted: 20 items give
		// ceil(2.5)=3 pages and 16 give exactly 2, whereas integer division would turn 20/8 into
		// 2.
		Configure.countPages = (int) Math.ceil(dataItemDAO.size() / 8f);
	}

	// 单击每个格子事件
	@Override
	protected void clickMenuItem(int gridIndex, int position) {
		// gridIndex selects the page's item list, and position selects the cell within that page.
		BaseItem baseItem = lstEveryPageDataItems.get(gridIndex).get(position);
		Bundle bundle = new Bundle();
		bundle.putSerializable("com.qualeza.baseitem", baseItem);
		// Id 1111 opens the original-text list screen instead of a player and passes no item
		// bundle.
		if (baseItem.getId() == 1111) {
			Intent intentDetail = new Intent();
			intentDetail.setClass(this, OriginalActivity.class);
			startActivity(intentDetail);
		} else {
			String strDownPath = Environment.getExternalStorageDirectory() + "/download/";
			mIsDown = DownListActivity.isDownReady(strDownPath, baseItem);
			// 已下载时不检查网络
			if (mIsDown || UpdateManager.CheckNetWork(this)) {
				Intent intentDetail = new Intent();
				intentDetail.setClass(this, VideoPlayActivity.class);
				intentDetail.putExtra("isdown", mIsDown);
				intentDetail.putExtras(bundle);
				startActivity(intentDetail);
			} else {
				String msg = "请检查上网是否正常？";
				AlertDialog.Builder builder = MsgBox.showAlert(
						R.string.opinfo, msg, R.drawable.info, this);
				AlertDialog alert = builder.setPositiveButton(R.string.ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).create();
				alert.show();
			}
		}
	}

	// 监听相关按钮事件
	private View.OnClickListener listener = new View.OnClickListener() {
		// Shared by every branch that launches an activity; each branch assigns a new Intent
		// before using it.
		Intent intent = null;

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.btnHome:
				case R.id.tvHome: {
					// 退到主页
					scrollLayouts.setToScreen(0);
					break;
				}
				case R.id.btnDown:
				case R.id.tvDown: {
					intent = new Intent();
					intent.setClass(MainActivity.this, DownListActivity.class);
					startActivity(intent);
					break;
				}
				case R.id.btnHelp:
				case R.id.tvHelp: {
					// 帮助信息
					String msg = "";
					try {
						// The help text comes from the asset named gamerule. If reading it throws
						// IOException, only the stack trace is printed and no dialog appears.
						msg = MsgBox.readFile(MainActivity.this.getAssets().open("gamerule"));
						AlertDialog.Builder builder = MsgBox.showAlert(
								R.string.prompt, msg, R.drawable.message,
								R.drawable.alert, MainActivity.this);
						AlertDialog alert = builder
								.setPositiveButton(R.string.ok,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
											}
										}).create();
						alert.show();
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				}
				case R.id.btnMore:
				case R.id.tvMore: {
					intent = new Intent();
					intent.setClass(MainActivity.this, AppListActivity.class);
					intent.putExtra("selfTitle", "三字经视频版");
					MainActivity.this.startActivity(intent);
					break;
				}
				case R.id.btnExit:
				case R.id.tvExit: {
					// 退出程序
					doExit();
					break;
				}
				case R.id.btnShare:
				case R.id.tvShare: {
					// 分享本软件
					intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " "
							+ FileDownLoad.BASEURL + "/find/apk/booksanzijing.apk");
					startActivity(Intent.createChooser(intent, getString(R.string.share)));
					break;
				}
				default:
					break;
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Same analytics resume and pause pairing as the download screen.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
