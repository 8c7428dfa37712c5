package com.up72.sandan.ui.act;

import static com.up72.sandan.ui.act.DynamicsTest.bob;
import static com.up72.sandan.ui.act.DynamicsTest.call;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.up72.sandan.R;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A card on the Dynamics tab opens the post's page, which shows the post from GET /api/v2/dynamic/show. */
@RunWith(RobolectricTestRunner.class)
public class ActDetailsTest {
    @Test
    public void aCardOpensThePostPage() throws Exception {
        new DynamicsTest().users();
        call(bob, "api/v2/dynamic/create", "content", "details of a post");
        ActH5DetailsActivity a = CommentsTest.postPage();
        TextView name = a.findViewById(R.id.tvTopName);
        SignedIn.until(() -> "Bob".contentEquals(name.getText()));
        assertEquals("Bob", name.getText().toString());
        assertEquals("刚刚", ((TextView) a.findViewById(R.id.tvTopTime)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.skeleton).getVisibility());
    }
}
