/*
 * Checks the My tab: follow and fan counts against the follow list, a new avatar shown both on the
 * edit screen and on My, and the privacy settings for search and chat. me and data read the
 * signed-in user straight from the server through UserService. openMy cold-starts the app on My.
 * tap and next open whatever activity a screen starts. pickAvatar drives the photo picker, and
 * showsRed recognises the picked photo. savedSignIn and as save and restore the three sign-in
 * prefs, which lets one test switch between users.
 */
package com.up72.sandan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.act.CommentsTest;
import com.up72.sandan.ui.act.DynamicsTest;
import com.up72.sandan.ui.home.HomeService;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.activity.UserInfoActivity;
import com.up72.sandan.utils.PermissionUtils;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Jobs: the My page with its counts and lists; privacy (being found, who may chat). */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    /**
     * Content type passed to addUser, whose requests are sent form-encoded.
     */
    private static final String FORM = "application/x-www-form-urlencoded";

    /** GET /api/v1/user/me through the app's service, as the app reads it. */
    public static UserV2Model me() throws Exception {
        // The raw body is parsed with Gson into UserV2Model, so the values checked are the
        // server's, not what a screen shows.
        return new Gson().fromJson(Task.javaTest(UserService.class).userInfoV2().blockingFirst().string(), UserV2Model.class);
    }

    /** The signed-in user's cold start from the launcher, on the My tab, once My shows their nickname. */
    public static MyFragment openMy(String nickname) throws Exception {
        MainActivity main = SignedIn.launch().get();
        main.findViewById(R.id.tvMy).performClick();
        // The wait ends only when a visible MyFragment shows the given nickname, so the views read
        // afterwards hold the loaded profile.
        SignedIn.until(() -> my(main) != null && nickname.contentEquals(my(main).tvName.getText()));
        return my(main);
    }

    private static MyFragment my(MainActivity main) {
        // Only the first visible MyFragment among the activity's top-level fragments counts; the
        // result is null until My is shown.
        return (MyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment && f.isVisible()).findFirst().orElse(null);
    }

    /** GET /api/v1/user/me's data, for conditions. */
    public static UserV2Model.DataBean data() {
        try {
            return me().getData();
        } catch (Exception e) {
            // Failures are rethrown unchecked, so data needs no throws clause and can sit inside
            // the condition lambdas.
            throw new AssertionError(e);
        }
    }

    /** Taps the view of the screen and opens the screen that the tap starts. */
    public static <A extends Activity> A tap(Activity from, View view) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // a tap comes after what the screen has posted (click debouncing)
        // Draining the intents started earlier leaves only the one this tap starts for next to
        // open.
        while (shadowOf(from).getNextStartedActivity() != null) {
            // what the screen started before
        }
        view.performClick();
        return next(from);
    }

    /** Opens the screen that the screen starts next, once it has. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) throws Exception {
        // Peeking leaves the intent in place, so the get that follows returns the same one.
        SignedIn.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<A>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    /** On the profile edit screen: taps the avatar row, picks a new red photo of the device and crops it, as the user does. */
    public static void pickAvatar(UserInfoActivity info) throws Exception {
        // A 200 by 200 all-red JPEG at quality 90 is added to the test media as face.jpg, giving
        // the picker a photo that showsRed can recognise later.
        Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.JPEG, 90, photo);
        DynamicsTest.Media.add("face.jpg", "image/jpeg", photo.toByteArray());
        // Granting the app's permissions first lets the picker open without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSIONS);
        Activity picker = tap(info, info.findViewById(R.id.reTx));
        GridView cells = CommentsTest.grid(picker.getWindow().getDecorView());
        // The click below picks position 1, so the grid must hold more than one cell before it.
        SignedIn.until(() -> cells.getAdapter().getCount() > 1);
        cells.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // tv_rightBtn confirms the pick; the caller then waits for the red picture to show.
        picker.findViewById(R.id.tv_rightBtn).performClick();
    }

    /** Whether the image view shows the red photo (not the grey default): the middle of its picture is red. */
    public static boolean showsRed(ImageView v) {
        // Any drawable that is not a BitmapDrawable, including none, counts as not red.
        if (!(v.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) v.getDrawable()).getBitmap();
        int middle = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Pure red, 255,0,0, passes; a grey such as 128,128,128 fails on its red channel.
        return Color.red(middle) > 200 && Color.green(middle) < 50 && Color.blue(middle) < 50;
    }

    /** The app's sign-in: {access token, refresh token, uid}; put back with {@link #as(String[])}. */
    public static String[] savedSignIn() {
        UP72Application app = UP72Application.up72Application;
        return new String[]{PrefsUtils.read(app, "access_token", ""), PrefsUtils.read(app, "refresh_token", ""), PrefsUtils.read(app, "uid", "")};
    }

    /**
     * Writes back, in savedSignIn's order, the access token, refresh token and uid, so later
     * requests go out as that user.
     */
    public static void as(String[] signIn) {
        UP72Application app = UP72Application.up72Application;
        PrefsUtils.write(app, "access_token", signIn[0]);
        PrefsUtils.write(app, "refresh_token", signIn[1]);
        PrefsUtils.write(app, "uid", signIn[2]);
    }

    @Test
    public void countsMatchTheLists() throws Exception {
        // signed up first, as each test's own user here: the app's saved login user (greenDAO) outlives a test
        String mine = SignedIn.start("13800000021", "我的页");
        // me is saved straight after start, because each signUp after it leaves the app signed in
        // as the new user.
        String[] me = savedSignIn();
        String idol = SignedIn.signUp("13800000023", "偶像乙", false);
        String fan = SignedIn.signUp("13800000022", "粉丝甲", true);
        // The fan, signed in last, follows mine; as(me) then makes mine follow both the fan and
        // the idol, giving 关注 2 and 粉丝 1.
        Task.javaTest(UserService.class).addUser(FORM, mine).blockingFirst().close();
        as(me);
        for (String uid : new String[]{fan, idol}) {
            Task.javaTest(UserService.class).addUser(FORM, uid).blockingFirst().close();
        }

        MyFragment my = openMy("我的页");
        assertEquals(Arrays.asList("关注", "2"), SignedIn.texts(my.getView().findViewById(R.id.linGz)));
        assertEquals(Arrays.asList("粉丝", "1"), SignedIn.texts(my.getView().findViewById(R.id.linFans)));
        Activity lists = tap(my.getActivity(), my.getView().findViewById(R.id.linGz));
        assertEquals("关注(2)", ((TextView) lists.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView rows = lists.findViewById(R.id.recyclerView);
        SignedIn.until(() -> rows.getAdapter().getItemCount() == 2);
        SignedIn.layout(rows);
        assertTrue(SignedIn.texts(rows).containsAll(Arrays.asList("粉丝甲", "偶像乙")));
        // Each row must span the list's full width of 1080 pixels.
        assertEquals(1080, rows.getChildAt(0).getWidth());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures' pixels
    public void anAvatarPickedOnTheEditScreenShowsThereAndOnMy() throws Exception {
        SignedIn.start("13800000024", "换头像");
        MyFragment my = openMy("换头像");
        ImageView onMy = my.getView().findViewById(R.id.ivHeader);
        // The header starts out not red, so the later checks cannot pass on the old avatar.
        assertFalse(showsRed(onMy));
        UserInfoActivity info = tap(my.getActivity(), my.getView().findViewById(R.id.tvName));
        pickAvatar(info);
        // Both headers must turn red: the edit screen's own, and My's, which stays alive behind
        // it.
        SignedIn.until(() -> showsRed(info.findViewById(R.id.ivHeader)) && showsRed(onMy));
        assertTrue(showsRed(info.findViewById(R.id.ivHeader)));
        assertTrue(showsRed(onMy));
        // The server's avatar_hd must contain /avatar/user/, showing that the upload reached the
        // profile.
        assertTrue(data().getAvatar_hd().contains("/avatar/user/"));
    }

    @Test
    public void privacyOpensAsItIsAndHidesMeFromSearch() throws Exception {
        SignedIn.start("13800000026", "隐身人");
        String[] me = savedSignIn();
        MyFragment my = openMy("隐身人");
        Activity settings = tap(my.getActivity(), my.getView().findViewById(R.id.reSetting));
        Activity privacy = tap(settings, settings.findViewById(R.id.reYs));
        Switch findMe = privacy.findViewById(R.id.sh);
        SignedIn.until(() -> !"0".equals(data().getAllow_search()));
        assertTrue(findMe.isChecked());
        assertEquals("0", data().getAllow_search());
        SignedIn.signUp("13800000027", "找人者", true);
        String[] seeker = savedSignIn();
        // While search is allowed, another user finds 隐身人 by part of the nickname.
        assertTrue(Task.javaTest(HomeService.class).searchUser("隐身", "1", "20").blockingFirst().string().contains("隐身人"));

        as(me);
        // The switch is flipped as me, because signUp left the seeker signed in; the server then
        // stores allow_search as 1.
        findMe.performClick();
        SignedIn.until(() -> "1".equals(data().getAllow_search()));
        assertEquals("1", data().getAllow_search());
        as(seeker);
        // The same search made as the seeker no longer returns 隐身人.
        assertFalse(Task.javaTest(HomeService.class).searchUser("隐身", "1", "20").blockingFirst().string().contains("隐身人"));

        as(me);
        Activity who = tap(privacy, privacy.findViewById(R.id.reMsgPerson));
        // The who-may-chat screen opens with cb checked; choosing reOnlyGz sets allow_chat to 1 on
        // the server and moves the check to cbGz.
        assertTrue(((CheckBox) who.findViewById(R.id.cb)).isChecked());
        who.findViewById(R.id.reOnlyGz).performClick();
        SignedIn.until(() -> "1".equals(data().getAllow_chat()));
        assertTrue(((CheckBox) who.findViewById(R.id.cbGz)).isChecked());
        assertFalse(((CheckBox) who.findViewById(R.id.cb)).isChecked());
    }
}
