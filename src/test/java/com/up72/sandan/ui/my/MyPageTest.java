package com.up72.sandan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.up72.sandan.R;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.activity.PersonQxActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs: the My page with its entries; who may chat with me (privacy). */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    @Before
    public void signIn() throws Exception {
        SignedIn.start("13800000021", "我的页");
    }

    /** GET /api/v1/user/me through the app's service, as the app reads it. */
    public static UserV2Model me() throws Exception {
        return new Gson().fromJson(Task.javaTest(UserService.class).userInfoV2().blockingFirst().string(), UserV2Model.class);
    }

    @Test
    public void showsMe() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MyFragment my = new MyFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        TextView name = my.getView().findViewById(R.id.tvName);
        SignedIn.until(() -> "我的页".contentEquals(name.getText()));
        assertEquals("我的页", name.getText().toString());

        assertEquals("0", ((TextView) my.getView().findViewById(R.id.tvGroups)).getText().toString());
        host.pause().stop().destroy();
    }

    @Test
    public void onlyThoseIFollowMayChat() throws Exception {
        UserManagerV2.getInstance().save(me());
        PersonQxActivity qx = Robolectric.buildActivity(PersonQxActivity.class).setup().get();
        assertTrue(((CheckBox) qx.findViewById(R.id.cb)).isChecked());
        qx.findViewById(R.id.reOnlyGz).performClick();
        SignedIn.until(() -> false);
        assertTrue(((CheckBox) qx.findViewById(R.id.cbGz)).isChecked());
        assertEquals("1", me().getData().getAllow_chat());
    }
}
