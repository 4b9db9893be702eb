/*
 * Checks two things: each dialog activity is declared and inflates its own layout, and ad loading
 * on the home and game screens has no visible effect. Both tests build real activities under
 * Robolectric. The second test also uses Game's launch and play helpers, which reset the shared
 * static state first.
 */
package com.selvedex.sweetdream.SweetUtils;

import static com.selvedex.sweetdream.SweetUtils.Game.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;

import com.selvedex.sweetdream.R;
import com.selvedex.sweetdream.Sweet.HomeActivity;
import com.selvedex.sweetdream.Sweet.PlayingFrame;
import com.selvedex.sweetdream.Sweetdialogs.LevelComplete;
import com.selvedex.sweetdream.Sweetdialogs.LevelFail;
import com.selvedex.sweetdream.Sweetdialogs.Option_Dialog;
import com.selvedex.sweetdream.Sweetdialogs.PuaseActivity;
import com.selvedex.sweetdream.Sweetdialogs.StoreCoin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 19 and 20: the Sweetdialogs activities, and the adverts that never come. */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

    @Test
    public void eachDialogActivityIsDeclaredAndOpensItsLayout() throws Exception {
        // Each pair holds an activity class and one view id that only its layout contains, so a
        // missing view means the wrong layout or none.
        Object[][] screens = {{LevelComplete.class, R.id.star1}, {LevelFail.class, R.id.txt_fails},
                {Option_Dialog.class, R.id.op_music}, {PuaseActivity.class, R.id.btn_resume},
                {StoreCoin.class, R.id.btn_buy1}};
        for (Object[] screen : screens) {
            Class<? extends Activity> type = ((Class<?>) screen[0]).asSubclass(Activity.class);
            // getActivityInfo throws NameNotFoundException for an activity the manifest does not
            // declare, and that exception fails the test.
            RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), type), 0);
            // setup drives the activity through create, start and resume, so its layout has been
            // inflated by the time findViewById runs.
            Activity activity = Robolectric.buildActivity(type).setup().get();
            // The activity's simple name is the failure message, so a failure shows which screen
            // lacks its view.
            assertNotNull(type.getSimpleName(), activity.findViewById((Integer) screen[1]));
        }
    }

    @Test
    public void anAdvertRequestChangesNothing() throws Exception {
        HomeActivity home = launch();
        home.firsttimeloadad();
        PlayingFrame frame = play(R.id.btn_classic);
        frame.firsttimeloadad();
        // Runs any work the ad calls posted to the main looper, so the checks below see its
        // effects.
        idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(shadowOf(frame).getNextStartedActivity());
        // Neither screen may start another activity or close itself because of an ad request.
        assertFalse(home.isFinishing() || frame.isFinishing());
    }
}
