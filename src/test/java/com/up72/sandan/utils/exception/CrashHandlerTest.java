package com.up72.sandan.utils.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.up72.sandan.UP72Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: crash restart. The app's start installs the handler; repeated crashes restart at the splash. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void aSixthCrashWithinHalfAMinuteRestartsAtTheSplash() throws Exception {
        for (int i = 0; i < 5; i++) {
            crash();
            assertNull(shadowOf(UP72Application.up72Application).getNextStartedActivity());
        }
        crash();
        assertEquals("com.up72.sandan.ui.SplashActivity",
                shadowOf(UP72Application.up72Application).getNextStartedActivity().getComponent().getClassName());
    }

    /** An exception no code catches, on a thread of the app. */
    private static void crash() throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        thread.start();
        thread.join();
    }
}
