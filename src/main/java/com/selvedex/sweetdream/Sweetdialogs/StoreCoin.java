package com.selvedex.sweetdream.Sweetdialogs;

import android.app.Activity;
import android.os.Bundle;

import com.selvedex.sweetdream.R;

/**
 * Only sets the buycoin_screen layout; no purchase logic runs in this class.
 */
public class StoreCoin extends Activity {
	/** Called when the activity is first created. */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buycoin_screen);
	}
}
