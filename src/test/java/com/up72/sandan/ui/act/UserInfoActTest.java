package com.up72.sandan.ui.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.ui.my.activity.UserActListFragment;
import com.up72.sandan.ui.my.activity.UserInfoActActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A user's profile opens from toUserInfoAct and shows their nickname and their dynamics. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActTest {
    @Test
    public void profileShowsNicknameAndDynamics() throws Exception {
        new DynamicsTest().users();
        DynamicsTest.call(DynamicsTest.ann, "api/v2/dynamic/create", "content", "a post of Ann");
        UP72Application app = UP72Application.up72Application;
        RouteManager.getInstance().toUserInfoAct(app, 0, DynamicsTest.ann[0]);
        Intent intent = shadowOf(app).getNextStartedActivity();
        UserInfoActActivity a = Robolectric.buildActivity(UserInfoActActivity.class, intent).setup().get();
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        TextView name = a.findViewById(R.id.tvName);
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getAdapter().getItemCount() == 0 || !"Ann".contentEquals(name.getText())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
            list = ((UserActListFragment) a.getSupportFragmentManager().getFragments().get(1)).getView().findViewById(R.id.recyclerView);
        }
        assertEquals("Ann", name.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
