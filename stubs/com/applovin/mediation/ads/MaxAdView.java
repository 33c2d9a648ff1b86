// Stand-in for the AppLovin MAX ad SDK, which is not served here: a banner view with no ad to
// give, so every load reports failure to its listener.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError() {
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no ad to show, the banner takes no height.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }

    public void destroy() {
        listener = null;
    }
}
