/*
 * Drives a user's profile screen under Robolectric against a live backend, setting data up through
 * the service interfaces and then checking what the screens show and what the services return
 * afterward. Each test signs users in through SignedIn, creates posts, groups, follows or avatars
 * by direct service calls, and then walks the My page, the follows list and the profile by taps.
 * Loading is asynchronous, so each check first waits in SignedIn.until for the screen to change
 * and only then asserts. The third test swaps the ConnectivityManager's active network to null and
 * back so that it can open the same profile both offline and online.
 */
package com.up72.sandan.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.up72.sandan.R;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.chat.view.activity.BrowseMediaActivity;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.makeplay.MakeGroupTest;
import com.up72.sandan.ui.my.MyFragment;
import com.up72.sandan.ui.my.MyPageTest;
import com.up72.sandan.ui.my.UserService;
import com.up72.sandan.ui.my.activity.UserActListFragment;
import com.up72.sandan.ui.my.activity.UserInfoActActivity;
import com.up72.sandan.ui.my.activity.UserInfoActivity;
import com.up72.sandan.ui.my.activity.UserInfoFragment;
import com.up72.sandan.utils.AgeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Job: a profile, reached from My's follows, shows posts, groups, likes, registration date and the avatar the user uploaded, with its viewer; like and unlike. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures' pixels
public class UserInfoActTest {
    /**
     * Content type passed as the first argument of every service call here.
     */
    private static final String FORM = "application/x-www-form-urlencoded";

