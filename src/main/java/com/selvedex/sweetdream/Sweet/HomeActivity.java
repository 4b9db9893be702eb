/*
 * Home screen of a match game built on the Android Activity class. On creation it may, one time in
 * three, load a Google Mobile Ads interstitial that shows itself once loaded. It then sets up the
 * music and preference helpers, stores the screen size in static fields of C, binds the views,
 * sizes the text and routes every tap through onClick. State is shared through static fields of C,
 * ScoreManager and PreferenceManager. getScreenResolution must run before TextViewSize, and
 * PreferenceManager.init before any preference read; onResume and onPause start and stop
 * background music as a pair.
 */
package com.selvedex.sweetdream.Sweet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selvedex.sweetdream.R;
import com.selvedex.sweetdream.SweetUtils.C;
import com.selvedex.sweetdream.SweetUtils.MusicManager;
import com.selvedex.sweetdream.SweetUtils.PreferenceManager;
import com.selvedex.sweetdream.SweetUtils.ScoreManager;
import com.selvedex.sweetdream.ToastAdListener;

import java.util.Random;

/**
 * Single activity that listens to its own buttons; onClick tells them apart by object identity,
 * not by view id.
 */
public class HomeActivity extends Activity implements View.OnClickListener {
    ImageButton bt_play, bt_buy, bt_setting, bt_help, bt_cashbox, bt_refillbox, bt_exits, bt_sound, bt_music;
    TextView txt_score, txt_cash, txt_refill;
    DisplayMetrics display;
    /**
     * Static, so the last measured pixel size is shared by every instance; written only by
     * getScreenResolution.
     */
    private static int Hieght, Width;
    /**
     * setting_bar and setting_menu are bound to the same view id in findviewid, so hiding one
     * hides the other.
     */
    RelativeLayout setting_bar ,mainscreen,setting_menu;
    MusicManager musicManager;
/**
 * Stays null unless the random draw in onCreate calls firsttimeloadad.
 */
private InterstitialAd interstitialAds;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        // nextInt(3) returns 0, 1 or 2, so this branch runs on about one launch in three.
        if (new Random().nextInt(3) == 2) {

            firsttimeloadad();
        }


        // Created before onResume calls the static MusicManager.startBGM.
        musicManager = new MusicManager(getApplicationContext());
        // Must come before findviewid and CheckPrefranceValue, which both read stored values.
        PreferenceManager.init(getApplicationContext());
        display = new DisplayMetrics();
        // Filled here so TextViewSize can scale sizes by display.density.
        getWindowManager().getDefaultDisplay().getMetrics(display);
        ScoreManager.pause = true;
        // Fills C.Screen_Width, which the following TextViewSize call reads, so this order must
        // stay.
        getScreenResolution(this);
        findviewid(); //find widget

