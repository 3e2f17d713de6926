/*
 * Robolectric tests that start MainActivity and check what SnjaAds does with the ad stubs: the
 * time stored under the "ads" preference, how the interstitial loads and is used up, how the
 * banner is replaced, and how many native ads arrive online and offline. Each test gets its
 * activity from start, which idles the main looper so the stubs' posted answers arrive before the
 * assertions run.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.galtevio.offlinewallpaper.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    private static MainActivity start(boolean online) {
        // With no active network, every stub request fails with error 2 instead of filling.
        if (!online) shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startStoresPastTimeAndLoadsInterstitial() {
        SnjaAds ads = start(true).ads;
        // Date(String) parses in the local time zone, and the stored value must match it exactly.
        assertEquals(new Date("01/01/2018").getTime(), ads.preferences.getLong("ads", 0));
        assertTrue(ads.interstitialAd.isLoaded());
    }

    @Test
    public void bannerHoldsOneAdView() {
        MainActivity activity = start(true);
        View first = activity.banner.getChildAt(0);
        assertTrue(first instanceof AdView);
        activity.ads.banner(activity.banner);
        assertEquals(1, activity.banner.getChildCount());
        // A second banner call is expected to replace the AdView rather than add another.
        assertNotSame(first, activity.banner.getChildAt(0));
    }

    @Test
    public void showUsesUpInterstitialOncePerInterval() {
        MainActivity activity = start(true);
        SnjaAds ads = activity.ads;
        long before = System.currentTimeMillis();
        activity.showButton.performClick();
        assertFalse(ads.interstitialAd.isLoaded());
        long stored = ads.preferences.getLong("ads", 0);
        assertTrue(stored >= before);
        // Idling runs the posted onAdClosed, after which a new interstitial is expected to be
        // loaded. The second click then falls inside the interval, so it must leave both the ad
        // and the stored time unchanged.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.interstitialAd.isLoaded());
        activity.showButton.performClick();
        assertTrue(ads.interstitialAd.isLoaded());
        assertEquals(stored, ads.preferences.getLong("ads", 0));
    }

    @Test
    public void nativeAdsArrive() {
        assertEquals("3 native ads", start(true).nativeCount.getText().toString());
    }

    @Test
    public void offlineEmptiesBannerAndStillAnswersNativeAds() {
        MainActivity activity = start(false);
        assertEquals(0, activity.banner.getChildCount());
        assertEquals("0 native ads", activity.nativeCount.getText().toString());
    }
}