    /**
     * One user owns a post, a group and an avatar, and a second user follows her and then views
     * her profile.
     */
    @Test
    public void profileShowsWhatTheUserHasAndTakesALikeBack() throws Exception {
        // start returns Ann's user id, which the later follow and data queries use as the target.
        String ann = SignedIn.start("13800000301", "Ann");
        // Creates the post with every field but the text left empty; closing the response releases
        // its body.
        Task.javaTest(ActService.class).dynCreate(FORM, "", "a post of Ann", "", "", "", "", "", "", "", "", "", "", "").blockingFirst().close();
        MakeGroupTest.create("Ann的群", "1", "3");
        MyFragment mine = MyPageTest.openMy("Ann");
        UserInfoActivity edit = MyPageTest.tap(mine.getActivity(), mine.getView().findViewById(R.id.tvName));
        // Waits for the edit screen's header to show red, the check MyPageTest.showsRed makes, so
        // that the new avatar is stored before anyone else looks at it.
        MyPageTest.pickAvatar(edit);
        SignedIn.until(() -> MyPageTest.showsRed(edit.findViewById(R.id.ivHeader)));
        SignedIn.signUp("13800000302", "Bo", true);
        // Bo now follows Ann, which is why the follows list later holds exactly one row.
        Task.javaTest(UserService.class).addUser(FORM, ann).blockingFirst().close();
        // Ann's data as another user fetches it must not carry her phone number.
        assertFalse(Task.javaTest(UserService.class).UserDataList(FORM, ann, "1", "100").blockingFirst().string().contains("13800000301"));

        MyFragment my = MyPageTest.openMy("Bo");
        // Bo's own activity page shows only the publish button and hides the follow and message
        // bar.
        Activity own = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.reAct));
        SignedIn.until(() -> own.findViewById(R.id.laySendAct).isShown());
        assertEquals("[发布]", SignedIn.texts(own.findViewById(R.id.laySendAct)).toString());
        assertFalse(own.findViewById(R.id.layUser).isShown());

        Activity lists = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.linGz));
        RecyclerView rows = lists.findViewById(R.id.recyclerView);
        // Rows exist only after the adapter is filled and the list is laid out, so getChildAt(0)
        // is safe only after both steps.
        SignedIn.until(() -> rows.getAdapter().getItemCount() == 1);
        SignedIn.layout(rows);
        UserInfoActActivity profile = MyPageTest.tap(lists, rows.getChildAt(0));
        // The profile hosts several fragments, and the one with the info fields is picked out by
        // its type.
        UserInfoFragment info = (UserInfoFragment) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserInfoFragment).findFirst().get();
        TextView groups = info.getView().findViewById(R.id.tvGroupSize);
        // The info arrives asynchronously, so the checks below run only once the group count has
        // appeared.
        SignedIn.until(() -> "加入的群组  1".contentEquals(groups.getText()));
        assertEquals("Ann", ((TextView) profile.findViewById(R.id.tvName)).getText().toString());
        assertTrue(SignedIn.texts(profile.findViewById(R.id.tabLayout)).contains("动态1"));
        assertEquals("加入的群组  1", groups.getText().toString());
        // Ann signed up during this test, so her registration date is today's, in the format
        // AgeUtil produces.
        assertEquals("注册时间  " + AgeUtil.getTime(System.currentTimeMillis()),
                ((TextView) info.getView().findViewById(R.id.tvTime)).getText().toString());
        // Bo sees the followed label and the message button on Ann's bar, and the publish bar
        // stays hidden.
        assertEquals("[已关注, 私信]", SignedIn.texts(profile.findViewById(R.id.layUser)).toString());
        assertFalse(profile.findViewById(R.id.laySendAct).isShown());
        ImageView avatar = profile.findViewById(R.id.circleImageView);
        SignedIn.until(() -> MyPageTest.showsRed(avatar));
        assertTrue(MyPageTest.showsRed(avatar));
        // The avatar needs a laid-out size before MyPageTest.tap can hit it.
        SignedIn.layout(profile.getWindow().getDecorView());
        ImageView full = MyPageTest.<BrowseMediaActivity>tap(profile, avatar).findViewById(R.id.browse_photo_view);
        SignedIn.until(() -> full.getDrawable() instanceof BitmapDrawable);
        // Reads avatar_hd from data.user_info in Ann's server record, the picture the viewer is
        // expected to load.
        String url = JsonParser.parseString(Task.javaTest(UserService.class).UserDataList(FORM, ann, "1", "100").blockingFirst().string())
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("user_info").get("avatar_hd").getAsString();
        Bitmap uploaded = BitmapFactory.decodeStream(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().byteStream());
        Bitmap shown = ((BitmapDrawable) full.getDrawable()).getBitmap();
        // Compares the sizes as one width-by-height string, so that a failure shows both sizes at
        // once.
        assertEquals(uploaded.getWidth() + "x" + uploaded.getHeight(), shown.getWidth() + "x" + shown.getHeight());

        View like = profile.findViewById(R.id.reStar);
        TextView likes = profile.findViewById(R.id.tvLikeNum);
        // Asserting a non-zero height makes sure the click lands on a like button that actually
        // shows.
        SignedIn.layout(profile.getWindow().getDecorView());
        assertTrue(like.getHeight() > 0);
        like.performClick();
        // After one like the count reads 1; after the unlike the text falls back to the label 喜欢
        // rather than 0.
        SignedIn.until(() -> "1".contentEquals(likes.getText()));
        // The server's like count must follow each tap, first to 1 and then back to 0.
        assertTrue(Task.javaTest(UserService.class).UserDataList(FORM, ann, "1", "100").blockingFirst().string().contains("\"like_count\":1"));
        like.performClick();
        SignedIn.until(() -> "喜欢".contentEquals(likes.getText()));
        assertEquals("喜欢", likes.getText().toString());
        assertTrue(Task.javaTest(UserService.class).UserDataList(FORM, ann, "1", "100").blockingFirst().string().contains("\"like_count\":0"));
    }

    /** Likes on two of my posts, the second tapped before the first is answered, both reach the Dynamics feed. */
    @Test
    public void twoQuickLikesOnMyPostsBothReachTheFeed() throws Exception {
        // Ann's two posts are created before the app launches, so the feed starts with both of
        // them.
        SignedIn.start("13800000303", "Ann");
        for (String text : new String[]{"first", "second"}) {
            Task.javaTest(ActService.class).dynCreate(FORM, "", text, "", "", "", "", "", "", "", "", "", "", "").blockingFirst().close();
        }
        MainActivity main = SignedIn.launch().get();
        RecyclerView feed = DynamicsTest.newest(main, 2);
        // Switches to the My tab; only the visible MyFragment is searched, because the filter
        // skips hidden ones.
        main.findViewById(R.id.tvMy).performClick();
        SignedIn.settle();
        View reAct = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment && f.isVisible())
                .findFirst().get().getView().findViewById(R.id.reAct);
        UserInfoActActivity own = MyPageTest.tap(main, SignedIn.shown(reAct));
        RecyclerView mine = own.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserActListFragment).findFirst().get().getView().findViewById(R.id.recyclerView);
        SignedIn.until(() -> mine.getAdapter().getItemCount() == 2);
        SignedIn.layout(mine);
        // The two like taps run back to back with no settle between them, so the second is sent
        // before the first is answered.
        SignedIn.shown(mine.getChildAt(0).findViewById(R.id.ivDz)).performClick();
        SignedIn.shown(mine.getChildAt(1).findViewById(R.id.ivDz)).performClick();
        SignedIn.settle();
        // The feed sits behind the opened activity and is laid out again before its rows are read.
        SignedIn.layout(feed);
        assertEquals("1", ((TextView) feed.getChildAt(0).findViewById(R.id.tvDz)).getText().toString());
        assertEquals("1", ((TextView) feed.getChildAt(1).findViewById(R.id.tvDz)).getText().toString());
    }

    /** A followed user's profile opened without network shows the saved one; unfollowed there once back online, it is saved unfollowed. */
    @Test
    public void anUnfollowOnAProfileOpenedOfflineIsKept() throws Exception {
        SignedIn.start("13800000304", "Bo");
        // Ann is the second account, the one Bo follows.
        String ann = SignedIn.signUp("13800000305", "Ann", false);
        Task.javaTest(UserService.class).addUser(FORM, ann).blockingFirst().close();
        MyFragment my = MyPageTest.openMy("Bo");
        Activity lists = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.linGz));
        RecyclerView rows = lists.findViewById(R.id.recyclerView);
        SignedIn.until(() -> rows.getAdapter().getItemCount() == 1);
        SignedIn.layout(rows);
        UserInfoActActivity online = MyPageTest.tap(lists, rows.getChildAt(0));
        // Waiting for the followed state lets the profile load and save Ann's data online before
        // the offline open.
        SignedIn.until(() -> "已关注".contentEquals(((TextView) online.findViewById(R.id.tvStar)).getText()));
        online.finish();
        SignedIn.settle();

        // Keeps the active network so that it can be restored after the offline steps.
        ConnectivityManager cm = (ConnectivityManager) lists.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        UserInfoActActivity offline = MyPageTest.tap(lists, rows.getChildAt(0));
        TextView star = offline.findViewById(R.id.tvStar);
        // Asserted without waiting: with no network, the text can only come from the saved
        // profile.
        assertEquals("已关注", star.getText().toString());
        // Network comes back before the tap, so the unfollow reaches the server.
        shadowOf(cm).setActiveNetworkInfo(net);
        star.performClick();
        SignedIn.until(() -> "关注".contentEquals(star.getText()));
        SignedIn.settle();
        // the follows list behind has lost Ann, and the profile opened again without network shows the unfollow
        assertEquals(0, rows.getAdapter().getItemCount());
        offline.finish();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Rebuilt from the same intent while offline, the profile must show the saved unfollowed
        // state.
        UserInfoActActivity again = Robolectric.buildActivity(UserInfoActActivity.class, offline.getIntent()).setup().get();
        assertEquals("Ann", ((TextView) again.findViewById(R.id.tvName)).getText().toString());
        assertEquals("关注", ((TextView) again.findViewById(R.id.tvStar)).getText().toString());
        // Puts the network back once the offline check is done.
        shadowOf(cm).setActiveNetworkInfo(net);
    }
}
