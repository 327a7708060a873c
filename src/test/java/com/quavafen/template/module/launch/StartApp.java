/*
 * Renders the launch screen as a run to look at rather than a check: it sets LaunchActivity up and
 * lets queued main-looper work finish. It then prints every visible non-empty text in the window's
 * view tree and draws the decor view into a bitmap saved as a PNG. Last, it prints the texts of
 * any dialog still showing on top.
 */
package com.quavafen.template.module.launch;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric (its host here): launches LaunchActivity, prints the text that
 * the screen shows and writes a PNG of it to target/launch-screen.png. Run it with the README's
 * start command; it is not part of the test suite. It draws at xxhdpi, so that the words on the
 * placeholder buttons can be read in the picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        LaunchActivity activity = Robolectric.setupActivity(LaunchActivity.class);
        // Runs the work the activity posted during set-up, so the print and the picture show the
        // screen as it is afterwards.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        printTexts(root);
        // A decor view that was never measured reports 0, and createBitmap rejects a zero size, so
        // 1080 by 1920 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory has to exist for
        // FileOutputStream to open the file.
        File png = new File("target/launch-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png.getAbsolutePath());
        // getLatestDialog can return a dialog that was already dismissed, so isShowing is checked
        // as well.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== and a dialog over it shows:");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Depth-first walk that prints texts in child order; a view that is not VISIBLE is skipped
     * together with its whole subtree, since nothing under a hidden parent appears.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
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
