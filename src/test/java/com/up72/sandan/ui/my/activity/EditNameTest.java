package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.up72.sandan.R;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.MyFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job: edit my nickname (an empty one is refused) and see it on My. */
@RunWith(RobolectricTestRunner.class)
public class EditNameTest {

    @Test
    public void newNicknameShowsOnMy() throws Exception {
        SignedIn.start("13800000051", "旧名字");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteManager.getInstance().toEditName(from, 1, "旧名字");
        Intent next = shadowOf(from).getNextStartedActivity();
        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class, next).setup().get();

        ((EditText) edit.findViewById(R.id.edit)).setText("  ");
        edit.findViewById(R.id.tvSave).performClick();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.edit)).setText("新名字");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        edit.findViewById(R.id.tvSave).performClick();
        SignedIn.until(edit::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MyFragment my = new MyFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        TextView name = my.getView().findViewById(R.id.tvName);
        SignedIn.until(() -> "新名字".contentEquals(name.getText()));
        assertEquals("新名字", name.getText().toString());
        host.pause().stop().destroy();
    }
}
