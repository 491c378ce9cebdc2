/*
 * A Robolectric test that starts MainActivity on the app's own addons.json asset. It checks that
 * two rows are shown and that the second shows judule "Armory" and typeMCPE "Map". It then taps
 * that row and checks that Xmguns_Html is started with the item's judule and file_url. It also
 * checks that html_file is null, which requires the second item to lack that key.
 */
package renvorio.addonminecraft.xmguns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheItemsAndOpensTheTappedOne() {
        // Registers Picasso's content provider, which Picasso.get() takes its context from,
        // because Robolectric does not start providers by itself.
        Robolectric.setupContentProvider(PicassoProvider.class, "renvorio.addonminecraft.xmguns.com.squareup.picasso");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs pending main-thread work so the RecyclerView lays out and binds its rows before
        // they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // MainActivity sets the RecyclerView itself as content, so it is the content frame's only
        // child.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getChildCount());
        assertEquals("Armory", ((TextView) list.getChildAt(1).findViewById(R.id.judule)).getText().toString());
        assertEquals("Map", ((TextView) list.getChildAt(1).findViewById(R.id.typeMCPE)).getText().toString());

        // The click reaches the listener that MainActivity set when the row attached.
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Xmguns_Html.class.getName(), started.getComponent().getClassName());
        assertEquals("Armory", started.getStringExtra("judule"));
        assertEquals("http://content.example/files/armory.mcworld", started.getStringExtra("file_url"));
        assertNull(started.getStringExtra("html_file"));
    }
}
