/*
 * Full-screen pager for a list of MediaInfoModel items that startBrowseActivity passes in as
 * Intent extras. onCreate reads the extras, builds a BrowseMediaAdapter and opens the pager on the
 * chosen index. Page changes, lifecycle callbacks and clicks all forward to that adapter, which
 * handles playback and closing. The int extras showStyle and hideStyle pick the opening and
 * closing transitions, and hideStyle also decides whether back goes through the adapter.
 */
package com.up72.sandan.ui.chat.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.leo.click.SingleClickAspect;

import com.bugtags.library.Bugtags;
import com.gyf.immersionbar.ImmersionBar;
import com.up72.sandan.R;
import com.up72.sandan.ui.chat.model.bean.MediaInfoModel;
import com.up72.sandan.ui.chat.view.adapter.BrowseMediaAdapter;
import com.up72.sandan.utils.GlideApp;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BrowseMediaActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static descriptor of the onClick execution, built once in the static initializer and passed
     * to Factory.makeJP on each click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Read from the extras in onCreate (default 1) and used by onBackPressed and finish.
     */
    private int hideStyle;

    private ConstraintLayout titleView;
    private ViewPager2 viewPager2;
    private BrowseMediaAdapter browseAdapter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BrowseMediaActivity.java", BrowseMediaActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.activity.BrowseMediaActivity",
                        "android.view.View", "v", "", "void"), 136);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_browse_media);
        titleView = findViewById(R.id.browse_title_view);
        ImmersionBar.with(this).titleBar(titleView).transparentBar().init();
        ImageView rightIcon = findViewById(R.id.browse_three_point);
        ImageView closeIcon = findViewById(R.id.browse_video_close);
        viewPager2 = findViewById(R.id.browse_view_pager2);
        // Missing extras fall back to style 1, index 0 and video position 0.
        int showStyle = getIntent().getIntExtra("showStyle", 1);
        hideStyle = getIntent().getIntExtra("hideStyle", 1);
        ArrayList<MediaInfoModel> media = getIntent().getParcelableArrayListExtra("MediaInfoList");
        int index = getIntent().getIntExtra("position", 0);
        // Only the entry at the start index is flagged for the show animation; a null list skips
        // this and goes to the adapter as is.
        if (media != null) {
            media.get(index).setShowAnimation(1);
        }
        long position = getIntent().getLongExtra("videoPosition", 0);
        browseAdapter = new BrowseMediaAdapter(this, showStyle, hideStyle, media, position);
        viewPager2.setAdapter(browseAdapter);
        viewPager2.setCurrentItem(index, false);
        addPagerChangeListener();
        closeIcon.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
        showTitle(index);
    }

    private void addPagerChangeListener() {
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Playback is stopped on every page change before the title is updated for the new
                // page.
                browseAdapter.stopPlay();
                showTitle(position);
            }
        });
    }

    /**
     * Packs the arguments into the extras that onCreate reads; index is the start page and
     * position is the video position, and both are passed on to the adapter.
     */
    public static void startBrowseActivity(AppCompatActivity activity, int showStyle, int hideStyle, int index, long position, ArrayList<MediaInfoModel> media) {
        Intent intent = new Intent(activity, BrowseMediaActivity.class);
        intent.putExtra("showStyle", showStyle);
        intent.putExtra("hideStyle", hideStyle);
        intent.putExtra("position", index);
        intent.putExtra("videoPosition", position);
        intent.putParcelableArrayListExtra("MediaInfoList", media);
        activity.startActivity(intent);
        // Style 1 opens with no transition; any other value fades in.
        if (showStyle == 1) {
            activity.overridePendingTransition(0, 0);
        } else {
            activity.overridePendingTransition(R.anim.anim_alpha_in, R.anim.alpha_enter_old_hide);
        }
    }

    @Override
    public void onBackPressed() {
        // With hideStyle 1, back hands the current page to the adapter's shareToFinish instead of
        // finishing directly.
        if (hideStyle == 1) {
            int index = viewPager2.getCurrentItem();
            browseAdapter.shareToFinish(index);
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Mirrors startBrowseActivity: style 1 closes with no transition, and other values fade
        // out.
        if (hideStyle == 1) {
            overridePendingTransition(0, 0);
        } else {
            overridePendingTransition(R.anim.alpha_out_old_show,R.anim.anim_alpha_out);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Glide requests are resumed here and paused in onPause, so image loading stops while the
        // screen is not in the foreground.
        GlideApp.with(this.getApplicationContext()).resumeRequests();
        Bugtags.onResume(this);
        browseAdapter.onVideoResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlideApp.with(this.getApplicationContext()).pauseRequests();
        Bugtags.onPause(this);
        browseAdapter.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        browseAdapter.releasePlayers();
    }

    // Click handling body, run through SingleClickAspect
    static final void onClick_aroundBody0(BrowseMediaActivity activity, View v, JoinPoint joinPoint) {
        // Both buttons act on the page showing now; the close button uses shareToFinish regardless
        // of hideStyle.
        int index = activity.viewPager2.getCurrentItem();
        switch (v.getId()) {
            case R.id.browse_three_point:
                activity.browseAdapter.showDialog(index);
                break;
            case R.id.browse_video_close:
                activity.browseAdapter.shareToFinish(index);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The click body does not run here: it is wrapped with the view and join point in a
        // closure and handed to SingleClickAspect.aroundJoinPoint, which decides whether to call
        // it.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new BrowseMediaActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the aspect throws is rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public void showTitle(int position) {
        // Item view type 1 hides the title bar; every other type shows it.
        if (browseAdapter.getItemViewType(position) == 1) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
