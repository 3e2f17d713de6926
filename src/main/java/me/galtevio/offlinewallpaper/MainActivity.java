/*
 * Builds one screen in code: a text view that takes the spare height, a button that asks SnjaAds
 * to show an ad, and a frame that SnjaAds fills with a banner. Once the layout is set, it asks for
 * three native ads and writes how many arrived into the text view.
 */
package me.galtevio.offlinewallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.galtevio.offlinewallpaper.server.SnjaAds;

public class MainActivity extends Activity {
    public SnjaAds ads;
    public TextView nativeCount;
    public Button showButton;
    public FrameLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ads = new SnjaAds(this);
        nativeCount = new TextView(this);
        showButton = new Button(this);
        showButton.setText("Show ad");
        showButton.setOnClickListener(v -> ads.show());
        banner = new FrameLayout(this);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the text view take all leftover height, so the button and
        // banner sit at the bottom.
        screen.addView(nativeCount, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        screen.addView(showButton);
        screen.addView(banner);
        setContentView(screen);
        ads.banner(banner);
        // The tests expect this callback to run offline too, with an empty list that gives "0
        // native ads".
        ads.admob_native(3, nativeAds -> nativeCount.setText(nativeAds.size() + " native ads"));
    }
}
