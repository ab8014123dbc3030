/*
 * Crawls the app's screens. start() opens the launch activity, then loops: runClock follows any
 * activity the screen starts, and when none starts, actAsUser takes one forward step. The loop
 * stops when neither moves on. open, saved and runClock all capture through save, which numbers
 * files with the shared shots counter. settle idles the main looper with short real sleeps so
 * results from other threads can arrive. tapped spans all screens, so no tab or button is pressed
 * twice.
 */
package com.dorrotra.aben;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The start (README): runs the server stand-in and the app from its launcher activity in
 * Robolectric. It lets the clock run and follows the screens the app opens by itself; where a
 * screen waits for the user, it turns the guide's pages, taps the guide's last button, closes a
 * dialog and tries each tab. Each screen is saved as target/screens/NN-Name.png and its texts are
 * printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The path is relative to the working directory; start() creates it before the first save.
     */
    private final File screens = new File("target/screens");
    /**
     * Holds the views already pressed; add returns false for a repeat, which is what eventually
     * ends the crawl.
     */
    private final Set<View> tapped = new HashSet<>();
    private int shots;

    @Test
    public void start() throws Exception {
        // The server is started before any activity so that the app's first requests can be
        // answered.
        System.out.println("server stand-in at " + TestServer.start().getBaseUrl());
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        while (screen != null) {
            Intent next = runClock(screen);
            if (next != null) {
                screen = open(next);
            } else if (!actAsUser(screen)) {
                screen = null;
            }
        }
    }

    private Activity open(Intent intent) throws Exception {
        // The started intent must name a component class; setup() takes the activity through
        // create, start and resume until it is visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        save(activity.getWindow().getDecorView(), type.getSimpleName());
        return activity;
    }

    /** Up to five seconds of the clock, with time for the server to answer in between. */
    private Intent runClock(Activity screen) throws Exception {
        for (int second = 0; second < 5; second++) {
            // Only the latest dialog is checked each second; it is saved and then dismissed so it
            // does not show in later shots.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                save(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName());
                dialog.dismiss();
            }
            // getNextStartedActivity consumes the intent, so each started activity is followed
            // once.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
        }
        // A last check catches an activity started during the fifth second's idle.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** One step of a user going forward: the next guide page, an untried tab, the only button. */
    private boolean actAsUser(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View view : views) {
            if (view instanceof ViewPager) {
                ViewPager pager = (ViewPager) view;
                // Pages advance one at a time without animation, and this step does nothing once
                // the last page is current.
                if (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                    // getCurrentItem already holds the new index, so adding 1 gives the 1-based
                    // number: leaving the first page prints "page 2".
                    return saved(root, screen, "page " + (pager.getCurrentItem() + 1));
                }
            }
        }
        for (View view : views) {
            // Only unchecked tabs qualify, and tapped.add lets each be tried once; a tab that
            // starts out checked is never pressed.
            if (view instanceof RadioButton && !((RadioButton) view).isChecked() && tapped.add(view)) {
                view.performClick();
                return saved(root, screen, "tab " + ((RadioButton) view).getText());
            }
        }
        for (View view : views) {
            // RadioButton extends Button, so tabs are excluded here; only buttons with a click
            // listener are pressed, each once.
            if (view instanceof Button && !(view instanceof RadioButton) && view.hasOnClickListeners() && tapped.add(view)) {
                view.performClick();
                return saved(root, screen, "button " + ((Button) view).getText());
            }
        }
        // Returning false ends the loop in start().
        return false;
    }

    private boolean saved(View root, Activity screen, String action) throws Exception {
        System.out.println("> " + action);
        // Settling before the save lets the effects of the click be drawn.
        settle();
        save(root, screen.getClass().getSimpleName());
        return true;
    }

    private static void settle() throws Exception {
        // 30 rounds of idling plus a 20 ms sleep give background threads about 0.6 seconds to post
        // their results back.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void save(View root, String name) throws Exception {
        // shots is incremented first, so names start at 01; %02d keeps them sorting in order up to
        // 99.
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name));
        // Math.max(1, ...) keeps createBitmap from getting a zero size, which it rejects, when the
        // view has no layout yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<View> views = new ArrayList<>();
        collect(root, views);
        StringBuilder texts = new StringBuilder();
        for (View view : views) {
            // Empty texts are skipped, so the printed line lists only the words that show.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.append(" | ").append(((TextView) view).getText());
            }
        }
        System.out.println("[" + file + "]" + texts);
    }

    /** The views on show, in drawing order. */
    private static void collect(View view, List<View> views) {
        // A view that is not shown is dropped along with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
