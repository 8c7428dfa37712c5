package com.up72.sandan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.up72.sandan.task.Task;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a user does: the backend replacement runs, the app is pointed at it
 * (setting {@code sandan.api.url}), and the manifest's launcher activity is launched under
 * Robolectric; each screen it shows is printed (activity and visible texts), following the
 * routes it takes until a screen stays. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen
public class Start {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // the sign-in screen's endless animations always have a frame due: frames run as time passes
        ShadowChoreographer.setPaused(true);
        System.setProperty(Task.BASE_URL_PROPERTY, backend.Backend.start());
        System.out.println("backend replacement: " + System.getProperty(Task.BASE_URL_PROPERTY));
        Context ctx = RuntimeEnvironment.getApplication();
        Intent next = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        System.out.println("launcher: " + next.getComponent().getClassName());
        for (int i = 0; next != null && i < 6; i++) {
            String name = next.getComponent().getClassName();
            ResolveInfo info = ctx.getPackageManager().resolveActivity(next, 0);
            Class<?> cls;
            try {
                cls = Class.forName(name);
            } catch (ClassNotFoundException e) {
                cls = null;
            }
            if (info == null || cls == null) {
                System.out.println("screen: " + name + " is not in the build yet");
                return;
            }
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) cls, next).setup().get();
            settle();
            System.out.println("screen: " + name + (activity.isFinishing() ? " (finished)" : ""));
            System.out.println("  texts: " + texts(activity.getWindow().getDecorView(), new ArrayList<>()));
            next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("route taken: " + next.getComponent().getClassName());
            } else if (!activity.isFinishing()) {
                System.out.println("landed on: " + name);
            }
        }
    }

    /** Lets time pass as on a device: frames are drawn and the background answers reach the main thread. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return out; // hidden, or off the screen (a pager's other pages)
        }
        if (v instanceof TextView) {
            CharSequence words = ((TextView) v).length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint();
            if (words != null && words.length() > 0) {
                out.add(words.toString());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
