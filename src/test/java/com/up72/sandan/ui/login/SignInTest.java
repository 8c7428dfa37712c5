/*
 * Drives the sign-in and sign-up screens under Robolectric from the launcher intent, against the
 * backend whose URL setUp writes to Task.BASE_URL_PROPERTY. fromLauncher builds the launcher
 * activity, follows it to NewLoginActivity and records that screen in opened, which close destroys
 * after each test. find, page and shown look for the current child page inside the login host.
 * typePhone and typeCode fill the number and code pages, and code reads the code from the SMS the
 * backend recorded. Because the choreographer is paused, click and find advance the main looper's
 * clock themselves, so frames and posted work run between steps.
 */
package com.up72.sandan.ui.login;

import static com.up72.sandan.ui.home.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.task.Task;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.ui.act.CommentsTest;
import com.up72.sandan.ui.act.DynamicsTest;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.WebViewActivity;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.login.newest.AddInfoFragment;
import com.up72.sandan.ui.login.newest.InputPhoneFragment;
import com.up72.sandan.ui.login.newest.NewLoginActivity;
import com.up72.sandan.ui.login.newest.LabelFragment;
import com.up72.sandan.ui.login.newest.SelectBirthdayFragment;
import com.up72.sandan.ui.login.newest.SexFragment;
import com.up72.sandan.ui.login.newest.SubdivisionLabelFragment;
import com.up72.sandan.ui.login.newest.VerificatyCodeFragment;
import com.up72.sandan.ui.my.MyPageTest;
import com.up72.sandan.utils.PermissionUtils;
import com.ypx.imagepicker.activity.ImagePickerActivity;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The sign-in jobs against the backend replacement and the share/login stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Shared by every test. Tests that need an existing account sign it up first with keep=false,
     * so the app itself still starts signed out.
     */
    private static final String PHONE = "13800001111";
    /**
     * Compared with a started intent's component class name, so it must be MainActivity's fully
     * qualified name.
     */
    private static final String MAIN = "com.up72.sandan.ui.MainActivity";
    private Application app;
    /** The screens a test opened, destroyed after it, so that an answer that comes late reaches none of them in the next test. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Set before any screen is built, so the requests the screens make in this test reach the
        // freshly started backend.
        System.setProperty(Task.BASE_URL_PROPERTY, backend.Backend.start());
        app = RuntimeEnvironment.getApplication();
        // The screen's endless animations always have a frame due; unpaused, Robolectric runs
        // frames back to back with the clock. Paused, a frame runs when the test lets time pass.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void close() {
        // Reverse order tears the latest screen down first; for example, a Main opened from the
        // login screen goes before the login screen itself.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and visible, so the screen's views exist when it
        // returns.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the avatar's pixels
    public void newUserSignsUpFromLauncherAndLandsOnMain() throws Exception {
        NewLoginActivity login = fromLauncher();
        // the host's own buttons (its pages have a tvBtnNext too) belong to the label pages
        Fragment host = login.getSupportFragmentManager().getFragments().get(0);
        // Before a number is entered, none of the host's label-step controls may be visible; the
        // field name is the assertion message, so a failure names the control.
        for (String button : new String[] {"ignore_btn", "tvBtnNext", "tvBtnHome", "progress_linear"}) {
            assertFalse(button, ReflectionHelpers.<View>getField(host, button).isShown());
        }
        typePhone(login, PHONE);
        // code(PHONE) reads the SMS the backend recorded for the send that typePhone's Next
        // triggered.
        typeCode(login, code(PHONE));
        aboutMe(login, "新用户");
        // item lays the label list out and returns its first row, so this waits until the label
        // data has arrived and been bound.
        until(() -> item(login, LabelFragment.class, R.id.labelView) != null);
        // nothing picked: Next shows and does not go on
        assertTrue(ReflectionHelpers.<View>getField(host, "tvBtnNext").isShown());
        assertFalse(ReflectionHelpers.<View>getField(host, "tvBtnNext").isEnabled());
        item(login, LabelFragment.class, R.id.labelView).performClick();
        // a picked group enables Next, a picked tag of its sub-labels enables Home, which saves the tags
        assertTrue(ReflectionHelpers.<View>getField(host, "ignore_btn").isShown());
        assertFalse(ReflectionHelpers.<View>getField(host, "tvBtnHome").isShown());
        assertTrue(ReflectionHelpers.<View>getField(host, "tvBtnNext").isShown());
        assertTrue(ReflectionHelpers.<View>getField(host, "tvBtnNext").isEnabled());
        // The click helper first moves the clock past the click guard, then runs what the click
        // posted.
        click(ReflectionHelpers.getField(host, "tvBtnNext"));
        until(() -> shown(login, SubdivisionLabelFragment.class));
        // The first row of the sub-label list holds a flex layout of tags; its child at index 0
        // must be the first tag the backend answers.
        TextView tag = (TextView) ((ViewGroup) item(login, SubdivisionLabelFragment.class, R.id.sub_labelView)
                .findViewById(R.id.flexLayout)).getChildAt(0);
        assertEquals("手游", tag.getText().toString());
        assertFalse(ReflectionHelpers.<View>getField(host, "tvBtnHome").isEnabled());
        click(tag);
        // Home turns enabled only once the tag click has been handled, so the test waits instead
        // of asserting at once.
        until(() -> ReflectionHelpers.<View>getField(host, "tvBtnHome").isEnabled());
        assertTrue(ReflectionHelpers.<View>getField(host, "tvBtnHome").isShown());
        click(ReflectionHelpers.getField(host, "tvBtnHome"));
        // Home saves the tags and starts the next screen; peek leaves the intent in place for
        // avatarShowsOnMy to take.
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Reading the tags back through the app's LoginService shows the picked tag was saved on
        // the backend.
        assertTrue(Task.javaTest(LoginService.class).getMineTag("application/x-www-form-urlencoded").blockingFirst().string().contains("手游"));
        UserV2Model.DataBean me = UserManagerV2.getInstance().getUserV2Model().getData();
        assertEquals("新用户", me.getNickname());
        assertEquals(PHONE, me.getPhone());
        // The uid kept in prefs must be the account the user manager holds.
        assertEquals(String.valueOf(me.getUid()), PrefsUtils.read(app, "uid", ""));
        avatarShowsOnMy(login);
    }

    /** The sign-up pages after the number: sex, a name and an avatar (Next is refused without one), the birthday, up to the labels. */
    private void aboutMe(NewLoginActivity login, String nickname) throws Exception {
        until(() -> shown(login, SexFragment.class));
        // Picking a sex moves the pager on to the name and avatar page.
        click(page(login, SexFragment.class).getView().findViewById(R.id.tvGrils));
        until(() -> shown(login, AddInfoFragment.class));
        AddInfoFragment info = page(login, AddInfoFragment.class);
        ((EditText) info.getView().findViewById(R.id.et_username)).setText(nickname);
        // Next with a name but no avatar must be refused with a toast.
        click(info.getView().findViewById(R.id.tvBtnNext));
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        // a red photo of the device, picked and cropped in the picker, is uploaded as the avatar
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.JPEG, 90, photo);
        // The encoded JPEG is added to DynamicsTest.Media under a file name and MIME type before
        // the picker is opened.
        DynamicsTest.Media.add("avatar.jpg", "image/jpeg", photo.toByteArray());
        shadowOf(app).grantPermissions(PermissionUtils.PERMISSIONS);
        click(info.getView().findViewById(R.id.ivImage));
        // The picker activity is not started on its own under Robolectric; the test builds it from
        // the intent the login screen started.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        GridView cells = CommentsTest.grid(picker.getWindow().getDecorView());
        // Waits until the grid has at least two cells, then clicks position 1, with id 1 and no
        // view.
        until(() -> cells.getAdapter().getCount() > 1);
        cells.performItemClick(null, 1, 1);
        // The right-hand title button confirms the pick. The test then waits on AddInfoFragment's
        // isUpLoad field turning true before trying Next again.
        click(picker.findViewById(R.id.tv_rightBtn));
        until(() -> ReflectionHelpers.<Boolean>getField(info, "isUpLoad"));
        click(info.getView().findViewById(R.id.tvBtnNext));
        until(() -> shown(login, SelectBirthdayFragment.class));
        // The birthday page's default is accepted unchanged.
        click(page(login, SelectBirthdayFragment.class).getView().findViewById(R.id.tvBtnNext));
        until(() -> shown(login, LabelFragment.class));
    }

    /** Signed up: the avatar URL the backend answers serves the picked red photo, and the main screen the sign-up opens shows it on My. */
    private void avatarShowsOnMy(NewLoginActivity login) throws Exception {
        // Takes the intent that the caller only peeked at; it must target Main.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MAIN, next.getComponent().getClassName());
        String url = MyPageTest.data().getAvatar_hd();
        // The avatar URL is fetched directly; a status other than 200 fails with the URL as the
        // message.
        Response got = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        assertEquals(url, 200, got.code());
        // The downloaded bytes are decoded into a throwaway ImageView, so the same showsRed check
        // applies to the served file and to the My page.
        ImageView fetched = new ImageView(login);
        fetched.setImageBitmap(BitmapFactory.decodeStream(got.body().byteStream()));
        assertTrue(MyPageTest.showsRed(fetched));
        MainActivity main = open(MainActivity.class, next);
        click(main.findViewById(R.id.tvMy));
        // ivHeader may be missing until My's page is built, and red only once its image has
        // loaded, so both are waited for.
        until(() -> main.findViewById(R.id.ivHeader) != null && MyPageTest.showsRed(main.findViewById(R.id.ivHeader)));
        assertTrue(MyPageTest.showsRed(main.findViewById(R.id.ivHeader)));
    }

    /** The first item of the page's list, once laid out. */
    private static View item(FragmentActivity login, Class<? extends Fragment> type, int list) {
        // page throws AssertionError if the page is not current, and inside until that ends the
        // wait with the error. An exact 320x480 measure and layout makes the RecyclerView bind its
        // first rows; null means no rows yet.
        RecyclerView rv = page(login, type).getView().findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 480);
        return rv.getChildCount() == 0 ? null : rv.getChildAt(0);
    }

    @Test
    public void existingUserFromLauncherLandsOnMain() throws Exception {
        // keep=false: the account exists on the backend but the app holds no tokens, so the
        // launcher leads to sign-in.
        String uid = SignedIn.signUp(PHONE, "老用户", false);
        NewLoginActivity login = fromLauncher();
        typePhone(login, PHONE);
        typeCode(login, code(PHONE));
        // An existing account skips the about-me pages: the code alone leads to Main and finishes
        // the login screen.
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MAIN, shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(uid, PrefsUtils.read(app, "uid", ""));
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() throws Exception {
        SignedIn.signUp(PHONE, "老用户", false);
        NewLoginActivity login = fromLauncher();
        // The delete icon stays hidden while the number field is empty.
        assertFalse("no clear icon on the empty field", page(login, InputPhoneFragment.class).getView().findViewById(R.id.iv_del).isShown());
        // Next with no number must show the invalid-number toast and stay on this page.
        click(page(login, InputPhoneFragment.class).getView().findViewById(R.id.tvBtnNext));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        typePhone(login, PHONE);
        // Chooses a code sure to differ from the real one: "1111" when the SMS code is "0000",
        // otherwise "0000".
        typeCode(login, code(PHONE).equals("0000") ? "1111" : "0000");
        // The toast follows the backend's answer, so the test waits for it.
        until(() -> "验证码输入错误，清空输入的验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码输入错误，清空输入的验证码", ShadowToast.getTextOfLatestToast());
        // No screen was started, and the token pref still reads as its empty default.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", PrefsUtils.read(app, "access_token", ""));
    }

    @Test
    public void oneClickWithTheLineNumberLandsOnMain() throws Exception {
        String uid = SignedIn.signUp(PHONE, "老用户", false);
        // One-click sign-in here relies on the line number that the shadow TelephonyManager
        // reports, with READ_PHONE_STATE granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(PHONE);
        NewLoginActivity login = fromLauncher();
        click(page(login, InputPhoneFragment.class).getView().findViewById(R.id.once_login_btn));
        // For an existing account no code is typed; the login screen goes straight on to Main and
        // keeps that account's uid.
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MAIN, shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(uid, PrefsUtils.read(app, "uid", ""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the avatar's pixels
    public void oneClickSignsANewNumberUpWithItsAvatar() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(PHONE);
        NewLoginActivity login = fromLauncher();
        // A number the backend does not know leads from one click into the same sex, name, avatar
        // and birthday pages as the typed sign-up.
        click(page(login, InputPhoneFragment.class).getView().findViewById(R.id.once_login_btn));
        aboutMe(login, "一键新人");
        // The host fragment's ignore_btn skips the label step without picking anything.
        View ignore = ReflectionHelpers.getField(login.getSupportFragmentManager().getFragments().get(0), "ignore_btn");
        assertTrue(ignore.isShown());
        click(ignore);
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The new account's phone must be the line number the shadow reported.
        assertEquals(PHONE, MyPageTest.data().getPhone());
        avatarShowsOnMy(login);
    }

    @Test
    public void agreementOpensInTheWebPage() throws Exception {
        NewLoginActivity login = fromLauncher();
        click(page(login, InputPhoneFragment.class).getView().findViewById(R.id.tvUserAgreement));
        // The click starts the web screen at once, so no wait is needed before reading the intent.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.title_tv)).getText().toString());
        // The web view's last loaded URL must be the agreement constant.
        assertEquals(WebViewActivity.WEB_AGREEMENT_URL,
                shadowOf((WebView) web.findViewById(com.umeng.R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void qqLoginReportsTheMissingApp() throws Exception {
        NewLoginActivity login = fromLauncher();
        click(login.findViewById(R.id.tvQq));
        // With no QQ app in Robolectric's package manager, the login must report it by toast, keep
        // no token and leave the screen open.
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("", PrefsUtils.read(app, "access_token", ""));
        assertFalse(login.isFinishing());
    }

    /** The launcher's screen and the sign-in screen it opens. */
    @SuppressWarnings("unchecked")
    private NewLoginActivity fromLauncher() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity's class comes from the launch intent, so the test follows
        // whichever screen is declared as the launcher.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(type, launch).setup().get();
        // The launcher screen may start the next screen only after some looper work, so the wait
        // drives the looper until it does.
        until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // With no tokens kept, the launcher must lead to NewLoginActivity; open records it so that
        // close destroys it.
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        return open(NewLoginActivity.class, next);
    }

    /** Clicks once the screen is drawn and the single-click guard's interval has passed; what the click posts runs (ButterKnife opens its guard so). */
    private static void click(View view) {
        // Two seconds of idle clock both let paused frames run and pass the single-click interval;
        // idle() then runs what the click posted without moving the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void typePhone(FragmentActivity login, String phone) throws Exception {
        View page = page(login, InputPhoneFragment.class).getView();
        ((EditText) page.findViewById(R.id.et_username)).setText(phone);
        click(page.findViewById(R.id.tvBtnNext));
        // The code page counts as reached only once it is current and its send_phone_tv shows
        // text; callers read the SMS only after this.
        until(() -> shown(login, VerificatyCodeFragment.class)
                && !((TextView) page(login, VerificatyCodeFragment.class).getView().findViewById(R.id.send_phone_tv))
                .getText().toString().isEmpty());
    }

    /**
     * Only fills the code field and presses no button, so the page's own reaction to the text
     * checks the code, and callers wait on its result.
     */
    private static void typeCode(FragmentActivity login, String code) {
        ((EditText) page(login, VerificatyCodeFragment.class).getView().findViewById(R.id.et_password)).setText(code);
    }

    private static String code(String phone) {
        // The greedy \d{4,6} takes the first run of four to six digits from the backend's last SMS
        // to that number; for example, a message holding 482913 yields "482913". assertTrue fails
        // the test when there is no such run.
        Matcher m = Pattern.compile("\\d{4,6}").matcher(backend.Backend.lastSms(phone));
        assertTrue(m.find());
        return m.group();
    }

    private static boolean shown(FragmentActivity activity, Class<? extends Fragment> type) {
        // Unlike page, returns false instead of failing, so until can poll it.
        return find(activity, type) != null;
    }

    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        T f = find(activity, type);
        if (f == null) {
            throw new AssertionError(type.getSimpleName() + " is not shown");
        }
        return f;
    }

    /** The sign-in pager's current page if it is of that type (a frame has run). */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Idling 20 ms lets a frame and any posted fragment work run first, so a page the last
        // step swapped in is seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                // Only pages one level inside a top-level host are checked. The view must exist
                // and getUserVisibleHint must be true, which leaves out loaded pages that are not
                // the current one.
                if (type.isInstance(f) && f.getView() != null && f.getUserVisibleHint()) {
                    return (T) f;
                }
            }
        }
        return null;
    }
}
