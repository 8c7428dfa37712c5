/*
 * A Robolectric test of sending feedback from the list reached through My. It checks that the list
 * shows today's date and opens the send screen. It walks the photo button's permission chain by
 * hand: the camera request, then the PermissionUtils.PERMISSIONS request, granting each and
 * calling onRequestPermissionsResult, after which the image picker must start. Finally it checks
 * that an empty save is refused, saves real text and expects the list to show the new row with
 * today's date.
 */
package com.up72.sandan.ui.my.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.MyFragment;
import com.up72.sandan.ui.my.MyPageTest;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.PermissionUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: from My's feedback list, add photos in one tap, send feedback and find it in the list. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @Test
    public void sendsFeedbackAndFindsItInTheList() throws Exception {
        SignedIn.start("13800000031", "反馈人");
        MyFragment my = MyPageTest.openMy("反馈人");
        FeesBackListActivity list = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.reIdea));
        // Today is formatted with AgeUtil.getTime so it can be compared as text with the list's
        // date.
        String today = AgeUtil.getTime(System.currentTimeMillis());
        SignedIn.until(() -> today.contentEquals(((TextView) list.findViewById(R.id.tvTime)).getText()));
        assertEquals(today, ((TextView) list.findViewById(R.id.tvTime)).getText().toString());
        FeedBackActivity send = MyPageTest.tap(list, list.findViewById(R.id.reToFeedBack));

        RecyclerView photos = send.findViewById(R.id.addImgRecyclerView);
        SignedIn.layout(photos);
        photos.getChildAt(0).findViewById(R.id.ivImg).performClick();
        // The first tap on the photo slot asks for the camera alone.
        assertEquals(Manifest.permission.CAMERA, shadowOf(send).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(send.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric records a permission request but does not answer it, so the grant is made
        // and the result is delivered by hand.
        send.onRequestPermissionsResult(PermissionUtils.REQUEST_CODE_CAMERA, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The camera grant leads to a second request, for the set in PermissionUtils.PERMISSIONS.
        assertEquals(PermissionUtils.REQUEST_CODE_PERMISSIONS, shadowOf(send).getLastRequestedPermission().requestCode);
        shadowOf(send.getApplication()).grantPermissions(PermissionUtils.PERMISSIONS);
        // The result array holds two grants for that set.
        send.onRequestPermissionsResult(PermissionUtils.REQUEST_CODE_PERMISSIONS, PermissionUtils.PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // With every permission granted, the image picker activity is started.
        assertEquals("com.ypx.imagepicker.activity.ImagePickerActivity", shadowOf(send).getNextStartedActivity().getComponent().getClassName());

        send.findViewById(R.id.tvSave).performClick();
        // Save with no text is refused at once with a toast.
        assertEquals("请输入反馈意见~", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.etContext)).setText("聊天页偶尔闪退");
        // Main-looper time moves on two seconds, so delayed work posted after the first save runs
        // before the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        send.findViewById(R.id.tvSave).performClick();
        SignedIn.until(send::isFinishing);
        assertTrue(send.isFinishing());

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The adapter may not be set yet when the send screen finishes, hence the null check.
        SignedIn.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        SignedIn.layout(rows);
        assertTrue(SignedIn.texts(rows).contains("聊天页偶尔闪退"));
        // The new row must carry today's date as well as the text.
        assertTrue(SignedIn.texts(rows).contains(today));
        assertEquals(1080, rows.getChildAt(0).getWidth());
    }
}
