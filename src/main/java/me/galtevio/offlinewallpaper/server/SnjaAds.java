/*
 * Wraps Google Mobile Ads and StartApp behind one helper. The constructor initialises both SDKs
 * and preloads an interstitial. banner() fills a container with an AdView, show() rate-limits
 * full-screen ads using a stored timestamp, and admob_native() collects a batch of native ads for
 * a listener. The last-shown time is kept both in last_showing and in the "adstimer" preferences
 * under key "ads", and show() updates both together. A loaded AdMob interstitial is preferred,
 * with StartApp used only if its id is non-blank after trimming.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {
    Context context ;
    InterstitialAd interstitialAd;

    SharedPreferences preferences;//per tenir el temps

    /**
     * Minimum gap in seconds between full-screen ads, set in restart().
     */
    private int INTERVAL;
    private long last_showing ;

    //constructor
    public SnjaAds(Context context) {
        this.context=context;
        preferences = context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        restart();
    }


    //private
    private void restart()
    {
        last_showing = preferences.getLong("ads",new Date().getTime());
        INTERVAL = 10 ;


        // Resetting to a fixed past date makes the first show() after construction exceed
        // INTERVAL, so it tries to display an ad immediately.
        last_showing = new Date("01/01/2018").getTime();
        preferences.edit().putLong("ads",last_showing).apply();


        //inicialitzar
        MobileAds.initialize(context);
        if(!"YOUR_INTERSTITIAL_AD_UNIT_ID".trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            interstitialAd.setAdListener(new AdListener() {
                // Reloading after each close means the next show() can usually find a loaded
                // interstitial.
                @Override public void onAdClosed() {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        if(!" ".trim().isEmpty()) {
            StartAppSDK.init(context, " ", false);
            StartAppAd.disableSplash();
        }

    }


    public void banner(ViewGroup group)
    {
        banner(group, AdSize.SMART_BANNER);
    }

    public void banner(final ViewGroup viewGroup,AdSize adSize)
    {
        if("YOUR_BANNER_AD_UNIT_ID".trim().isEmpty())
            return;

        // Clearing first keeps at most one AdView in the container across repeated calls.
        viewGroup.removeAllViews();
        AdView adView = new AdView(context);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(adSize);
        viewGroup.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On load failure the empty AdView is removed, so no blank area stays in the
                // layout.
                viewGroup.removeAllViews();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }


    public void show()
    {

        Date newDate = new Date();


        // Example: last shown 15000 ms ago gives 15 s, which exceeds INTERVAL of 10, so the method
        // goes on to show an ad; 10000 ms gives 10 and it returns.
        long elapsedSeconds = (newDate.getTime() - last_showing)/1000;


        if(elapsedSeconds <= INTERVAL) //no passen enough
            return;

        // The timestamp is saved before any ad is shown, so the interval restarts even when no ad
        // is ready.
        last_showing = newDate.getTime();
        preferences.edit().putLong("ads",last_showing).apply();

        //com mostrar un interstitial ads
        boolean show=true;
        if(!"YOUR_INTERSTITIAL_AD_UNIT_ID".trim().isEmpty()) {
            if (interstitialAd.isLoaded()) {
                show=false;
                interstitialAd.show();
            }
            // A fresh request follows every attempt, whether or not an ad was shown.
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // StartApp serves only as the fallback when AdMob did not show an interstitial.
        if(!" ".trim().isEmpty() && show) { //si no se ha mostrado de admob
            StartAppAd.showAd(context);
        }


    }



    //native_ads
    public interface NativeAdListener{
        void onNativeAds(final ArrayList<UnifiedNativeAd> nativeAds);
    }
    public void admob_native(final int cantidad, final NativeAdListener listener)
    {
        if("YOUR_NATIVE_AD_UNIT_ID".trim().isEmpty())
            return;

        final ArrayList<UnifiedNativeAd> nativeAds = new ArrayList<>();
        AdLoader adLoader = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        nativeAds.add(unifiedNativeAd);
                        // The listener fires once, when exactly cantidad ads have arrived.
                        if(nativeAds.size() == cantidad)
                        {
                            listener.onNativeAds(nativeAds);
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        // On failure the listener receives whatever was collected so far, which
                        // may be an empty list.
                        listener.onNativeAds(nativeAds);
                    }
                })
                .build();
        adLoader.loadAds(new AdRequest.Builder().build(),cantidad);
    }

}
