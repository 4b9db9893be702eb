/*
 * Loads a series of texture atlases, cuts named regions from them into Sprite objects, and sizes
 * and places those sprites for the current screen. The constructor only works out the board
 * margins from the width and height it is given. create_sprite must then run once, while the
 * graphics context exists, to fill the static and instance sprite fields that other code reads
 * directly. Every atlas it opens is added to a list, so dispose can free them all together once
 * none of their sprites are drawn. Most sizes scale a reference number by the screen size, and a
 * 2000-pixel screen-width test chooses between two layouts.
 */
package com.selvedex.sweetdream.SweetUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

public class SpriteSheetManager {
    /**
     * Static and assigned in create_sprite, so whichever instance runs create_sprite last decides
     * the background every reader sees.
     */
    public static Sprite BackGround;
    /**
     * One slot per entry of ballName in create_sprite, so index 0 is blue and index 4 is red.
     */
    public static Sprite[] balls = new Sprite[5];
    /**
     * Holds only the most recently opened atlas and is reassigned before each group of
     * createSprite calls; the atlases list is what keeps every atlas reachable.
     */
    TextureAtlas atlas;
    // every atlas loaded, for dispose
    ArrayList<TextureAtlas> atlases = new ArrayList<TextureAtlas>();
    Texture progress;
    TextureRegion rgn;
    /**
     * The 23 slots match the 23 frame names in bName.
     */
    public static Sprite bombAnimation[] = new Sprite[23];
    public static Sprite colorFullAnimation[] = new Sprite[9];

    /**
     * Static and written by the constructor, so the most recently constructed instance sets the
     * margins for all readers.
     */
    public static float topMargin, bottomMargin, leftMargin, rightMargin;
    /**
     * Set inside the ball loop of create_sprite to 70/720 of the height, for example 70 at a
     * height of 720. Later sprites are sized from it, so those sizes are only right once the loop
     * has run.
     */
    public static float blockWidth, blockHeight;
    public Sprite circleback, circleback1, circleback2, icon_bomb = new Sprite(),
            whiteball = new Sprite(), icon_col = new Sprite(), icon_ice = new Sprite(),
            icon_snake = new Sprite(), icon_star = new Sprite(), ice = new Sprite(),
            BallBg = new Sprite(), go = new Sprite();
    public Sprite redAnimation[] = new Sprite[9];
    public Sprite animation[] = new Sprite[9];
    public Sprite whiteAnimation[] = new Sprite[9];
    public Sprite greenAnimation[] = new Sprite[14];
    public Sprite blueAnimation[] = new Sprite[9];
    public Sprite yellowAnimation[] = new Sprite[9];
    public Sprite purpleAnimation[] = new Sprite[9];
    /**
     * Filled from the v array, which repeats seven region names, so the 23 frames reuse the same
     * seven images.
     */
    public Sprite vijliAnimation[] = new Sprite[23];

    public Sprite colorBomb1[] = new Sprite[9],
            colorBomb2[] = new Sprite[9], colorBomb3[] = new Sprite[9],
            colorBomb4[] = new Sprite[9], icon_colorbomb[] = new Sprite[5],
            icon_vijli = new Sprite(), unmatch, col_clear[] = new Sprite[35],
            snakeAnimation[] = new Sprite[10], hintAnimation[] = new Sprite[8],
            ballRemoveAnimation[] = new Sprite[14];

    public static float left, top;
    public Sprite progress_blank, progress_fill, Purple = new Sprite(), Yellow = new Sprite(),
            Green = new Sprite(), Blue = new Sprite(), Red = new Sprite(),
            Timeplus_Power = new Sprite(), timebar = new Sprite(), countbar = new Sprite(),
            timeminus = new Sprite(), denger = new Sprite(), levelblock = new Sprite(),
            levelbox = new Sprite();

