/*
 * Drives the app's network stack against backend.Backend. signIn starts the backend, points
 * Task.BASE_URL_PROPERTY at it, registers a user through two raw OkHttp posts, and stores the
 * returned tokens in prefs. The tests then move the backend clock forward to expire tokens, call
 * through Task.javaTest services, and check the stored tokens, login state or started activity.
 * Another test fires 80 calls at once through HttpManager's shared Retrofit, and the last points
 * the URL at a closed port.
 */
package com.up72.sandan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.RequestService;
import com.up72.sandan.ui.chat.model.manager.HttpManager;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.makeplay.MakeGroupTest;
import com.up72.sandan.ui.my.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * An expired access token is refreshed by net.TokenIntercept and the request retried; a refused
 * refresh sends the user back to the splash; parallel calls through one interceptor keep their own answers.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptTest {

    /**
     * Uses a plain OkHttpClient without the app's interceptors and returns the reply's data
     * object; the body is read once.
     */
    private static JsonObject post(String url, FormBody body) throws Exception {
        String json = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute().body().string();
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        JsonObject session = signIn();
        UP72Application app = UP72Application.up72Application;
        // Four days ahead puts the access token past its life while, as the assertions expect, the
        // refresh token still works, so the call is refreshed and retried.
        backend.Backend.advanceClock(4L * 24 * 3600 * 1000);
        String me = Task.javaTest(UserService.class).userInfoV2().blockingFirst().string();

        JsonObject answer = JsonParser.parseString(me).getAsJsonObject();
        // errcode 0 and the user's nickname can only come from the retried request with the new
        // token.
        assertEquals(0, answer.get("errcode").getAsInt());
        assertEquals("Ann", answer.getAsJsonObject("data").get("nickname").getAsString());
        assertNotEquals(session.get("access_token").getAsString(), PrefsUtils.read(app, "access_token", ""));
        assertNotEquals(session.get("refresh_token").getAsString(), PrefsUtils.read(app, "refresh_token", ""));
        assertTrue(PrefsUtils.read(app, "access_token", "").length() > 0);
    }

    @Test
    public void refusedRefreshSendsTheUserBackToTheSplash() throws Exception {
        signIn();
        // Eight days ahead expires the refresh token too, so the refresh is refused.
        backend.Backend.advanceClock(8L * 24 * 3600 * 1000);
        // Only the side effects are checked; close releases the response body.
        Task.javaTest(UserService.class).userInfoV2().blockingFirst().close();
        assertFalse(UserManagerV2.getInstance().isLogin());
        // The splash is started from the application context, so the intent is read from the
        // application's shadow.
        assertEquals("com.up72.sandan.ui.SplashActivity",
                shadowOf(UP72Application.up72Application).getNextStartedActivity().getComponent().getClassName());
    }

    /** The chat's workers share HttpManager's client and its one TokenIntercept: parallel calls keep their own answers. */
    @Test
    public void parallelCallsKeepTheirOwnAnswers() throws Exception {
        SignedIn.start("13800000002", "Bob");
        // Creates a group for Bob so both endpoints below have something to return; its id is sent
        // as a string.
        String group = String.valueOf(MakeGroupTest.create("并发群", "1", "1").getData().getGroup_id());
        RequestService api = HttpManager.INSTANCE.getRetrofit().create(RequestService.class);
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<Boolean>> calls = new ArrayList<>();
        // 40 rounds of two different endpoints make 80 calls over 8 threads, so replies from both
        // endpoints overlap in the one interceptor.
        for (int i = 0; i < 40; i++) {
            calls.add(pool.submit(() -> api.groupRankList(group).execute().body().getData() != null));
            calls.add(pool.submit(() -> api.groupIsJoin(group).execute().body().getData().is_join() == 1));
        }
        for (Future<Boolean> call : calls) {
            // get rethrows a worker's exception, so a reply with missing data fails here as well
            // as a false result.
            assertTrue(call.get());
        }
        pool.shutdown();
    }

    /** With the server out of reach, a call fails with the network's own error. */
    @Test
    public void anUnreachableServerFailsWithTheNetworkError() {
        // Port 1 on loopback is expected to refuse the connection.
        System.setProperty(Task.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        RuntimeException failed = assertThrows(RuntimeException.class,
                () -> Task.javaTest(UserService.class).userInfoV2().blockingFirst());
        // blockingFirst wraps the checked IOException in a RuntimeException. The message prints
        // the actual exception when the cause is something else.
        assertTrue(String.valueOf(failed), failed.getCause() instanceof IOException);
    }

    private static JsonObject signIn() throws Exception {
        String base = backend.Backend.start();
        System.setProperty(Task.BASE_URL_PROPERTY, base);
        // a user signed up through the one-click path, as the sign-in screens would
        String ticket = post(base + "api/v1/common/phone/login", new FormBody.Builder().add("token", "13800000001").build())
                .get("token").getAsString();
        JsonObject session = post(base + "api/v1/user/createv2", new FormBody.Builder()
                .add("phone", "13800000001").add("token", ticket).add("nickname", "Ann").build());
        UP72Application app = UP72Application.up72Application;
        // The uid and tokens go under the same prefs keys the first test reads back after the
        // refresh.
        PrefsUtils.write(app, "uid", session.get("uid").getAsString());
        PrefsUtils.write(app, "access_token", session.get("access_token").getAsString());
        PrefsUtils.write(app, "refresh_token", session.get("refresh_token").getAsString());
        PrefsUtils.write(app, "isInvalidToken", 1);
        return session;
    }
}
