package com.up72.sandan.ui.msg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.UP72Application;
import com.up72.sandan.R;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.SplashActivity;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;
import com.up72.sandan.ui.home.SignedIn;

import org.robolectric.Robolectric;

/** Test helper: two signed-up users, either of whom the app can be made; the other's client on the IM replacement; the screens from the launcher. */
final class Users {
    final String alice;
    final String bob;
    private final String[][] tokens = new String[2][];

    /** Fresh backend; Alice and Bob signed up; the app is signed in as Alice. */
    Users() throws Exception {
        alice = SignedIn.start("13900000001", "Alice");
        tokens[0] = saved();
        bob = SignedIn.signUp("13900000002", "Bob", true);
        tokens[1] = saved();
        as(alice);
    }

    /** Makes the app the given user: its tokens in the prefs (the app's start signs it in to the IM). */
    void as(String uid) {
        String[] t = tokens[uid.equals(alice) ? 0 : 1];
        UP72Application app = UP72Application.up72Application;
        PrefsUtils.write(app, "access_token", t[0]);
        PrefsUtils.write(app, "refresh_token", t[1]);
        PrefsUtils.write(app, "uid", uid);
    }

    /** Another user's client (not the app's user) signed in to the IM replacement, to read what it got. */
    static void client(String uid) throws Exception {
        boolean[] done = new boolean[1];
        TIMManager.getInstance().login(uid, GenerateTestUserSig.genTestUserSig(uid), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess() {
                done[0] = true;
            }
        });
        SignedIn.until(() -> done[0]);
    }

    /** The main screen as the launcher opens it for the signed-in user (its permission requests set aside). */
    static MainActivity launch() throws Exception {
        MainActivity main = SignedIn.launch().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        return main;
    }

    /** The screen a deep link sandan://app/path opens (over the main screen), created and shown. */
    static Activity link(String path) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("sandan://app/" + path));
        return next(Robolectric.buildActivity(SplashActivity.class, view).setup().get());
    }

    /** The screen the activity started last, created and shown. */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** The 消息 tab tapped: its page of that class (消息 shows first; 私信 is tapped). */
    static <F extends Fragment> F msgPage(MainActivity main, Class<F> page) throws Exception {
        main.findViewById(R.id.tvMsg).performClick();
        SignedIn.until(() -> find(main.getSupportFragmentManager(), page) != null);
        if (page == PrivateMsgListFragment.class) {
            tap(main.getWindow().getDecorView(), "私信");
        }
        return find(main.getSupportFragmentManager(), page);
    }

    /** From the launcher: 消息, 私信, the row of the peer named name: that chat. */
    static Activity chat(String name) throws Exception {
        MainActivity main = launch();
        tap(msgPage(main, PrivateMsgListFragment.class).requireView(), name);
        return next(main);
    }

    /** Taps the view showing text under root (its nearest clickable parent), once it shows. */
    static void tap(View root, String text) throws Exception {
        SignedIn.until(() -> {
            SignedIn.layout(root);
            return SignedIn.view(root, text) != null;
        });
        View v = SignedIn.view(root, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        SignedIn.until(() -> true);
    }

    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            F found = type.isInstance(f) ? type.cast(f) : f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Sends text from user from to user to, as from's client does through the IM replacement; 0 or the IM's error code. */
    static int send(String from, String to, String text) {
        return ImServer.get().sendMessage(from, TIMConversationType.C2C, to,
                SingleChatUtil.uiShowMsg2TIMMessage(SingleChatUtil.buildTextMessage(text)));
    }

    private static String[] saved() {
        UP72Application app = UP72Application.up72Application;
        return new String[]{PrefsUtils.read(app, "access_token", ""), PrefsUtils.read(app, "refresh_token", "")};
    }
}