    float w;
    float h;
    /**
     * Placed at 90% of the width and 86.2% of the height. For example, a width of 1280 gives starX
     * = 1152.
     */
    float starX;
    float starY;
    /**
     * The cast to int truncates each percentage term. For bottomMargin, the cast covers only the
     * first term, and C.HEIGHT*2/800f - 10 is added after it, so the result can have a fraction;
     * for example, C.HEIGHT 800 adds 2 - 10 = -8.
     */
    public SpriteSheetManager(float w1, float h1) {
        w = w1;
        h = h1;

        // The two branches differ only in the side margins. With w = 1000 the high branch gives
        // left 60 and right 50, and the low branch gives left 52 and right 70.
        if (C.Screen_Width >= 2000) {
            System.out.println("======>High_Screen Relsolution");

            topMargin = (int) (C.top * h / 100f);
            bottomMargin = (int) (C.bottom * h / 100f) +(C.HEIGHT*2/800f)-10;
            leftMargin = (int) (6 * w / 100f);
            rightMargin = (int) (5 * w / 100f);

        } else {

            System.out.println("=======>Low Screen_Relsolution");

            topMargin = (int) (C.top * h / 100f);
            bottomMargin = (int) (C.bottom * h / 100f) +(C.HEIGHT*2/800f)-10;
            leftMargin = (int) (5.25 * w / 100f);
            rightMargin = (int) (7.0 * w / 100f);
        }

        starX= 0.90f *C.WIDTH;
        starY = (float) (0.862 *C.HEIGHT);
    }

