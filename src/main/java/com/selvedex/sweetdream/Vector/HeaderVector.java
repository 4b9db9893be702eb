/*
 * Builds the top-of-screen header sprites (score frame, level box, timer and count backgrounds),
 * with sizes and positions chosen by the game-mode flags in C. The constructor loads three atlases
 * and records each one so dispose can free them all. The sprites are static and shared, and draw
 * reads the same flags again to decide which of them to show. If the constructor and draw see
 * different flags, draw may reach sprites that were never created.
 */
package com.selvedex.sweetdream.Vector;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.selvedex.sweetdream.SweetUtils.C;
import com.selvedex.sweetdream.SweetUtils.ClassicArrayManager;

import java.util.ArrayList;

public class HeaderVector {

	/**
	 * Static, so constructing another HeaderVector replaces the sprites every instance draws.
	 */
	static Sprite levelbox, timebar, target_scorebar, cureent_scorebar,
			countbar;

	/**
	 * Always holds the most recently loaded atlas; it acts as a cursor while the sprites are being
	 * created.
	 */
	TextureAtlas atlas;
	// every atlas loaded, for dispose
	ArrayList<TextureAtlas> atlases = new ArrayList<TextureAtlas>();

	/**
	 * The else-if chain takes the first true flag in the order Timed, Challenge, Classic. If none
	 * is set, nothing loads and the static sprites keep their earlier values.
	 */
	public HeaderVector() {

		if (C.Timed_Mode) {
			System.out.println("------>>>=====>>>------>>>TimedMode");
			// The chained assignment records the atlas for dispose and also makes it current for
			// the sprite creation below.
			atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/score_levelframe.atlas")));
			cureent_scorebar = atlas.createSprite("score");
			cureent_scorebar.setSize(ClassicArrayManager.getWidth_screen(22),
					ClassicArrayManager.getHeight_screen(11));
			cureent_scorebar.setOrigin(cureent_scorebar.getWidth() / 2,
					cureent_scorebar.getHeight() / 2);

			// In timed mode the x positions 3, 29 and 54, each with width 22, leave gaps of 4
			// (3+22=25 to 29) and 3 (29+22=51 to 54).
			cureent_scorebar.setPosition(
					ClassicArrayManager.getWidth_screen(3),
					ClassicArrayManager.getHeight_screen(86));

			atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/levelbox.txt")));
			levelbox = atlas.createSprite("levelimagess");
			levelbox.setSize(ClassicArrayManager.getWidth_screen(22),
					ClassicArrayManager.getHeight_screen(11));
			levelbox.setOrigin(levelbox.getWidth() / 2,
					levelbox.getHeight() / 2);

			levelbox.setPosition(ClassicArrayManager.getWidth_screen(29),
					ClassicArrayManager.getHeight_screen(86));

			atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/timerbar.txt")));
			timebar = atlas.createSprite("timer_bg");
			timebar.setSize(ClassicArrayManager.getWidth_screen(22),
					ClassicArrayManager.getHeight_screen(11));
			timebar.setOrigin(timebar.getWidth() / 2, timebar.getHeight() / 2);

			timebar.setPosition(ClassicArrayManager.getWidth_screen(54),
					ClassicArrayManager.getHeight_screen(86));

			// countbar uses the timer atlas as well, so it must be created before atlas is
			// reassigned. Its x of 60 falls inside the timebar's span of 54 to 76.
			countbar = atlas.createSprite("count_bg");
			countbar.setSize(ClassicArrayManager.getWidth_screen(17),
					ClassicArrayManager.getHeight_screen(9));
			countbar.setOrigin(countbar.getWidth() / 2,
					countbar.getHeight() / 2);

			countbar.setPosition(ClassicArrayManager.getWidth_screen(60),
					ClassicArrayManager.getHeight_screen(86));
		} else if (C.Challenge_Mode) {
			System.out.println("------>>>=====>>>------>>>ChallengeMode");
			atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/score_levelframe.atlas")));
			cureent_scorebar = atlas.createSprite("score");
			cureent_scorebar.setSize(ClassicArrayManager.getWidth_screen(22),
					ClassicArrayManager.getHeight_screen(11));
			cureent_scorebar.setOrigin(cureent_scorebar.getWidth() / 2,
					cureent_scorebar.getHeight() / 2);

			cureent_scorebar.setPosition(
					ClassicArrayManager.getWidth_screen(6),
					ClassicArrayManager.getHeight_screen(86));

			atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/levelbox.txt")));
			levelbox = atlas.createSprite("levelimagess");
			levelbox.setSize(ClassicArrayManager.getWidth_screen(23),
					ClassicArrayManager.getHeight_screen(11));
			levelbox.setOrigin(levelbox.getWidth() / 2,
					levelbox.getHeight() / 2);

			levelbox.setPosition(ClassicArrayManager.getWidth_screen(30),
					ClassicArrayManager.getHeight_screen(86));

			atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/timerbar.txt")));
			timebar = atlas.createSprite("timer_bg");
			timebar.setSize(ClassicArrayManager.getWidth_screen(22),
					ClassicArrayManager.getHeight_screen(11));
			timebar.setOrigin(timebar.getWidth() / 2, timebar.getHeight() / 2);

			timebar.setPosition(ClassicArrayManager.getWidth_screen(53),
					ClassicArrayManager.getHeight_screen(86));

			countbar = atlas.createSprite("count_bg");
			countbar.setSize(ClassicArrayManager.getWidth_screen(22),
					ClassicArrayManager.getHeight_screen(11));
			countbar.setOrigin(countbar.getWidth() / 2,
					countbar.getHeight() / 2);

			countbar.setPosition(ClassicArrayManager.getWidth_screen(60),
					ClassicArrayManager.getHeight_screen(86));

		} else if (C.Classic_Mode) {
			System.out.println("------>>>=====>>>------>>>ClassicMode");
			atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/score_levelframe.atlas")));
			cureent_scorebar = atlas.createSprite("score");
			cureent_scorebar.setSize(ClassicArrayManager.getWidth_screen(20),
					ClassicArrayManager.getHeight_screen(10));
			cureent_scorebar.setOrigin(cureent_scorebar.getWidth() / 2,
					cureent_scorebar.getHeight() / 2);

			cureent_scorebar.setPosition(
					ClassicArrayManager.getWidth_screen(2),
					ClassicArrayManager.getHeight_screen(87));

			atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/levelbox.txt")));
			levelbox = atlas.createSprite("levelimagess");
			levelbox.setSize(ClassicArrayManager.getWidth_screen(20),
					ClassicArrayManager.getHeight_screen(10));
			levelbox.setOrigin(levelbox.getWidth() / 2,
					levelbox.getHeight() / 2);

			levelbox.setPosition(ClassicArrayManager.getWidth_screen(24),
					ClassicArrayManager.getHeight_screen(87));

			atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/timerbar.txt")));
			timebar = atlas.createSprite("timer_bg");
			timebar.setSize(ClassicArrayManager.getWidth_screen(20),
					ClassicArrayManager.getHeight_screen(10));
			timebar.setOrigin(timebar.getWidth() / 2, timebar.getHeight() / 2);

			timebar.setPosition(ClassicArrayManager.getWidth_screen(52),
					ClassicArrayManager.getHeight_screen(87));

			countbar = atlas.createSprite("count_bg");
			countbar.setSize(ClassicArrayManager.getWidth_screen(17),
					ClassicArrayManager.getHeight_screen(9));
			countbar.setOrigin(countbar.getWidth() / 2,
					countbar.getHeight() / 2);

			countbar.setPosition(ClassicArrayManager.getWidth_screen(60),
					ClassicArrayManager.getHeight_screen(87));

		}

	}

	/**
	 * The flags are checked independently rather than with else-if, so if several are true,
	 * several groups are drawn. Each branch needs the matching sprites to have been created by the
	 * constructor.
	 */
	public void draw(SpriteBatch batch) {
		if (C.Timed_Mode) {
			System.out.println("------>>>=====>>>------>>>FinnllyTimedMode");
			cureent_scorebar.draw(batch);

			levelbox.draw(batch);

			timebar.draw(batch);
		}
		// Classic mode draws only the score frame and level box; its timer sprite is loaded but
		// not drawn here.
		if (C.Classic_Mode) {
			System.out.println("------>>>=====>>>------>>>FinnllyClassicMode");
			cureent_scorebar.draw(batch);

			levelbox.draw(batch);
		}
		if (C.Challenge_Mode) {
			System.out
					.println("------>>>=====>>>------>>>FinnllyChallengeMode");
			cureent_scorebar.draw(batch);

			levelbox.draw(batch);

			timebar.draw(batch);
		}
	}

	/**
	 * Frees the three atlases loaded for the chosen mode, or does nothing if no mode was set. No
	 * header sprite may be drawn afterwards.
	 */
	public void dispose() {
		for (TextureAtlas loaded : atlases)
			loaded.dispose();
	}
}
