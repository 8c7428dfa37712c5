/*
 * Shows one of three paged feeds of posts (follow, recommend or newest, picked by the integer type
 * 0, 1 or 2) in a RecyclerView inside a pull-to-refresh layout, and auto-plays the video whose
 * view sits nearest a fixed line on screen. Each request goes to the presenter for the current
 * type with a token/uid string, a page number and a page size. The presenter answers through
 * loading() and the matching success or failure callback, which replace the rows on page 1 and
 * append them on later pages. pageNo and isFoot are shared by refresh, load-more, retry and event
 * handlers, and a failed load-more rolls back its page increment. Click events update likes,
 * follows, comment counts and deletions in the adapter that matches type, and the lifecycle
 * releases the newest and follow players on pause and starts them again on resume.
 */
package com.up72.sandan.ui.act;

import android.animation.Animator;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseLayzFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.modeltest.artmodels.FollowerModel;
import com.up72.sandan.modeltest.artmodels.NewWestModel;
import com.up72.sandan.modeltest.artmodels.RecommendArtModel;
import com.up72.sandan.ui.act.actlist.FollowerArtContract;
import com.up72.sandan.ui.act.actlist.FollowerArtPresenter;
import com.up72.sandan.ui.act.actlist.NewWestArtContract;
import com.up72.sandan.ui.act.actlist.NewWestArtPresenter;
import com.up72.sandan.ui.act.actlist.RecommendArtContract;
import com.up72.sandan.ui.act.actlist.RecommendArtPresenter;
import com.up72.sandan.ui.act.actnew.Follower2Adapter;
import com.up72.sandan.ui.act.actnew.NewWest3Adapter;
import com.up72.sandan.ui.act.actnew.Recommend2Adapter;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.SystemUtil;
import com.up72.sandan.utils.TimeUtils;
import com.up72.sandan.utils.UMengStatisticsUtils;
import com.up72.sandan.widget.CustomPlayView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements all three contract views so any presenter can call back into the same fragment;
 * initView creates only the adapter for the current type.
 */
