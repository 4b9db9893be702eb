package com.selvedex.sweetdream.SweetUtils;

/**
 * The game's shared state: the screens and the board read and write these fields directly.
 */
public class C {

	// game modes; exactly one is set while a level is played
	public static boolean Classic_Mode, Challenge_Mode, Timed_Mode;
	// set when a completed level is replayed, so the shown level is one below the stored one
	public static boolean CLASSIC_RELOAD, CHALLENGE_RELOAD, TIMED_RELOAD;
	public static boolean SHOW_CLASSIC_HELP, SHOW_CHALLENGE_HELP, SHOW_TIMED_HELP;

	public static int Screen_Width, Screen_Hight, deviceHeight;
	public static int WIDTH, HEIGHT;
	// the board's grid; GameMode sets 7 by 15 for classic and challenge
	public static int RAWS = 7, COLUMNS = 15;
	// the board's top and bottom margins, in percent of the screen height
	public static float top = 15, bottom = 5;
	public static float BALLSIZE;

	public static boolean start_timer, StartTimer;
	public static boolean IS_SET_SCORE, ISLEVELUP, islevelups, Level_Puase, isFromGameView;
	// seconds counted by ScoreManager's timer
	public static int ChangeRaw, Call_Negative_Power, timesminus;
	public static boolean isminus_success;
	public static int TimedCurrentScore, TargetTimedScore;
	// classic mode's goal: purple, red and green gems still to collect
	public static int ply_obj1, ply_obj2, ply_obj3;

	/**
	 * Called whenever a screen comes to the front. The game has no power rules, so nothing is
	 * unlocked here.
	 */
	public static void unLockPower() {
	}
}
