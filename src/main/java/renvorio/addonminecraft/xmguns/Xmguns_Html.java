/*
 * Shows an add-on's HTML page in a WebView, with a button that opens the installation screen and a
 * banner ad below. onCreate starts the Google Mobile Ads and Unity Ads SDKs and reads the entry's
 * strings from the launching intent. It then loads the page and wires the button, which passes
 * title, icon, description, file URL and extension on to Xmguns_Install. The banner is built only
 * after the container is laid out, and a 320x50 Unity banner replaces it if the AdMob load fails.
 * The lifecycle overrides pause, resume and destroy the AdMob view.
 */
package renvorio.addonminecraft.xmguns;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Objects;

public class Xmguns_Html extends AppCompatActivity implements IUnityAdsInitializationListener {
    private static final String ADMOB_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private FrameLayout adContainerView;
    private AdView adView;
    private static final String UA_GAME_ID = "YOUR_UNITY_GAME_ID";
    /**
     * Passed to UnityAds.initialize as the test-mode flag; false requests live ads.
     */
    final Boolean UA_test = false;
    BannerView unityBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xmguns_html);

        MobileAds.initialize(Xmguns_Html.this, initializationStatus -> {
        });

        UnityAds.initialize(getApplicationContext(), UA_GAME_ID, UA_test, Xmguns_Html.this);

        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until after layout, so getAdSize can read the container's real
        // width rather than 0.
        adContainerView.post(this::loadBanner);

        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();
        // Startup stops with a NullPointerException here if the activity is launched without any
        // extras.
        Objects.requireNonNull(extras);
        String html_file = extras.getString("html_file");
        String judule = extras.getString("judule");
        String icone = extras.getString("icone");
        String deskripsine = extras.getString("deskripsine");
        String file_url = extras.getString("file_url");
        String extension = extras.getString("extension");

        // A missing html_file falls back to a fixed page URL, so the WebView always has an address
        // to load.
        if (html_file==null){
            html_file = "http://content.example/mcpe_html/null.html";
        }

        WebView myWebView = findViewById(R.id.webView1);
        myWebView.loadUrl(html_file);

        Button toInstallation = findViewById(R.id.toInstallationGuide);
        String finalJudule = judule;
        String finalIcone = icone;
        String finalDeskripsine = deskripsine;
        String finalFile_url = file_url;
        String finalExtension = extension;

        // Each click starts a new Xmguns_Install with the same five extras; html_file is not
        // forwarded.
        toInstallation.setOnClickListener((v) -> {
            Intent intent7 = new Intent(Xmguns_Html.this, Xmguns_Install.class);
            intent7.putExtra("judule", finalJudule);
            intent7.putExtra("icone", finalIcone);
            intent7.putExtra("deskripsine", finalDeskripsine);
            intent7.putExtra("file_url", finalFile_url);
            intent7.putExtra("extension", finalExtension);
            startActivity(intent7);

        });

    }

    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(ADMOB_BANNER);
        // Empties the container before adding the new AdView, so only this banner sits in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest =
                new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // Only load failure is handled. It hides the AdMob view, creates a new Unity BannerView
        // each time it fires, makes the unityBanner layout visible and loads the Unity banner
        // there.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                adView.setVisibility(View.GONE);
                unityBanner = new BannerView(Xmguns_Html.this, "banner", new UnityBannerSize(320, 50));
                LinearLayout unityBannerLayout = findViewById(R.id.unityBanner);
                unityBannerLayout.setVisibility(View.VISIBLE);
                unityBannerLayout.addView(unityBanner);
                // Load a banner ad.
                unityBanner.load();
            }
        });
    }

    /**
     * Converts the container width from pixels to dp for an anchored adaptive banner. For example,
     * 1080 px at density 2.75 gives 392 dp, because the cast truncates 392.7.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // The fallback uses the full display width in pixels, so the density division below
            // still applies.
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive anchored banner size from AdSize.java class
        return AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // Destroy the ad view to free its resources
    @Override
    protected void onDestroy() {
        // adView stays null if the activity is destroyed before the posted loadBanner runs, so
        // each lifecycle override checks it first.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The ad is paused before the activity pauses, and onResume resumes it only after
            // super.onResume, mirroring that order.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Unity initialization results are ignored; the Unity banner is created only from the AdMob
     * failure path.
     */
    @Override
    public void onInitializationComplete() {

    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
    }
}
