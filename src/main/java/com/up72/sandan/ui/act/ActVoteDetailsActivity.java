/*
 * Shows one vote or dynamic post with its like and comment counts, a one-row detail list and a
 * two-tab pager of comment lists, and lets the user like, comment on and share it. Setup starts in
 * initData: a non-zero "id" extra makes it ask the presenter for the vote and finish in
 * onActVoteDetailsSuccess, otherwise it builds everything from the parcelled actModel. The shared
 * actModel, id and commentCount fields are read by the click handlers, the share request and the
 * comment request, which call ActService through Task with results delivered on the main thread.
 * The screen's clicks and the send button both go through SingleClickAspect: onClick wraps the
 * view in a join point and closure, and the real work sits in a static onClickAroundBody reached
 * through the closure's run. Like and comment changes are posted on EventBus as ClickEvents
 * carrying the updated model.
 */
package com.up72.sandan.ui.act;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.android.material.tabs.TabLayout;
import com.up72.library.utils.SystemUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.UserManager;
import com.up72.sandan.model.ActModel;
import com.up72.sandan.model.ItemModel;
import com.up72.sandan.model.ShareInfoModel;
import com.up72.sandan.model.VoteModel;
import com.up72.sandan.share.Share;
import com.up72.sandan.task.Task;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.EnhanceTabLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 投票详情
 */
@Deprecated
public class ActVoteDetailsActivity extends BaseActivity implements ActVoteDetailsContract.View {

    /**
     * Static join point description for the activity's onClick, built once in the static
     * initializer; each click pairs it with the current instance and view in Factory.makeJP.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.reMore)
    RelativeLayout reMore;
    @BindView(R.id.tvDz)
    TextView tvDz;
    @BindView(R.id.ivDz)
    ImageView ivDz;
    @BindView(R.id.tvReplay)
    TextView tvReplay;
    @BindView(R.id.ivReplay)
    ImageView ivReplay;
    @BindView(R.id.editComment)
    EditText editComment;
    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ActDetailsAdapter actAdapter;
    /**
     * Created only when an id extra is given; it answers through onActVoteDetailsSuccess or
     * onActVoteDetailsFailure.
     */
    private ActVoteDetailsContract.Presenter presenter;
    /**
     * Tab titles, "推荐" then "最新"; their length sets both the number of tabs added and
     * ViewPageAdapter's page count, so positions 0 and 1 map to the two list fragments.
     */
    private String[] titles = new String[]{"推荐", "最新"};
    /**
     * Holds the fragment most recently created by ViewPageAdapter.getItem and is overwritten on
     * each call.
     */
    private Fragment fragmentHb;

    private Share share;

    private int pageNo = 1;
    private int widthPixels;
    /**
     * Id of the shown item; 0 from getLongExtra means no id was passed, which selects the
     * parcelled-model path in initData. It is then reset from the model and is the target of new
     * comments.
     */
    long id;
    /**
     * Local comment count, raised by one on each successful comment and written back into the vote
     * model before broadcasting.
     */
    private int commentCount;

