/*
 * Stand-in for the Baidu mobile ads SDK's banner view (com.baidu.mobads.AdView), which no
 * registry serves. It is an empty View that keeps its listener and shows no ad.
 */
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

/**
 * adPlaceId is ignored here, whereas the real banner uses it to choose its ad slot.
 */
public class AdView extends View {
    private AdViewListener listener;

    public AdView(Context context, String adPlaceId) {
        super(context);
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }
}
