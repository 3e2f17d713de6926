// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public class MobileAds {
    public static void initialize(android.content.Context context) {}
}
