package com.selvedex.sweetdream.SweetUtils;

import android.os.Message;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.selvedex.sweetdream.Sweet.PlayingFrame;
import com.selvedex.sweetdream.Vector.ChallengeVector;
import com.selvedex.sweetdream.Vector.HeaderVector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The board: C.RAWS x C.COLUMNS cells, each empty or a gem of one of the five colours of
 * SpriteSheetManager.balls. Tapping a group of two or more touching gems of one colour removes it
 * and the gems above fall. It reports to PlayingFrame.handler: 3 when ready, 5 when the level's
 * goal is met, 15 when it can no longer be met.
 */
public class GameView extends ApplicationAdapter {

	/** twoDim.get(row).get(column), row 0 at the bottom; a new board is laid when it is empty. */
	public static ArrayList<ArrayList<Integer>> twoDim = new ArrayList<ArrayList<Integer>>();
	static final int EMPTY = -1;
	// indexes into SpriteSheetManager.balls
	static final int GREEN = 1, PURPLE = 3, RED = 4;
	// timed mode: a new row comes in every ROW_SECONDS counted seconds
	static final int ROW_SECONDS = 10, TIMED_START_ROWS = 4;

	SpriteSheetManager sprites;
	HeaderVector header;
	ChallengeVector challengeVector;
	ScoreManager scoreManager;
	SpriteBatch batch;
	BitmapFont font;
	boolean finished;
	static Random random = new Random();

	@Override
	public void create() {
		sprites = new SpriteSheetManager(C.WIDTH, C.HEIGHT);
		sprites.create_sprite();
		sprites.BallBg.setPosition(SpriteSheetManager.leftMargin / 2, SpriteSheetManager.bottomMargin / 2);
		header = new HeaderVector();
		scoreManager = new ScoreManager();
		batch = new SpriteBatch();
		font = new BitmapFont();
		font.getData().setScale(C.HEIGHT / 360f);

		if (C.IS_SET_SCORE) {
			C.IS_SET_SCORE = false;
			PreferenceManager.putscore(0);
		}
		// The goal grows with the level being played: after a reload that is one below the
		// stored level.
		if (C.Classic_Mode) {
			challengeVector = new ChallengeVector();
			int level = PreferenceManager.getLevel() - (C.CLASSIC_RELOAD ? 1 : 0);
			C.ply_obj1 = C.ply_obj2 = C.ply_obj3 = Math.min(4 + 2 * level, 14);
		} else if (C.Challenge_Mode) {
			int level = PreferenceManager.getChallengeLevel() - (C.CHALLENGE_RELOAD ? 1 : 0);
			ScoreManager.target_score = Math.min(200 + 50 * level, 700);
			ScoreManager.time = 60;
		} else if (C.Timed_Mode) {
			int level = PreferenceManager.getTimedLevel() - (C.TIMED_RELOAD ? 1 : 0);
			C.TargetTimedScore = 20 + 5 * level;
			ScoreManager.time = 60;
		}
		if (twoDim.isEmpty())
			for (int row = 0; row < C.RAWS; row++)
				twoDim.add(newRow(!C.Timed_Mode || row < TIMED_START_ROWS));

		Gdx.input.setInputProcessor(new InputAdapter() {
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer, int button) {
				tap(screenX, C.HEIGHT - screenY);
				return true;
			}
		});
		send(3);
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (!C.Classic_Mode && C.StartTimer)
			scoreManager.startTimer();
		if (C.Timed_Mode && C.ChangeRaw >= ROW_SECONDS && !finished) {
			C.ChangeRaw = 0;
			addRow();
		}

