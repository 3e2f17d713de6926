// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }

    // Answers later on the main thread: fills when online, else fails with a network error.
    void load(Context context, AdListener listener, Runnable fill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network != null && network.isConnected()) fill.run();
            else listener.onAdFailedToLoad(2);
        });
    }
}
