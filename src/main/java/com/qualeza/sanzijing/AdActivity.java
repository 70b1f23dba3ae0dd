/*
 * Activity base offering AddAdView, which builds a banner ad view for the given placement id and
 * adds it to the linearAd container, anchored to the bottom. The content view must already contain
 * a LinearLayout with that id, since the lookup happens when AddAdView is called.
 */
package com.qualeza.sanzijing;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

// 用于加广告的类
public class AdActivity extends Activity {
	protected AdView mAdView;
	protected LinearLayout mLinearAd;

	protected void AddAdView(String adPlaceId) {
		// 添加广告
		mLinearAd = (LinearLayout) findViewById(R.id.linearAd);
		// Each call creates and adds a fresh view, and mAdView then refers to the latest one.
		mAdView = new AdView(this, adPlaceId);
		mAdView.setListener(new AdViewListener() {

			@Override
			public void onAdSwitch() {
			}

			@Override
			public void onAdShow(JSONObject info) {
			}

			@Override
			public void onAdReady(AdView adView) {
			}

			@Override
			public void onAdFailed(String reason) {
			}

			@Override
			public void onAdClick(JSONObject arg0) {
			}

			@Override
			public void onAdClose(JSONObject arg0) {
			}
		});
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		params.bottomMargin = 0;
		// 广告出现位置
		params.gravity = Gravity.BOTTOM;
		mLinearAd.addView(mAdView, params);

	}

}
