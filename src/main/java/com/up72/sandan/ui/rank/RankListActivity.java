package com.up72.sandan.ui.rank;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The group ranking (RouteManager.toRankList): one UserRankFragment, by likes (type 0); in a PK
 * group blueId names the blue team the fragment's team views use.
 */
public class RankListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.content + 1);
        setContentView(content);
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putInt("type", 0);
            args.putLong("groupId", getIntent().getLongExtra("groupId", 0));
            args.putInt("blueId", (int) getIntent().getLongExtra("blueId", 0));
            UserRankFragment fragment = new UserRankFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commit();
        }
    }
}
