/*
 * Horizontal pager that lays children side by side, one container width apart, and scrolls to show
 * one page. A drag past the touch slop is intercepted and moves the content with scrollBy. On
 * release it snaps to a neighbouring page with a Scroller animation, which computeScroll advances
 * each frame. Every page change passes through setCurScreen, which clamps the index and notifies
 * the listener. Children need MarginLayoutParams.
 */
package zsz.com.commonlib.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 左右滑动翻页的容器，每页一屏宽
 *
 */
public class ScrollLayout extends ViewGroup {
	// 页面变化时通知
	public interface OnScreenChangeListener {
		void onScreenChange(int screen);
	}

	private Scroller mScroller;
	private int mTouchSlop;
	/**
	 * Index of the page shown, kept in [0, childCount - 1]; with no children it is 0.
	 */
	private int mCurScreen;
	/**
	 * X of the previous touch event; drag distances are measured from it.
	 */
	private float mLastMotionX;
	private boolean mDragging;
	private OnScreenChangeListener mOnScreenChangeListener;

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnScreenChangeListener(OnScreenChangeListener listener) {
		mOnScreenChangeListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// The cast requires MarginLayoutParams. MenuActivity's LinearLayout.LayoutParams
			// qualifies.
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			// Each page is the container's width minus its margins, and the container's full
			// height.
			child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - lp.leftMargin - lp.rightMargin,
					MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// 各页并排，每页一屏宽
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Example: with width 480, page 2 starts at 960 plus its left margin.
			int left = i * getWidth() + ((MarginLayoutParams) child.getLayoutParams()).leftMargin;
			child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
		}
		if (changed) {
			// After a size change, re-aligns to the new width so the same page stays shown.
			scrollTo(mCurScreen * getWidth(), 0);
		}
	}

	// 直接显示第 whichScreen 页
	public void setToScreen(int whichScreen) {
		// Stops a running snap, so computeScroll does not move the view off the new page.
		mScroller.forceFinished(true);
		scrollTo(setCurScreen(whichScreen) * getWidth(), 0);
	}

	// 滑动到第 whichScreen 页
	private void snapToScreen(int whichScreen) {
		int toX = setCurScreen(whichScreen) * getWidth();
		// A 300 ms animation; invalidate triggers computeScroll, which applies each step.
		mScroller.startScroll(getScrollX(), 0, toX - getScrollX(), 0, 300);
		invalidate();
	}

	private int setCurScreen(int whichScreen) {
		// Example with 3 children: 5 gives 2 and -1 gives 0. The listener is called even when the
		// page does not change.
		mCurScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		if (mOnScreenChangeListener != null) {
			mOnScreenChangeListener.onScreenChange(mCurScreen);
		}
		return mCurScreen;
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), 0);
			// Keeps requesting frames until the Scroller finishes.
			postInvalidate();
		}
	}

	// 横向拖动超过一定距离才拦截，单击仍交给格子
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mLastMotionX = ev.getX();
				mDragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// Once the slop is passed, mDragging stays true until the next DOWN. Returning
				// true sends the rest of the gesture here instead of to the grid, while plain taps
				// still reach it.
				if (Math.abs(ev.getX() - mLastMotionX) > mTouchSlop) {
					mDragging = true;
				}
				break;
		}
		return mDragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mLastMotionX = ev.getX();
				break;
			case MotionEvent.ACTION_MOVE:
				// Moving the finger left lowers X, which gives a positive scroll toward the next
				// page.
				scrollBy((int) (mLastMotionX - ev.getX()), 0);
				mLastMotionX = ev.getX();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// 向左拖到下一页，向右拖到上一页
				snapToScreen(mCurScreen + Integer.signum(getScrollX() - mCurScreen * getWidth()));
				break;
		}
		// Consumes every event, so a drag continues here once it has started.
		return true;
	}
}
