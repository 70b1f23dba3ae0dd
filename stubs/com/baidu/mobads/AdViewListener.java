/*
 * Stand-in for the Baidu mobile ads SDK's banner callbacks (com.baidu.mobads.AdViewListener),
 * which no registry serves. The stand-in AdView never calls them.
 */
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
    void onAdSwitch();

    void onAdShow(JSONObject info);

    void onAdReady(AdView adView);

    void onAdFailed(String reason);

    void onAdClick(JSONObject info);

    void onAdClose(JSONObject info);
}
