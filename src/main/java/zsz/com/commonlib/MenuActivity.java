/*
 * Base screen for a paged grid menu. Before RefreshHandler's message runs, a subclass must set
 * dataItemDAO, scrollLayouts, tvInfo, progressBarWait, tv_page and param, create dragGridViews and
 * lstEveryPageDataItems, and set Configure.countPages. The handler splits the items into pages of
 * eight and builds a two-column GridView for each page, adding it to scrollLayouts. It then hides
 * the waiting views and calls afterRefreshHandler. A grid click reaches clickMenuItem as the page
 * index and the position within that page.
 */
package zsz.com.commonlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.qualeza.sanzijing.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zsz.com.commonlib.dao.BaseDAO;
import zsz.com.commonlib.model.BaseItem;
import zsz.com.commonlib.util.Configure;
import zsz.com.commonlib.util.ScrollLayout;

/**
 * 分页格子菜单的主页面
 *
 */
public abstract class MenuActivity extends Activity {
	protected TextView tvInfo;
	protected ProgressBar progressBarWait;
	protected RelativeLayout relateRight;
	protected ImageButton btnHome, btnHelp, btnExit, btnShare;
	protected TextView tvHome, tvHelp, tvExit, tvShare;
	protected BaseDAO dataItemDAO;
	protected List<GridView> dragGridViews;
	/**
	 * Per-page item copies, in the same order as dragGridViews and the pages in scrollLayouts, so
	 * a click is lstEveryPageDataItems.get(gridIndex).get(position).
	 */
	protected List<List<BaseItem>> lstEveryPageDataItems;
	protected ScrollLayout scrollLayouts;
	protected TextView tv_page;
	protected LinearLayout.LayoutParams param;

	// 单击第 gridIndex 页的第 position 个格子
	protected abstract void clickMenuItem(int gridIndex, int position);

	// 各页生成之后
	protected abstract void afterRefreshHandler();

	// 延时生成各页的格子
	protected class RefreshHandler extends Handler {
		/**
		 * Bound to the main looper, so the pages are built on the UI thread even when Sleep is
		 * called elsewhere.
		 */
		public RefreshHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			// Each run appends to the lists and the layout without clearing them, so one run per
			// screen is expected.
			List<BaseItem> items = dataItemDAO.getDataItems();
			for (int i = 0; i < Configure.countPages; i++) {
				// 每页 8 个
				List<BaseItem> pageItems = new ArrayList<BaseItem>(
						items.subList(i * 8, Math.min(i * 8 + 8, items.size())));
				lstEveryPageDataItems.add(pageItems);
				List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
				for (BaseItem item : pageItems) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("img", item.getIconId());
					map.put("info", item.getContent());
					data.add(map);
				}
				GridView gridView = new GridView(MenuActivity.this);
				gridView.setNumColumns(2);
				gridView.setAdapter(new SimpleAdapter(MenuActivity.this, data, R.layout.dataitem,
						new String[] { "img", "info" }, new int[] { R.id.imgPic, R.id.txtData }));
				// A final copy of the loop index, captured by the click listener.
				final int gridIndex = i;
				gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						clickMenuItem(gridIndex, position);
					}
				});
				dragGridViews.add(gridView);
				scrollLayouts.addView(gridView, param);
			}
			// 页码跟随当前页
			scrollLayouts.setOnScreenChangeListener(new ScrollLayout.OnScreenChangeListener() {
				@Override
				public void onScreenChange(int screen) {
					// Screens are zero-based and the page label is one-based.
					tv_page.setText(String.valueOf(screen + 1));
				}
			});
			tvInfo.setVisibility(View.GONE);
			progressBarWait.setVisibility(View.GONE);
			// Runs last, when every page exists and the waiting views are hidden.
			afterRefreshHandler();
		}

		/**
		 * Drops any pending message first, so repeated calls within the delay give a single build
		 * that runs delayMillis after the last call.
		 */
		public void Sleep(long delayMillis) {
			removeMessages(0);
			sendMessageDelayed(obtainMessage(0), delayMillis);
		}
	}

	// 退出确认
	protected void doExit() {
		// finish runs only on the positive button; the negative button just closes the dialog.
		new AlertDialog.Builder(this)
				.setTitle(R.string.exit_title)
				.setMessage(R.string.exit_msg)
				.setPositiveButton(R.string.ok_btn, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				})
				.setNegativeButton(R.string.cancel_btn, null).show();
	}
}
