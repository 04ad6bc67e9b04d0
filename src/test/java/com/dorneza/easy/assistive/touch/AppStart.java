/*
 * Launches Splash and checks that the intent it starts names MainActivity, then starts
 * MainActivity from that very intent. The decor view is measured and laid out at a fixed 1080 by
 * 1920, its visible texts are printed, and it is drawn into a bitmap of the same size that is
 * compressed to PNG.
 */
package com.dorneza.easy.assistive.touch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app under Robolectric, its host here: the launcher screen, then the main screen,
 * whose texts are printed and whose picture goes to target/app-start.png.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = main.getWindow().getDecorView();
        // Measuring with EXACTLY specs and then laying out at the same bounds gives every view a
        // real size; without this step the decor would have no size and would draw nothing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        printTexts(screen);

        // ARGB_8888 keeps full colour and alpha, and the class's native graphics mode is what lets
        // draw put real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen written to target/app-start.png");
    }

    /**
     * Walks the view tree depth first and checks only each view's own visibility, so a visible
     * TextView inside a hidden parent is still printed; Buttons print too, since they are TextView
     * subclasses.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
