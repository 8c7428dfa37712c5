package com.up72.sandan.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Test helper: starts the backend replacement, points the app at it, and signs a new user up by
 * phone and SMS code as the sign-up screens do, keeping the tokens where the app keeps them.
 */
public final class SignedIn {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private SignedIn() {
    }

    /** Fresh backend state and a signed-in user; returns the user's uid. */
    public static String start(String phone, String nickname) throws Exception {
        System.setProperty(Task.BASE_URL_PROPERTY, backend.Backend.start());
        return signUp(phone, nickname, true);
    }

    /** Signs a user up; kept in the app's prefs when {@code keep}. Returns the uid. */
    public static String signUp(String phone, String nickname, boolean keep) throws Exception {
        post("api/v1/common/captcha/send", "phone", phone, "source_type", "1");
        Matcher m = Pattern.compile("(\\d{4,6})").matcher(backend.Backend.lastSms(phone));
        m.find();
        String ticket = post("api/v1/common/captcha/check", "phone", phone, "captcha", m.group(1)).get("token").getAsString();
        JsonObject data = post("api/v1/user/createv2", "phone", phone, "token", ticket, "nickname", nickname, "gender", "1");
        if (keep) {
            UP72Application app = UP72Application.up72Application;
            PrefsUtils.write(app, "isInvalidToken", 1);
            PrefsUtils.write(app, "access_token", data.get("access_token").getAsString());
            PrefsUtils.write(app, "refresh_token", data.get("refresh_token").getAsString());
            PrefsUtils.write(app, "uid", data.get("uid").getAsString());
        }
        return data.get("uid").getAsString();
    }

    private static JsonObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request req = new Request.Builder().url(backend.Backend.url() + path).post(form.build()).build();
        JsonObject body = JsonParser.parseString(HTTP.newCall(req).execute().body().string()).getAsJsonObject();
        if (body.get("errcode").getAsInt() != 0) {
            throw new AssertionError(path + ": " + body);
        }
        return body.getAsJsonObject("data");
    }

    /** Runs the main looper until the condition holds (answers from the backend arrive on it), up to some 10 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        until(done, 400);
    }

    /** Runs the main looper and lets the background threads work for a while (some 2.5 s). */
    public static void settle() throws InterruptedException {
        until(() -> false, 100);
    }

    private static void until(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** The texts the view shows, its visible children's included. */
    public static java.util.List<String> texts(android.view.View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v.getVisibility() == android.view.View.VISIBLE) {
            if (v instanceof android.widget.TextView) {
                out.add(((android.widget.TextView) v).getText().toString());
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The visible text view under v that shows the text, or null. */
    public static android.view.View view(android.view.View v, String text) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = view(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view, once it is shown with a size, as a user can tap it. */
    public static <V extends android.view.View> V shown(V v) {
        org.junit.Assert.assertTrue(v + " is not shown with a size", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        return v;
    }

    /** Lays the view out on a 1080x1920 screen, so that a list binds its rows. */
    public static void layout(android.view.View v) {
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** The signed-in user's cold start: the launcher's splash, then the main screen it opens, created and shown. */
    public static ActivityController<MainActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // the splash finished itself: once the main screen shows, it is stopped and destroyed, as on a device
        splash.pause().stop().destroy();
        return main;
    }
}
