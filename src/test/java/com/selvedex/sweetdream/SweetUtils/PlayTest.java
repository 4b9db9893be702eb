/*
 * Drives the game screen under Robolectric through Game's static helpers: each test opens a mode
 * from the home screen with play, often sets rows with lay before showBoard, then taps cells or
 * clicks buttons and checks board rows, stored scores and the showing dialog. Robolectric's
 * default runner runs tests in one class one at a time, and state kept in static fields of
 * ScoreManager, GameView and PreferenceManager is read directly after each step.
 */
package com.selvedex.sweetdream.SweetUtils;

import static com.selvedex.sweetdream.SweetUtils.Game.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.selvedex.sweetdream.R;
import com.selvedex.sweetdream.Sweet.GameMode;
import com.selvedex.sweetdream.Sweet.HomeActivity;
import com.selvedex.sweetdream.Sweet.PlayingFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Jobs 9 to 18: the game screen and its board, reached from the home screen as a player does. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * Rows are 15 characters, one per column, with '.' for an empty cell. CHECKS and CHECKS2
     * alternate 0 and 2 and are offset by one, so a stack of them has no two equal neighbours
     * across or up and down, and nothing in it can be tapped away.
     */
    static final String EMPTY = "...............";
    static final String PURPLE = "333333333333333";
    static final String CHECKS = "020202020202020";
    static final String CHECKS2 = "202020202020202";

    /** Waits for ScoreManager's clock thread to have counted down to {@code time}. */
    static void waitForTime(int time) throws InterruptedException {
        // The wait gives up after 40 polls of 50 ms, about two seconds, so a stopped clock makes
        // the caller's assertion fail instead of hanging; the extra sleep and idle follow in
        // either case.
        for (int i = 0; i < 40 && ScoreManager.time > time; i++)
            Thread.sleep(50);
        Thread.sleep(100);
        idle();
    }

    @Test
    public void loadingShowsUntilTheBoardIsReadyThenTheModeHelpStartsTheClock() throws Exception {
        PlayingFrame frame = play(R.id.btn_challenge);
        View splash = frame.findViewById(R.id.splash);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // The label is "Loading" followed by zero to three dots.
        assertTrue(((TextView) frame.findViewById(R.id.load)).getText().toString().matches("Loading\\.{0,3}"));

        showBoard();
        assertEquals(View.GONE, splash.getVisibility());
        Dialog help = dialog();
        assertEquals("Challenge Mode", text(help, R.id.txt_helpone));
        // The clock is not created until the help dialog is closed.
        assertNull(ScoreManager.myTimer);
        click(help, R.id.bt_close);
        assertTrue(C.start_timer && C.StartTimer);
        frame();
        assertNotNull(ScoreManager.myTimer);
        waitForTime(59);
        assertEquals(59, ScoreManager.time);

        // After report(3) the latest dialog is still the help one, so that call opens no new
        // dialog here.
        report(3);
        assertSame(help, dialog());
    }

    @Test
    public void classicLevelIsCompletedByCollectingItsGems() throws Exception {
        PlayingFrame frame = play(R.id.btn_classic);
        // Row 0 holds seven 3s, six 4s and two 2s, and row 1 holds seven 1s under the 3s. Tapping
        // (0,0) clears the 3s for 70 points, and the 1s fall into their place. Tapping (7,0)
        // clears the six 4s for 60 more. Tapping (0,0) again clears the 1s for 70 more, giving
        // 200.
        lay("333333344444422", "111111100000022", CHECKS, CHECKS2, CHECKS, CHECKS2, CHECKS);
        showBoard();
        assertEquals(C.RAWS, GameView.twoDim.size());
        assertEquals(6, C.ply_obj1);

        tap(frame, 0, 0);
        // The goal counts down to 0, not to -1, when more gems than it asks for are cleared.
        assertEquals("seven purple gems for a goal of six", 0, C.ply_obj1);
        assertEquals(70, PreferenceManager.getscore());
        assertEquals("111111144444422", row(0));
        tap(frame, 7, 0);
        assertEquals(0, C.ply_obj2);
        tap(frame, 0, 0);
        assertEquals(0, C.ply_obj3);

        Dialog levelUp = dialog();
        assertEquals("Score : 200", text(levelUp, R.id.lv_score));
        assertEquals("Level : 1", text(levelUp, R.id.txt_lv_compliteno));
        assertEquals("Good", text(levelUp, R.id.lv_uptxt));
        assertEquals(R.drawable.star_blank, picture(levelUp.findViewById(R.id.star2)));
        // 200 becomes the high score because it beats the stored one.
        assertEquals(200, PreferenceManager.gethighscore());
        assertTrue(GameView.twoDim.isEmpty());
    }

    @Test
    public void challengeLevelIsCompletedByItsScoreAndFailedWhenTheClockRunsOut() throws Exception {
        PlayingFrame frame = play(R.id.btn_challenge);
        PreferenceManager.puthighscore(10000);
        // Two purple rows make one group of 30 gems, worth 300, which passes the target of 250.
        lay(PURPLE, PURPLE, CHECKS, CHECKS2, CHECKS, CHECKS2, CHECKS);
        showBoard();
        click(dialog(), R.id.bt_close);
        assertEquals(250, ScoreManager.target_score);
        tap(frame, 3, 1);
        Dialog levelUp = dialog();
        assertEquals("Score : 300", text(levelUp, R.id.lv_score));
        assertEquals("AweSome", text(levelUp, R.id.lv_uptxt));
        // A score of 300 is below the stored 10000, so the high score stays the same.
        assertEquals(10000, PreferenceManager.gethighscore());

        click(levelUp, R.id.btn_reload);
        next(frame, PlayingFrame.class);
        showBoard();
        assertEquals("a new level's score", 0, PreferenceManager.getscore());
        assertEquals("the replayed level", Arrays.asList("0", "Level:-1"), header().subList(0, 2));
        // Setting time to 1 means one tick of the clock reaches 0 and fails the level.
        ScoreManager.time = 1;
        frame();
        waitForTime(0);
        Dialog gameOver = dialog();
        assertTrue(gameOver.isShowing());
        assertEquals("Level Failed", text(gameOver, R.id.txt_fails));
        assertEquals("Level : 1", text(gameOver, R.id.lv_no_fails));
    }

    @Test
    public void timedLevelTakesNewRowsAndIsCompletedByItsGemCount() throws Exception {
        PlayingFrame frame = play(R.id.btn_time);
        // The three empty rows on top leave room for a new row to be pushed in.
        lay(PURPLE, PURPLE, CHECKS, CHECKS2, EMPTY, EMPTY, EMPTY);
        showBoard();
        assertEquals(25, C.TargetTimedScore);
        // Setting the counter to ROW_SECONDS makes the next frame push a new full row in at row 0
        // and move the others up one. Old row 0 ends up at row 1, and old row 3 at row 4.
        C.ChangeRaw = GameView.ROW_SECONDS;
        frame();
        assertEquals(0, C.ChangeRaw);
        assertEquals(PURPLE, row(1));
        assertEquals(CHECKS2, row(4));
        assertFalse(row(0).contains("."));

        // Row 2 now holds the second purple row, which is joined to row 1. Tapping it clears all
        // 30 purple gems and passes the timed target of 25.
        tap(frame, 0, 2);
        assertTrue(C.TimedCurrentScore >= 30);
        assertEquals("AweSome", text(dialog(), R.id.lv_uptxt));
    }

    @Test
    public void timedLevelFailsWhenANewRowHasNoRoom() throws Exception {
        play(R.id.btn_time);
        // The top row has a gem in column 0, so the rows cannot move up to take a new one and the
        // level fails.
        lay(CHECKS, CHECKS2, CHECKS, CHECKS2, CHECKS, CHECKS2, "0..............");
        showBoard();
        C.ChangeRaw = GameView.ROW_SECONDS;
        frame();
        idle();
        assertEquals("Level Failed", text(dialog(), R.id.txt_fails));
    }

    @Test
    public void levelCompleteButtonsMoveTheModesLevelOn() throws Exception {
        PlayingFrame frame = play(R.id.btn_challenge);
        showBoard();
        // report(5) gives the level-complete dialog. Each mode's button then raises that mode's
        // stored level from 1 to 2.
        Dialog levelUp = report(5);
        click(levelUp, R.id.btn_menu);
        assertFalse(levelUp.isShowing());
        assertTrue(frame.isFinishing());
        assertEquals(2, PreferenceManager.getChallengeLevel());
        assertNotNull(next(frame, GameMode.class));

        frame = play(R.id.btn_classic);
        showBoard();
        click(report(5), R.id.btn_reload);
        assertTrue(frame.isFinishing());
        assertEquals(2, PreferenceManager.getLevel());
        assertTrue(C.CLASSIC_RELOAD);
        next(frame, PlayingFrame.class);
        showBoard();
        assertEquals("the replayed level's goal", 6, C.ply_obj1);

        frame = play(R.id.btn_time);
        showBoard();
        click(report(5), R.id.btn_nextlevel);
        assertTrue(frame.isFinishing());
        assertEquals(2, PreferenceManager.getTimedLevel());
        next(frame, PlayingFrame.class);
        showBoard();
        // Level 2 of the timed mode needs 30 instead of the 25 that level 1 needs.
        assertEquals(30, C.TargetTimedScore);
    }

    @Test
    public void levelFailedButtonsGoToTheMenuOrReplay() throws Exception {
        PlayingFrame frame = play(R.id.btn_classic);
        showBoard();
        // report(15) gives the failed dialog instead, here with a score of 0.
        Dialog gameOver = report(15);
        assertEquals("0", text(gameOver, R.id.lv_fail_score));
        click(gameOver, R.id.btn_menu);
        assertTrue(frame.isFinishing());
        assertNotNull(next(frame, GameMode.class));

        frame = play(R.id.btn_classic);
        showBoard();
        // The flag is cleared first so the next assertion shows that reload set it.
        C.IS_SET_SCORE = false;
        click(report(15), R.id.btn_reload);
        assertTrue(C.IS_SET_SCORE);
        assertNotNull(next(frame, PlayingFrame.class));
    }

    @Test
    public void pauseStopsTheClockAndTheBoard() throws Exception {
        PlayingFrame frame = play(R.id.btn_challenge);
        lay(PURPLE, CHECKS, CHECKS2, CHECKS, CHECKS2, CHECKS, CHECKS2);
        showBoard();
        click(dialog(), R.id.bt_close);
        click(frame, R.id.btn_puase);
        Dialog pause = dialog();
        assertTrue(C.Level_Puase && ScoreManager.pause);
        frame();
        // The sleep gives the clock thread time to tick if pausing had not stopped it. The time
        // still reads 60.
        Thread.sleep(1200);
        assertEquals(60, ScoreManager.time);
        // The tap is ignored while paused, so the purple row stays.
        tap(frame, 0, 0);
        assertEquals(PURPLE, row(0));

        click(pause, R.id.btn_resume);
        assertFalse(C.Level_Puase || ScoreManager.pause);
        waitForTime(59);
        assertTrue(ScoreManager.time < 60);
        tap(frame, 0, 0);
        // After resume the same tap clears 15 purple gems, 10 points each.
        assertEquals(150, PreferenceManager.getscore());

        click(frame, R.id.btn_puase);
        C.IS_SET_SCORE = false;
        click(dialog(), R.id.btn_restart);
        assertTrue(C.IS_SET_SCORE);
        assertTrue(frame.isFinishing());
        assertNotNull(next(frame, PlayingFrame.class));

        click(frame, R.id.btn_puase);
        click(dialog(), R.id.btn_option);
        assertNotNull(dialog().findViewById(R.id.op_txt_score));
        click(frame, R.id.btn_puase);
        click(dialog(), R.id.bt_exit);
        assertEquals("you go to home?", text(dialog(), R.id.txt_exit2));
    }

    @Test
    public void optionsToggleMusicAndSoundAndLeadBackToPlay() throws Exception {
        PlayingFrame frame = play(R.id.btn_classic);
        showBoard();
        click(frame, R.id.btn_puase);
        click(dialog(), R.id.btn_option);
        Dialog options = dialog();
        assertEquals("Score : 0", text(options, R.id.op_txt_score));
        // Turning music off saves the setting, shows the pressed picture and drops the player.
        // Turning it back on creates a playing one.
        click(options, R.id.op_music);
        assertFalse(PreferenceManager.getMedia());
        assertEquals(R.drawable.music_press, picture(options.findViewById(R.id.op_music)));
        assertNull(MusicManager.bgm);
        click(options, R.id.op_music);
        assertTrue(MusicManager.bgm.isPlaying());
        click(options, R.id.op_sound);
        assertFalse(PreferenceManager.getSound());
        assertEquals(R.drawable.sound_press, picture(options.findViewById(R.id.op_sound)));
        click(options, R.id.opt_play);
        assertFalse(options.isShowing() || C.Level_Puase || ScoreManager.pause);

        click(frame, R.id.btn_puase);
        click(dialog(), R.id.btn_option);
        click(dialog(), R.id.opt_menu);
        assertNotNull(next(frame, GameMode.class));
        click(frame, R.id.btn_puase);
        click(dialog(), R.id.btn_option);
        click(dialog(), R.id.opt_reload);
        assertNotNull(next(frame, PlayingFrame.class));
    }

    @Test
    public void homeButtonAsksBeforeLeavingTheGame() throws Exception {
        PlayingFrame frame = play(R.id.btn_classic);
        showBoard();
        click(frame, R.id.btn_home);
        assertTrue(ScoreManager.pause);
        // "wrong" dismisses the question and resumes the game, while "right" leaves for the home
        // screen.
        click(dialog(), R.id.wrong);
        assertFalse(ScoreManager.pause);
        assertFalse(frame.isFinishing());
        click(frame, R.id.btn_home);
        click(dialog(), R.id.right);
        assertTrue(frame.isFinishing());
        assertNotNull(next(frame, HomeActivity.class));
    }

    @Test
    public void backReturnsToTheModeMenu() throws Exception {
        PlayingFrame frame = play(R.id.btn_classic);
        frame.onBackPressed();
        assertTrue(frame.isFinishing());
        assertNotNull(next(frame, GameMode.class));
    }

    @Test
    public void tapRemovesOnlyATouchingGroupOfTwoOrMoreAndFailsWhenNoneIsLeft() throws Exception {
        PlayingFrame frame = play(R.id.btn_classic);
        // The 2s at (0,0), (1,0), (0,1) and (0,2) touch in an L-shaped group of four. The 2 at
        // (10,0) stands alone, and the pair at (5,0) and (6,0) forms another group.
        lay("22...22...2....", "24.............", "2..............", "0..............", EMPTY, EMPTY, EMPTY);
        showBoard();
        tap(frame, 10, 0);
        assertEquals("a lone gem stays", "22...22...2....", row(0));
        assertEquals(0, PreferenceManager.getscore());

        tap(frame, 1, 0);
        // Clearing the four gems gives 40 points. The 4 from (1,1) drops into column 1, and the 0
        // from (0,3) drops into column 0.
        assertEquals("the L-shaped group goes, the gems above fall", "04...22...2....", row(0));
        assertEquals(EMPTY, row(1));
        assertEquals(40, PreferenceManager.getscore());
        assertNull(dialog().findViewById(R.id.txt_fails));

        // The pair brings the score to 60. The gems left are a 0, a 4 and a lone 2, which form no
        // group, so the level fails.
        tap(frame, 6, 0);
        assertEquals(60, PreferenceManager.getscore());
        assertEquals("Level Failed", text(dialog(), R.id.txt_fails));
    }
}
