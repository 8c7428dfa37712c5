package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.up72.sandan.R;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.MyPageTest;
import com.up72.sandan.widget.PasswordInputView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: change my phone number: the new number, then its code (a wrong code is refused). */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeTest {

    @Test
    public void changesMyPhoneWithTheNewNumbersCode() throws Exception {
        SignedIn.start("13800000041", "换号人");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, new Intent().putExtra("token", "")).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900000041");
        bind.findViewById(R.id.tvBtnNext).performClick();
        SignedIn.until(bind::isFinishing);
        Intent intent = shadowOf(bind).getNextStartedActivity();
        NewYzmActivity screen = Robolectric.buildActivity(NewYzmActivity.class, intent).setup().get();
        Matcher m = Pattern.compile("(\\d{4})").matcher(backend.Backend.lastSms("13900000041"));
        assertTrue(m.find());
        PasswordInputView code = screen.findViewById(R.id.et_password);

        code.setText(m.group(1).equals("0000") ? "1111" : "0000");
        SignedIn.until(() -> "校验验证码失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("校验验证码失败", ShadowToast.getTextOfLatestToast());

        code.setText(m.group(1));
        SignedIn.until(screen::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000041", MyPageTest.me().getData().getPhone());
    }
}
