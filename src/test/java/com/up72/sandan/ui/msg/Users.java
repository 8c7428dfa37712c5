package com.up72.sandan.ui.msg;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.UP72Application;
import com.up72.sandan.ui.home.SignedIn;

/** Test helper: two signed-up users, either of whom the app (prefs and IM login) can be made. */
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

    /** Makes the app the given user: its tokens in the prefs, logged in to the IM. */
    void as(String uid) throws Exception {
        String[] t = tokens[uid.equals(alice) ? 0 : 1];
        UP72Application app = UP72Application.up72Application;
        PrefsUtils.write(app, "access_token", t[0]);
        PrefsUtils.write(app, "refresh_token", t[1]);
        PrefsUtils.write(app, "uid", uid);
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

    private static String[] saved() {
        UP72Application app = UP72Application.up72Application;
        return new String[]{PrefsUtils.read(app, "access_token", ""), PrefsUtils.read(app, "refresh_token", "")};
    }
}