		batch.begin();
		SpriteSheetManager.BackGround.draw(batch);
		sprites.BallBg.draw(batch);
		// PlayingFrame clears twoDim on the main thread when a level ends, while this runs on the
		// GL thread: draw from a copy, in which a row cleared meanwhile is null.
		Object[] rows = twoDim.toArray();
		for (int row = 0; row < rows.length; row++)
			for (int column = 0; rows[row] != null && column < C.COLUMNS; column++) {
				int colour = ((ArrayList<Integer>) rows[row]).get(column);
				if (colour != EMPTY) {
					Sprite ball = SpriteSheetManager.balls[colour];
					ball.setPosition(SpriteSheetManager.leftMargin + column * SpriteSheetManager.blockWidth,
							SpriteSheetManager.bottomMargin + row * SpriteSheetManager.blockWidth);
					ball.draw(batch);
				}
			}
		header.draw(batch);
		if (C.Classic_Mode) {
			challengeVector.draw(batch);
			scoreManager.Draw_classicMode(batch, font, font, font, font, font, font, font);
		} else if (C.Challenge_Mode) {
			scoreManager.Draw_ChallengeMode(batch, font, font, font, font);
		} else if (C.Timed_Mode) {
			scoreManager.DrawTimedmode(batch, font, font, font, font, font);
		}
		batch.end();
	}

	@Override
	public void dispose() {
		sprites.dispose();
		header.dispose();
		if (challengeVector != null)
			challengeVector.dispose();
		batch.dispose();
		font.dispose();
	}

	/** x and y in pixels from the bottom left corner. */
	void tap(float x, float y) {
		if (ScoreManager.pause || C.Level_Puase || finished)
			return;
		int column = (int) Math.floor((x - SpriteSheetManager.leftMargin) / SpriteSheetManager.blockWidth);
		int row = (int) Math.floor((y - SpriteSheetManager.bottomMargin) / SpriteSheetManager.blockWidth);
		if (row < 0 || row >= twoDim.size() || column < 0 || column >= C.COLUMNS
				|| twoDim.get(row).get(column) == EMPTY)
			return;
		int colour = twoDim.get(row).get(column);
		Stack group = findGroup(column, row);
		int size = group.top + 1;
		if (size < 2)
			return;
		for (int k = 0; k <= group.top; k++)
			twoDim.get(group.y[k]).set(group.x[k], EMPTY);
		fall();

		PreferenceManager.putscore(PreferenceManager.getscore() + 10 * size);
		if (C.Classic_Mode) {
			if (colour == PURPLE)
				C.ply_obj1 = Math.max(0, C.ply_obj1 - size);
			else if (colour == RED)
				C.ply_obj2 = Math.max(0, C.ply_obj2 - size);
			else if (colour == GREEN)
				C.ply_obj3 = Math.max(0, C.ply_obj3 - size);
		} else if (C.Timed_Mode) {
			C.TimedCurrentScore += size;
		}

		boolean won = C.Classic_Mode ? C.ply_obj1 + C.ply_obj2 + C.ply_obj3 == 0
				: C.Challenge_Mode ? PreferenceManager.getscore() >= ScoreManager.target_score
				: C.TimedCurrentScore >= C.TargetTimedScore;
		if (won) {
			finished = true;
			C.ISLEVELUP = true;
			send(5);
		} else if (!hasMove()) {
			finished = true;
			send(15);
		}
	}

	/** The cells touching (column, row) through cells of its colour, itself included. */
	static Stack findGroup(int column, int row) {
		int colour = twoDim.get(row).get(column);
		Stack group = new Stack();
		group.push(column, row);
		// push skips a cell it already holds, so this walks each cell of the group once
		for (int k = 0; k <= group.top; k++) {
			int[][] next = {{group.x[k] - 1, group.y[k]}, {group.x[k] + 1, group.y[k]},
					{group.x[k], group.y[k] - 1}, {group.x[k], group.y[k] + 1}};
			for (int[] cell : next)
				if (cell[0] >= 0 && cell[0] < C.COLUMNS && cell[1] >= 0 && cell[1] < twoDim.size()
						&& twoDim.get(cell[1]).get(cell[0]) == colour)
					group.push(cell[0], cell[1]);
		}
		return group;
	}

	/** Drops every gem onto the one below it, leaving the gaps at the top of each column. */
	static void fall() {
		for (int column = 0; column < C.COLUMNS; column++) {
			int to = 0;
			for (int row = 0; row < twoDim.size(); row++) {
				int colour = twoDim.get(row).get(column);
				if (colour != EMPTY) {
					twoDim.get(row).set(column, EMPTY);
					twoDim.get(to++).set(column, colour);
				}
			}
		}
	}

	/** Whether two touching gems of one colour are left. */
	static boolean hasMove() {
		for (int row = 0; row < twoDim.size(); row++)
			for (int column = 0; column < C.COLUMNS; column++) {
				int colour = twoDim.get(row).get(column);
				if (colour != EMPTY && ((column + 1 < C.COLUMNS && twoDim.get(row).get(column + 1) == colour)
						|| (row + 1 < twoDim.size() && twoDim.get(row + 1).get(column) == colour)))
					return true;
			}
		return false;
	}

	/** Timed mode: a full row comes in at the bottom and lifts the rest; a full top row fails. */
	void addRow() {
		if (Collections.frequency(twoDim.get(twoDim.size() - 1), EMPTY) < C.COLUMNS) {
			finished = true;
			send(15);
		} else {
			twoDim.remove(twoDim.size() - 1);
			twoDim.add(0, newRow(true));
		}
	}

	static ArrayList<Integer> newRow(boolean filled) {
		ArrayList<Integer> row = new ArrayList<Integer>();
		for (int column = 0; column < C.COLUMNS; column++)
			row.add(filled ? random.nextInt(SpriteSheetManager.balls.length) : EMPTY);
		return row;
	}

	static void send(int what) {
		Message message = new Message();
		message.what = what;
		PlayingFrame.handler.sendMessage(message);
	}
}
