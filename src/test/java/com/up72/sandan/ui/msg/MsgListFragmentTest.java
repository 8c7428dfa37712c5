package com.up72.sandan.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: read system and interaction messages, open what one names, follow back from it. */
@RunWith(RobolectricTestRunner.class)
public class MsgListFragmentTest {

    @Test
    public void aFollowShowsAsAMessageThatOpensTheUserAndFollowsBack() throws Exception {
        Users users = new Users();
        users.as(users.bob);
        boolean[] followed = new boolean[1];
        new AddUserPresenter(new AddUserContract.View() {
            @Override
            public void onAddUserSuccess(AddUserModel model) {
                followed[0] = model.getErrcode() == 0;
            }

            @Override
            public void onAddUserFailure(String message) {
                throw new AssertionError(message);
            }
        }).addUser("application/x-www-form-urlencoded", "", users.alice);
        SignedIn.until(() -> followed[0]);
        users.as(users.alice);

        MsgListFragment fragment = new MsgListFragment();
        Bundle args = new Bundle();
        args.putInt("type", 0);
        fragment.setArguments(args);
        SignedIn.show(fragment);
        View root = fragment.requireView();
        SignedIn.until(() -> {
            SignedIn.layout(root);
            return SignedIn.texts(root).contains("Bob");
        });
        assertTrue(SignedIn.texts(root).toString(), SignedIn.texts(root).contains("关注了你"));
        assertTrue(SignedIn.texts(root).contains("关注"));

        RecyclerView list = root.findViewById(R.id.recyclerView);
        View row = list.getChildAt(0);
        row.performClick();
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals("com.up72.sandan.ui.my.activity.UserInfoActActivity", next.getComponent().getClassName());
        assertEquals(Long.parseLong(users.bob), next.getLongExtra("userId", 0));

        row.findViewById(R.id.tvJoin).performClick();
        SignedIn.until(() -> {
            SignedIn.layout(root);
            return SignedIn.texts(root).contains("已关注");
        });
        assertTrue(SignedIn.texts(root).contains("已关注"));
    }
}
