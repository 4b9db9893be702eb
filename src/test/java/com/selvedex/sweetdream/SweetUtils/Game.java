package com.selvedex.sweetdream.SweetUtils;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.selvedex.sweetdream.R;
import com.selvedex.sweetdream.Sweet.GameMode;
import com.selvedex.sweetdream.Sweet.HomeActivity;
import com.selvedex.sweetdream.Sweet.PlayingFrame;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** Drives the app as a player does: from the launcher entry, by clicks and by taps on the board. */
final class Game {

    /** The device's part of GL10: only glGetString is asked for an answer. */
    static final GL10 GL = (GL10) Proxy.newProxyInstance(Game.class.getClassLoader(),
            new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0 stand-in" : null);

    /** Starts the app from the manifest's launcher entry, with fresh shared state. */
    static HomeActivity launch() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ScoreManager.reset();
        GameView.twoDim.clear();
        C.StartTimer = C.start_timer = C.Level_Puase = C.islevelups = C.ISLEVELUP = false;
        C.TIMED_RELOAD = C.CHALLENGE_RELOAD = false;
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selvedex.sweetdream");
        return (HomeActivity) start(intent);
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that {@code from} asked for last, and checks its class. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        return expected.cast(start(intent));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /** The resource that a view's background was made from. */
    static int picture(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home, mode menu, then the mode's button: the game screen as a player reaches it. */
    static PlayingFrame play(int modeButton) throws Exception {
        HomeActivity home = launch();
        click(home, R.id.btn_play);
        GameMode menu = next(home, GameMode.class);
        click(menu, modeButton);
        return next(menu, PlayingFrame.class);
    }

    /** Does the device's part: the surface comes up, which creates the board, and it draws once. */
    static void showBoard() {
        AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
        graphics.onSurfaceCreated(GL, null);
        graphics.onSurfaceChanged(GL, C.WIDTH, C.HEIGHT);
        frame();
        idle();
    }

    /** One frame: queued taps, then render. */
    static void frame() {
        ((AndroidGraphics) Gdx.graphics).onDrawFrame(GL);
    }

    /** What the board reports to the game screen, as it does when a level ends. */
    static Dialog report(int code) {
        if (code == 5)
            C.ISLEVELUP = true;
        PlayingFrame.handler.sendEmptyMessage(code);
        idle();
        return dialog();
    }

    /** The texts that the board's header draws in one frame. */
    static List<String> header() {
        final List<String> drawn = new ArrayList<String>();
        ((GameView) Gdx.app.getApplicationListener()).font = new BitmapFont() {
            @Override
            public GlyphLayout draw(Batch batch, CharSequence text, float x, float y) {
                drawn.add(text.toString());
                return null;
            }
        };
        frame();
        return drawn;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Lays the rows, bottom first, as the board the next level starts with: one digit a cell, . empty. */
    static void lay(String... rows) {
        GameView.twoDim.clear();
        for (String row : rows) {
            ArrayList<Integer> cells = new ArrayList<Integer>();
            for (char cell : row.toCharArray())
                cells.add(cell == '.' ? GameView.EMPTY : cell - '0');
            GameView.twoDim.add(cells);
        }
    }

    static String row(int row) {
        StringBuilder cells = new StringBuilder();
        for (int cell : GameView.twoDim.get(row))
            cells.append(cell == GameView.EMPTY ? "." : String.valueOf(cell));
        return cells.toString();
    }

    /** Taps the middle of a cell of the board, as the finger reaches the libGDX view, then draws a frame. */
    static void tap(PlayingFrame frame, int column, int row) {
        View board = ((FrameLayout) frame.findViewById(R.id.gameview)).getChildAt(0);
        float x = SpriteSheetManager.leftMargin + (column + 0.5f) * SpriteSheetManager.blockWidth;
        float y = C.HEIGHT - (SpriteSheetManager.bottomMargin + (row + 0.5f) * SpriteSheetManager.blockWidth);
        for (int action : Arrays.asList(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        frame();
        idle();
    }
}
