/*
 * Starts the content server on a free port, points SettingsAds.LINK_ASSETS at its /wallpapers list
 * and launches MainActivity, waiting until the grid shows three cells. The tests then check each
 * cell's picture colour and search filtering. The last test checks that a tap opens
 * DetailWallpaperActivity at the tapped position and that an Admob interstitial request is logged.
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.ContentServer;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.R;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.adapter.WallpaperAdapter;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.config.SettingsAds;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app as it starts: the launcher against the content server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;
    private MainActivity activity;
    private RecyclerView grid;

    @Before
    public void start() throws Exception {
        server = ContentServer.start();
        // This is set before the activity is built, because onCreate reads LINK_ASSETS to start
        // the request.
        SettingsAds.LINK_ASSETS = "http://127.0.0.1:" + server.getAddress().getPort() + "/wallpapers";
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.recyclerView);
        ContentServer.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 3);
    }

    @After
    public void stop() {
        // Glide keeps a process-wide instance, and tearing it down keeps one test's loads out of
        // the next.
        Glide.tearDown();
        server.stop(0);
    }

    private static int colourOf(ImageView view) {
        // Any pixel will do, since each served PNG is one solid colour.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void browseShowsEachWallpaperWithItsPicture() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Cells follow NAMES order, so cell i must show COLOURS[i]; the picture loads later,
            // hence the wait.
            ImageView cell = (ImageView) grid.findViewHolderForAdapterPosition(i).itemView;
            ContentServer.waitFor(() -> cell.getDrawable() != null);
            assertEquals(ContentServer.COLOURS[i], colourOf(cell));
            System.out.println("Grid cell " + i + ": " + WallpaperAdapter.mFilteredList.get(i).getView());
        }
    }

    @Test
    public void searchKeepsMatchesAndAnEmptyQueryShowsAll() throws Exception {
        EditText search = activity.findViewById(R.id.search);
        // Only "t-rex" contains "rex"; the filter finishes asynchronously, so the test waits for
        // the item count.
        search.setText("rex");
        ContentServer.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertTrue(WallpaperAdapter.mFilteredList.get(0).getView().endsWith("/t-rex.png"));
        search.setText("");
        ContentServer.waitFor(() -> grid.getAdapter().getItemCount() == 3);
    }

    @Test
    public void tapOpensThatWallpaperAndAsksForTheInterstitial() throws Exception {
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        // DetailWallpaperActivity reads its picture from WallpaperAdapter.mFilteredList, which the
        // grid filled during setup, so position 1 must give COLOURS[1].
        ImageView picture = Robolectric.buildActivity(DetailWallpaperActivity.class, intent)
                .setup().get().findViewById(R.id.imageView);
        ContentServer.waitFor(() -> picture.getDrawable() != null);
        assertEquals(ContentServer.COLOURS[1], colourOf(picture));
        assertEquals("ADMOB", SettingsAds.SELECT_ADS);
        // This reads the first line logged under the AliendroidIntertitial tag, which its Admob
        // method writes with the main unit id.
        assertEquals("Admob interstitial asked, unit " + SettingsAds.MAIN_ADS_INTER,
                ShadowLog.getLogsForTag("AliendroidIntertitial").get(0).msg);
    }
}
