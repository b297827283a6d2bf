/*
 * Checks that images are fetched over HTTP from a local image server. Before each test, a free
 * port is picked, stubs/image-server/serve.sh is started on it, the test waits until the port
 * accepts connections, and the pokedex.imageHost system property is pointed at that address. The
 * test compares a Pokémon card's artwork and an item sprite with the files under
 * stubs/image-server/files by size and centre pixel. Afterwards the activity is destroyed, the
 * property is cleared and the server process is stopped.
 */
package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.download.state.UiUtils;
import app.settings.CorePreferenceStore;
import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;

/** Images come from the image hosts' stand-in (stubs/image-server) that pokedex.imageHost points at. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ImageHostTest {
    /**
     * Kept so the After step can end the server process.
     */
    private Process server;
    private ActivityController<MainActivity> controller;

    @Before
    public void startTheStandIn() throws Exception {
        int port;
        // Binding port 0 lets the OS choose a free port, and the socket closes at once so the
        // server can bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new ProcessBuilder("sh", "stubs/image-server/serve.sh", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Polls up to 200 times with 50 ms sleeps, about 10 s, until a connection succeeds. If
        // none does, the loop simply ends.
        for (int i = 0; i < 200; i++) {
            try (Socket answered = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException notYet) {
                Thread.sleep(50);
            }
        }
        // Set after the server answers and before the test builds the activity, so the image host
        // address is in place for the first load.
        System.setProperty("pokedex.imageHost", "http://127.0.0.1:" + port);
        UiUtils.applicationRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        PreferenceStore.setBoolean(CorePreferenceStore.CORE, "PRIVACY_CONSENT_ALLOWED_USER", true);
        PreferenceStore.setBoolean(PromotionPreferenceStore.PROMOTION, CurrentUpdatesFragment.VERSION_KEY, true);
    }

    @After
    public void stopTheStandIn() {
        // Destroyed before the property is cleared and the server stops, and the looper is
        // drained, matching the other tests' teardown.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("pokedex.imageHost");
        server.destroy();
    }

    /** The loaded image among [images] for which [pick] holds has the served file's size and colour. */
    private static void assertServed(List<ImageView> images, Predicate<ImageView> pick, String file) throws IOException {
        // Fails with the file name if no image matches pick. The cast assumes the loaded drawable
        // is a BitmapDrawable.
        ImageView view = images.stream().filter(pick).findFirst().orElseThrow(() -> new AssertionError(file + ": no image"));
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        byte[] png = Files.readAllBytes(Paths.get("stubs/image-server/files", file));
        Bitmap served = BitmapFactory.decodeByteArray(png, 0, png.length);
        // Compares sizes as "WxH" strings, so a mismatch shows both sizes in the message.
        assertEquals(file, served.getWidth() + "x" + served.getHeight(), shown.getWidth() + "x" + shown.getHeight());
        // Samples the pixel at (width / 2, height / 2) with integer division, so a 5x5 image is
        // sampled at (2, 2). The same point is read in both bitmaps, and this holds only because
        // the sizes already matched.
        assertEquals(file, served.getPixel(served.getWidth() / 2, served.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void aCardsArtworkAndAnItemsSpriteAreTheServedFiles() throws IOException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        // Picks the card's image by its content description, so the other images on the first
        // screen are ignored.
        assertServed(UiDump.loadedImages(root), v -> "Bulbasaur".contentEquals(v.getContentDescription()), "main/official-artwork/1.png");

        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.pokedex_commoninfofragment);
        // Waits for the tab's Items row before tapping, then for the item list.
        UiDump.shownWhen(root, t -> t.contains("Items"));
        assertTrue(UiClick.tapText(root, "Items"));
        UiDump.shownWhen(root, t -> t.contains("Master Ball"));
        // v -> true takes the first loaded image, which on this screen must be the Master Ball
        // sprite.
        assertServed(UiDump.loadedImages(root), v -> true, "pokemon/items/master-ball.png");
    }
}