public class ActListFragment extends BaseLayzFragment implements FollowerArtContract.View,
        RecommendArtContract.View, NewWestArtContract.View {

    /**
     * Hosts the list; initView sets its header and footer, and initListener handles its refresh
     * and load-more callbacks.
     */
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Overlay animation played on a like; the listener set in initView hides it again when it
     * ends.
     */
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_like;

    /**
     * Read from preferences in initData; empty string when the key is absent. Together with uid it
     * forms the first argument of every presenter request.
     */
    private String access_token;
    private String uid;
    /**
     * Current page. A value of 1 makes the next success replace the list, and any higher value
     * makes it append. Load-more increments it before the request, and a failed load-more
     * decrements it back.
     */
    private int pageNo = 1;
    /**
     * Rows per request; the DYN_CREATE event passes a different size instead.
     */
    private int pageSize = 10;
    /**
     * True while the last request came from load-more. In that case loading() leaves the indicator
     * alone and the failure handlers roll pageNo back.
     */
    private boolean isFoot;
    /**
     * 0 follow, 1 recommend, 2 newest. It decides which adapter is built, which presenter is
     * called and which adapter the event helpers update.
     */
    private int type;

    private NewWestArtContract.newWsetArtPresenter newWsetArtPresenter;//最新
    /**
     * Only the adapter for the current type is created in initView; the other two stay null, and
     * the event helpers check for that before using them.
     */
    private NewWest3Adapter newWest3Adapter;
    private RecommendArtContract.recommendArtPresenter recommendArtPresenter;//推荐
    private Recommend2Adapter recommendAdapter;
    private FollowerArtContract.followerPresenter followerPresenter;//关注
    private Follower2Adapter follower2Adapter;
    /**
     * Set in onResume and onPause; statisticsTime reports the pair.
     */
    private String startTime;
    private String endTime;

    //新版视频播放
    private NewWest3Adapter.ActVideoViewHolder mHolder = null;
    /**
     * Holders chosen to play, one per list kind (mHolder, on the line above, is for the newest
     * list); null when nothing is chosen. Each onActive...WhenNoScrolling method releases the
     * previous holder before it switches.
     */
    private Recommend2Adapter.ActVideoViewHolder mRecommendHolder = null;
    private Follower2Adapter.ActVideoViewHolder mFollowerHolder = null;
    /**
     * Minimum share, in percent, of a video view's height that must be on screen for the view to
     * count as visible.
     */
    private int visiblePercent = 60;

    /**
     * 推送最新
     */
    private int onActiveNewWhenNoScrolling(RecyclerView mRecycleView) {
        // Scans the visible rows and keeps the video holders that are at least visiblePercent
        // visible. It plays the one closest to the reference line from getDistanceFromCenter,
        // releases the previous one, and returns the chosen position or -1.
        LinearLayoutManager llm;

        if (mRecycleView.getLayoutManager() instanceof LinearLayoutManager) {
            llm = (LinearLayoutManager) mRecycleView.getLayoutManager();
        } else {
            llm = null;
        }
        // Any other layout manager gives no positions to scan, so nothing changes and -1 is
        // returned.
        if (llm != null) {
            int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = llm.findLastVisibleItemPosition();
            //记录下需要播放的
            Map<Integer, NewWest3Adapter.ActVideoViewHolder> candidate = new LinkedHashMap<>();
            // Both ends are inclusive; rows that are not a video holder of this adapter, or that
            // have no video view, are skipped.
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                Object object = mRecycleView.findViewHolderForLayoutPosition(i);
                if (object instanceof NewWest3Adapter.ActVideoViewHolder) {
                    NewWest3Adapter.ActVideoViewHolder holder = (NewWest3Adapter.ActVideoViewHolder) object;
                    CustomPlayView tempVideoView = holder.getVideoView();
                    if (tempVideoView != null) {
                        boolean visible = getVisible(tempVideoView, visiblePercent);
                        if (visible == true) {
                            candidate.put(i, holder);
                        }
                    }
                }
            }

            // Ties keep the earliest position, because LinkedHashMap iterates in insertion order
            // and the test is a strict <. Example: distances of 120 at position 3 and 120 at
            // position 4 pick 3.
            NewWest3Adapter.ActVideoViewHolder currentHolder = null;
            int minDistance = Integer.MAX_VALUE;
            int minPosition = -1;
            for (Map.Entry<Integer, NewWest3Adapter.ActVideoViewHolder> entry : candidate.entrySet()) {
                int distance = getDistanceFromCenter(entry.getValue().getVideoView());
                if (distance < minDistance) {
                    minDistance = distance;
                    minPosition = entry.getKey();
                    currentHolder = entry.getValue();
                }
            }
            // Only a change of holder releases the old one; if the same holder wins again, it is
            // simply started again.
            if (mHolder != currentHolder) {
                if (mHolder != null) {
                    mHolder.release();
                }
                mHolder = currentHolder;
            }
            // Called on every idle scroll, including when the holder is unchanged.
            if (mHolder != null) {
                mHolder.start();
            }

            // Stays -1 when no candidate passed the visibility test; in that case mHolder is null
            // after the switch above.
            return minPosition;
        }
        return -1;
    }


    /**
     * 关注
     */
    private int onActiveFollowWhenNoScrolling(RecyclerView mRecycleView) {
        // Same selection as for the newest list, applied to follow holders and mFollowerHolder.
        LinearLayoutManager llm;

        if (mRecycleView.getLayoutManager() instanceof LinearLayoutManager) {
            llm = (LinearLayoutManager) mRecycleView.getLayoutManager();
        } else {
            llm = null;
        }
        if (llm != null) {
            int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = llm.findLastVisibleItemPosition();
            //记录下需要播放的
            Map<Integer, Follower2Adapter.ActVideoViewHolder> candidate = new LinkedHashMap<>();
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                Object object = mRecycleView.findViewHolderForLayoutPosition(i);
                if (object instanceof Follower2Adapter.ActVideoViewHolder) {
                    Follower2Adapter.ActVideoViewHolder holder = (Follower2Adapter.ActVideoViewHolder) object;
                    CustomPlayView tempActVideoView = holder.getVideoView();
                    if (tempActVideoView != null) {
                        boolean visible = getVisible(tempActVideoView, visiblePercent);
                        if (visible == true) {
                            candidate.put(i, holder);
                        }
                    }
                }
            }

            Follower2Adapter.ActVideoViewHolder currentHolder = null;
            int minDistance = Integer.MAX_VALUE;
            int minPosition = -1;
            for (Map.Entry<Integer, Follower2Adapter.ActVideoViewHolder> entry : candidate.entrySet()) {
                int distance = getDistanceFromCenter(entry.getValue().getVideoView());
                if (distance < minDistance) {
                    minDistance = distance;
                    minPosition = entry.getKey();
                    currentHolder = entry.getValue();
                }
            }
            // Releases the old follow player before storing and starting the new one.
            if (mFollowerHolder != currentHolder) {
                if (mFollowerHolder != null) {
                    mFollowerHolder.release();
                }
                mFollowerHolder = currentHolder;
            }
            if (mFollowerHolder != null) {
                mFollowerHolder.start();
            }

            return minPosition;
        }
        return -1;
    }

    /**
     * 推荐
     */
    private int onActiveRecommendWhenNoScrolling(RecyclerView mRecycleView) {
        // Same selection, applied to recommend holders and mRecommendHolder.
        LinearLayoutManager llm;

        if (mRecycleView.getLayoutManager() instanceof LinearLayoutManager) {
            llm = (LinearLayoutManager) mRecycleView.getLayoutManager();
        } else {
            llm = null;
        }
        if (llm != null) {
            int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = llm.findLastVisibleItemPosition();
            Map<Integer, Recommend2Adapter.ActVideoViewHolder> candidate = new LinkedHashMap<>();
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                Object object = mRecycleView.findViewHolderForLayoutPosition(i);
                if (object instanceof Recommend2Adapter.ActVideoViewHolder) {
                    Recommend2Adapter.ActVideoViewHolder holder = (Recommend2Adapter.ActVideoViewHolder) object;
                    CustomPlayView currentView = holder.getVideoView();
                    if (currentView != null) {
                        boolean visible = getVisible(currentView, visiblePercent);
                        if (visible == true) {
                            candidate.put(i, holder);
                        }
                    }
                }
            }

            int minPosition = -1;
            Recommend2Adapter.ActVideoViewHolder currentHolder = null;
            int minDistance = Integer.MAX_VALUE;
            for (Map.Entry<Integer, Recommend2Adapter.ActVideoViewHolder> entry : candidate.entrySet()) {
                int distance = getDistanceFromCenter(entry.getValue().getVideoView());
                if (distance < minDistance) {
                    minDistance = distance;
                    minPosition = entry.getKey();
                    currentHolder = entry.getValue();
                }
            }
            if (mRecommendHolder != currentHolder) {
                if (mRecommendHolder != null) {
                    mRecommendHolder.release();
                }
                mRecommendHolder = currentHolder;
            }
            // Here the position is returned from inside this branch. With no holder the method
            // falls through to -1, the same value minPosition would hold.
            if (mRecommendHolder != null) {
                mRecommendHolder.start();
                return minPosition;
            }
        }
        return -1;
    }

    /**
     * Called on every scroll step by all three scroll listeners. It checks mHolder, the
     * newest-list holder, and releases it once less than visiblePercent of its video shows. The
     * field is not cleared, so a later onActiveNewWhenNoScrolling still compares against this
     * holder.
     */
    public void onScrolledAndDeactivate() {
        // 当滚动时，判断mHolder是否已经划出了屏幕，如果是则马上release
        if (mHolder != null && mHolder.getVideoView() != null) {
            if (!getVisible(mHolder.getVideoView(), visiblePercent)) {
                mHolder.release();
            }
        }
    }

    /**
     * 获取一个view可见部分占自身高度的百分比
     *
     * @param view 目标view
     * @return 可见百分比，不可见时为-1
     */
    private int getVisiblePercent(View view) {
        // Returns -1 when the view is fully off screen or has not been measured (height 0), which
        // also avoids dividing by zero. Example: a measured height of 500 with a visible rect 300
        // high gives 300*100/500 = 60, exactly the default threshold. Integer division truncates,
        // so 299 visible gives 59.
        Rect r = new Rect();
        if (view.getLocalVisibleRect(r) && view.getMeasuredHeight() > 0) {
            return r.height() * 100 / view.getMeasuredHeight();
        }
        return -1;
    }

    /**
     * 判断一个view是否处于被可观察的状态
     *
     * @param view    view
     * @param percent 要求最小露出百分比
     * @return 是否可见
     */
    private boolean getVisible(View view, int percent) {
        // All three tests must pass: part of the view is visible locally, its visibility is
        // VISIBLE, and its visible percent is at or above percent. A -1 from getVisiblePercent
        // fails any non-negative threshold.
        Rect r = new Rect();
        return view.getLocalVisibleRect(r) && view.getVisibility() == View.VISIBLE && getVisiblePercent(view) >= percent;
    }

    /**
     * 获取view中心与屏幕高度/2.3处的距离
     * 用于判断距离当前显示区域最近的view
     */
    private int getDistanceFromCenter(View tempView) {
        // The reference line sits at screen height / 2.3, above the middle. Example: a height of
        // 2300 gives 1000. A view with its top at 800 and a height of 400 has its centre at 1000
        // and a distance of 0, while one with its top at 1200 gets a distance of 400.
        double center = SystemUtil.getScreenHeigh() / 2.3;
        int[] location = new int[2];
        tempView.getLocationOnScreen(location);
        // location[1] is the top of the view in screen coordinates, so adding half the height
        // gives its vertical centre.
        int viewCenter = location[1] + tempView.getHeight() / 2;
        return Math.abs(viewCenter - (int) center);
    }

    @Override
    protected void initView(View rootView) {
        initPrompt();
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        // The onActive...WhenNoScrolling methods only scan when this is a LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);

        // type is filled from the arguments in initData(). If it has not been set, it is still 0
        // and the follow adapter is used. Each branch scans once right after setting the adapter,
        // before any list data arrives, and scans again whenever scrolling settles.
        if (type == 0) {//关注适配器
            follower2Adapter = new Follower2Adapter(getActivity());
            recyclerView.setAdapter(follower2Adapter);
            onActiveFollowWhenNoScrolling(recyclerView);
            // The idle state triggers a fresh choice of player, and every scroll step also checks
            // whether the newest-list player has left the screen.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 当屏幕停止滚动，视频播放可见区域
                        onActiveFollowWhenNoScrolling(recyclerView);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // 当滚动时候，再去判断可见区域
                    onScrolledAndDeactivate();
                }
            });
        } else if (type == 1) {//推荐适配器
            recommendAdapter = new Recommend2Adapter(getActivity());
            recyclerView.setAdapter(recommendAdapter);
            onActiveRecommendWhenNoScrolling(recyclerView);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 当屏幕停止滚动，视频播放可见区域
                        onActiveRecommendWhenNoScrolling(recyclerView);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // 当滚动时候，再去判断可见区域
                    onScrolledAndDeactivate();
                }
            });
        } else if (type == 2) {//最新适配器
            newWest3Adapter = new NewWest3Adapter(getActivity());
            recyclerView.setAdapter(newWest3Adapter);
            onActiveNewWhenNoScrolling(recyclerView);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 当屏幕停止滚动，视频播放可见区域
                        onActiveNewWhenNoScrolling(recyclerView);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // 当滚动时候，再去判断可见区域
                    onScrolledAndDeactivate();
                }
            });
        }

        // Float refresh and auto load-more are turned on here; initListener handles the resulting
        // onRefresh and onLoadMore calls.
        ProgressLayout headerView = new ProgressLayout(getActivity());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setHeaderHeight(100);
        refreshLayout.setMaxHeadHeight(200);
        refreshLayout.setBottomHeight(40);
        refreshLayout.setTargetView(recyclerView);
        refreshLayout.setAutoLoadMore(true);

        lottie_like.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling and hiding at the end keeps the overlay invisible until the next like
                // makes it visible and plays it again.
                lottie_like.cancelAnimation();
                lottie_like.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    @Override
    protected void initListener(View rootView) {
        // Both callbacks wait before they check the network and send a request (1000 ms for
        // refresh, 500 ms for load-more). Without a network they end their own indicator, because
        // no presenter callback will follow.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (NetUtil.getNetWorkState(getActivity()) != NetUtil.NETWORK_NONE) {
                            // Resetting to page 1 makes the success handler replace the list
                            // instead of appending to it.
                            isFoot = false;
                            pageNo = 1;
                            if (type == 0) {
                                followerPresenter.followerArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
                            } else if (type == 1) {
                                recommendArtPresenter.recommendArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
                            } else if (type == 2) {
                                newWsetArtPresenter.newWestArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
                            }
                        } else {
                            refreshLayout.finishRefreshing();
                            showToast(getString(R.string.net_error_txt));
                        }
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (NetUtil.getNetWorkState(getActivity()) != NetUtil.NETWORK_NONE) {
                            isFoot = true;
                            // Incremented before the request; the failure handlers roll it back
                            // because isFoot is true.
                            pageNo++;
                            if (type == 0) {
                                followerPresenter.followerArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
                            } else if (type == 1) {
                                recommendArtPresenter.recommendArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
                            } else if (type == 2) {
                                newWsetArtPresenter.newWestArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
                            }
                        } else {
                            refreshLayout.finishLoadmore();
                            showToast(getString(R.string.net_error_txt));
                        }
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void initData(View rootView) {
    }

    @Override
    protected int getContentView() {
        return R.layout.act_list_fgt;
    }

    @Override
    protected void initData() {
        // type defaults to 0 (follow) when the argument is missing. All three presenters are
        // created whatever the type.
        type = getArguments().getInt("type", 0);
        // Empty strings when the keys are absent; requests are still sent with them.
        access_token = PrefsUtils.read(getActivity(), "access_token", "");
        uid = PrefsUtils.read(getActivity(), "uid", "");
        followerPresenter = new FollowerArtPresenter(this);
        newWsetArtPresenter = new NewWestArtPresenter(this);
        recommendArtPresenter = new RecommendArtPresenter(this);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first request uses pageNo 1, the field default, so the success handler takes the
        // replace branch.
        super.onFragmentFirstVisible();
        if (type == 0) {
            followerPresenter.followerArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
        } else if (type == 1) {
            recommendArtPresenter.recommendArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
        } else if (type == 2) {
            newWsetArtPresenter.newWestArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
        }
    }

    @Override
    public void loading(boolean pullToRefresh) {
        // Load-more requests (isFoot true) leave the loading indicator alone. Otherwise
        // pullToRefresh true shows it and false hides it.
        if (!isFoot) {
            if (pullToRefresh) showLoading();
            else cancelLoading();
        }
    }

    @Override
    public void onRecommendArtSuccess(RecommendArtModel recommendArtModesl) {
        // Both the refresh and the load-more indicators are ended first, whatever the outcome.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // A null model or a non-zero errcode leaves the list as it is, with no prompt and no
        // toast.
        if (recommendArtModesl != null && recommendArtModesl.getErrcode() == 0) {
            if (recommendArtModesl.getData() != null) {
                // Page 1 replaces the rows; when the list is null or empty it clears them and
                // shows the "no data yet" prompt. Later pages append, and an empty or null page
                // shows a "no more" toast while pageNo stays advanced.
                if (pageNo == 1) {
                    if (recommendArtModesl.getData().getList() != null) {
                        List<RecommendArtModel.DataBean.ListBean> list = recommendArtModesl.getData().getList();
                        if (list.size() > 0) {
                            hidePrompt();
                            recommendAdapter.replaceAll(list);
                        } else {
                            recommendAdapter.clear();
                            showNoData("暂无数据", R.drawable.ic_home_no_data);
                        }
                    } else {
                        recommendAdapter.clear();
                        showNoData("暂无数据", R.drawable.ic_home_no_data);
                    }
                } else {
                    if (recommendArtModesl.getData().getList() != null) {
                        List<RecommendArtModel.DataBean.ListBean> list = recommendArtModesl.getData().getList();
                        if (list.size() > 0) {
                            recommendAdapter.addAll(list);
                        } else {
                            showToast("没有更多");
                        }
                    } else {
                        showToast("没有更多");
                    }
                }
            }
        }
    }

    @Override
    public void onRecommendArtFail(String msg) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // Undoes the load-more increment so the next load-more asks for the same page again.
        // Example: page 3 fails, pageNo drops to 2, and the next load-more requests 3.
        if (isFoot && pageNo > 1) pageNo--;
        // An empty adapter shows the no-network prompt, whose click calls onClickPrompt. Otherwise
        // the current rows stay and only the message is shown.
        if (recommendAdapter != null && recommendAdapter.getItemCount() == 0) {
            showNoNetWork();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onNewWestArtSuccess(NewWestModel newWestModel) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (newWestModel != null && newWestModel.getErrcode() == 0) {
            if (newWestModel.getData() != null) {
                if (pageNo == 1) {
                    if (newWestModel.getData().getList() != null) {
                        List<NewWestModel.DataBean.ListBean> list = newWestModel.getData().getList();
                        if (list.size() > 0) {
                            hidePrompt();
                            // On page 1 this list clears its data and notifies before replaceAll,
                            // and it clears the same way for an empty or null result.
                            newWest3Adapter.getDataList().clear();
                            newWest3Adapter.notifyDataSetChanged();
                            newWest3Adapter.replaceAll(list);
                        } else {
                            newWest3Adapter.getDataList().clear();
                            newWest3Adapter.notifyDataSetChanged();
                            showNoData("暂无数据", R.drawable.ic_home_no_data);
                        }
                    } else {
                        newWest3Adapter.getDataList().clear();
                        newWest3Adapter.notifyDataSetChanged();
                        showNoData("暂无数据", R.drawable.ic_home_no_data);
                    }
                } else {
                    if (newWestModel.getData().getList() != null) {
                        List<NewWestModel.DataBean.ListBean> list = newWestModel.getData().getList();
                        if (list.size() > 0) {
                            newWest3Adapter.addAll(list);
                        } else {
                            showToast("没有更多");
                        }
                    } else {
                        showToast("没有更多");
                    }
                }
            }
        }
    }

    @Override
    public void onNewWestArtFail(String msg) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (isFoot && pageNo > 1) pageNo--;
        if (newWest3Adapter != null && newWest3Adapter.getItemCount() == 0) {
            showNoNetWork();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onFollowerSuccess(FollowerModel followerModel) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (followerModel != null && followerModel.getErrcode() == 0) {
            // Here the page check comes before the data check, so a null data on page 1 also
            // clears the list and shows the no-data prompt.
            if (pageNo == 1) {
                if (followerModel.getData() != null) {
                    List<FollowerModel.DataBean.ListBean> list = followerModel.getData().getList();
                    if (list != null && list.size() > 0) {
                        hidePrompt();
                        follower2Adapter.replaceAll(list);
                    } else {
                        follower2Adapter.clear();
                        showNoData("暂无数据", R.drawable.ic_home_no_data);
                    }
                } else {
                    follower2Adapter.clear();
                    showNoData("暂无数据", R.drawable.ic_home_no_data);
                }
            } else {
                if (followerModel.getData() != null) {
                    List<FollowerModel.DataBean.ListBean> list = followerModel.getData().getList();
                    if (list != null && list.size() > 0) {
                        follower2Adapter.addAll(list);
                    } else {
                        showToast("没有更多");
                    }
                } else {
                    showToast("没有更多");
                }
            }
        }
    }

    @Override
    public void onFollowerFailure(String msg) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (isFoot && pageNo > 1) pageNo--;
        if (follower2Adapter != null && follower2Adapter.getItemCount() == 0) {
            showNoNetWork();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onClickEvent(ClickEvent messageEvent) {
        if (messageEvent.type == ClickEvent.Type.REFRESH_ACT_LIST) {
            // Reloads page 1 for whichever type this fragment shows.
            pageNo = 1;
            if (type == 0) {
                // Restart from page 1, so the result goes through the replace branch.
                followerPresenter.followerArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
            } else if (type == 1) {
                recommendArtPresenter.recommendArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
            } else if (type == 2) {
                newWsetArtPresenter.newWestArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
            }
        } else if (messageEvent.type == ClickEvent.Type.NEW_ACT_LIST) {
            // Only the newest list reacts; other types ignore this event.
            if (newWest3Adapter != null && type == 2) {
                pageNo = 1;
                newWsetArtPresenter.newWestArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
            }
        } else if (messageEvent.type == ClickEvent.Type.USER_STAR) {
            setFollowStatus(messageEvent);
        } else if (messageEvent.type == ClickEvent.Type.FABULOUS) {//点赞
            setFabulousState(messageEvent);
        } else if (messageEvent.type == ClickEvent.Type.COMMENT_FABULOUS) {
            if (messageEvent.data != null) {
                // This local type is the event's data, not the fragment's list type, which it
                // shadows inside this block. Any value other than 1 plays the like overlay.
                int type = (int) messageEvent.data;
                if (type != 1) {
                    lottie_like.setVisibility(View.VISIBLE);
                    lottie_like.playAnimation();
                }
            } else {
                // Without data, arg1 is passed on as the comment info string for the current
                // adapter's click position.
                setFabulousCommentState(messageEvent.arg1);
            }

        } else if (messageEvent.type == ClickEvent.Type.COMMENT) {
            setCommentNum(messageEvent);
        } else if (messageEvent.type == ClickEvent.Type.DELETE_COMMENT) {//删除评论
            setCommentNum(messageEvent);
        } else if (messageEvent.type == ClickEvent.Type.DYN_DELETE) {//删除动态
            delDyn(messageEvent);
        } else if (messageEvent.type == ClickEvent.Type.DYN_CREATE) {
            if (newWest3Adapter != null && type == 2) {
                pageNo = 1;
                // Reloads page 1 with a size of the current row count plus one, so one request
                // covers every row shown plus one more. Example: with 25 rows shown, it requests
                // page 1 with a size of 26.
                newWsetArtPresenter.newWestArt("access_token=" + access_token + ";uid=" + uid + ";", pageNo + "", (newWest3Adapter.getItemCount() + 1) + "");
            }
        }
        // The base class receives every event after this fragment has handled it.
        super.onClickEvent(messageEvent);
    }

    /**
     * 删除动态
     */
    private void delDyn(ClickEvent messageEvent) {
        // Each helper updates only the adapter for the current type, and the null checks skip
        // adapters that were never created. Here data must be a String.
        if (recommendAdapter != null && type == 1) {
            recommendAdapter.delDyn((String) messageEvent.data);
        } else if (follower2Adapter != null && type == 0) {
            follower2Adapter.delDyn((String) messageEvent.data);
        } else if (newWest3Adapter != null && type == 2) {
            newWest3Adapter.delDyn((String) messageEvent.data);
        }
    }

    /**
     * 设置评论数量
     */
    private void setCommentNum(ClickEvent messageEvent) {
        // arg1 and arg2 are passed to the adapter unchanged; COMMENT and DELETE_COMMENT share this
        // path.
        if (recommendAdapter != null && type == 1) {
            recommendAdapter.setCommentNum(messageEvent.arg1, messageEvent.arg2);
        } else if (follower2Adapter != null && type == 0) {
            follower2Adapter.setCommentNum(messageEvent.arg1, messageEvent.arg2);
        } else if (newWest3Adapter != null && type == 2) {
            newWest3Adapter.setCommentNum(messageEvent.arg1, messageEvent.arg2);
        }
    }

    /**
     * 点赞评论
     */
    private void setFabulousCommentState(String commentInfoModel) {
        // Applies to the row recorded by the adapter's getClickPosition, not to a position carried
        // by the event.
        if (recommendAdapter != null && type == 1) {
            recommendAdapter.setCommentFabulousState(recommendAdapter.getClickPosition(), commentInfoModel);
        } else if (follower2Adapter != null && type == 0) {
            follower2Adapter.setCommentFabulousState(follower2Adapter.getClickPosition(), commentInfoModel);
        } else if (newWest3Adapter != null && type == 2) {
            newWest3Adapter.setCommentFabulousState(newWest3Adapter.getClickPosition(), commentInfoModel);
        }
    }

    /**
     * 动态点赞
     */
    private void setFabulousState(ClickEvent messageEvent) {
        // data must be a FabulousModel. A type of "1" plays the like overlay before the adapter
        // updates the row; any other type only updates the row.
        if (recommendAdapter != null && type == 1) {
            FabulousModel data = (FabulousModel) messageEvent.data;
            if (data.getType().equals("1")){
                lottie_like.setVisibility(View.VISIBLE);
                lottie_like.playAnimation();
            }
            recommendAdapter.setFabulousState(data);
        } else if (follower2Adapter != null && type == 0) {
            FabulousModel data = (FabulousModel) messageEvent.data;
            if (data.getType().equals("1")){
                lottie_like.setVisibility(View.VISIBLE);
                lottie_like.playAnimation();
            }
            follower2Adapter.setFabulousState(data);
        } else if (newWest3Adapter != null && type == 2) {
            if (((FabulousModel) messageEvent.data).getType().equals("1")) {
                lottie_like.setVisibility(View.VISIBLE);
                lottie_like.playAnimation();
            }
            newWest3Adapter.setFabulousState(((FabulousModel) messageEvent.data));
        }
    }

    /**
     * 设置关注状态
     */
    private void setFollowStatus(ClickEvent starEvent) {
        // arg1 and arg2 are forwarded unchanged to the adapter for the current type.
        if (recommendAdapter != null && type == 1) {
            recommendAdapter.setFollowStatus(starEvent.arg1, starEvent.arg2);
        } else if (follower2Adapter != null && type == 0) {
            follower2Adapter.setFollowStatus(starEvent.arg1, starEvent.arg2);
        } else if (newWest3Adapter != null && type == 2) {
            newWest3Adapter.setFollowStatus(starEvent.arg1, starEvent.arg2);
        }
    }


    @Override
    public void onClickPrompt() {
        super.onClickPrompt();
        // Retries page 1 from the prompt only when a network is present; otherwise nothing happens
        // beyond the base behaviour.
        if (NetUtil.getNetWorkState(getActivity()) != NetUtil.NETWORK_NONE) {
            isFoot = false;
            pageNo = 1;
            if (type == 0) {
                followerPresenter.followerArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
            } else if (type == 1) {
                recommendArtPresenter.recommendArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
            } else if (type == 2) {
                newWsetArtPresenter.newWestArt("access_token=" + access_token + ";uid=" + uid + ";", "" + pageNo, String.valueOf(pageSize));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start of the timed span that onPause reports.
        startTime = TimeUtils.getNowTimeString();
        // Playback resumes for the newest-list and follow holders, and start() is called on the
        // holder that onPause released.
        if (mHolder != null) {
            mHolder.start();
        }
        if (mFollowerHolder != null) {
            mFollowerHolder.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The newest player is stopped and then released, while the follow player is only
        // released. Both holder fields stay set, so onResume can start them again.
        if (mHolder != null) {
            mHolder.stop();
            mHolder.release();
        }
        if (mFollowerHolder != null) {
            mFollowerHolder.release();
        }
        // Reported after the players are released, using startTime from the last onResume.
        statisticsTime();
    }

    /**
     * 统计time
     */
    private void statisticsTime() {
        endTime = TimeUtils.getNowTimeString();
        // Only logged-in users are reported; the list type is sent with the two timestamps.
        if (UserManagerV2.getInstance().isLogin()) {
            UMengStatisticsUtils.eventDyn(type, startTime, endTime);
        }
    }

}
