/*
 * Android activity that shows the level-failed screen by inflating its layout when created.
 */
package com.selvedex.sweetdream.Sweetdialogs;

import android.app.Activity;
import android.os.Bundle;

import com.selvedex.sweetdream.R;

public class LevelFail extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All content and controls come from this layout resource; nothing else is set up here.
        setContentView(R.layout.levelfail_activity);
    }

}
