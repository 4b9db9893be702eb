package com.selvedex.sweetdream.SweetUtils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.selvedex.sweetdream.R;

/**
 * Short sounds play only while the sound setting is on, the looped background music only while
 * the music setting is on. HomeActivity creates it once; the static calls work from any thread.
 */
public class MusicManager {

	private static Context context;
	static SoundPool pool;
	private static int button, dialogIn, dialogOut, win, lose, clock;
	static MediaPlayer bgm;

	public MusicManager(Context context) {
		MusicManager.context = context;
		pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		button = pool.load(context, R.raw.btn_sound, 1);
		dialogIn = pool.load(context, R.raw.dialog_in, 1);
		dialogOut = pool.load(context, R.raw.dialog_out, 1);
		win = pool.load(context, R.raw.levelchange, 1);
		lose = pool.load(context, R.raw.lose, 1);
		clock = pool.load(context, R.raw.clock, 1);
	}

	private static void play(int sound) {
		if (PreferenceManager.getSound())
			pool.play(sound, 1, 1, 1, 0, 1);
	}

	public static void Music_Button() {
		play(button);
	}

	public static void Music_DialogIn() {
		play(dialogIn);
	}

	public static void Music_DialogOut() {
		play(dialogOut);
	}

	public static void Music_win() {
		play(win);
	}

	public static void Music_Lose() {
		play(lose);
	}

	public static void Music_ClocVoid() {
		play(clock);
	}

	/** Starts the looped music once; a second call while it plays changes nothing. */
	public static void startBGM() {
		if (PreferenceManager.getMedia() && bgm == null) {
			bgm = MediaPlayer.create(context, R.raw.bg_music);
			bgm.setLooping(true);
			bgm.start();
		}
	}

	public static void stopBGM() {
		if (bgm != null) {
			bgm.stop();
			bgm.release();
			bgm = null;
		}
	}
}
