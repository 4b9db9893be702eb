/*
 * Hosts a libGDX GameView inside an Android layout and surrounds it with the game's screens: a
 * loading splash, help for each mode, and dialogs for pause, options, exit, level complete and
 * game over. Interstitial ads are loaded at random points. Integer codes posted to the static
 * handler drive the splash, the dialogs and the restarts on the UI thread. State is shared through
 * statics: C flags, ScoreManager.pause, and the levels and scores in PreferenceManager. Each
 * dialog reads and changes that state before finishing this activity and starting GameMode,
 * HomeActivity or a fresh PlayingFrame. onCreate must create the handler before the loading timer
 * starts posting to it.
 */
package com.selvedex.sweetdream.Sweet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selvedex.sweetdream.R;
import com.selvedex.sweetdream.SweetUtils.C;
import com.selvedex.sweetdream.SweetUtils.GameView;
import com.selvedex.sweetdream.SweetUtils.MusicManager;
import com.selvedex.sweetdream.SweetUtils.PreferenceManager;
import com.selvedex.sweetdream.SweetUtils.ScoreManager;
import com.selvedex.sweetdream.ToastAdListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements OnClickListener and AnimationListener, but its own onClick is empty; every button
 * gets its own anonymous listener instead.
 */
public class PlayingFrame extends AndroidApplication implements OnClickListener, AnimationListener {
    /**
     * Static, so code outside this activity can read it; onCreate sets it back to true for every
     * new instance.
     */
    public static boolean isLayoutVisible = true;
    /**
     * Static so code without a reference to this activity can post codes to it; each onCreate
     * replaces it, so messages reach the newest instance. initHandler creates it on the main
     * thread, so handleMessage runs on the UI thread even when the loading timer posts from its
     * own thread.
     */
    public static Handler handler;
    /**
     * Null until the first instance is created; onCreate then builds a new empty list on every
     * launch, so entries from an earlier PlayingFrame do not carry over.
     */
    public static ArrayList<Integer> UnlockUncheckPowerList = null;
    public static int getUnlockUncheckElement;
    GameView gameView;
    View view;
    FrameLayout main, container, splash, play_board_container;
    ImageButton bt_puase, bt_home;
    TextView load_txt;
    DisplayMetrics display;
    /**
     * Taken from the intent extra "level", falling back to 1 when the extra is absent.
     */
    int selected_level;
    Animation fallingDown, fallinUp;
    Random random;
    boolean isDisplayed = false;
    int POWER_BOMB_COIN = 250;
    int POWER_BOMB_25_COIN = 150;
    int POWER_CLEARALL_COIN = 300;
    int POWER_COLORBOMB_COIN = 200;
    int POWER_COLORFILL_COIN = 100;
    int POWER_PLUS_COIN = 50;
    int POWER_RANDOMREMOVE_COIN = 150;
    int POWER_TPLUS_COIN = 50;
    int POWER_T_COIN = 250;
    int timerPopUpCnt=0;
    /**
     * Each loading tick replaces this with a new Timer, so it holds the chain's most recent timer.
     */
    Timer loadTimer;
    /**
     * The timer thread increments it and the code 7 branch wraps it from 3 back to 0.
     */
    int loadingDots = 0;
    /**
     * While true, every loading tick schedules the next one; code 3 and onDestroy set it false to
     * end the chain.
     */
    boolean isSetLoading = true;
    /**
     * Holds the most recently created ad; each firsttimeloadad call overwrites it.
     */
    private InterstitialAd interstitialAds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playingframe_activity);

        // These metrics stay in the display field; the screen size stored in C comes from a second
        // query further down.
        display = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display);

        // nextInt(3) gives 0, 1 or 2, so any value but 1 loads an ad on about 2 of 3 launches.
        if (new Random().nextInt(3)!=1){
            firsttimeloadad();
        }
        selected_level = getIntent().getIntExtra("level", 1);
        findViewIds();
        setClickListener();
        // Shared game state in C is set before initScreen builds the game view.
        C.unLockPower();
        C.isFromGameView = true;

        UnlockUncheckPowerList = new ArrayList<Integer>();
        UnlockUncheckPowerList.clear();

        isLayoutVisible = true;

        splash = (FrameLayout) findViewById(R.id.splash);

        // initScreen builds the libGDX surface and initHandler creates the handler; both must run
        // before startLoadTimer, whose first tick 300 ms later posts code 7 to the handler.
        initScreen();
        initHandler();

        main = (FrameLayout) findViewById(R.id.mainlayout);
        fallingDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.falling);
        fallinUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fallingup);

        System.out.println("playing fraem called....");

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // C.HEIGHT and C.WIDTH hold the full display size in pixels, for code that only has the
        // static C.
        C.HEIGHT = metrics.heightPixels;
        C.WIDTH = metrics.widthPixels;

        startLoadTimer();

        bt_puase = (ImageButton) findViewById(R.id.btn_puase);
        bt_home = (ImageButton) findViewById(R.id.btn_home);

        // The pause button plays the click sound and opens the pause dialog.
        bt_puase.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MusicManager.Music_Button();
                LevelPuase();
            }
        });

        // The home button asks for confirmation through exit_dialog rather than leaving at once.
        bt_home.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                System.out.println("BtnNome------------------------------>>>>=====>>>>");
                exit_dialog();
                MusicManager.Music_Button();
            }
        });

    }

    /**
     * Runs the loading animation as a chain of one-shot timers. Each tick cancels its own Timer,
     * so the fixed-rate schedule fires only once. It then posts code 7 and, while isSetLoading is
     * true, starts a new Timer whose tick comes 300 ms later. Once isSetLoading turns false, the
     * next tick resets the dot count and hides the text without rescheduling, which ends the
     * chain.
     */
    public void startLoadTimer() {
        loadTimer = new Timer();
        loadTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                // Cancelling first stops this Timer's fixed-rate repeats; the next tick comes from
                // the new Timer that the recursive call creates.
                loadTimer.cancel();
                // The tick runs on the Timer's own thread, so it signals the UI through the
                // handler instead of touching views directly.
                Message message = new Message();
                message.what = 7;
                handler.sendMessage(message);
                // loadingDots is read by the code 7 branch of the handler to choose how many dots
                // to show.
                loadingDots++;
                if (isSetLoading)
                    startLoadTimer();
                else {
                    loadingDots = 0;
                    // load_txt is a view, so hiding it has to be posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            load_txt.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }, 300, 300);


    }


    /**
     * Looks up the loading text and the main container and applies the asset font. onCreate and
     * onResume both call it, so the font is loaded from assets again on every resume.
     */
    void findViewIds() {
        load_txt = (TextView) findViewById(R.id.load);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/PoetsenOne-Regular.ttf");
        load_txt.setTypeface(custom_font);
        // container and main both refer to R.id.mainlayout.
        container = (FrameLayout) findViewById(R.id.mainlayout);
    }

    void setClickListener() {
    }

    void update() {

    }

    /**
     * Builds the libGDX rendering view for a new GameView and places it in the gameview
     * FrameLayout.
     */
    private void initScreen() {
        System.out.println("playing called...");
        gameView = new GameView();
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        // useGL30 false keeps the backend on OpenGL ES 2.0.
        cfg.useGL30 = false;
        view = initializeForView(gameView, cfg);
        play_board_container = (FrameLayout) findViewById(R.id.gameview);
        // Passing getChildCount() as the index appends the view last, and a FrameLayout draws
        // later children on top of earlier ones.
        play_board_container.addView(view, play_board_container.getChildCount());
    }

    /**
     * Calls overridePendingTransition through reflection. Any exception from the lookup or the
     * call is swallowed, so on failure the call has no effect.
     */
    public static void setActivityAnimation(Activity activity, int in, int out) {
        try {
            Method method = Activity.class.getMethod("overridePendingTransition",
                    Integer.TYPE, Integer.TYPE);
            method.invoke(activity, in, out);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {


    }

    /**
     * Asks whether to leave for the home screen. Opening the dialog sets ScoreManager.pause; the
     * close button clears it and dismisses. The confirm button resets the score, finishes this
     * activity and starts HomeActivity. Opening and confirming each roll the same 2-in-3 chance of
     * loading an ad.
     */
    void exit_dialog() {
        if (new Random().nextInt(3)!=1){
            firsttimeloadad();
        }
        ScoreManager.pause = true;
        MusicManager.Music_DialogIn();
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        // Alpha 200 of 255 makes the black backdrop about 78% opaque, so the board shows faintly
        // behind the dialog; every dialog here uses the same setup.
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.exit_dialog);
        ImageButton bt_closee = (ImageButton) dialog.findViewById(R.id.wrong);
        ImageButton bt_exit = (ImageButton) dialog.findViewById(R.id.right);
        TextView txt_exit = (TextView) dialog.findViewById(R.id.txt_exit);
        TextView txt_exit2 = (TextView) dialog.findViewById(R.id.txt_exit2);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/PoetsenOne-Regular.ttf");
        txt_exit.setTypeface(custom_font);
        txt_exit2.setText("you go to home?");
        txt_exit2.setTypeface(custom_font);
        bt_closee.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ScoreManager.pause = false;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.dismiss();
            }
        });
        bt_exit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (new Random().nextInt(3)!=1){
                    firsttimeloadad();
                }
                ScoreManager.pause = true;
                MusicManager.Music_Button();
                ScoreManager.reset();
                dialog.dismiss();
                // finish() only marks this activity to close, so startActivity still works from
                // here.
                finish();
                Intent i = new Intent(getApplicationContext(),
                        HomeActivity.class);
                startActivity(i);
                MusicManager.Music_DialogOut();
            }
        });
        dialog.show();
    }


    /**
     * Shows the level-complete dialog. It runs when the handler gets code 5 while C.ISLEVELUP is
     * true, and it clears that flag at once, so further code 5 messages do not open a second
     * dialog. C.islevelups stays true until a button is pressed, which makes code 15 skip
     * GameOver. nextInt(7)==2 gives a 1-in-7 chance of an ad.
     */
    public void LevelUp() {
        if (new Random().nextInt(7)==2){
            firsttimeloadad();
        }
        C.ISLEVELUP = false;
        GameView.twoDim.clear();
        C.islevelups = true;
        MusicManager.Music_win();
        // Stores the finished level's score through puthighscore before the dialog is built.
        PreferenceManager.puthighscore(PreferenceManager.getscore());
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.levelcomplete_activity);
        ImageView star1 = (ImageView) dialog.findViewById(R.id.star1);
        ImageView star2 = (ImageView) dialog.findViewById(R.id.star2);
        ImageView star3 = (ImageView) dialog.findViewById(R.id.star3);
        TextView lvuptxt = (TextView) dialog.findViewById(R.id.lv_uptxt);
        TextView lvscore = (TextView) dialog.findViewById(R.id.lv_score);
        TextView lv_no_complite = (TextView) dialog
                .findViewById(R.id.txt_lv_compliteno);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/PoetsenOne-Regular.ttf");
        lvuptxt.setTypeface(custom_font);
        lv_no_complite.setTypeface(custom_font);
        lvscore.setTypeface(custom_font);
        lvscore.setText("Score : " + PreferenceManager.getscore());
        // The label reads the current mode's stored level, which is still the completed one,
        // because each button adds 1 only when it is pressed.
        if (C.Challenge_Mode) {
            lv_no_complite.setText("Level : "
                    + PreferenceManager.getChallengeLevel());
        } else if (C.Timed_Mode) {
            lv_no_complite.setText("Level : " + PreferenceManager.getTimedLevel());
        } else if (C.Classic_Mode) {
            lv_no_complite.setText("Level : " + PreferenceManager.getLevel());
        }

        System.out.println("=========>>>CheckScoreManagerTimer==========>>"
                + ScoreManager.time);
        // Stars come from ScoreManager.time. At 25 or more the layout's own stars stay and the
        // text is AweSome; from 6 to 24, two stars are filled; below 6, only one. For example,
        // time 10 fails the first test, passes time >= 6 and shows two stars with Great.
        if (ScoreManager.time >= 25) {
            lvuptxt.setText("AweSome");
        } else if (ScoreManager.time >= 6) {
            star1.setBackgroundResource(R.drawable.star_1);
            star2.setBackgroundResource(R.drawable.star_1);
            star3.setBackgroundResource(R.drawable.star_blank);
            lvuptxt.setText("Great");

        } else {
            star1.setBackgroundResource(R.drawable.star_1);
            star2.setBackgroundResource(R.drawable.star_blank);
            star3.setBackgroundResource(R.drawable.star_blank);
            lvuptxt.setText("Good");
        }

        ImageButton menu = (ImageButton) dialog.findViewById(R.id.btn_menu);
        ImageButton reload = (ImageButton) dialog.findViewById(R.id.btn_reload);
        ImageButton nextlevel = (ImageButton) dialog
                .findViewById(R.id.btn_nextlevel);
        // Going to GameMode still counts the level as passed: the mode's level rises by 1 after
        // the switch is requested. The reload flags are cleared, so a later GameOver shows the
        // stored level as it is.
        menu.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                C.TIMED_RELOAD = false;
                C.CHALLENGE_RELOAD = false;
                C.CLASSIC_RELOAD = false;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                C.TimedCurrentScore = 0;
                C.TargetTimedScore=0;
                C.ChangeRaw = 0;
                Intent i = new Intent(getApplicationContext(), GameMode.class);
                C.islevelups = false;
                dialog.cancel();
                finish();
                startActivity(i);
                if (C.Challenge_Mode) {
                    PreferenceManager
                            .putChallengeLevel(PreferenceManager
                                    .getChallengeLevel() + 1);
                } else if (C.Classic_Mode) {
                    PreferenceManager.putLevel(PreferenceManager.getLevel() + 1);
                } else if (C.Timed_Mode) {
                    PreferenceManager.putTimedLevel(PreferenceManager
                            .getTimedLevel() + 1);
                }
            }
        });
        // Replays the level just finished. The stored level is still raised by 1, so the matching
        // reload flag is set to tell GameOver to show one less. For example, after completing
        // classic level 4 the store holds 5 and CLASSIC_RELOAD is true, so a loss shows Level : 4.
        reload.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.cancel();
                C.TimedCurrentScore = 0;
                C.TargetTimedScore=0;
                // ISLEVELUP and IS_SET_SCORE are set before the new PlayingFrame starts; ISLEVELUP
                // true lets its first code 5 open LevelUp again.
                C.ISLEVELUP = true;
                C.islevelups = false;
                C.ChangeRaw = 0;
                Intent i = new Intent(getApplicationContext(), PlayingFrame.class);
                C.IS_SET_SCORE = true;
                finish();
                startActivity(i);
                if (C.Challenge_Mode) {
                    C.CHALLENGE_RELOAD = true;
                    PreferenceManager
                            .putChallengeLevel(PreferenceManager
                                    .getChallengeLevel() + 1);
                } else if (C.Classic_Mode) {
                    C.CLASSIC_RELOAD = true;
                    PreferenceManager.putLevel(PreferenceManager.getLevel() + 1);
                } else if (C.Timed_Mode) {
                    C.TIMED_RELOAD = true;
                    PreferenceManager.putTimedLevel(PreferenceManager
                            .getTimedLevel() + 1);
                }

            }

        });
        // Moves on to the next level. The reload flags are cleared, so a later GameOver shows the
        // raised level unchanged.
        nextlevel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                C.TIMED_RELOAD = false;
                C.CHALLENGE_RELOAD = false;
                C.CLASSIC_RELOAD = false;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.cancel();
                C.TimedCurrentScore = 0;
                C.TargetTimedScore=0;
                C.ISLEVELUP = true;
                C.IS_SET_SCORE = true;
                C.ChangeRaw = 0;
                Intent i = new Intent(getApplicationContext(), PlayingFrame.class);
                C.islevelups = false;
                finish();
                startActivity(i);
                if (C.Challenge_Mode) {
                    PreferenceManager
                            .putChallengeLevel(PreferenceManager
                                    .getChallengeLevel() + 1);
                } else if (C.Classic_Mode) {
                    PreferenceManager.putLevel(PreferenceManager.getLevel() + 1);
                } else if (C.Timed_Mode) {
                    PreferenceManager.putTimedLevel(PreferenceManager
                            .getTimedLevel() + 1);
                }

            }
        });
        // Runs after the stars and labels have read ScoreManager.time and the score, so the dialog
        // shows the finished level's values.
        ScoreManager.reset();
        dialog.show();
    }

    /**
     * Shows the level-failed dialog, reached through code 15 only when no level-complete dialog is
     * pending. It first resets ScoreManager and clears GameView.twoDim, then offers GameMode or a
     * replay. Both buttons set C.ISLEVELUP true and C.ChangeRaw to 0 before leaving. nextInt(7)==1
     * gives a 1-in-7 chance of an ad.
     */
    public void GameOver() {
        if (new Random().nextInt(7)==1){
            firsttimeloadad();
        }
        MusicManager.Music_Lose();
        ScoreManager.reset();
        C.ISLEVELUP = false;
        GameView.twoDim.clear();

        MusicManager.Music_DialogIn();
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.levelfail_activity);
        ImageButton menu = (ImageButton) dialog.findViewById(R.id.btn_menu);
        ImageButton reload = (ImageButton) dialog.findViewById(R.id.btn_reload);
        TextView lvscore_fail = (TextView) dialog.findViewById(R.id.lv_fail_score);
        TextView txtfail = (TextView) dialog.findViewById(R.id.txt_fails);
        TextView lv__no_fails = (TextView) dialog.findViewById(R.id.lv_no_fails);
        // When the mode's reload flag is set, LevelUp's reload button has already raised the
        // stored level, so 1 is taken off to show the level actually played.
        if (C.Classic_Mode) {
            if (C.CLASSIC_RELOAD) {
                int lv = PreferenceManager.getLevel() - 1;
                lv__no_fails.setText("Level : " + lv);
            } else {
                lv__no_fails.setText("Level : " + PreferenceManager.getLevel());
            }
        } else if (C.Challenge_Mode) {
            if (C.CHALLENGE_RELOAD) {
                int lv = PreferenceManager.getChallengeLevel() - 1;
                lv__no_fails.setText("Level : " + lv);
            } else {
                lv__no_fails.setText("Level : " + PreferenceManager.getChallengeLevel());
            }
        } else if (C.Timed_Mode) {
            if (C.TIMED_RELOAD) {
                int lv = PreferenceManager.getTimedLevel() - 1;
                lv__no_fails.setText("Level : " + lv);
            } else {
                lv__no_fails
                        .setText("Level : " + PreferenceManager.getTimedLevel());
            }
        }
        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/PoetsenOne-Regular.ttf");
        lvscore_fail.setTypeface(custom_font);
        // The score shown comes from PreferenceManager, not from ScoreManager, which was reset
        // above.
        lvscore_fail.setText("" + PreferenceManager.getscore());
        txtfail.setTypeface(custom_font);
        lv__no_fails.setTypeface(custom_font);
        menu.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                C.ISLEVELUP = true;
                C.ChangeRaw = 0;
                MusicManager.Music_DialogOut();
                dialog.cancel();
                finish();
                Intent i = new Intent(getApplicationContext(), GameMode.class);
                startActivity(i);

            }
        });
        reload.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                C.ISLEVELUP = true;
                C.ChangeRaw = 0;
                MusicManager.Music_DialogOut();
                dialog.cancel();
                finish();
                // Replays by finishing this activity and starting a new PlayingFrame with
                // C.IS_SET_SCORE true.
                Intent i = new Intent(getApplicationContext(), PlayingFrame.class);
                C.IS_SET_SCORE = true;
                startActivity(i);
            }
        });

        dialog.show();

    }

    /**
     * Shows the pause dialog. C.Level_Puase true makes onResume keep ScoreManager paused if the
     * app goes to the background and back while the dialog is open. Resume clears both flags and
     * restart starts a fresh PlayingFrame. Options closes this dialog and opens Option_Screen with
     * the pause still in force. Exit clears the flags, then opens exit_dialog, which sets
     * ScoreManager.pause again.
     */
    public void LevelPuase() {
        if (new Random().nextInt(7)==1){
            firsttimeloadad();
        }
        C.Level_Puase = true;
        ScoreManager.pause = true;
        MusicManager.Music_DialogIn();
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.puase_activity);
        ImageButton bt_resume = (ImageButton) dialog
                .findViewById(R.id.btn_resume);
        ImageButton bt_restart = (ImageButton) dialog
                .findViewById(R.id.btn_restart);
        ImageButton bt_option = (ImageButton) dialog.findViewById(R.id.btn_option);
        ImageButton bt_exit = (ImageButton) dialog.findViewById(R.id.bt_exit);
        bt_resume.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                C.Level_Puase = false;
                ScoreManager.pause = false;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.cancel();

            }
        });
        bt_restart.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                C.Level_Puase = false;
                ScoreManager.pause = false;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                Intent i = new Intent(getApplicationContext(), PlayingFrame.class);
                C.IS_SET_SCORE = true;
                // The new activity starts before this dialog closes and this activity finishes;
                // the order works because finish() takes effect later.
                startActivity(i);
                dialog.cancel();
                finish();
            }
        });
        bt_option.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.cancel();
                Option_Screen();
            }
        });
        bt_exit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                C.Level_Puase = false;
                ScoreManager.pause = false;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                exit_dialog();
            }
        });

        dialog.show();

    }


    /**
     * Shows the options dialog reached from the pause dialog: the score, music and sound toggles,
     * and buttons to replay, go to GameMode or resume play. Reload, menu and play each clear
     * ScoreManager.pause and C.Level_Puase, ending the pause that LevelPuase started.
     */
    public void Option_Screen() {
        if (new Random().nextInt(7)==1){
            firsttimeloadad();
        }

        MusicManager.Music_DialogIn();
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.activity_option__dialog);
        ImageButton op_reload = (ImageButton) dialog.findViewById(R.id.opt_reload);
        ImageButton op_play = (ImageButton) dialog.findViewById(R.id.opt_play);
        ImageButton op_menu = (ImageButton) dialog.findViewById(R.id.opt_menu);
        final ImageButton op_music = (ImageButton) dialog.findViewById(R.id.op_music);
        final ImageButton op_sound = (ImageButton) dialog.findViewById(R.id.op_sound);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/PoetsenOne-Regular.ttf");
        TextView txt_score = (TextView) dialog.findViewById(R.id.op_txt_score);
        txt_score.setText("Score : " + PreferenceManager.getscore());
        txt_score.setTypeface(custom_font);
        // A true setting shows the normal icon and false shows the pressed icon, so the pressed
        // look marks the feature as off.
        if (PreferenceManager.getMedia()) {
            op_music.setBackgroundResource(R.drawable.music);
        } else {
            op_music.setBackgroundResource(R.drawable.music_press);
        }
        if (PreferenceManager.getSound()) {

            op_sound.setBackgroundResource(R.drawable.sound);
        } else {
            op_sound.setBackgroundResource(R.drawable.sound_press);
        }
        op_reload.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                ScoreManager.pause = false;
                MusicManager.Music_Button();
                dialog.cancel();
                finish();
                C.Level_Puase = false;
                Intent i = new Intent(getApplicationContext(), PlayingFrame.class);
                C.IS_SET_SCORE = true;
                startActivity(i);

            }
        });
        op_menu.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ScoreManager.pause = false;
                MusicManager.Music_Button();
                dialog.cancel();
                finish();
                C.Level_Puase = false;
                Intent i = new Intent(getApplicationContext(), GameMode.class);
                startActivity(i);
            }
        });
        op_play.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MusicManager.Music_Button();
                ScoreManager.pause = false;
                dialog.cancel();
                C.Level_Puase = false;
                MusicManager.Music_DialogOut();
            }
        });
        op_music.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                MusicManager.Music_Button();
                // Each tap flips the stored music setting, swaps the icon, and starts or stops the
                // background music to match.
                if (PreferenceManager.getMedia()) {
                    op_music.setBackgroundResource(R.drawable.music_press);
                    PreferenceManager.setMdeia(false);
                    MusicManager.stopBGM();
                } else if (!PreferenceManager.getMedia()) {
                    op_music.setBackgroundResource(R.drawable.music);
                    PreferenceManager.setMdeia(true);
                    MusicManager.startBGM();
                }


            }
        });
        op_sound.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MusicManager.Music_Button();
                // Sound changes only the stored setting and the icon; unlike music, nothing is
                // started or stopped here.
                if (PreferenceManager.getSound()) {
                    op_sound.setBackgroundResource(R.drawable.sound_press);
                    PreferenceManager.setSound(false);
                } else if (!PreferenceManager.getSound()) {
                    op_sound.setBackgroundResource(R.drawable.sound);
                    PreferenceManager.setSound(true);
                }
            }
        });

        dialog.show();

    }


    /**
     * Returning to the foreground resumes scoring, unless the pause dialog is up, and applies the
     * stored music setting. View lookups run again here through findViewIds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("-=-=-==-==-====ResumeCall=====>>>>>");
        ScoreManager.pause = C.Level_Puase;

        if (PreferenceManager.getMedia()) {
            MusicManager.startBGM();
        } else {
            MusicManager.stopBGM();
        }
        findViewIds();
        update();
    }

    /**
     * Going to the background always pauses scoring and stops the background music; onResume
     * decides whether to undo each.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ScoreManager.pause = true;
        MusicManager.stopBGM();
    }

    /**
     * Dispatches the integer codes posted to the static handler: 2 logs, 3 ends loading and may
     * show help, 4 finishes, 5 may show LevelUp, 6 restarts with the same intent, 7 animates the
     * loading text, 15 may show GameOver and 45 doubles C.timesminus. Returning false lets the
     * Handler's own handleMessage run afterwards, which does nothing in a plain Handler.
     */
    public void initHandler() {

        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {

                if (msg.what == 2)
                    System.out.println("==============SuccessFull==========TouchEvent==============");
                else if (msg.what == 3) {
                    // Clearing isSetLoading lets the timer chain stop at its next tick. Each
                    // mode's help opens only while its SHOW flag is true, and the help method
                    // clears that flag, so the help appears once.
                    isSetLoading = false;
                    splash.setVisibility(View.GONE);
                    if (C.Classic_Mode) {
                        if (C.SHOW_CLASSIC_HELP) {
                            Open_Classic_Help();
                        }
                    } else if (C.Challenge_Mode) {
                        if (C.SHOW_CHALLENGE_HELP) {
                            Open_Challenge_Help();
                        }
                    } else if (C.Timed_Mode) {
                        if (C.SHOW_TIMED_HELP) {
                            Open_Timed_Help();
                        }
                    }
                    splash.postInvalidate();
                } else if (msg.what == 45) {
                    // Adding the value to itself doubles it: 5 becomes 10.
                    C.timesminus += C.timesminus;
                    C.isminus_success = true;
                } else if (msg.what == 4) {
                    finish();
                    System.out.println("1");
                } else if (msg.what == 5) {
                    System.out.println("ok...ok...");
                    System.out.println("=======>>>Levelup:=>" + C.ISLEVELUP);
                    if (C.ISLEVELUP)
                        LevelUp();
                    // The push transition is applied whether or not LevelUp ran.
                    overridePendingTransition(R.anim.push_right_out,
                            R.anim.push_right_in); // set animation for back page open
                } else if (msg.what == 6) {
                    // Restarts with the same intent, so the level extra is passed again.
                    Intent intent = getIntent();
                    finish();
                    System.out.println("2.........................");
                    startActivity(intent);
                    setActivityAnimation(PlayingFrame.this, R.anim.fade_in,
                            R.anim.fade_out);
                } else if (msg.what == 15) {

                    // C.islevelups is true while a level-complete dialog is waiting, so a loss
                    // reported at the same time does not open a second dialog over it.
                    if (!C.islevelups) {
                        GameOver();
                    }
                    overridePendingTransition(R.anim.push_right_out,
                            R.anim.push_right_in); // set animation for back page open
                }

                if (msg.what == 1) {

                }
                if (msg.what == 7) {
                    // Once code 3 has hidden the splash, a late code 7 hides the text instead of
                    // updating it.
                    if (splash.getVisibility() == View.VISIBLE) {

                        // loadingDots counts timer ticks. Four frames go "Loading", "Loading.",
                        // "Loading..", "Loading...", and at 3 loadingDots goes back to 0 so the
                        // cycle repeats.
                        if (loadingDots == 0) {
                            load_txt.setText("Loading");
                        } else if (loadingDots == 1) {
                            load_txt.setText("Loading.");
                        } else if (loadingDots == 2) {
                            load_txt.setText("Loading..");
                        } else if (loadingDots == 3) {
                            loadingDots = 0;
                            load_txt.setText("Loading...");
                        }

                    } else
                        load_txt.setVisibility(View.GONE);
                }
                if (msg.what == 50) {
                }
                return false;
            }


        });

    }

    /**
     * Shows the classic help and clears C.SHOW_CLASSIC_HELP at once, so code 3 will not open it
     * again. Closing it sets C.start_timer.
     */
    public void Open_Classic_Help() {
        C.SHOW_CLASSIC_HELP = false;
        MusicManager.Music_DialogIn();
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.classic_help);

        ImageButton btn_close = (ImageButton) dialog.findViewById(R.id.bt_close);
        TextView txt_help = (TextView) dialog.findViewById(R.id.txt_helpone);
        TextView txt_helptwo = (TextView) dialog.findViewById(R.id.txt_helptwo);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/PoetsenOne-Regular.ttf");

        txt_help.setTypeface(custom_font);
        txt_helptwo.setTypeface(custom_font);

        btn_close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                C.start_timer = true;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Closing this help sets both C.start_timer and C.StartTimer, while the classic help sets only
     * the first.
     */
    public void Open_Challenge_Help() {
        MusicManager.Music_DialogIn();
        C.SHOW_CHALLENGE_HELP = false;
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.challenge_modehelp);
        ImageButton bt_close = (ImageButton) dialog.findViewById(R.id.bt_close);
        TextView txt_help = (TextView) dialog.findViewById(R.id.txt_helpone);
        TextView txt_helps = (TextView) dialog.findViewById(R.id.txthelp_care);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/PoetsenOne-Regular.ttf");
        txt_help.setTypeface(custom_font);
        txt_helps.setTypeface(custom_font);
        bt_close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                C.start_timer = true;
                C.StartTimer = true;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Works like Open_Challenge_Help, but with the timed layout and C.SHOW_TIMED_HELP.
     */
    public void Open_Timed_Help() {
        MusicManager.Music_DialogIn();
        C.SHOW_TIMED_HELP = false;
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.timed_mode_help);
        ImageButton btn_close = (ImageButton) dialog.findViewById(R.id.bt_close);
        TextView txt_help = (TextView) dialog.findViewById(R.id.txt_helpone);
        TextView txt_helptwo = (TextView) dialog.findViewById(R.id.txt_helphelps);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/PoetsenOne-Regular.ttf");
        txt_help.setTypeface(custom_font);
        txt_helptwo.setTypeface(custom_font);

        btn_close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                C.start_timer = true;
                C.StartTimer = true;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Back leaves for GameMode rather than the previous screen, using request code 1, and applies
     * a fade to that switch.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(getApplicationContext(), GameMode.class);

        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * A RESULT_OK answer from the started activity finishes this one with the push transition.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {


            finish();
            System.out.println("3");
            overridePendingTransition(R.anim.push_right_out, R.anim.push_right_in);

        }
    }

    @Override
    protected void onDestroy() {
        // Clearing isSetLoading before destruction makes the next loading tick hide the text and
        // stop instead of rescheduling.
        isSetLoading = false;
        super.onDestroy();
    }


    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Redraws the main layout on each repeat of an animation this activity listens to.
        main.postInvalidate();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Creates a new interstitial for the ad unit in R.string.intersial_id, requests it, and shows
     * it from onAdLoaded as soon as it arrives. The ad therefore appears over whatever screen or
     * dialog is open at that moment. Failures go only to ToastAdListener; nothing is retried.
     */
    public void firsttimeloadad(){
        interstitialAds=new InterstitialAd(getApplicationContext());
        interstitialAds.setAdUnitId(getResources().getString(R.string.intersial_id));
        interstitialAds.loadAd(new AdRequest.Builder().build());
        interstitialAds.setAdListener(new ToastAdListener(getApplicationContext()){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialAds.isLoaded()){
                    interstitialAds.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
    }
}
