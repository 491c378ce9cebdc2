/*
 * Shows one item passed in as extras: Picasso loads its icon, and two text views show its title
 * and description. The download button queues a DownloadManager request for file_url and saves the
 * file in the public Downloads folder. The saved name is judule followed by extension.
 */
package renvorio.addonminecraft.xmguns;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

/**
 * Shows the item handed on by Xmguns_Html and downloads its file into the public Downloads folder.
 */
public class Xmguns_Install extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xmguns_install);
        // Expects the extras put by Xmguns_Html: icone, judule, deskripsine, file_url and
        // extension.
        Bundle extras = getIntent().getExtras();
        String judule = extras.getString("judule");
        String file_url = extras.getString("file_url");
        String extension = extras.getString("extension");

        Picasso.get().load(extras.getString("icone")).into((ImageView) findViewById(R.id.iv));
        ((TextView) findViewById(R.id.judule)).setText(judule);
        ((TextView) findViewById(R.id.deskripsine)).setText(extras.getString("deskripsine"));

        findViewById(R.id.download).setOnClickListener((v) -> {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(file_url));
            // The extension is appended as is, so it must carry its dot: "Armory" + ".mcworld"
            // gives "Armory.mcworld".
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, judule + extension);
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        });
    }
}
