/*
 * Robolectric tests for the name-and-signature editor reached from My's profile screen. The first
 * test signs up two users and restores the first one's saved sign-in. It tries a blank nickname,
 * which is refused with a toast while the screen stays open, then a real one, and waits for My to
 * show it. Acting as the second user, it finds the new name through HomeService search and sends a
 * one-to-one text through ImServer, which must return 0. The second test stores a signature
 * holding a backslash and n, and checks that the profile and the editor both show a real line
 * break with the cursor at the end.
 */
package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.up72.sandan.R;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.HomeService;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.MyFragment;
import com.up72.sandan.ui.my.MyPageTest;
import com.up72.sandan.ui.my.UserService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: from My, edit my nickname (an empty one is refused) and see it on My; others still find and message me. */
@RunWith(RobolectricTestRunner.class)
public class EditNameTest {

    @Test
    public void newNicknameShowsOnMy() throws Exception {
        String me = SignedIn.start("13800000051", "旧名字");
        // Each sign-in is saved right after it is made, so either user can be restored later with
        // as(); the first user is restored before My opens.
        String[] mine = MyPageTest.savedSignIn();
        String other = SignedIn.signUp("13800000052", "路人", true);
        String[] others = MyPageTest.savedSignIn();
        MyPageTest.as(mine);
        MyFragment my = MyPageTest.openMy("旧名字");
        UserInfoActivity info = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.tvName));
        EditNameActivity edit = MyPageTest.tap(info, info.findViewById(R.id.reName));
        // The editor opened from the name row keeps the signature field hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.editSignature).getVisibility());

        ((EditText) edit.findViewById(R.id.edit)).setText("  ");
        // Two spaces count as empty: save is refused with a toast and the screen is not finished.
        edit.findViewById(R.id.tvSave).performClick();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.edit)).setText("新名字");
        // Main-looper time moves on two seconds, so work posted with a delay runs before save is
        // tapped a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        edit.findViewById(R.id.tvSave).performClick();
        // Save is answered by the server, so the test waits for the screen to finish before it
        // reads the toast.
        SignedIn.until(edit::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        TextView name = my.getView().findViewById(R.id.tvName);
        // My's name view is updated apart from the editor closing, so it is polled as well.
        SignedIn.until(() -> "新名字".contentEquals(name.getText()));
        assertEquals("新名字", name.getText().toString());

        // my privacy is as it was: another user still finds me and may message me
        MyPageTest.as(others);
        // The search runs as the other user and must find the new nickname in the raw result.
        assertTrue(Task.javaTest(HomeService.class).searchUser("新名字", "1", "20").blockingFirst().string().contains("新名字"));
        TIMTextElem hello = new TIMTextElem();
        hello.setText("你好");
        TIMMessage message = new TIMMessage();
        message.addElement(hello);
        // The message goes from the other user to me in a one-to-one conversation, and the send
        // must return 0.
        assertEquals(0, ImServer.get().sendMessage(other, TIMConversationType.C2C, me, message));
    }

    @Test
    public void aSignatureOfTwoLinesOpensInItsEditor() throws Exception {
        SignedIn.start("13800000053", "两行签名");
        // the server sends a line break of a signature as a backslash and n
        Task.javaTest(UserService.class).userInfoUpdate("application/x-www-form-urlencoded", null, null, null, null, null, null,
                "第一行\\n第二行", null, null).blockingFirst().close();
        // The update above passes null for every field except the signature.
        MyFragment my = MyPageTest.openMy("两行签名");
        UserInfoActivity info = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.tvName));
        // The profile must show the escaped pair as a real newline, for example 第一行\n第二行 turning
        // into two lines.
        SignedIn.until(() -> "第一行\n第二行".contentEquals(((TextView) info.findViewById(R.id.tvPerson)).getText()));
        EditNameActivity edit = MyPageTest.tap(info, info.findViewById(R.id.reSignature));
        EditText signature = edit.findViewById(R.id.editSignature);
        assertEquals("第一行\n第二行", signature.getText().toString());
        // The selection end equals the text length, so the cursor sits after the last character.
        assertEquals(signature.length(), signature.getSelectionEnd());
    }
}
