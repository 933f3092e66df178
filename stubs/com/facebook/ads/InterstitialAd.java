// Stand-in for the Audience Network SDK: no ad ever loads or shows.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Listener is ignored.
     */
    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    /** Returns whether an ad was shown: never, here. */
    public boolean show() {
        return false;
    }
}
