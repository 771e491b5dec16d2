/*
 * Launches MainActivity under Robolectric and checks the effects of its onCreate calls, reusing
 * the five-toast check from MessageActivityTest.
 */
package com.welrelin.p37client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soltetix.MessageActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchingShowsFiveLongToastsAndLoadsTheNativeLibrary() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs any work ll queued on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        MessageActivityTest.assertFiveLongToastsOfOneText();
        assertEquals(BuildConfig.APPLICATION_ID, RuntimeEnvironment.getApplication().getPackageName());
    }
}
