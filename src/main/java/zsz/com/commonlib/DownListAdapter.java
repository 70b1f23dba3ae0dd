/*
 * Adapter for the download list. Each BaseItem row shows its icon and text plus exactly one action
 * label: download when getIsShow() is false, delete when it is true. Clicks on a label go to the
 * listener registered through setDownClickListerner or setDeleteClickListerner, with the row
 * position as argument, so the caller maps it back to its own list. The list is kept by reference,
 * so the caller's later changes show after notifyDataSetChanged.
 */
package zsz.com.commonlib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualeza.sanzijing.R;

import java.util.List;

import zsz.com.commonlib.model.BaseItem;

/**
 * 下载列表：已下载的显示删除，未下载的显示下载
 *
 */
public class DownListAdapter extends BaseAdapter {
	/**
	 * Called with the row position when that row's delete label is clicked.
	 */
	public interface DeleteClickListerner {
		void onDeleteClickListerner(int nIndex);
	}

	/**
	 * Called with the row position when that row's download label is clicked.
	 */
	public interface DownClickListerner {
		void onDownClickListerner(int nIndex);
	}

	private List<BaseItem> mList;
	private Context mContext;
	private DeleteClickListerner mDeleteClickListerner;
	private DownClickListerner mDownClickListerner;

	public DownListAdapter(List<BaseItem> list, Context context) {
		mList = list;
		mContext = context;
	}

	public void setDeleteClickListerner(DeleteClickListerner listerner) {
		mDeleteClickListerner = listerner;
	}

	public void setDownClickListerner(DownClickListerner listerner) {
		mDownClickListerner = listerner;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recycled rows keep old state, so every view below is reset on each bind.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.down_item, parent, false);
		}
		BaseItem item = mList.get(position);
		((ImageView) convertView.findViewById(R.id.imgLogo)).setImageResource(item.getIconId());
		((TextView) convertView.findViewById(R.id.txtTitle)).setText(item.getContent());
		View txtDown = convertView.findViewById(R.id.txtDown);
		View txtDelete = convertView.findViewById(R.id.txtDelete);
		// isShow true means the file is present: delete shows and download hides, never both.
		txtDown.setVisibility(item.getIsShow() ? View.GONE : View.VISIBLE);
		txtDelete.setVisibility(item.getIsShow() ? View.VISIBLE : View.GONE);
		// A new listener is bound on each call so it captures this row's position and replaces the
		// one left on a recycled row. Both listeners must be registered before any label is
		// clicked, since they are called without a null check.
		txtDown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDownClickListerner.onDownClickListerner(position);
			}
		});
		txtDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDeleteClickListerner.onDeleteClickListerner(position);
			}
		});
		return convertView;
	}
}
