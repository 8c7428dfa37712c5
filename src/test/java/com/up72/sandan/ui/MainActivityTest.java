/*
 * Covers the main screen from a cold start, then the tab bar and leaving. Before launch it seeds
 * the backend with a new group holding a group-creation custom message and a spam-config value.
 * After launch it waits for three startup effects: the device-token upload flag, the fetched app
 * config, and the group history stored in the local database. Each tab is then clicked in turn and
 * must be selected with exactly one matching page visible. A second test checks that two backs
 * exit, with a toast after the first.
 */
package com.up72.sandan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.manager.AppConfigManager;
import com.up72.sandan.ui.act.NewActFragment;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.manager.GroupDbManager;
import com.up72.sandan.ui.home.HomeFragment;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.makeplay.MakeGroupTest;
import com.up72.sandan.ui.msg.NewMsgFragment;
import com.up72.sandan.ui.my.MyFragment;

import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the main screen, from the launcher: the cold start of a signed-in user, the tab bar, leaving. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void signedInUserStartsOnTheTabs() throws Exception {
        String uid = SignedIn.start("13800000031", "冷启动");
        // The group and its creation message exist before launch so the history pulled after the
        // IM login has something to store.
        String group = String.valueOf(MakeGroupTest.create("冷启动群", "1", "3").getData().getGroup_id());
        TIMCustomElem created = new TIMCustomElem();
        // A custom element whose data is "group_create" is what the later check expects to come
        // back as MSG_TYPE_GROUP_CREATE. The ext must be valid JSON, here an empty object.
        created.setData("group_create".getBytes());
        created.setExt("{}".getBytes());
        TIMMessage msg = new TIMMessage();
        msg.addElement(created);
        assertEquals(0, ImServer.get().sendMessage(uid, TIMConversationType.Group, group, msg));
        // Set before launch, so the whitelist value can only reach AppConfigManager through the
        // config fetched at startup.
        backend.Backend.config("spam/default", "group_msg_whitelist", "520|1314");

        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = SignedIn.launch();
        MainActivity main = controller.get();
        // device token and app config reach the backend; the IM login warms the group history into Room
        SignedIn.until(() -> PrefsUtils.read(app, "device_token_up_success", false)
                && "520|1314".equals(AppConfigManager.getInstance().getSpam().getGroup_msg_whitelist())
                && CompletableFuture.supplyAsync(() -> GroupDbManager.INSTANCE.queryGroupMsgList(group, 50).size()).join() > 0);
        assertTrue(PrefsUtils.read(app, "device_token_up_success", false));
        assertEquals("520|1314", AppConfigManager.getInstance().getSpam().getGroup_msg_whitelist());
        // The query runs on a pool thread through supplyAsync and join waits for it, keeping
        // database access off the test's main thread.
        assertEquals(GroupMessage.MSG_TYPE_GROUP_CREATE, CompletableFuture.supplyAsync(() -> GroupDbManager.INSTANCE.queryGroupMsgList(group, 50)).join().get(0).getMsgType());

        assertTrue(main.findViewById(R.id.tvHome).isSelected());
        assertTrue(shown(main, HomeFragment.class));
        // The order ends on Home, so every click switches away from the current tab, and the last
        // one checks returning to the start tab.
        int[] tabs = {R.id.tvAct, R.id.tvMsg, R.id.tvMy, R.id.tvHome};
        Class<?>[] pages = {NewActFragment.class, NewMsgFragment.class, MyFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            View tab = SignedIn.shown(main.findViewById(tabs[i]));
            tab.performClick();
            // settle lets the fragment transaction from the click run before selection and
            // visibility are read.
            SignedIn.settle();
            assertTrue(tab.isSelected());
            assertTrue(pages[i].getSimpleName(), shown(main, pages[i]));
        }
        // The controller is torn down so the activity does not linger into the next test.
        controller.pause().stop().destroy();
    }

    /** Job: back twice on Home leaves the app. */
    @Test
    public void backTwiceOnHomeLeaves() throws Exception {
        SignedIn.start("13800000032", "主页");
        ActivityController<MainActivity> controller = SignedIn.launch();
        MainActivity main = controller.get();
        // The first back only shows the exit toast and keeps the activity; the second, right
        // after, finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        controller.pause().stop().destroy();
    }

    /** The one visible tab page is of that class. */
    private static boolean shown(MainActivity main, Class<?> type) {
        // Counting visible fragments first rejects a state where the old page stays visible beside
        // the new one. For example, Home and Act both visible gives 2 and fails.
        long visible = main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count();
        return visible == 1 && main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.isVisible());
    }
}
