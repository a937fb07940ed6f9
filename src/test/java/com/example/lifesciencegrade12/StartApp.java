/*
 * Launches the app through MainActivityTest.start, draws its window into a bitmap and writes that
 * bitmap as a PNG. Native graphics mode makes drawing onto the canvas produce real pixels.
 */
package com.example.lifesciencegrade12;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app as the launcher does and saves what the screen shows as target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        View screen = MainActivityTest.start().getWindow().getDecorView();
        // The size comes from the decor view, which setup has already laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist. Try-with-resources closes the stream even if
        // compress fails.
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
