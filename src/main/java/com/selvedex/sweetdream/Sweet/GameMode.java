/*
 * Mode-selection screen: each game button writes the chosen mode, grid size and help flags into
 * shared static fields on C and ScoreManager, then starts PlayingFrame. onCreate looks up the four
 * buttons before registering this activity as their click listener, so findviewid must run first
 * or SetClickListner would dereference null fields. Background music follows visibility through
 * onResume and onPause, and ScoreManager.pause is held true while this screen is showing. The home
 * button opens a confirm dialog that can close the whole task, and on about half of the creations
 * an interstitial ad is loaded and shown once it arrives.
 */
package com.selvedex.sweetdream.Sweet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selvedex.sweetdream.R;
import com.selvedex.sweetdream.SweetUtils.C;
import com.selvedex.sweetdream.SweetUtils.GameView;
import com.selvedex.sweetdream.SweetUtils.MusicManager;
import com.selvedex.sweetdream.SweetUtils.ScoreManager;
import com.selvedex.sweetdream.ToastAdListener;

import java.util.Random;

public class GameMode extends Activity implements View.OnClickListener {
    /**
     * onClick compares the clicked view to these fields by identity, so they must hold the same
     * views that received this listener.
     */
    ImageButton bt_home, bt_classic, bt_challenge, bt_timed;
    /**
     * Assigned only inside firsttimeloadad, so it stays null on creations where the random draw
     * skips the ad.
     */
    private InterstitialAd interstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamemode_activity);

        ScoreManager.pause = true;
        findviewid();
        SetClickListner();
        // nextInt(2) yields 0 or 1 with equal odds, so the ad is requested on about one creation
        // in two.
        if (new Random().nextInt(2)==1) {
            firsttimeloadad();
        }

    }

    void findviewid() {
        bt_classic = (ImageButton) findViewById(R.id.btn_classic);
        bt_challenge = (ImageButton) findViewById(R.id.btn_challenge);
        bt_timed = (ImageButton) findViewById(R.id.btn_time);
        bt_home = (ImageButton) findViewById(R.id.btn_homes);

    }

    void SetClickListner() {
        bt_classic.setOnClickListener(this);
        bt_challenge.setOnClickListener(this);
        bt_timed.setOnClickListener(this);
        bt_home.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        C.unLockPower();
        // A mode button clears pause before the game starts, so it is set again on every return to
        // this screen.
        ScoreManager.pause = true;
        MusicManager.startBGM();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with startBGM in onResume, so the music plays only while this screen is in the
        // foreground.
        MusicManager.stopBGM();

    }

    @Override
    public void onBackPressed() {
        // Back always leads to HomeActivity; finishing first takes this screen off the back stack
        // instead of leaving it under the home screen.
        finish();
        Intent i = new Intent(getApplicationContext(), HomeActivity.class);
        startActivity(i);
    }

    public void onClick(View v) {
        // All three game branches clear start_timer and pause, set one help flag plus
        // IS_SET_SCORE, and set exactly one of the three mode flags true, so PlayingFrame sees a
        // single active mode.
        if (v == bt_classic) {
            C.start_timer = false;
            ScoreManager.pause = false;
            C.RAWS = 7;
            C.COLUMNS = 15;
            C.SHOW_CLASSIC_HELP = true;
            C.IS_SET_SCORE = true;
            MusicManager.Music_Button();
           // Only the classic branch finishes this screen before launching, so it is removed from
           // the back stack; challenge and timed leave it under PlayingFrame.
           finish();
            C.Classic_Mode = true;
            C.Timed_Mode = false;
            C.Challenge_Mode = false;
            Intent intent = new Intent(this, PlayingFrame.class);
            startActivity(intent);
        } else if (v == bt_challenge) {
            C.start_timer = false;
            ScoreManager.pause = false;
            C.RAWS = 7;
            C.COLUMNS = 15;
            C.SHOW_CHALLENGE_HELP = true;
            C.IS_SET_SCORE = true;
            MusicManager.Music_Button();
            C.Challenge_Mode = true;
            C.Classic_Mode = false;
            C.Timed_Mode = false;
            Intent intent = new Intent(this, PlayingFrame.class);
            startActivity(intent);
        } else if (v == bt_timed) {
            C.start_timer = false;
            ScoreManager.pause = false;
            // Timed mode leaves RAWS and COLUMNS at whatever they already hold, and instead zeroes
            // ChangeRaw and both timed scores and clears GameView.twoDim so the run starts from
            // empty values.
            C.ChangeRaw = 0;
            C.TimedCurrentScore = 0;
            C.TargetTimedScore = 0;
            C.SHOW_TIMED_HELP = true;
            C.IS_SET_SCORE = true;
            GameView.twoDim.clear();
            MusicManager.Music_Button();
            C.Timed_Mode = true;
            C.Challenge_Mode = false;
            C.Classic_Mode = false;
            Intent i = new Intent(getApplicationContext(), PlayingFrame.class);
            startActivity(i);
        }
        else if (v == bt_home) {
            exit_dialog();

        }
    }

    void exit_dialog() {
        MusicManager.Music_DialogIn();
        final Dialog dialog = new Dialog(GameMode.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        // Alpha 200 of 255 keeps the black backdrop slightly translucent, so the screen beneath
        // stays faintly visible.
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.exit_dialog);
        ImageButton bt_closee = (ImageButton) dialog.findViewById(R.id.wrong);
        ImageButton bt_exit = (ImageButton) dialog.findViewById(R.id.right);
        final TextView txt_exit = (TextView) dialog.findViewById(R.id.txt_exit);
        final TextView txt_exit2 = (TextView) dialog.findViewById(R.id.txt_exit2);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/PoetsenOne-Regular.ttf");
        txt_exit2.setText("you go to home?");
        txt_exit.setTypeface(custom_font);
        txt_exit2.setTypeface(custom_font);
        bt_closee.setOnClickListener(new View.OnClickListener() {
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
                // Scores are reset before the dialog closes and the activities are finished.
                ScoreManager.reset();
                dialog.dismiss();

                // finishAndRemoveTask exists only from API 21 (Lollipop); older devices instead
                // finish every activity below this one in the task that shares its affinity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAndRemoveTask();
                } else {
                    ActivityCompat.finishAffinity(GameMode.this);
                }
                MusicManager.Music_DialogOut();

            }
        });
        dialog.show();
    }
    public void firsttimeloadad() {
        interstitialAds = new InterstitialAd(getApplicationContext());
        interstitialAds.setAdUnitId(getResources().getString(R.string.intersial_id));
        interstitialAds.loadAd(new AdRequest.Builder().build());
        interstitialAds.setAdListener(new ToastAdListener(getApplicationContext()) {
            public void onAdLoaded() {
                super.onAdLoaded();

                // Runs from the load callback, so the ad appears as soon as loading completes;
                // isLoaded is checked once more before show.
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();

                }
            }

            // A failure is only passed on to ToastAdListener; no ad is shown and no further load
            // is attempted.
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

        });


    }
}
