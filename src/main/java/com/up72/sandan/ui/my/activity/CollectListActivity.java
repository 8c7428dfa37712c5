/*
 * Shows the user's paged list of collected items in a pull-to-refresh RecyclerView and handles
 * deleting, sharing and liking them. initData creates the two presenters and asks for page 1.
 * Refresh resets pageNo to 1 and load-more increments it. The presenter answers through
 * onMyCollectSuccess or onMyCollectFailure, which stop the spinners and then replace or append
 * adapter data. Adapter events arrive in onClickEvent: a delete request stores the chosen item in
 * myCollectListModel and opens deleteDialog, whose confirm listener sends the delete through
 * artDestoyPresenter. Back-button clicks go through SingleClickAspect with a closure that calls
 * onClickAround.
 */
package com.up72.sandan.ui.my.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.airbnb.lottie.LottieAnimationView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.UserManager;
import com.up72.sandan.model.ActModel;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ItemModel;
import com.up72.sandan.model.ShareInfoModel;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.MyCollectListModel;
import com.up72.sandan.share.Share;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.UrlUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CollectListActivity extends BaseActivity implements ActCollectContract.View, ActStoreArtContract.View {
    /**
     * Static description of the onClick execution, built once in the static block; onClick pairs
     * it with each call's target and view to make a JoinPoint.
     */
    private static final JoinPoint.StaticPart onClickJoinPoint;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Package-visible so DeleteCancelListener and DeleteSureListener can dismiss it; it is built
     * once in initDeleteDialog and reused for every delete.
     */
    Dialog deleteDialog;
    private TextView tvTitle;
    private TextView tvTwoTitle;
    private Share share;
    /**
     * Read from the launching Intent's "type" extra, default 0, and passed as a string to
     * getShareInfo.
     */
    private int type;
    /**
     * The 1-based page to request. onMyCollectSuccess uses it to choose between replacing (page 1)
     * and appending (later pages), and a failed request steps it back.
     */
    private int pageNo = 1;
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_like;
    /**
     * Page size sent with every list request, as the string "10".
     */
    private int pageNumber = 10;
    private ActCollectAdapter actAdapter;
    private ActCollectContract.MyCollectListPresenter myCollectListPresenter;
    /**
     * Package-visible because DeleteSureListener calls deleteFavoriteDynamic on it.
     */
    ActStoreArtContract.MyStoreArtPresenter artDestoyPresenter;
    /**
     * Read from prefs in initView and joined with uid into the "access_token=...;uid=...;" string
     * sent with every request; empty when not stored.
     */
    String access_token;
    String uid;
    /**
     * The item picked by the last DELETE_COLLECT event. DeleteSureListener reads its collect_id,
     * so it must be set before the dialog's confirm button is pressed.
     */
    MyCollectListModel.DataBean.ListBean myCollectListModel;

    static {
        Factory factory = new Factory("CollectListActivity.java", CollectListActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.CollectListActivity",
                        "android.view.View", "view", "", "void"), 261);
    }

    @Override
    protected int getContentView() {
        return R.layout.my_collect_act;
    }

    @Override
    protected void initView() {
        initPrompt();
        recyclerView.setHasFixedSize(true);
        // With no item animator, notifyDataSetChanged and removals redraw without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        actAdapter = new ActCollectAdapter(this);
        recyclerView.setAdapter(actAdapter);
        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setHeaderHeight(100);
        refreshLayout.setMaxHeadHeight(200);
        refreshLayout.setBottomHeight(40);
        refreshLayout.setTargetView(recyclerView);
        refreshLayout.setAutoLoadMore(true);
        initDeleteDialog();
        // Credentials are read here, so initData's first request depends on initView having run
        // before it.
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");

        // The like animation becomes visible only on a COLLECT_FABULOUS event. When it ends, this
        // listener cancels it and hides the view again, so each like starts from a hidden view.
        lottie_like.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //动画结束后取消动画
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
    protected void initListener() {
        // Both handlers wait 1000 ms before requesting. The spinner is stopped later by
        // onMyCollectSuccess or onMyCollectFailure, not here.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh restarts at page 1, so the success callback replaces the whole
                        // list.
                        pageNo = 1;
                        myCollectListPresenter.myCollectList("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", pageNo + "", pageNumber + "");

                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If this page fails, onMyCollectFailure steps pageNo back. For example, a
                        // failed page 3 returns pageNo to 2, so the next load-more asks for 3
                        // again.
                        pageNo++;
                        myCollectListPresenter.myCollectList("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", pageNo + "", pageNumber + "");

                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        myCollectListPresenter = new ActCollectPresenter(this);
        artDestoyPresenter = new ActStoreArtPresenter(this);
        pageNo = 1;
        // First request, always page 1 with page size 10.
        myCollectListPresenter.myCollectList("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", pageNo + "", pageNumber + "");
    }

    /**
     * Fetches share info on the io scheduler and opens the share dialog on the main thread. share
     * is made here when share() has not run yet.
     */
    private void getShareInfo(long aid, final String type) {
        // The current user's id comes from UserManager, so a user model must be loaded. Each
        // emitted model opens one share dialog.
        Task.java(ActService.class)
                .fetchShareInfo(UserManager.getInstance().getUserModel().getId(), aid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareInfoModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShareInfoModel model) {
                        if (share == null) {
                            share = Share.with(CollectListActivity.this, getSupportFragmentManager());
                        }
                        share.shareDialog(model.getDownloadUrl(),
                                model.getTitle(),
                                model.getContent(),
                                UrlUtils.getFullUrl(model.getAvatar()),
                                model.getId(),
                                model.getIsFavorite(),
                                type + "",
                                model.getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure logs the error, clears the loading indicator and shows a
                        // toast; completion also clears the indicator.
                        e.printStackTrace();
                        cancelLoading();
                        showToast("获取分享信息失败");
                    }

                    @Override
                    public void onComplete() {
                        cancelLoading();
                    }
                });

    }

    @Override
    public void loading(boolean isShowDialog) {
        if (isShowDialog) {
            showLoading();
        } else {
            cancelLoading();
        }
    }


    @Override
    public void onMyCollectFailure(String msg) {
        // Both spinners are stopped whichever gesture started the request.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // Decrements only above 1, so pageNo never drops below 1.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void onMyCollectSuccess(MyCollectListModel model) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // A null model or a nonzero errcode shows the empty page, whatever the page number.
        if (model != null && model.getErrcode() == 0) {//请求成功

            List<ItemModel> itemModels;
            // Page 1 replaces the adapter data and a later page appends. An empty or missing list
            // shows the no-data page on page 1, but only a toast on later pages, which leaves
            // loaded items in place.
            if (pageNo == 1) {
                itemModels = new ArrayList<>(); //新建集合
                if (model.getData() != null) {
                    List<MyCollectListModel.DataBean.ListBean> list = model.getData().getList();
                    if (list.size() > 0) {//判断集合长度

                        hidePrompt();//隐藏数据加载失败的页面
                        for (int i = 0; i < list.size(); i++) {//遍历list集合
                            MyCollectListModel.DataBean.ListBean bean = list.get(i);//获取array数据源
                            // Each bean gets a type: 1001 when audio is empty or group_id is 0,
                            // else 1004 when img_hd is non-empty, else 1002. For example, audio
                            // "a.mp3", group_id 7 and img_hd "" give 1002. The list, audio and
                            // img_hd must be non-null, since size() and equals are called on them.
                            if (bean.getAudio().equals("") || bean.getGroup_id() == 0) {//内容语音为空或不属于群组
                                itemModels.add(new ItemModel(1001, list));
                            } else if (bean.getGroup_id() != 0 && !bean.getImg_hd().equals("")) {
                                itemModels.add(new ItemModel(1004, list));
                            } else {
                                itemModels.add(new ItemModel(1002, list));
                            }
                        }
                        // The adapter receives the raw bean list, replacing anything shown before.
                        actAdapter.replaceAll(list);//往适配器中添加数据源
                    } else {
                        showNoData("暂无数据", R.drawable.ic_home_no_data);//展示没有数据的页面
                    }
                } else {
                    showNoData("暂无数据", R.drawable.ic_home_no_data);
                }
            } else {
                itemModels = new ArrayList<>(); //新建集合
                if (model.getData() != null) {
                    List<MyCollectListModel.DataBean.ListBean> list = model.getData().getList();
                    if (list.size() > 0) {//判断集合长度
                        hidePrompt();//隐藏数据加载失败的页面
                        for (int i = 0; i < list.size(); i++) {//遍历数组
                            MyCollectListModel.DataBean.ListBean bean = list.get(i);//获取模型数据源
                            // Same typing rule as for page 1.
                            if (bean.getAudio().equals("") || bean.getGroup_id() == 0) {//内容语音为空或不属于群组
                                itemModels.add(new ItemModel(1001, list));
                            } else if (bean.getGroup_id() != 0 && !bean.getImg_hd().equals("")) {
                                itemModels.add(new ItemModel(1004, list));
                            } else {
                                itemModels.add(new ItemModel(1002, list));
                            }
                        }
                        // Later pages are appended after the rows already loaded.
                        actAdapter.addAll(list);//往适配器中追加数据源
                    } else {
                        showToast("没有更多");
                    }
                } else {
                    showToast("没有更多");
                }
            }
        } else {
            showNoData("暂无数据", R.drawable.ic_home_no_data);
        }
    }


    @Override
    public void onStoreFailure(String msg) {
    }

    @Override
    public void onStoreSuccess(StateModel result) {
        // A successful store reloads from page 1, so the list reflects the change.
        if (result != null) {
            if (result.getErrcode() == 0) {
                pageNo = 1;
                myCollectListPresenter.myCollectList("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", pageNo + "", pageNumber + "");
            }
        }
    }

    @Override
    public void onCancelStoreSuccess(StateModel result) {
        if (result != null) {
            if (result.getErrcode() == 0) {
                // Removes the row at the adapter's last click position, so that position must
                // still point at the deleted item. The whole list is then redrawn, and the no-data
                // page is shown once the list is empty.
                actAdapter.getDataList().remove(actAdapter.getClickPosition());
                actAdapter.notifyDataSetChanged();
                if (actAdapter.getDataList().size() == 0) {
                    showNoData("暂无数据", R.drawable.ic_home_no_data);
                }
            }
        }
    }

    /**
     * Holds the click-handler body and is reached through CollectListActivityClosure. Only iv_back
     * is handled, and it closes the activity.
     */
    static final void onClickAround(CollectListActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        try {
            //点击经由SingleClickAspect执行
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new CollectListActivityClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrow, so onClick
            // needs no throws clause.
            throw rethrow(throwable);
        }
    }


    @Override
    public void onClickEvent(ClickEvent event) {
        // Each event type is handled in one branch, and super.onClickEvent runs after every
        // branch.
        if (event.type == ClickEvent.Type.REFRESH_ACT_LIST) {//刷新
            pageNo = 1;
            myCollectListPresenter.myCollectList("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", pageNo + "", pageNumber + "");
        } else if (event.type == ClickEvent.Type.DELETE_COLLECT) {
            // Remembers the item so the dialog's confirm button knows which collect_id to delete.
            myCollectListModel = (MyCollectListModel.DataBean.ListBean) event.data;
            deleteDialog.show();//弹窗是否取消收藏
        } else if (event.type == ClickEvent.Type.SHARE_DELETE_COLLECT) {
            String data = (String) event.data;
            actAdapter.remove(data);
        } else if (event.type == ClickEvent.Type.MY_ACT_CLICK_SHARE) {
            if (event.data instanceof ActModel) {
                MyCollectListModel.DataBean.ListBean model = (MyCollectListModel.DataBean.ListBean) event.data;
                if (type == 0) {
                    getShareInfo(Long.parseLong(model.getUid()), type + "");
                } else {
                    getShareInfo(Long.parseLong(model.getUid()), type + "");
                }
            }
        } else if (event.type == ClickEvent.Type.COLLECT_FABULOUS) {//点赞
            // Only a like whose type is "1" shows and plays the animation; other types do nothing
            // here.
            if (actAdapter != null) {
                FabulousModel fabulousModel = (FabulousModel) event.data;
                if (fabulousModel.getType().equals("1")) {//判断状态
                    //动画设置可见
                    lottie_like.setVisibility(View.VISIBLE);
                    //开始动画
                    lottie_like.playAnimation();

                }
            }
        } else if (event.type == ClickEvent.Type.FABULOUS) {//点赞
            FabulousModel fabulousModel = (FabulousModel) event.data;
            actAdapter.setFabulousData(fabulousModel);
        } else if (event.type == ClickEvent.Type.DELETE_COMMENT) {
            String number = event.arg1;
            // Passes event.arg1 to the adapter for the row at its last click position.
            actAdapter.setCommentFabulousState(actAdapter.getClickPosition(), number);
        }
        super.onClickEvent(event);
    }

    @Override
    public void onClickPrompt() {
        super.onClickPrompt();
        // Reloads from page 1 only when there is a network.
        if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
            pageNo = 1;
            myCollectListPresenter.myCollectList("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", pageNo + "", pageNumber + "");
        }
    }

    /**
     * The dialog width is the screen width minus 280 px; for example, a 1080 px screen gives 800.
     */
    private void initDeleteDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_group_user_dialog, null);
        deleteDialog = new Dialog(this, R.style.animation_dialog);
        deleteDialog.setContentView(view);
        if (deleteDialog.getWindow() != null)
            deleteDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams localLayoutParams = deleteDialog.getWindow().getAttributes();
        localLayoutParams.width = getResources().getDisplayMetrics().widthPixels - 140 * 2;
        deleteDialog.getWindow().setAttributes(localLayoutParams);

        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTwoTitle = (TextView) view.findViewById(R.id.tvTwoTitle);
        tvTitle.setText("删除收藏内容");
        tvTwoTitle.setText("删除后不再展示在收藏列表中");

        // Cancel only dismisses the dialog. Confirm sends the delete for myCollectListModel and
        // then dismisses it.
        view.findViewById(R.id.tvCancel).setOnClickListener(new DeleteCancelListener(this));
        view.findViewById(R.id.tvSure).setOnClickListener(new DeleteSureListener(this));
    }

    /**
     * Copies an item's fields into a ShareInfoModel2 and opens the share dialog with it. Each call
     * replaces the share field with a new Share, which getShareInfo then reuses.
     */
    public void share(MyCollectListModel.DataBean.ListBean item) {//分享
        ShareInfoModel2 shareInfoModel = new ShareInfoModel2();
        String uid = item.getDyn_uid();//uid id
        String audioUrl = item.getAudio();
        String imgUrl = item.getImg_thumbnail();//缩略图
        String content = item.getContent();//内容
        String name = item.getNickname();//名字

        shareInfoModel.setId(item.getDyn_id());
        shareInfoModel.setUid(uid);//uid
        shareInfoModel.setContent(content);//内容
        shareInfoModel.setImageUrl(imgUrl);//图片
        shareInfoModel.setAudioUrl(audioUrl);//语音连接组成
        shareInfoModel.setGroupId(String.valueOf(item.getGroup_id()));
        // Video fields are set only when the item has video. Width and height are parsed only when
        // non-empty, and a non-numeric value throws NumberFormatException.
        if (item.getVideo() != null) {
            shareInfoModel.setVideoUrl(item.getVideo().getVideo_url());
            shareInfoModel.setSnapshotUrl(item.getVideo().getSnapshot_url());
            if (!TextUtils.isEmpty(item.getVideo().getVideo_width())) {
                shareInfoModel.setVideoWidth(Integer.parseInt(item.getVideo().getVideo_width()));
            }
            if (!TextUtils.isEmpty(item.getVideo().getVideo_height())) {
                shareInfoModel.setVideoHeight(Integer.parseInt(item.getVideo().getVideo_height()));
            }
        }
        shareInfoModel.setNickName(name);
        shareInfoModel.setCollectId(String.valueOf(item.getCollect_id()));
        shareInfoModel.setShareType(2);
        shareInfoModel.setReportType(2);//举报类型
        share = Share.with(this, getSupportFragmentManager());//分享框
        share.shareSdDialog(shareInfoModel, true);//分享
    }

    /**
     * Casts the Throwable to the inferred T so Java's checked-exception rules do not apply. It
     * never returns; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
