/*
 * Tests the home screen as a player uses it. Each test starts the app through Game.launch, clicks
 * buttons, and then checks the stored preferences, the button pictures, the dialogs and the music
 * state. Sounds are checked through the shadow of MusicManager.pool, and the music through
 * MusicManager.bgm, which is null while music is off.
 */
package com.selvedex.sweetdream.SweetUtils;

import static com.selvedex.sweetdream.SweetUtils.Game.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.selvedex.sweetdream.R;
import com.selvedex.sweetdream.Sweet.GameMode;
import com.selvedex.sweetdream.Sweet.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 7: the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startShowsStoredHighScoreAndSettingsAndPlaysMusic() throws Exception {
        // init has to run before launch so that these values are already stored when HomeActivity
        // reads them to fill its views.
        PreferenceManager.init(RuntimeEnvironment.getApplication());
        PreferenceManager.puthighscore(120);
        PreferenceManager.setSound(false);
        HomeActivity home = launch();

        TextView score = home.findViewById(R.id.txtscore);
        assertEquals("120", score.getText().toString());
        float density = home.getResources().getDisplayMetrics().density;
        // The expected size is 10 times density times scaledDensity: at density 2 and
        // scaledDensity 2 that is 40 pixels.
        assertEquals(10 * density * home.getResources().getDisplayMetrics().scaledDensity, score.getTextSize(), 0.01);
        // With sound stored as off, the sound button shows sound_press. Music was never set, so it
        // keeps its default of on and the music button shows music.
        assertEquals(R.drawable.sound_press, picture(home.findViewById(R.id.btn_sound)));
        assertEquals(R.drawable.music, picture(home.findViewById(R.id.btn_music)));
        // Game.launch gives ShadowMediaPlayer a length of 1000 for every source; without a length
        // the player could not reach the playing state.
        assertTrue(MusicManager.bgm.isPlaying());
    }

    @Test
    public void settingsButtonShowsAndHidesThePopup() throws Exception {
        HomeActivity home = launch();
        View popup = home.findViewById(R.id.setting_popup);
        assertEquals(View.GONE, popup.getVisibility());
        click(home, R.id.btn_setting);
        assertEquals(View.VISIBLE, popup.getVisibility());
        // The popup's visibility is also stored, so getvisible follows each click.
        assertTrue(PreferenceManager.getvisible());
        click(home, R.id.btn_setting);
        assertEquals(View.GONE, popup.getVisibility());
        assertFalse(PreferenceManager.getvisible());
    }

    @Test
    public void soundToggleSilencesButtonAndDialogSounds() throws Exception {
        HomeActivity home = launch();
        // Sound starts at its default of on, so one click turns it off.
        click(home, R.id.btn_sound);
        assertFalse(PreferenceManager.getSound());
        assertEquals(R.drawable.sound_press, picture(home.findViewById(R.id.btn_sound)));
        click(home, R.id.btn_help);
        // With sound off, MusicManager.play skips pool.play, so opening help must not record the
        // dialog_in sound.
        assertFalse(shadowOf(MusicManager.pool).wasResourcePlayed(R.raw.dialog_in));

        click(home, R.id.btn_sound);
        assertTrue(PreferenceManager.getSound());
        assertEquals(R.drawable.sound, picture(home.findViewById(R.id.btn_sound)));
        // With sound back on, opening help plays dialog_in through the pool.
        click(home, R.id.btn_help);
        assertTrue(shadowOf(MusicManager.pool).wasResourcePlayed(R.raw.dialog_in));
    }

    @Test
    public void musicToggleStopsAndStartsTheMusic() throws Exception {
        HomeActivity home = launch();
        click(home, R.id.btn_music);
        assertFalse(PreferenceManager.getMedia());
        assertEquals(R.drawable.music_press, picture(home.findViewById(R.id.btn_music)));
        // Turning music off goes through stopBGM, which releases the player and sets bgm to null.
        assertNull(MusicManager.bgm);

        click(home, R.id.btn_music);
        assertTrue(PreferenceManager.getMedia());
        assertEquals(R.drawable.music, picture(home.findViewById(R.id.btn_music)));
        // startBGM creates a player only when bgm is null, so this is a new player started by the
        // second click.
        assertTrue(MusicManager.bgm.isPlaying());
    }

    @Test
    public void helpDialogOpensAndCloses() throws Exception {
        HomeActivity home = launch();
        click(home, R.id.btn_help);
        Dialog help = dialog();
        assertTrue(help.isShowing());
        assertNotNull(help.findViewById(R.id.txt_gernal_models));
        click(help, R.id.btn_closee);
        assertFalse(help.isShowing());
    }

    @Test
    public void eachCoinButtonOpensTheShopWhoseBuyButtonsAreComingSoon() throws Exception {
        HomeActivity home = launch();
        // Each of the three buttons must open the same shop, which the check for txt_b_1
        // identifies.
        for (int opener : new int[] {R.id.btn_buy, R.id.cashbox, R.id.refiill_box}) {
            click(home, opener);
            Dialog shop = dialog();
            assertNotNull(shop.findViewById(R.id.txt_b_1));
            // The toast count is reset for each shop, so the count of 4 comes from that shop's
            // four buy buttons alone.
            ShadowToast.reset();
            for (int buy : new int[] {R.id.btn_buy1, R.id.btn_buy2, R.id.btn_buy3, R.id.btn_buy4})
                click(shop, buy);
            assertEquals(4, ShadowToast.shownToastCount());
            assertEquals("Coming Soon!", ShadowToast.getTextOfLatestToast());
            click(shop, R.id.btn_close_button);
            assertFalse(shop.isShowing());
        }
    }

    @Test
    public void exitDialogStaysOnWrongAndEndsTheTaskOnRight() throws Exception {
        HomeActivity home = launch();
        click(home, R.id.btn_exit);
        Dialog exit = dialog();
        click(exit, R.id.wrong);
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        // The back button must open the same exit dialog that btn_exit opens.
        home.onBackPressed();
        idle();
        exit = dialog();
        assertTrue(exit.isShowing());
        click(exit, R.id.right);
        // Only the right button finishes the home screen; wrong only closed the dialog.
        assertTrue(home.isFinishing());
    }

    @Test
    public void playOpensTheModeMenu() throws Exception {
        HomeActivity home = launch();
        click(home, R.id.btn_play);
        assertNotNull(next(home, GameMode.class));
    }
}
