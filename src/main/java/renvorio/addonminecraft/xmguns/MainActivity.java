/*
 * Reads assets/addons.json whole, parses it as a JSON array and builds one Settings_Model per
 * element, holding its icone, judule and typeMCPE. It shows them in a RecyclerView filled by
 * Settings_Adapter. The parsed array stays in scope for the click handler, so row positions must
 * match array indices. A tapped row opens Xmguns_Html with its item's fields as string extras.
 */
package renvorio.addonminecraft.xmguns;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Launcher: lists the items of assets/addons.json as cards; tapping a card opens its page.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Keys copied from the tapped item into the Intent; a key the item lacks is put as a null
     * extra.
     */
    private static final String[] EXTRAS = {"html_file", "judule", "icone", "deskripsine", "file_url", "extension"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONArray items;
        ArrayList<Settings_Model> list = new ArrayList<>();
        // The "\\A" delimiter makes next() return the whole stream as one token.
        try (Scanner scanner = new Scanner(getAssets().open("addons.json")).useDelimiter("\\A")) {
            items = new JSONArray(scanner.next());
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                Settings_Model model = new Settings_Model();
                // getString throws when a key is absent, so every item needs icone, judule and
                // typeMCPE, or startup fails through the RuntimeException below.
                model.setImgURL(item.getString("icone"));
                model.setJudule(item.getString("judule"));
                model.setTypeMCPE(item.getString("typeMCPE"));
                // Items are added in array order, one per element, so list position i is items
                // index i; the click handler relies on this.
                list.add(model);
            }
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new Settings_Adapter(this, list));
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // The listener is set each time a row attaches, so rows recycled for new positions
                // still open their current item.
                view.setOnClickListener((v) -> {
                    // The adapter position indexes the parsed array directly: a tap on the second
                    // row reads items[1].
                    JSONObject item = items.optJSONObject(recyclerView.getChildAdapterPosition(v));
                    Intent intent = new Intent(MainActivity.this, Xmguns_Html.class);
                    for (String key : EXTRAS) {
                        intent.putExtra(key, item.optString(key, null));
                    }
                    startActivity(intent);
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        // The RecyclerView is the whole content view, with no layout file.
        setContentView(recyclerView);
    }
}
