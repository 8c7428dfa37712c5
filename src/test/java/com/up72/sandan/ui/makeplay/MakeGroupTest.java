/*
 * Runs the create-group wizard under Robolectric as a signed-in user, from Main's create button
 * through mode, name, optional team names, second type and introduction to the new group's chat.
 * The test builds each screen from the intent the previous one started, and groupName and
 * typeAndSave hold the steps both tests share. The saved group is then read back through the app's
 * HomeService and checked as raw JSON text. create makes the same backend call without the
 * screens, for use by other tests such as the Home tests.
 */
package com.up72.sandan.ui.makeplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.modeltest.homemodel.CreatGroutModel;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.HomeService;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs: create a group, from Home's create button to the new group's chat. */
@RunWith(RobolectricTestRunner.class)
public class MakeGroupTest {
    private ActivityController<MainActivity> main;

    @Before
    public void signIn() throws Exception {
        // A fresh backend and a new account whose tokens the app keeps, so launch() goes from the
        // splash straight to Main.
        SignedIn.start("13800000001", "建群人");
        main = SignedIn.launch();
    }

    @After
    public void closeMain() {
        // Home's lists would otherwise still take the app's events in the next test
        main.pause().stop().destroy();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() runs create, start, resume and visible, so the screen's views can be found at
        // once.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void createsAGroupAndOpensItsChat() throws Exception {
        GroupNameActivity name = groupName(R.id.reKk);
        // Next with an empty name is refused with a toast.
        name.findViewById(R.id.tvBtnNext).performClick();
        assertEquals("群名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.edit)).setText("周末羽毛球");
        name.findViewById(R.id.tvBtnNext).performClick();

        // typeAndSave carries on from the intent GroupNameActivity started after a valid name.
        String details = typeAndSave(shadowOf(name).getNextStartedActivity());
        // The details are matched as substrings of the raw JSON, so the key spelling and spacing
        // in the backend's answer matter.
        assertTrue(details.contains("\"group_name\":\"周末羽毛球\""));
        assertTrue(details.contains("\"details\":\"每周六下午\""));
    }

    /** Job: a PK group, whose wizard names its two teams before the type. */
    @Test
    public void aPkGroupNamesItsTwoTeams() throws Exception {
        // With R.id.reKj the wizard shows AddTeamNameActivity after the name.
        GroupNameActivity name = groupName(R.id.reKj);
        ((EditText) name.findViewById(R.id.edit)).setText("三人篮球");
        name.findViewById(R.id.tvBtnNext).performClick();

        AddTeamNameActivity teams = open(AddTeamNameActivity.class, shadowOf(name).getNextStartedActivity());
        teams.findViewById(R.id.tvBtnNext).performClick();
        // With both team fields empty, Next is refused with a toast.
        assertEquals("战队名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) teams.findViewById(R.id.edit)).setText("红队");
        ((EditText) teams.findViewById(R.id.edit2)).setText("蓝队");
        // Runs whatever the two edits posted to the main looper before Next is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        teams.findViewById(R.id.tvBtnNext).performClick();

        String details = typeAndSave(shadowOf(teams).getNextStartedActivity());
        // Both team names must appear in the saved group's details.
        assertTrue(details.contains("\"team_name\":\"红队\"") && details.contains("\"team_name\":\"蓝队\""));
    }

    /** The wizard's first step: from the launcher, Home's create button, then the mode tapped. */
    private GroupNameActivity groupName(int mode) {
        // The create button sits in Main's own view tree, so it is found from the activity.
        main.get().findViewById(R.id.ivMakeGroup).performClick();
        MakePlayActivity makePlay = open(MakePlayActivity.class, shadowOf(main.get()).getNextStartedActivity());
        // The mode view's id picks the wizard path; the click must start GroupNameActivity.
        makePlay.findViewById(mode).performClick();
        return open(GroupNameActivity.class, shadowOf(makePlay).getNextStartedActivity());
    }

    /** The wizard's last steps: the second type, an introduction, then the new group's chat; returns its details. */
    private static String typeAndSave(Intent next) throws Exception {
        SelectTypeActivity type = open(SelectTypeActivity.class, next);
        RecyclerView types = type.findViewById(R.id.recyclerView);
        // The type list fills from the backend, so the test waits for items before the layout that
        // binds the rows.
        SignedIn.until(() -> types.getAdapter().getItemCount() > 0);
        SignedIn.layout(types);
        // Clicks the row at position 1; the intent it starts must carry "2" as its "groupytpe"
        // extra.
        types.getChildAt(1).performClick();
        next = shadowOf(type).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("groupytpe"));

        SaveInfoActivity save = open(SaveInfoActivity.class, next);
        ((EditText) save.findViewById(R.id.etInfo)).setText("每周六下午");
        save.findViewById(R.id.tvBtnNext).performClick();
        // The save screen finishing is the signal that the chat intent has been started and can be
        // read.
        SignedIn.until(save::isFinishing);
        Intent chat = shadowOf(save).getNextStartedActivity();
        // Matched by class-name suffix, so the package of GroupChatActivity2 is not pinned.
        assertTrue(chat.getComponent().getClassName().endsWith("GroupChatActivity2"));
        // The chat intent's groupId extra is used to fetch the saved group's details from
        // HomeService; blockingFirst waits for the answer.
        return Task.javaTest(HomeService.class).groupDetailsList(chat.getStringExtra("groupId")).blockingFirst().string();
    }

    /** Creates a group through the app's service with the signed-in user's tokens, as the last step of the screens does. */
    public static CreatGroutModel create(String name, String mode, String type) throws Exception {
        // mode and type go straight into the request, both team names are always sent fixed
        // whatever the mode, and the other arguments are left null or empty. The answer body is
        // parsed into CreatGroutModel with Gson.
        return new com.google.gson.Gson().fromJson(Task.javaTest(HomeService.class).createGroup("application/x-www-form-urlencoded", mode,
                null, type, "", name, "红队", "", "蓝队", "").blockingFirst().string(), CreatGroutModel.class);
    }
}
