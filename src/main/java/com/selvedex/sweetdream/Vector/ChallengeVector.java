/*
 * Loads the gem atlas and places three gem sprites (purple, red, green) in a row near the top of
 * the screen for challenge mode. The constructor must run before draw, and dispose should come
 * only after the last draw, because the sprites take their textures from the atlas.
 */
package com.selvedex.sweetdream.Vector;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.selvedex.sweetdream.SweetUtils.ClassicArrayManager;

public class ChallengeVector {

	/**
	 * These fields are static, so every instance shares them and the most recently constructed
	 * instance's sprites are the ones drawn.
	 */
	static Sprite v_purpole, v_red, v_green, v_yellow, v_blue;

	static Sprite getV_yellows, circleback;

	/**
	 * Owned by this instance and freed in dispose; the sprites below depend on it.
	 */
	TextureAtlas atlas;

	public ChallengeVector() {

		atlas = new TextureAtlas(Gdx.files.internal("data/gems.txt"));

		v_purpole = atlas.createSprite("purple");
		v_purpole.setSize(ClassicArrayManager.getWidth_screen(4),
				ClassicArrayManager.getHeight_screen(7));
		// setSize runs first because the origin is computed from the new width and height, so
		// rotation and scaling pivot on the sprite's center.
		v_purpole.setOrigin(v_purpole.getWidth() / 2, v_purpole.getHeight() / 2);

		// The gems share the same size (4 by 7) and height (89), and their x values step by 11
		// units: 48, 59, 70.
		v_purpole.setPosition(ClassicArrayManager.getWidth_screen(48),
				ClassicArrayManager.getHeight_screen(89));

		v_red = atlas.createSprite("red");
		v_red.setSize(ClassicArrayManager.getWidth_screen(4),
				ClassicArrayManager.getHeight_screen(7));
		v_red.setOrigin(v_red.getWidth() / 2, v_red.getHeight() / 2);

		v_red.setPosition(ClassicArrayManager.getWidth_screen(59),
				ClassicArrayManager.getHeight_screen(89));

		v_green = atlas.createSprite("green");
		v_green.setSize(ClassicArrayManager.getWidth_screen(4),
				ClassicArrayManager.getHeight_screen(7));
		v_green.setOrigin(v_green.getWidth() / 2, v_green.getHeight() / 2);

		v_green.setPosition(ClassicArrayManager.getWidth_screen(70),
				ClassicArrayManager.getHeight_screen(89));

	}

	/**
	 * Draws in a fixed order, so with overlapping sprites the green gem ends up on top.
	 */
	public void draw(SpriteBatch batch) {
		v_purpole.draw(batch);
		v_red.draw(batch);
		v_green.draw(batch);

	}

	/**
	 * After this, the sprites refer to freed textures and must not be drawn again.
	 */
	public void dispose() {
		atlas.dispose();
	}
}
