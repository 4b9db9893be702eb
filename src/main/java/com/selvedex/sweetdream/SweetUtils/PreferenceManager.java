/*
 * Keeps settings and progress in one private SharedPreferences file named SweetDream, one fixed
 * key for each value, with a typed getter and setter for each key. Writes go through apply, so the
 * getters see a new value at once while the disk write follows later. A getter for a key never
 * written returns a default: score and high score 0, sound and music on, settings popup hidden,
 * and each mode's level 1. GameView reads the levels and the score when a board starts and adds to
 * the score on every removed group.
 */
package com.selvedex.sweetdream.SweetUtils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored settings and progress. init must run before any other call; HomeActivity does it
 * when the app starts.
 */
public class PreferenceManager {

	private static SharedPreferences preferences;

	public static void init(Context context) {
		preferences = context.getSharedPreferences("SweetDream", Context.MODE_PRIVATE);
	}

	/** Keeps the best score: a lower one leaves the stored high score as it is. */
	public static void puthighscore(int score) {
		// Only a strictly higher score is written: with 120 stored, 90 or 120 leave it, and 150
		// replaces it.
		if (score > gethighscore())
			preferences.edit().putInt("highscore", score).apply();
	}

	public static int gethighscore() {
		return preferences.getInt("highscore", 0);
	}

	public static void putscore(int score) {
		// Overwrites without comparing; GameView adds 10 per removed gem here, so a group of 3
		// adds 30.
		preferences.edit().putInt("score", score).apply();
	}

	public static int getscore() {
		return preferences.getInt("score", 0);
	}

	public static void setSound(boolean on) {
		preferences.edit().putBoolean("sound", on).apply();
	}

	public static boolean getSound() {
		return preferences.getBoolean("sound", true);
	}

	public static void setMdeia(boolean on) {
		preferences.edit().putBoolean("media", on).apply();
	}

	public static boolean getMedia() {
		return preferences.getBoolean("media", true);
	}

	public static void setvisible(boolean visible) {
		preferences.edit().putBoolean("visible", visible).apply();
	}

	public static boolean getvisible() {
		return preferences.getBoolean("visible", false);
	}

	public static void putLevel(int level) {
		preferences.edit().putInt("level", level).apply();
	}

	public static int getLevel() {
		// Level 1 when nothing is stored; GameView subtracts 1 on a classic reload, so a reload at
		// this default plays level 0, whose goal is min(4 + 0, 14) = 4 gems of each colour.
		return preferences.getInt("level", 1);
	}

	public static void putChallengeLevel(int level) {
		preferences.edit().putInt("challenge_level", level).apply();
	}

	public static int getChallengeLevel() {
		return preferences.getInt("challenge_level", 1);
	}

	public static void putTimedLevel(int level) {
		preferences.edit().putInt("timed_level", level).apply();
	}

	public static int getTimedLevel() {
		return preferences.getInt("timed_level", 1);
	}
}
