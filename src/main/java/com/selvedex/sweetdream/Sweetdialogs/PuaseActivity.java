/*
 * Android activity that shows the pause screen by inflating its layout when created.
 */
package com.selvedex.sweetdream.Sweetdialogs;

import android.app.Activity;
import android.os.Bundle;

import com.selvedex.sweetdream.R;

public class PuaseActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything visible on the pause screen comes from this layout resource; no logic is
        // attached.
        setContentView(R.layout.puase_activity);
    }


}
