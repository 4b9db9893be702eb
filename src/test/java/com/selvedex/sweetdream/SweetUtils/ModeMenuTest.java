/*
 * Tests the mode menu, reached from home through the play button. It checks that each mode button
 * sets exactly one mode flag together with that mode's help flag and opens the game screen. It
 * also checks that the home button asks before leaving and that back returns home.
 */
package com.selvedex.sweetdream.SweetUtils;

import static com.selvedex.sweetdream.SweetUtils.Game.*;
import static org.junit.Assert.*;

import com.selvedex.sweetdream.R;
import com.selvedex.sweetdream.Sweet.GameMode;
import com.selvedex.sweetdream.Sweet.HomeActivity;
import com.selvedex.sweetdream.Sweet.PlayingFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the mode menu. */
@RunWith(RobolectricTestRunner.class)
public class ModeMenuTest {

    static GameMode menu() throws Exception {
        HomeActivity home = launch();
        click(home, R.id.btn_play);
        return next(home, GameMode.class);
    }

    @Test
    public void eachModeButtonSetsItsModeAndOpensTheGame() throws Exception {
        GameMode menu = menu();
        // The grid is set to 3 by 3 first, so the assertions below prove that the classic button
        // itself restores 7 by 15.
        C.RAWS = C.COLUMNS = 3;
        click(menu, R.id.btn_classic);
        // IS_SET_SCORE is what makes GameView.create reset the stored score to 0 when the classic
        // board starts.
        assertTrue(C.Classic_Mode && !C.Challenge_Mode && !C.Timed_Mode && C.SHOW_CLASSIC_HELP && C.IS_SET_SCORE);
        assertEquals(7, C.RAWS);
        assertEquals(15, C.COLUMNS);
        assertNotNull(next(menu, PlayingFrame.class));

        menu = menu();
        click(menu, R.id.btn_challenge);
        assertTrue(C.Challenge_Mode && !C.Classic_Mode && !C.Timed_Mode && C.SHOW_CHALLENGE_HELP);
        assertNotNull(next(menu, PlayingFrame.class));

        menu = menu();
        // A board row and a timed score of 9 are set first, so the checks below prove that the
        // timed button clears both; with an empty twoDim, GameView lays a new board.
        GameView.twoDim.add(GameView.newRow(true));
        C.TimedCurrentScore = 9;
        click(menu, R.id.btn_time);
        assertTrue(C.Timed_Mode && !C.Classic_Mode && !C.Challenge_Mode && C.SHOW_TIMED_HELP);
        assertTrue(GameView.twoDim.isEmpty());
        assertEquals(0, C.TimedCurrentScore);
        assertNotNull(next(menu, PlayingFrame.class));
    }

    @Test
    public void homeButtonAsksToExitAndBackReturnsHome() throws Exception {
        GameMode menu = menu();
        click(menu, R.id.btn_homes);
        assertEquals("you go to home?", ((android.widget.TextView) dialog().findViewById(R.id.txt_exit2)).getText().toString());
        click(dialog(), R.id.right);
        assertTrue(menu.isFinishing());

        menu = menu();
        // Back leaves the menu without the exit dialog: it finishes the menu and starts
        // HomeActivity.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertNotNull(next(menu, HomeActivity.class));
    }
}
