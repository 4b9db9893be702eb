/*
 * Android activity that shows the options screen by inflating its layout resource on creation.
 */
package com.selvedex.sweetdream.Sweetdialogs;

import android.app.Activity;
import android.os.Bundle;

import com.selvedex.sweetdream.R;

public class Option_Dialog extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run before the activity sets its content.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_option__dialog);
	}

}
