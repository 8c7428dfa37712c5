/*
 * A Robolectric test of the phone-change flow from My's account settings. It enters the current
 * number's SMS code, then the new number, then the new number's code. code() takes the first
 * four-digit run from the last SMS the backend recorded for a number. A wrong code is entered
 * first and must raise a toast. The right code then finishes the screen, and the user's stored
 * phone is checked.
 */
package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.up72.sandan.R;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.MyFragment;
import com.up72.sandan.ui.my.MyPageTest;
import com.up72.sandan.widget.PasswordInputView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: from My's account settings, change my phone number: my code, the new number, then its code (a wrong code is refused). */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeTest {

    private static String code(String phone) {
        // The SMS must hold a run of four digits or the test fails; a message containing 5821
        // gives 5821.
        Matcher m = Pattern.compile("(\\d{4})").matcher(backend.Backend.lastSms(phone));
        assertTrue(m.find());
        return m.group(1);
    }

    @Test
    public void changesMyPhoneWithTheNewNumbersCode() throws Exception {
        SignedIn.start("13800000041", "换号人");
        MyFragment my = MyPageTest.openMy("换号人");
        Activity settings = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.reSetting));
        Activity account = MyPageTest.tap(settings, settings.findViewById(R.id.reZh));
        // The number is shown masked, keeping its first three and last four digits.
        assertEquals("手机号  138****0041", SignedIn.texts(account.findViewById(R.id.rePhone)).get(0));
        AccountYzmActivity mine = MyPageTest.tap(account, account.findViewById(R.id.rePhone));
        // The code is read only once the SMS has been recorded for that number.
        SignedIn.until(() -> backend.Backend.lastSms("13800000041") != null);
        ((PasswordInputView) mine.findViewById(R.id.et_password)).setText(code("13800000041"));
        // No button is tapped here: entering the code is expected to start the new-number screen.
        BindPhoneActivity bind = MyPageTest.next(mine);

        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900000041");
        NewYzmActivity screen = MyPageTest.tap(bind, bind.findViewById(R.id.tvBtnNext));
        PasswordInputView code = screen.findViewById(R.id.et_password);
        String sent = code("13900000041");
        // The wrong code is any four digits other than the one sent: 1111 when 0000 was sent,
        // otherwise 0000.
        code.setText(sent.equals("0000") ? "1111" : "0000");
        SignedIn.until(() -> "校验验证码失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("校验验证码失败", ShadowToast.getTextOfLatestToast());

        // The right code replaces the wrong one, and the screen finishing marks success.
        code.setText(sent);
        SignedIn.until(screen::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        // The profile, read again through MyPageTest.me(), must hold the new number.
        assertEquals("13900000041", MyPageTest.me().getData().getPhone());
    }
}