        TextViewSize();//set Text size
        SetClickListner(); //set click listener
        CheckPrefranceValue();

    }

    /**
     * Binds widgets, gives the three counters the asset font, shows the stored high score and
     * clears the game mode and help flags held in C.
     */
    void findviewid() {
        bt_play = (ImageButton) findViewById(R.id.btn_play);
        bt_buy = (ImageButton) findViewById(R.id.btn_buy);
        bt_setting = (ImageButton) findViewById(R.id.btn_setting);
        bt_sound = (ImageButton) findViewById(R.id.btn_sound);
        bt_music = (ImageButton) findViewById(R.id.btn_music);
        bt_help = (ImageButton) findViewById(R.id.btn_help);
        bt_cashbox = (ImageButton) findViewById(R.id.cashbox);
        bt_refillbox = (ImageButton) findViewById(R.id.refiill_box);
        bt_exits = (ImageButton) findViewById(R.id.btn_exit);
        txt_score = (TextView) findViewById(R.id.txtscore);
        txt_cash = (TextView) findViewById(R.id.txtcash);
        txt_refill = (TextView) findViewById(R.id.txtrefill);
        setting_bar = (RelativeLayout) findViewById(R.id.setting_popup);
        setting_menu = (RelativeLayout) findViewById(R.id.setting_popup);
        mainscreen = (RelativeLayout) findViewById(R.id.bgmain);

        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/PoetsenOne-Regular.ttf");

        txt_cash.setTypeface(custom_font);
        txt_score.setTypeface(custom_font);
        txt_refill.setTypeface(custom_font);

        // The high score is read here and again in onResume, so a new one shows on return.
        txt_score.setText(PreferenceManager.gethighscore() + "");
        // All mode and help flags in C are cleared each time this screen is created, so the mode
        // screen opened by Play starts with none chosen.
        C.Timed_Mode = false;
        C.Classic_Mode = false;
        C.Challenge_Mode = false;
        C.CLASSIC_RELOAD = false;
        C.SHOW_CLASSIC_HELP = false;
        C.SHOW_CHALLENGE_HELP = false;
        C.SHOW_TIMED_HELP = false;

    }


    /**
     * Picks the counter size from the stored pixel width. TextView.setTextSize(float) takes scaled
     * pixels, so multiplying by density scales twice; for example width 1080 and density 2.625
     * gives 10 × 2.625 = 26.25 sp, while width 2560 and density 4 gives 48 sp.
     */
    void TextViewSize() {
        //text size
        System.out.println("======>DeviceWidthTeblet===========>>");
        if (C.Screen_Width >= 2000) {
            txt_score.setTextSize(12 * display.density);
            txt_cash.setTextSize(12 * display.density);
            txt_refill.setTextSize(12 * display.density);
        } else {
            txt_score.setTextSize(10 * display.density);
            txt_cash.setTextSize(10 * display.density);
            txt_refill.setTextSize(10 * display.density);

        }
    }

    /**
     * Sets all three counters to 16 times density, regardless of screen width.
     */
    void TebletText() {
        System.out.println("======>DeviceWidthTeblet");
        txt_score.setTextSize(16 * display.density);
        txt_cash.setTextSize(16 * display.density);
        txt_refill.setTextSize(16 * display.density);
    }

    /**
     * Reads the default display metrics, so the width and height follow the orientation at the
     * time of the call. It copies them into the private statics and into C, where Screen_Hight and
     * deviceHeight get the same value.
     */
    public static void getScreenResolution(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        Hieght = height;
        Width = width;
        C.Screen_Hight = height;
        C.Screen_Width = width;
        C.deviceHeight = height;
        Log.e("=>Device Width=>", width + "=> Device Hieght=>" + height);

    }

    /**
     * Registers this activity for the nine buttons and the background layout; taps on the
     * background reach the mainscreen branch of onClick.
     */
    void SetClickListner() {
        bt_play.setOnClickListener(this);
        bt_buy.setOnClickListener(this);
        bt_setting.setOnClickListener(this);
        bt_sound.setOnClickListener(this);
        bt_music.setOnClickListener(this);
        bt_help.setOnClickListener(this);
        bt_cashbox.setOnClickListener(this);
        bt_refillbox.setOnClickListener(this);
        bt_exits.setOnClickListener(this);
        mainscreen.setOnClickListener(this);
    }

    /**
     * Shows the exit confirmation. The wrong button only plays sounds and dismisses the dialog.
     * The right button resets ScoreManager and then closes the app's task.
     */
    void exit_dialog() {


        MusicManager.Music_DialogIn();
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(android.graphics.Color.BLACK);
        // Alpha 200 of 255 leaves the home screen faintly visible behind the black dialog
        // background.
        dialogColor.setAlpha(200);

        dialog.getWindow().setBackgroundDrawable(dialogColor);
        // Changing the window attributes before setContentView and show applies the animation
        // style when the dialog first appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.exit_dialog);

        ImageButton bt_closee = (ImageButton) dialog.findViewById(R.id.wrong);
        ImageButton bt_exit = (ImageButton) dialog.findViewById(R.id.right);
        TextView txt_exit = (TextView) dialog.findViewById(R.id.txt_exit);
        TextView txt_exit2 = (TextView) dialog.findViewById(R.id.txt_exit2);

        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/PoetsenOne-Regular.ttf");

        txt_exit.setTypeface(custom_font);
        txt_exit2.setTypeface(custom_font);
        bt_closee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.dismiss();

            }
        });
        bt_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Music_Button();
                ScoreManager.reset();
                dialog.dismiss();
                // From API 21 finishAndRemoveTask also removes the task from the recents list.
                // Older versions use finishAffinity, which finishes this activity and those below
                // it in the task that share its affinity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    finishAndRemoveTask();
                    System.out.println("ExitDialog");
                }
                else
                    ActivityCompat.finishAffinity(HomeActivity.this);
                // Still runs, because finishing an activity does not stop the current click
                // handler.
                MusicManager.Music_DialogOut();
            }
        });
        dialog.show();
    }

    /**
     * Opens the coin dialog shown by the buy, cash box and refill box buttons. Each of the four
     * buy buttons only plays the button sound and shows a "Coming Soon!" toast.
     */
    public void Open_Get_coins() {

        MusicManager.Music_DialogIn();

        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(android.graphics.Color.BLACK);
        dialogColor.setAlpha(200);

        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


        dialog.setContentView(R.layout.buycoin_screen);

        TextView txt_one = (TextView) dialog.findViewById(R.id.txt_b_1);
        TextView txt_two = (TextView) dialog.findViewById(R.id.txt_b_2);
        TextView txt_three = (TextView) dialog.findViewById(R.id.txt_b_3);
        TextView txt_four = (TextView) dialog.findViewById(R.id.txt_b_4);

        ImageButton btn_buy_one = (ImageButton) dialog.findViewById(R.id.btn_buy1);
        ImageButton btn_buy_two = (ImageButton) dialog.findViewById(R.id.btn_buy2);
        ImageButton btn_buy_three = (ImageButton) dialog.findViewById(R.id.btn_buy3);
        ImageButton btn_buy_four = (ImageButton) dialog.findViewById(R.id.btn_buy4);

        ImageButton btn_close = (ImageButton) dialog.findViewById(R.id.btn_close_button);


        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/PoetsenOne-Regular.ttf");

        txt_one.setTypeface(custom_font);
        txt_two.setTypeface(custom_font);
        txt_three.setTypeface(custom_font);
        txt_four.setTypeface(custom_font);

        btn_buy_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Music_Button();
                // Uses the application context so the toast does not depend on the dialog's
                // window.
                Toast.makeText(getApplicationContext(), "Coming Soon!", Toast.LENGTH_LONG).show();
            }
        });

        btn_buy_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Music_Button();
                Toast.makeText(getApplicationContext(), "Coming Soon!", Toast.LENGTH_LONG).show();

            }
        });

        btn_buy_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Music_Button();
                Toast.makeText(getApplicationContext(), "Coming Soon!", Toast.LENGTH_LONG).show();
            }
        });

        btn_buy_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                MusicManager.Music_Button();
                Toast.makeText(getApplicationContext(), "Coming Soon!", Toast.LENGTH_LONG).show();

            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                // cancel also fires a cancel listener, but none is set here, so it acts like
                // dismiss.
                dialog.cancel();
            }
        });

        dialog.show();

    }

    /**
     * Matches the sound and music icons to the stored flags: the plain drawable when a flag is on,
     * the _press drawable when it is off. Runs from onCreate and onResume, so changes made on
     * other screens show on return.
     */
    public void CheckPrefranceValue() {
        if (PreferenceManager.getSound())
            bt_sound.setBackgroundResource(R.drawable.sound);
        else
            bt_sound.setBackgroundResource(R.drawable.sound_press);
        if (PreferenceManager.getMedia()) {
            System.out.println("===========>>>>StartMusic");
            bt_music.setBackgroundResource(R.drawable.music);
            System.out.println();
        } else {
            System.out.println("===========>>>>StopMusic");
            bt_music.setBackgroundResource(R.drawable.music_press);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        C.unLockPower();
        CheckPrefranceValue();
        // Re-reads the high score so a score set in a game shows when the user comes back here.
        txt_score.setText(PreferenceManager.gethighscore() + "");
        System.out.println("=====================HOMEACTIVITY====>>REsume");
        ScoreManager.pause = true;

        // Paired with stopBGM in onPause, so music plays only while this screen is in front.
        MusicManager.startBGM();

    }

    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("=====================HOMEACTIVITY====>>Puase");

        MusicManager.stopBGM();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back opens the same confirmation as the exit button instead of finishing at once.
     */
    @Override
    public void onBackPressed() {
        exit_dialog();
    }

    @Override
    public void onClick(View v) {
        // Every button hides the settings bar, so the stored flag follows it.
        if (v != bt_setting)
            PreferenceManager.setvisible(false);
        // Exactly one branch matches, because each registered view is compared by reference.
        if (v == bt_play) {

            MusicManager.Music_Button();
            setting_menu.setVisibility(View.GONE);
            Intent i = new Intent(getApplicationContext(), GameMode.class);
            startActivity(i);

        } else if (v == bt_exits) {
            setting_menu.setVisibility(View.GONE);
            MusicManager.Music_Button();
            exit_dialog();
        } else if (v == bt_buy) {
            setting_menu.setVisibility(View.GONE);
            MusicManager.Music_Button();
            Open_Get_coins();
        } else if (v == bt_setting) {
            setting_menu.setVisibility(View.GONE);
            MusicManager.Music_Button();
            if (PreferenceManager.getvisible()) {
                PreferenceManager.setvisible(false);
                setting_bar.setVisibility(View.GONE);
            } else {
                PreferenceManager.setvisible(true);
                setting_bar.setVisibility(View.VISIBLE);
            }
        } else if (v == bt_sound) {
            // Only flips the stored sound flag and its icon; the else-if condition is the exact
            // complement of this one, so one branch always runs.
            if (PreferenceManager.getSound()) {

                PreferenceManager.setSound(false);
                bt_sound.setBackgroundResource(R.drawable.sound_press);


            } else if (!PreferenceManager.getSound()) {
                PreferenceManager.setSound(true);

                bt_sound.setBackgroundResource(R.drawable.sound);
            }
            setting_menu.setVisibility(View.GONE);

        } else if (v == mainscreen) {
            setting_menu.setVisibility(View.GONE);
        } else if (v == bt_music) {
            // Turning music off stops it at once. Turning it on calls onResume directly, which
            // re-runs the preference sync, the high score refresh and startBGM now that the flag
            // is true.
            if (PreferenceManager.getMedia()) {
                PreferenceManager.setMdeia(false);
                MusicManager.stopBGM();
                bt_music.setBackgroundResource(R.drawable.music_press);
            } else if (!PreferenceManager.getMedia()) {
                PreferenceManager.setMdeia(true);
                onResume();
                bt_music.setBackgroundResource(R.drawable.music);
            }
            setting_menu.setVisibility(View.GONE);
        } else if (v == bt_help) {
            setting_menu.setVisibility(View.GONE);
            // Unlike the other buttons, help plays no button sound; open_help plays only the
            // dialog-in sound.
            open_help();
        }  else if (v == bt_cashbox) {
            setting_menu.setVisibility(View.GONE);
            MusicManager.Music_Button();
            Open_Get_coins();

        }
        else if (v == bt_refillbox) {
            setting_menu.setVisibility(View.GONE);
            MusicManager.Music_Button();
            Open_Get_coins();

        }



    }



    /**
     * Builds the help dialog from its layout and gives the asset font to each of its twenty text
     * views. Its close button plays the dialog-out sound before dismissing.
     */
    public void open_help() {
        MusicManager.Music_DialogIn();
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(android.graphics.Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.help_dialog);
        // The listener is attached before the text views are styled; dialog.show at the end makes
        // everything visible together.
        ImageButton btn_close = (ImageButton) dialog.findViewById(R.id.btn_closee);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Music_DialogOut();
                dialog.dismiss();
            }
        });
        TextView txt_amage = (TextView) dialog.findViewById(R.id.txt_amazepower);
        TextView txt_connect = (TextView) dialog.findViewById(R.id.txt_connector);
        TextView txt_connect_txt = (TextView) dialog.findViewById(R.id.txt_connector_txt);
        TextView txt_bomb = (TextView) dialog.findViewById(R.id.txt_bomb);
        TextView txt_bomb_txt = (TextView) dialog.findViewById(R.id.txt_bomb_txt);
        TextView txt_thunder = (TextView) dialog.findViewById(R.id.txt_thunder);
        TextView txt_thunder_txt = (TextView) dialog.findViewById(R.id.txt_thunder_txt);
        TextView txt_colorbomb = (TextView) dialog.findViewById(R.id.txt_colorbomb);
        TextView txt_colorbomb_txt = (TextView) dialog.findViewById(R.id.txt_colorbomb_txt);
        TextView txt_bonus = (TextView) dialog.findViewById(R.id.txt_bonus);
        TextView txt_bonus_txt = (TextView) dialog.findViewById(R.id.txt_bonus_txt);
        TextView txt_minus = (TextView) dialog.findViewById(R.id.txt_minus);
        TextView txt_minus_txt = (TextView) dialog.findViewById(R.id.txt_minus_txt);
        TextView txt_danger = (TextView) dialog.findViewById(R.id.txt_danger);
        TextView txt_danger_txt = (TextView) dialog.findViewById(R.id.txt_danger_txt);

        TextView txt_general = (TextView) dialog.findViewById(R.id.txt_gernal);
        TextView txt_general_models = (TextView) dialog.findViewById(R.id.txt_gernal_models);
        TextView txt_classic = (TextView) dialog.findViewById(R.id.txt_classic);
        TextView txt_challenge = (TextView) dialog.findViewById(R.id.txt_challenge);
        TextView txt_timed = (TextView) dialog.findViewById(R.id.txt_timed);


        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/PoetsenOne-Regular.ttf");

        txt_amage.setTypeface(custom_font);
        txt_connect.setTypeface(custom_font);
        txt_connect_txt.setTypeface(custom_font);
        txt_bomb.setTypeface(custom_font);
        txt_bomb_txt.setTypeface(custom_font);
        txt_thunder.setTypeface(custom_font);
        txt_thunder_txt.setTypeface(custom_font);
        txt_colorbomb.setTypeface(custom_font);
        txt_colorbomb_txt.setTypeface(custom_font);
        txt_bonus.setTypeface(custom_font);
        txt_bonus_txt.setTypeface(custom_font);
        txt_minus.setTypeface(custom_font);
        txt_minus_txt.setTypeface(custom_font);
        txt_danger.setTypeface(custom_font);
        txt_danger_txt.setTypeface(custom_font);
        txt_general.setTypeface(custom_font);
        txt_general_models.setTypeface(custom_font);
        txt_classic.setTypeface(custom_font);
        txt_challenge.setTypeface(custom_font);
        txt_timed.setTypeface(custom_font);
        dialog.show();

    }

    /**
     * Creates the interstitial with the ad unit id from resources and starts loading it. The
     * listener is attached afterwards and shows the ad as soon as loading ends, over whatever
     * screen is in front at that moment.
     */
    public void firsttimeloadad() {
        interstitialAds = new InterstitialAd(getApplicationContext());

        interstitialAds.setAdUnitId(getResources().getString(R.string.intersial_id));


        interstitialAds.loadAd(new AdRequest.Builder().build());

        interstitialAds.setAdListener(new ToastAdListener(getApplicationContext()) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // isLoaded is checked again before show, so show is called only on a loaded ad.
                if (interstitialAds.isLoaded()) {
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
