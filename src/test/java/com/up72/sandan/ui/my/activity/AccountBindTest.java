/*
 * A Robolectric test that drives the account-and-security screen reached from My's settings. A QQ
 * binding is posted through UserService before the screen opens, so the QQ row shows bound and the
 * WeChat row unbound. Tapping WeChat must only raise a toast, leaving the row text and the WeChat
 * flag in MyPageTest.data() at 0. Tapping QQ opens a confirm dialog whose sure button unbinds. The
 * test waits for the QQ row's text to change before it checks the QQ flag.
 */
package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.up72.sandan.R;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.MyFragment;
import com.up72.sandan.ui.my.MyPageTest;
import com.up72.sandan.ui.my.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: from My's Settings, 账号与安全: unbind QQ; bind WeChat, which the share/login stand-in
 * refuses (its app is not installed here), so the app says so and nothing is bound.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindTest {

    @Test
    public void unbindsQqAndTellsThatWeChatIsNotInstalled() throws Exception {
        SignedIn.start("13800000111", "绑定者");
        // QQ bound before, on a phone that has it
        Task.javaTest(UserService.class).postBind("application/x-www-form-urlencoded", "qq", "qq-openid-111", "绑定者", "", "", "", "", "", "").blockingFirst().close();
        // The rows are checked right after the screen opens, with no wait, so the bind request is
        // sent and its answer closed before My is opened.
        MyFragment my = MyPageTest.openMy("绑定者");
        Activity settings = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.reSetting));
        Activity account = MyPageTest.tap(settings, settings.findViewById(R.id.reZh));
        TextView qq = account.findViewById(R.id.tvQQ);
        TextView weChat = account.findViewById(R.id.tvWeChat);
        assertEquals("已绑定", qq.getText().toString());
        assertEquals("点击绑定微信", weChat.getText().toString());

        // settle runs the queued work from the tap, so the toast and the unchanged WeChat row can
        // be read straight after it.
        account.findViewById(R.id.reWeChat).performClick();
        SignedIn.settle();
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("点击绑定微信", weChat.getText().toString());
        // 0 is the not-bound value, which agrees with the row text left as it was.
        assertEquals(0, MyPageTest.data().getIs_wx_bind());

        account.findViewById(R.id.reQQ).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("解除绑定QQ", ((TextView) confirm.findViewById(R.id.tvTitle)).getText().toString());
        confirm.findViewById(R.id.tvSure).performClick();
        // The unbind is answered asynchronously, so the test polls the QQ row's text rather than
        // asserting right after the sure tap.
        SignedIn.until(() -> "点击绑定QQ".contentEquals(qq.getText()));
        assertEquals("点击绑定QQ", qq.getText().toString());
        assertEquals(0, MyPageTest.data().getIs_qq_bind());
    }
}