    /**
     * Item being shown; replaced from the intent in initData or by a new vote wrapper in
     * onActVoteDetailsSuccess, and read by the click handler, sharing and the comment callback.
     */
    private ActModel actModel = new ActModel();
    /**
     * Star status copied from a dynamic post; it stays empty when a vote is shown.
     */
    private String isStar = "";

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join point describing the public onClick(View view) method, so
     * SingleClickAspect receives a signature when its advice runs.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ActVoteDetailsActivity.java", ActVoteDetailsActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActVoteDetailsActivity", "android.view.View", "view", "", "void"), 305);
    }

    @Override
    protected int getContentView() {
        return R.layout.act_details_comment_vote;
    }

    @Override
    protected void initView() {
        // Screen width in pixels, handed to the adapter through setActivity.
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        recyclerView.setHasFixedSize(true);
        //禁止动画
        recyclerView.setItemAnimator(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        //不自动聚焦
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);

        recyclerView.setNestedScrollingEnabled(false);//关闭RecyclerView嵌套滑动

        // Adapter for the detail list; it always receives a list built by item type, in initData,
        // onActVoteDetailsSuccess and after each comment.
        actAdapter = new ActDetailsAdapter(this);
        recyclerView.setAdapter(actAdapter);
        actAdapter.setActivity(this, widthPixels);

        //分享
        share = Share.with(this, getSupportFragmentManager());
    }

    @Override
    protected void initListener() {
        // The keyboard's send action does the same as the send button: hide the keyboard, send the
        // trimmed text for id, then clear the box. Returning false leaves the action to default
        // handling as well.
        editComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (editComment.getText().toString().trim().length() > 0) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        doAddVoteComment(id, editComment.getText().toString().trim());
                        // The box is cleared as soon as the request starts; if it fails,
                        // doAddVoteComment puts the text back.
                        editComment.getText().clear();
                    } else {
                        showToast("评论内容不能为空");
                    }
                }
                return false;
            }
        });

        //键盘显示隐藏监听
        editComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after every layout pass; while the keyboard is shown the send text replaces
                // the more area, and when it hides the two swap back.
                if (SystemUtils.isKeyboardShown(ActVoteDetailsActivity.this)) {
                    tvSend.setVisibility(View.VISIBLE);
                    reMore.setVisibility(View.GONE);
                } else {
                    tvSend.setVisibility(View.GONE);
                    reMore.setVisibility(View.VISIBLE);
                }
            }
        });

        // The send button uses SendClickListener rather than @OnClick, so it carries its own
        // aspect wrapping.
        tvSend.setOnClickListener(new SendClickListener(this));
    }

    /**
     * Send-button listener kept as a static class holding the activity, so it can carry its own
     * join point and closure like the activity's onClick.
     */
    static class SendClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        final ActVoteDetailsActivity activity;

        static {
            //用来创建一个Factory对象
            Factory factory = new Factory("ActVoteDetailsActivity.java", SendClickListener.class);
            // The signature describes an onClick(View v) of a nested listener type and is used
            // only to build the join point passed to the aspect.
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActVoteDetailsActivity$3", "android.view.View", "v", "", "void"), 160);
        }

        SendClickListener(ActVoteDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            try {
                //调用SingleClickAspect中相关逻辑
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
                SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
                Object[] args = {this, v, joinPoint};
                // If the aspect proceeds, the closure's run calls onClickAroundBody; if not,
                // nothing happens for this click. Any Throwable is passed on unchanged by rethrow.
                aspectOf.aroundJoinPoint(new ClickClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Send logic: non-blank trimmed text hides the keyboard, posts the comment for the
         * activity's id and clears the box; text such as "   " trims to empty and only shows the
         * empty-comment toast.
         */
        static final void onClickAroundBody(SendClickListener that, View v, JoinPoint joinPoint) {
            ActVoteDetailsActivity activity = that.activity;
            if (activity.editComment.getText().toString().trim().length() > 0) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                activity.doAddVoteComment(activity.id, activity.editComment.getText().toString().trim());
                activity.editComment.getText().clear();
            } else {
                activity.showToast("评论内容不能为空");
            }
        }

        public static class ClickClosure extends AroundClosure {
            public ClickClosure(Object[] args) {
                super(args);
            }

            /**
             * Called when the aspect proceeds; the args passed in are ignored and the values
             * stored at construction are used instead.
             */
            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                //取出暂存的参数
                SendClickListener that = (SendClickListener) state[0];
                View v = (View) state[1];
                //运行包装之前的方法
                onClickAroundBody(that, v, (JoinPoint) state[2]);
                return null;
            }
        }
    }

    @Override
    public void loading(boolean isShow) {
    }

    @Override
    protected void initData() {
        // Both extras are read on every start; actModel must be present whenever id is 0, because
        // the branch below reads it directly.
        actModel = getIntent().getParcelableExtra("actModel");
        id = getIntent().getLongExtra("id", 0);

        if (id == 0) {
            // Type 0 is a dynamic post and any other type a vote; counts, the like icon and
            // commentCount come from the matching sub-model, and a likeType of "0" shows the liked
            // icon.
            if (actModel.getType() == 0) {
                id = actModel.getDynamic().getId();
                tvDz.setText(actModel.getDynamic().getLikeCount());
                tvReplay.setText(actModel.getDynamic().getCommentCount());
                if (actModel.getDynamic().getLikeType().equals("0")) {
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else {
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                }
                isStar = actModel.getDynamic().getStarStatus();
                commentCount = Integer.parseInt(String.valueOf(actModel.getDynamic().getCommentCount()));

            } else {
                id = actModel.getVote().getId();
                tvDz.setText(actModel.getVote().getLikeCount());
                tvReplay.setText(String.valueOf(actModel.getVote().getCountComments()));
                if (actModel.getVote().getLikeType().equals("0")) {
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else {
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                }
                // commentCount is also set for votes here.
                commentCount = actModel.getVote().getCountComments();
            }

            List<ItemModel> list = new ArrayList<>();
            // Builds a single row: dynamic content types "0" or "1" give code 1001, "2" gives
            // 1002, "4" gives 1004 and any other type leaves the list empty; a vote gives 1003.
            if (actModel.getType() == 0) {
                if (actModel.getDynamic().getContentType().equals("0") || actModel.getDynamic().getContentType().equals("1")) {
                    ItemModel itemModel = new ItemModel(1001, actModel);
                    list.add(itemModel);
                } else if (actModel.getDynamic().getContentType().equals("2")) {
                    ItemModel itemModel = new ItemModel(1002, actModel);
                    list.add(itemModel);
                } else if (actModel.getDynamic().getContentType().equals("4")) {
                    ItemModel itemModel = new ItemModel(1004, actModel);
                    list.add(itemModel);
                }
            } else {
                ItemModel itemModel = new ItemModel(1003, actModel);
                list.add(itemModel);
            }
            actAdapter.replaceAll(list);

            // Tabs are added from titles before the pager has an adapter; setupWithViewPager is
            // called again once the adapter is set so the tabs follow the pager.
            for (int i = 0; i < titles.length; i++) {
                tabLayout.addTab(titles[i]);
            }
            tabLayout.setupWithViewPager(viewPager);

            ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager());
            viewPager.setAdapter(viewPageAdapter);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
            tabLayout.setupWithViewPager(viewPager);
            // Opens on the second page, the "最新" list.
            viewPager.setCurrentItem(1);
        } else {
            // With an explicit id the screen shows nothing from the intent model and waits for the
            // presenter's callback.
            presenter = new ActVoteDetailsPresenter(this);
            presenter.voteDetails(id);
        }
    }

    @Override
    public void onActVoteDetailsSuccess(VoteModel voteModel) {
        // Wraps the fetched vote in a new ActModel with type 1, so the vote branches below are the
        // ones taken, then repeats the view, list and tab setup done in initData.
        cancelLoading();
        ActModel lModel = new ActModel();
        lModel.setType(1);
        lModel.setVote(voteModel);

        actModel = lModel;

        if (actModel.getType() == 0) {
            id = actModel.getDynamic().getId();
            tvDz.setText(actModel.getDynamic().getLikeCount());
            tvReplay.setText(actModel.getDynamic().getCommentCount());
            if (actModel.getDynamic().getLikeType().equals("0")) {
                ivDz.setImageResource(R.drawable.ic_act_has_dz);
            } else {
                ivDz.setImageResource(R.drawable.ic_act_dz);
            }
            isStar = actModel.getDynamic().getStarStatus();
        } else {
            id = actModel.getVote().getId();
            tvDz.setText(actModel.getVote().getLikeCount());
            tvReplay.setText(String.valueOf(actModel.getVote().getCountComments()));
            if (actModel.getVote().getLikeType().equals("0")) {
                ivDz.setImageResource(R.drawable.ic_act_has_dz);
            } else {
                ivDz.setImageResource(R.drawable.ic_act_dz);
            }
            commentCount = actModel.getVote().getCountComments();
        }

        List<ItemModel> list = new ArrayList<>();
        if (actModel.getType() == 0) {
            if (actModel.getDynamic().getContentType().equals("0") || actModel.getDynamic().getContentType().equals("1")) {
                ItemModel itemModel = new ItemModel(1001, actModel);
                list.add(itemModel);
            } else if (actModel.getDynamic().getContentType().equals("2")) {
                ItemModel itemModel = new ItemModel(1002, actModel);
                list.add(itemModel);
            } else if (actModel.getDynamic().getContentType().equals("4")) {
                ItemModel itemModel = new ItemModel(1004, actModel);
                list.add(itemModel);
            }
        } else {
            ItemModel itemModel = new ItemModel(1003, actModel);
            list.add(itemModel);
        }
        actAdapter.replaceAll(list);

        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(titles[i]);
        }
        tabLayout.setupWithViewPager(viewPager);

        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPageAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onActVoteDetailsFailure(String message) {
        // Shows the server's message and clears the loading state.
        showToast(message);
        cancelLoading();
    }

    /**
     * Pager adapter for the two comment tabs; both pages are ActVoteListFragment instances that
     * differ only in their "type" argument.
     */
    private class ViewPageAdapter extends FragmentPagerAdapter {

        public ViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets "type" set to its position, 0 or 1, and the current actModel, so a
            // fragment made after onActVoteDetailsSuccess receives the fetched vote.
            if (position == 0) {
                // 推荐
                fragmentHb = new ActVoteListFragment();
                Bundle args1 = new Bundle();
                args1.putInt("type", position);
                args1.putParcelable("actModel", actModel);
                fragmentHb.setArguments(args1);
            } else if (position == 1) {
                // 最新
                fragmentHb = new ActVoteListFragment();
                Bundle args1 = new Bundle();
                args1.putInt("type", position);
                args1.putParcelable("actModel", actModel);
                fragmentHb.setArguments(args1);
            }
            return fragmentHb;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Matches a page view to its fragment by the fragment's root view.
            return view == ((Fragment) o).getView();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the same array that fixes the page count, so position is always 0
            // or 1.
            return titles[position];
        }

        @Override
        public int getItemPosition(Object object) {
            //在notifyDataSetChanged时返回None，重新绘制
            return POSITION_NONE;
        }
    }

    /**
     * Click entry for back, share, like and reply views; the body runs through SingleClickAspect
     * the same way as the send button, via the activity-level ClickClosure.
     */
    @OnClick({R.id.ivBack, R.id.ivShare, R.id.tvDz, R.id.ivDz, R.id.tvReplay, R.id.ivReplay, R.id.ivBottomShare})
    public void onClick(final View view) {
        try {
            //调用SingleClickAspect中相关逻辑
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspectOf.aroundJoinPoint(new ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Closure whose state is {activity, view, join point}; run unpacks them by index and calls the
     * static onClickAroundBody.
     */
    public static class ClickClosure extends AroundClosure {
        public ClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            //取出暂存的参数
            ActVoteDetailsActivity that = (ActVoteDetailsActivity) state[0];
            View v = (View) state[1];
            //运行包装之前的方法
            onClickAroundBody(that, v, (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Dispatches on the clicked view id; ids not listed do nothing.
     */
    static final void onClickAroundBody(ActVoteDetailsActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.ivBack:
                activity.finish();
                break;
            case R.id.ivShare:
            case R.id.ivBottomShare:
                //分享
                if (activity.actModel.getType() == 0) {
                    activity.getShareInfo(activity.actModel.getDynamic().getId(), activity.actModel.getType() + "");
                } else {
                    activity.getShareInfo(activity.actModel.getVote().getId(), activity.actModel.getType() + "");
                }
                break;
            case R.id.tvDz:
            case R.id.ivDz:
                // A likeType of "1" or "-1" counts as not liked: it sends likeStatus 0, sets the
                // liked icon and adds one to the shown count, so "5" becomes "6". Otherwise it
                // sends -1 and subtracts one. The model's likeType and likeCount are then updated
                // from the text view and ACT_VOTE_LIST_COUNT is posted with the model.
                if (activity.actModel.getVote().getLikeType().equals("1") || activity.actModel.getVote().getLikeType().equals("-1")) {  // 未赞
                    //更新点赞状态
                    activity.updateLikeStatus(activity, activity.actModel.getVote().getId(), 1, 0);
                    activity.ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    activity.tvDz.setText((Integer.parseInt(activity.tvDz.getText().toString()) + 1) + "");
                    activity.actModel.getVote().setLikeType("0");
                    activity.actModel.getVote().setLikeCount(Integer.parseInt(activity.tvDz.getText().toString()) + "");
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_VOTE_LIST_COUNT, null, activity.actModel));
                } else {    // 已赞
                    //更新点赞状态
                    activity.updateLikeStatus(activity, activity.actModel.getVote().getId(), 1, -1);
                    activity.ivDz.setImageResource(R.drawable.ic_act_dz);
                    activity.tvDz.setText((Integer.parseInt(activity.tvDz.getText().toString()) - 1) + "");
                    activity.actModel.getVote().setLikeType("1");
                    activity.actModel.getVote().setLikeCount(Integer.parseInt(activity.tvDz.getText().toString()) + "");
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_VOTE_LIST_COUNT, null, activity.actModel));
                }
                break;
            case R.id.tvReplay:
            case R.id.ivReplay:
                activity.recyclerView.smoothScrollToPosition(1);
                break;
        }
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        // A DELETE_ACT event closes the screen; every event is still passed to the base class
        // afterwards.
        if (event.type == ClickEvent.Type.DELETE_ACT) {
            finish();
        }
        super.onClickEvent(event);
    }

    /**
     * 获取分享信息
     */
    private void getShareInfo(long contentId, String contentType) {
        // Loading stays up until the share info arrives, the request fails or it completes; the
        // user id comes from the signed-in user model.
        showLoading();
        long userId = UserManager.getInstance().getUserModel().getId();
        Task.java(ActService.class)
                .fetchShareInfo(userId, contentId, contentType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShareInfoModel shareInfo) {
                        cancelLoading();
                        // Opens the share dialog with the server's fields; the avatar path is
                        // turned into a full URL through UrlUtils, and the caller's content type
                        // is passed along.
                        share.shareDialog(shareInfo.getDownloadUrl(), shareInfo.getTitle(), shareInfo.getContent(), UrlUtils.getFullUrl(shareInfo.getAvatar()),
                                shareInfo.getId(), shareInfo.getIsFavorite(), contentType + "", shareInfo.getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelLoading();
                    }

                    @Override
                    public void onComplete() {
                        cancelLoading();
                    }
                });

    }

    /**
     * 发布投票详细评论
     */
    final void doAddVoteComment(long voteId, String content) {
        // Posts the comment for voteId as the current user; it has package access so the static
        // click bodies can call it on the activity.
        showLoading();
        long userId = UserManager.getInstance().getUserModel().getId();
        Task.java(ActService.class)
                .doAddVoteComment(userId, voteId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String t) {
                        cancelLoading();
                        // On success the local count rises by one, so 3 becomes 4; it is shown
                        // and, for votes, stored in the vote model.
                        commentCount = commentCount + 1;
                        tvReplay.setText(commentCount + "");

                        if (actModel.getType() != 0) {
                            actModel.getVote().setCountComments(commentCount);
                        }
                        // ACT_VOTE_LIST_COUNT carries the updated model and REFRESH_VOTE_DETAILS
                        // has an empty payload; the second tab is then selected and the one-row
                        // detail list rebuilt so it shows the new count.
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_VOTE_LIST_COUNT, null, actModel));
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_VOTE_DETAILS, null, ""));

                        viewPager.setCurrentItem(1);

                        List<ItemModel> list = new ArrayList<>();
                        if (actModel.getType() == 0) {
                            if (actModel.getDynamic().getContentType().equals("0") || actModel.getDynamic().getContentType().equals("1")) {
                                ItemModel itemModel = new ItemModel(1001, actModel);
                                list.add(itemModel);
                            } else if (actModel.getDynamic().getContentType().equals("2")) {
                                ItemModel itemModel = new ItemModel(1002, actModel);
                                list.add(itemModel);
                            } else if (actModel.getDynamic().getContentType().equals("4")) {
                                ItemModel itemModel = new ItemModel(1004, actModel);
                                list.add(itemModel);
                            }
                        } else {
                            ItemModel itemModel = new ItemModel(1003, actModel);
                            list.add(itemModel);
                        }
                        actAdapter.replaceAll(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelLoading();
                        // The box was cleared when sending, so the failed text is put back for
                        // another try before the error toast.
                        editComment.setText(content);
                        AlertUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        cancelLoading();
                    }
                });
    }


    private void updateLikeStatus(Context context, long id, int objectType, int likeStatus) {
        long userId = UserManager.getInstance().getUserModel().getId();

        // Sends the like change for the given object id with objectType and likeStatus; onNext
        // does no UI work because the caller has already updated the views.
        Task.java(ActService.class)
                .updateLikeStatus(userId, id, objectType, likeStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String model) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        AlertUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 不经包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable, checked or not, is thrown
        // as is; the RuntimeException return type lets callers write throw rethrow(...) to end a
        // block.
        throw (T) thrown;
    }
}
