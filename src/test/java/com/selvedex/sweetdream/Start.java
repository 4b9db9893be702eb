package com.selvedex.sweetdream;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start on this host: opens the manifest's launcher screen under Robolectric and prints
 * what it shows. Not part of the test run; start it with mvn -B test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // the host has no media decoder: give the background music a length so that it can play
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selvedex.sweetdream");
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName());
        print(screen.getWindow().getDecorView(), "");
    }

    /** Each shown view with an id: a text's words, any other view's picture by its resource name. */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
            String shown = view instanceof TextView ? "\"" + ((TextView) view).getText() + "\""
                    : view.getBackground() == null ? "" : name(shadowOf(view.getBackground()).getCreatedFromResId());
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + " " + shown);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }

    static String name(int resId) {
        return resId <= 0 ? "" : "[" + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resId) + "]";
    }
}
