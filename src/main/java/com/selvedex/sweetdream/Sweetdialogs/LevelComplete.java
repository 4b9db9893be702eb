/*
 * Android activity that shows the level-complete screen by inflating its layout when created.
 */
package com.selvedex.sweetdream.Sweetdialogs;

import android.app.Activity;
import android.os.Bundle;

import com.selvedex.sweetdream.R;

public class LevelComplete extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is entirely defined by this layout resource; this class adds no behaviour of
        // its own.
        setContentView(R.layout.levelcomplete_activity);
    }

}
