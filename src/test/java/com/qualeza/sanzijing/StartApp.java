/*
 * A single test with no assertions. It fails only if starting, drawing or writing the file throws,
 * and otherwise leaves its result in the PNG and the printed lines.
 */
package com.qualeza.sanzijing;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here: runs the launcher activity, lets the main
 * looper build the pages, writes the window to target/screen.png and prints what it shows.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This is the same one-second idle as TestSupport.startMain. Without it the page grids
        // would not exist yet to be drawn or listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size after layout. createBitmap throws if either size
        // is zero, and the NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Title: " + activity.getTitle());
        System.out.println("Page: " + ((TextView) activity.findViewById(R.id.tv_page)).getText());
        // Only the first page is listed, and only the tile views the grid has actually created.
        GridView page = (GridView) ((ViewGroup) activity.findViewById(R.id.scrollLayouts)).getChildAt(0);
        for (int i = 0; i < page.getChildCount(); i++) {
            System.out.println("Tile: " + ((TextView) page.getChildAt(i).findViewById(R.id.txtData)).getText());
        }
        System.out.println("Screen written to target/screen.png");
    }
}