    /**
     * Atlases are opened in a fixed order, and that order matters. blockWidth and C.BALLSIZE are
     * set early, and later sprites are sized from them. TextureAtlas.createSprite returns null for
     * a region name it does not find, so a missing name fails at the next setSize call.
     */
    public void create_sprite() {

        // Each sprite keeps using the textures of the atlas it came from, so replacing the atlas
        // field must not be paired with disposing the old atlas while its sprites are still drawn:
        // dispose frees them all once the board is done.
        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/BG.txt")));
        // Stretched to the full screen with no regard for aspect ratio.
        BackGround = atlas.createSprite("Background");
        BackGround.setSize(C.WIDTH, C.HEIGHT);
        BackGround.setPosition(0, 0);

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/circle.atlas")));
        circleback = atlas.createSprite("circle_target");
      // On wide screens the three targets are stacked in one column at 88% of the width, at
      // heights of 60%, 40% and 81%. Otherwise they sit in one row at 81% of the height, at 45%,
      // 56% and 67% of the width.
      if (C.Screen_Width >= 2000) {
          circleback.setSize(ClassicArrayManager.getWidth_screen(10),ClassicArrayManager.getHeight_screen(14));
          circleback.setPosition(ClassicArrayManager.getWidth_screen(88), ClassicArrayManager.getHeight_screen(60));
      }
      else {
          circleback.setSize(ClassicArrayManager.getWidth_screen(10),ClassicArrayManager.getHeight_screen(18));
          circleback.setPosition(ClassicArrayManager.getWidth_screen(45), ClassicArrayManager.getHeight_screen(81));
      }
        circleback1 = atlas.createSprite("circle_target");


          if (C.Screen_Width >= 2000) {
              circleback1.setSize( ClassicArrayManager.getWidth_screen(10), ClassicArrayManager.getHeight_screen(14));
              circleback1.setPosition(ClassicArrayManager.getWidth_screen(88),ClassicArrayManager.getHeight_screen(40));
          } else {
        circleback1.setSize(ClassicArrayManager.getWidth_screen(10), ClassicArrayManager.getHeight_screen(18));
        circleback1.setPosition(ClassicArrayManager.getWidth_screen(56), ClassicArrayManager.getHeight_screen(81));
          }
        circleback2 = atlas.createSprite("circle_target");

        if (C.Screen_Width >= 2000) {
            circleback2.setSize( ClassicArrayManager.getWidth_screen(10), ClassicArrayManager.getHeight_screen(14));
            circleback2.setPosition(ClassicArrayManager.getWidth_screen(88), ClassicArrayManager.getHeight_screen(81));
        }
        else {
            circleback2.setSize(ClassicArrayManager.getWidth_screen(10), ClassicArrayManager.getHeight_screen(18));
            circleback2.setPosition(ClassicArrayManager.getWidth_screen(67), ClassicArrayManager.getHeight_screen(81));
        }



        String[] ballName = {"blue", "green", "yellow", "purple", "red"};

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/gems.txt")));

        for (int i = 0; i < balls.length; i++) {
            System.out.println("i is..." + ballName[i]);
            balls[i] = atlas.createSprite(ballName[i]);
            // Scaled from a 1280x720 reference, so a 1920x1080 screen gives 90x90. The block is
            // 70/720 of the height, so each ball is smaller than its cell.
            balls[i].setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
            blockHeight = blockWidth = 70f * C.HEIGHT / 720;
            // Centring the origin makes any rotation or scaling happen about the middle of the
            // ball.
            balls[i].setOrigin(balls[i].getWidth() / 2, balls[i].getHeight() / 2);
        }
        // Copied once after the loop. The hint, star and go sprites read C.BALLSIZE further down,
        // so this assignment must stay ahead of them.
        C.BALLSIZE = blockWidth;
        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/gems.txt")));
        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/timerbar.txt")));
        timebar = atlas.createSprite("timer_bg");
        timebar.setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
        timebar.setPosition(0, 0);

        countbar = atlas.createSprite("count_bg");
        countbar.setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
        countbar.setPosition(0, 0);

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/powers.atlas")));
        timeminus = atlas.createSprite("power_minus");

        // This pattern repeats for the power icons below: wide screens use the reference-scaled
        // size, and other screens use a square of blockWidth.
        if (C.Screen_Width >= 2000) {
            timeminus.setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
        } else {
            timeminus.setSize(blockWidth, blockWidth);
        }

        denger = atlas.createSprite("power_denger");

        if (C.Screen_Width >= 2000) {
            denger.setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
        } else {
            denger.setSize(blockWidth, blockWidth);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/plus_time.atlas")));
        Timeplus_Power = atlas.createSprite("plus_timer");

        if (C.Screen_Width >= 2000) {
            Timeplus_Power.setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
        } else {
            Timeplus_Power.setSize(blockWidth, blockWidth);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/levelblocks.atlas")));
        // Covers the whole screen like the background.
        levelblock = atlas.createSprite("levelup_block");
        levelblock.setSize(C.WIDTH, C.HEIGHT);
        levelblock.setPosition(0, 0);

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/rb.txt")));

        String[] ballAnimationName = {"1", "2", "3", "4", "5", "6", "7", "8",
                "9", "10", "11", "12", "13", "14"};

        // The frame names "1" to "14" match the 14 slots. Each frame is 1.2 blocks square, so 84
        // when blockWidth is 70.
        for (int i = 0; i < ballRemoveAnimation.length; i++) {
            ballRemoveAnimation[i] = atlas.createSprite(ballAnimationName[i]);
            ballRemoveAnimation[i].setSize((float) (1.2 * blockWidth),
                    (float) (1.2 * blockWidth));
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/levelbox.txt")));
        levelbox = atlas.createSprite("levelimagess");

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/mainbg.txt")));

        BallBg = atlas.createSprite("main_bg");

        // Three size bands. From width 2000 upward the size is a multiple of the block, so
        // blockWidth 70 gives 875 x 605.5. Below that, the size is a percentage of the screen, and
        // the height percentage differs above and below 1180.
        if (C.Screen_Width >= 2000) {
            BallBg.setSize((float) (12.5 * blockWidth),
                    (float) (8.65 * blockWidth));
        } else if (C.Screen_Width >= 1180) {
            BallBg.setSize(ClassicArrayManager.getWidth_screen(94), ClassicArrayManager.getHeight_screen(83));
        } else {
            BallBg.setSize(ClassicArrayManager.getWidth_screen(94), ClassicArrayManager.getHeight_screen(85));
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/progresh.txt")));
        progress_blank=atlas.createSprite("time_blank");
        progress_fill=atlas.createSprite("time_fill");

        // Scaled from a 720x1280 portrait reference. progress_fill is only positioned, so it keeps
        // the size createSprite gave it, and it sits a little right of and above the blank bar's
        // corner.
        progress_blank.setSize(43f* C.WIDTH/720,1010f* C.HEIGHT/1280);
        progress_blank.setPosition((float)(0.905*C.WIDTH),(float)(0.030*C.HEIGHT));
        progress_fill.setPosition((float)(0.924 *C.WIDTH),(float)(0.031*C.HEIGHT));


        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/bomb.txt")));

        String bName[] = {"01","02","03","04","05","06","07","08","09","10","11","12","13","14","15","16","17","18","19","20","21","22","23"};

        for (int i = 0; i < bombAnimation.length; i++) {
            bombAnimation[i] = atlas.createSprite(bName[i]);
            // Both sides come from C.WIDTH, so the frame stays square whatever the screen height.
            bombAnimation[i].setSize(600f*C.WIDTH/720, 600f*C.WIDTH/720);
            }


        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/colorfull.txt")));

        String []cName = {"1","2","3","4","5","6","7","8","9"};

        for (int i = 0; i < colorFullAnimation.length; i++) {
            colorFullAnimation[i] = atlas.createSprite(cName[i]);
            // Square frames again, 300/720 of the width on each side.
            colorFullAnimation[i].setSize(300f*C.WIDTH/720, 300f*C.WIDTH/720);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/red_unmatch.txt")));
        unmatch = atlas.createSprite("unmatch");
        unmatch.setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
        // A centred origin makes rotation or scaling happen about the middle of the sprite.
        unmatch.setOrigin(unmatch.getWidth()/2, unmatch.getHeight()/2);

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/red_crush.txt")));
        // Every crush loop below indexes frameName, which has 9 names, so none of those loops may
        // run past 9.
        String[] frameName = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};

        for (int i = 0; i < redAnimation.length; i++) {
            redAnimation[i] = atlas.createSprite(frameName[i]);
            // Crush frames span three blocks, so 210 on a side when blockWidth is 70.
            redAnimation[i].setSize(3 * blockWidth, 3 * blockWidth);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/whiteanimation.txt")));
        for (int i = 0; i < redAnimation.length; i++) {
            whiteAnimation[i] = atlas.createSprite(frameName[i]);
            whiteAnimation[i].setSize(3 * blockWidth, 3 * blockWidth);
        }


        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/green_crush.txt")));
        for (int i = 0; i < animation.length; i++) {
            greenAnimation[i] = atlas.createSprite(frameName[i]);
            greenAnimation[i].setSize(3 * blockWidth, 3 * blockWidth);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/blue_crush.txt")));
        for (int i = 0; i < redAnimation.length; i++) {
            blueAnimation[i] = atlas.createSprite(frameName[i]);
            blueAnimation[i].setSize(3 * blockWidth, 3 * blockWidth);
        }


        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/purple_crush.txt")));
        for (int i = 0; i < redAnimation.length; i++) {
            purpleAnimation[i] = atlas.createSprite(frameName[i]);
            purpleAnimation[i].setSize(3 * blockWidth, 3 * blockWidth);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/yellow_crush.txt")));
        for (int i = 0; i < redAnimation.length; i++) {
            System.out.println("===========================>aaaaaaaaaaaaaaaaaaaaaaa");
            yellowAnimation[i] = atlas.createSprite(frameName[i]);
            yellowAnimation[i].setSize(3 * blockWidth, 3 * blockWidth);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/vijli.txt")));

        // 23 names matching vijliAnimation's 23 slots; the seven-frame cycle plays three times and
        // then runs into two more frames.
        String v[] = {"1", "2", "3", "4", "5", "6", "7", "1", "2", "3", "4", "5", "6", "7", "1", "2", "3", "4", "5", "6", "7", "1", "2"};

        for (int i = 0; i < vijliAnimation.length; i++) {
            vijliAnimation[i] = atlas.createSprite(v[i]);
            // Four screens wide and three tall, centred on the screen, so the position is
            // negative. For example, a width of 1280 gives x = 640 - 2560 = -1920.
            vijliAnimation[i].setSize(4 * C.WIDTH, 3 * C.HEIGHT);
            vijliAnimation[i].setPosition(C.WIDTH / 2 - vijliAnimation[i].getWidth() / 2, C.HEIGHT / 2 - vijliAnimation[i].getHeight() / 2);
        }

        // Shared by all four colour-bomb loops, each of which runs to colorBomb1.length, which is
        // 9.
        String cb[] = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/colorbomb_1.txt")));

        for (int i = 0; i < colorBomb1.length; i++) {
            colorBomb1[i] = atlas.createSprite(cb[i]);
            colorBomb1[i].setSize(200f*C.WIDTH/720, 200f*C.WIDTH/720);
        }
        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/colorbomb_2.txt")));

        for (int i = 0; i < colorBomb1.length; i++) {
            colorBomb2[i] = atlas.createSprite(cb[i]);
            colorBomb2[i].setSize(200f*C.WIDTH/720, 200f*C.WIDTH/720);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/colorbomb_3.txt")));

        for (int i = 0; i < colorBomb1.length; i++) {
            colorBomb3[i] = atlas.createSprite(cb[i]);
            colorBomb3[i].setSize(200f*C.WIDTH/720, 200f*C.WIDTH/720);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/colorbomb_4.txt")));

        for (int i = 0; i < colorBomb1.length; i++) {
            colorBomb4[i] = atlas.createSprite(cb[i]);
            colorBomb4[i].setSize(200f*C.WIDTH/720, 200f*C.WIDTH/720);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/icon_colorbomb.txt")));

        // Five names, one for each slot of icon_colorbomb.
        String ic[] = {"01", "02", "03", "04", "05"};

        for (int i = 0; i < icon_colorbomb.length; i++) {
            icon_colorbomb[i] = atlas.createSprite(ic[i]);

            if (C.Screen_Width >= 2000) {
                icon_colorbomb[i].setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
            } else {
                icon_colorbomb[i].setSize(blockWidth, blockWidth);
            }
        }

        // Supplies four icons from one atlas: bomb, col, ice and vijli.
        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/icons.txt")));
        icon_bomb = atlas.createSprite("power_bomb");

        if (C.Screen_Width >= 2000) {
            icon_bomb.setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
        } else {
            icon_bomb.setSize(blockWidth, blockWidth);
        }

        icon_col = atlas.createSprite("power_col");

        if (C.Screen_Width >= 2000) {
            icon_col.setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
        } else {
            icon_col.setSize(blockWidth, blockWidth);
        }

        icon_ice = atlas.createSprite("power_ice");

        if (C.Screen_Width >= 2000) {
            icon_ice.setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
        } else {
            icon_ice.setSize(blockWidth, blockWidth);

        }

        icon_vijli = atlas.createSprite("vijli");

        if (C.Screen_Width >= 2000) {
            icon_vijli.setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
        } else {
            icon_vijli.setSize(blockWidth, blockWidth);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/snake_icon.txt")));
        icon_snake = atlas.createSprite("snake_icon");

        if (C.Screen_Width >= 2000) {
            icon_snake.setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
        } else {
            icon_snake.setSize(blockWidth, blockWidth);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/ice.txt")));
        ice = atlas.createSprite("ice");
        // Always one block square, with no screen-width branch.
        ice.setSize(blockWidth, blockWidth);

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/snake.txt")));

        String[] snake = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

        for (int i = 0; i < snakeAnimation.length; i++) {

            snakeAnimation[i] = atlas.createSprite(snake[i]);
            // Scaled from the 1280x720 reference to twice as tall as it is wide, 100x200 at that
            // size.
            snakeAnimation[i].setSize(100f * C.WIDTH / 1280, 200f * C.HEIGHT / 720);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/hint.txt")));

        String[] hn = {"1", "2", "3", "4", "5", "6", "7", "8"};

        for (int i = 0; i < hintAnimation.length; i++) {

            hintAnimation[i] = atlas.createSprite(hn[i]);
            // Two ball sizes square, so it extends beyond the ball it surrounds.
            hintAnimation[i].setSize(2 * C.BALLSIZE, 2 * C.BALLSIZE);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/star.txt")));
        icon_star = atlas.createSprite("star");

        if (C.Screen_Width >= 2000) {
            icon_star.setSize(60f * C.WIDTH / 1280, 60f * C.HEIGHT / 720);
        } else {
            icon_star.setSize(C.BALLSIZE, C.BALLSIZE);
        }

        atlases.add(atlas = new TextureAtlas(Gdx.files.internal("data/go.txt")));
        go = atlas.createSprite("go");
        // Five ball sizes square.
        go.setSize(5 * C.BALLSIZE, 5 * C.BALLSIZE);
    }

    /**
     * Frees the textures of every atlas create_sprite opened; no sprite taken from them may be
     * drawn after this.
     */
    public void dispose() {
        for (TextureAtlas loaded : atlases)
            loaded.dispose();
    }

    /**
     * Scales from a 720-wide reference; for example, C.WIDTH 1440 and width 100 give 200.
     */
    public static float getWidth(float width) {
        return (C.WIDTH * width) / 720;
    }

    /**
     * Scales from a 1280-tall reference; for example, C.HEIGHT 640 and height 100 give 50.
     */
    public static float getHeight(float height) {
        return (C.HEIGHT * height) / 1280;
    }
}
