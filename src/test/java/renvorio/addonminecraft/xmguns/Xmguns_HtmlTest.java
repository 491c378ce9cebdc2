/*
 * Robolectric tests for Xmguns_Html, each started through start() with the six extras MainActivity
 * sends. The first test checks that the WebView loads html_file. It then checks that once the main
 * looper runs the queued ad failure, the first child of ad_view_container is hidden and a
 * BannerView sits in the visible unityBanner container. The second test checks the placeholder
 * page loaded when html_file is null. The third test taps toInstallationGuide and checks that five
 * extras are forwarded to Xmguns_Install. It then starts that screen from the same Intent and
 * checks its texts and the download it queues.
 */
package renvorio.addonminecraft.xmguns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class Xmguns_HtmlTest {

    /**
     * html_file varies per test; the other extras are fixed so later asserts can compare against
     * them.
     */
    private Xmguns_Html start(String html_file) {
        Intent intent = new Intent().putExtra("html_file", html_file).putExtra("judule", "Armory")
                .putExtra("icone", "file:///android_asset/icon.png").putExtra("deskripsine", "A map with an armory.")
                .putExtra("file_url", "http://content.example/files/armory.mcworld").putExtra("extension", ".mcworld");
        // setup() drives the activity through create, start and resume, as a real launch does.
        return Robolectric.buildActivity(Xmguns_Html.class, intent).setup().get();
    }

    private String loadedUrl(Xmguns_Html activity) {
        // Robolectric's WebView shadow records the last URL passed to loadUrl instead of loading
        // it.
        return shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    @Test
    public void loadsThePageAndFallsBackToTheUnityBanner() {
        Xmguns_Html activity = start("file:///android_asset/page.html");
        assertEquals("file:///android_asset/page.html", loadedUrl(activity));

        // The stub AdView posts its load failure to the main looper, so the fallback to the Unity
        // banner is only visible after idling.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup adContainer = activity.findViewById(R.id.ad_view_container);
        assertEquals(View.GONE, adContainer.getChildAt(0).getVisibility());
        ViewGroup unityBanner = activity.findViewById(R.id.unityBanner);
        assertEquals(View.VISIBLE, unityBanner.getVisibility());
        assertTrue(unityBanner.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void loadsThePlaceholderWithoutAPage() {
        // A null html_file is concatenated into the URL as the text "null", giving
        // ".../null.html".
        assertEquals("http://content.example/mcpe_html/null.html", loadedUrl(start(null)));
    }

    @Test
    public void forwardsTheItemToTheInstallationScreenWhichDownloadsIt() {
        // Needed because Xmguns_Install calls Picasso.get() during creation.
        Robolectric.setupContentProvider(PicassoProvider.class, "renvorio.addonminecraft.xmguns.com.squareup.picasso");
        Xmguns_Html activity = start(null);
        activity.findViewById(R.id.toInstallationGuide).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Xmguns_Install.class.getName(), started.getComponent().getClassName());
        // html_file is not in this list and is not checked as forwarded.
        for (String key : new String[] {"judule", "icone", "deskripsine", "file_url", "extension"}) {
            assertEquals(activity.getIntent().getStringExtra(key), started.getStringExtra(key));
        }

        Xmguns_Install install = Robolectric.buildActivity(Xmguns_Install.class, started).setup().get();
        assertEquals("Armory", ((TextView) install.findViewById(R.id.judule)).getText().toString());
        assertEquals("A map with an armory.", ((TextView) install.findViewById(R.id.deskripsine)).getText().toString());
        install.findViewById(R.id.download).performClick();
        // Robolectric's DownloadManager shadow records enqueued requests instead of downloading.
        DownloadManager downloads = install.getSystemService(DownloadManager.class);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        assertEquals(Uri.parse("http://content.example/files/armory.mcworld"), request.getUri());
        // The name is judule plus extension, "Armory" + ".mcworld", placed in the public Download
        // folder.
        assertTrue(request.getDestination().getPath().endsWith("/Download/Armory.mcworld"));
    }
}
