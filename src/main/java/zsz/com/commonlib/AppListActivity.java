/*
 * Lists the other apps from the static APPS table and opens the chosen app's package on the file
 * server. onCreate skips the entry whose title equals the starting intent's "selfTitle" extra. It
 * then builds two lists in the same order: adapter rows (icon and title) and mApkList (package
 * names). Because of that shared order, a clicked list position indexes straight into mApkList.
 * The package address is BASEURL + "/find/apk/" + name + ".apk".
 */
package zsz.com.commonlib;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.qualeza.sanzijing.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zsz.com.commonlib.dao.FileDownLoad;

/**
 * 本作者的其他应用，点击下载安装包
 *
 */
public class AppListActivity extends ListActivity {
	// 图标、名称、安装包
	static final Object[][] APPS = {
			{ R.drawable.logo_audiobook, "有声读物", "audiobook" },
			{ R.drawable.logo_babyflashcards, "宝宝识字卡", "babyflashcards" },
			{ R.drawable.logo_bookdaodejing, "道德经视频版", "bookdaodejing" },
			{ R.drawable.logo_calculate, "口算练习", "calculate" },
			{ R.drawable.logo_childtangpoem, "儿童唐诗", "childtangpoem" },
			{ R.drawable.logo_dizigui, "弟子规", "dizigui" },
			{ R.drawable.logo_enbeginer, "英语入门", "enbeginer" },
			{ R.drawable.logo_enlighten, "儿童启蒙", "enlighten" },
			{ R.drawable.logo_game24point, "24点", "game24point" },
			{ R.drawable.logo_geography, "地理知识", "geography" },
			{ R.drawable.logo_idiomstory, "成语故事", "idiomstory" },
			{ R.drawable.logo_learnidiom, "学成语", "learnidiom" },
			{ R.drawable.logo_midpinyin, "拼音进阶", "midpinyin" },
			{ R.drawable.logo_pintu, "拼图", "pintu" },
			{ R.drawable.logo_pintushizi, "拼图识字", "pintushizi" },
			{ R.drawable.logo_qianziwen, "千字文", "qianziwen" },
			{ R.drawable.logo_riddle, "猜谜语", "riddle" },
			{ R.drawable.logo_sanzijing, "三字经视频版", "booksanzijing" },
			{ R.drawable.logo_simplepinyin, "拼音入门", "simplepinyin" },
			{ R.drawable.logo_smartsnake, "贪吃蛇", "smartsnake" },
			{ R.drawable.logo_trytolink, "连连看", "trytolink" } };
	/**
	 * Package names in adapter-row order: entry i belongs to list position i. Any row left out in
	 * onCreate must be left out of both lists, or clicks open the wrong package.
	 */
	List<String> mApkList = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no extra this is null, and equals(null) is false, so all 21 entries are listed.
		String selfTitle = getIntent().getStringExtra("selfTitle");
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		for (Object[] app : APPS) {
			// 不列出本应用
			if (app[1].equals(selfTitle)) {
				continue;
			}
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("img", app[0]);
			map.put("title", app[1]);
			data.add(map);
			// Added right after the row so both lists stay the same length.
			mApkList.add((String) app[2]);
		}
		setListAdapter(new SimpleAdapter(this, data, R.layout.applist_view,
				new String[] { "img", "title" }, new int[] { R.id.imgLogo, R.id.txtTitle }));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Example: with 21 entries and one skipped there are 20 rows, and position 5 maps to the
		// sixth entry that was not skipped.
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(FileDownLoad.BASEURL + "/find/apk/" + mApkList.get(position) + ".apk")));
	}
}
