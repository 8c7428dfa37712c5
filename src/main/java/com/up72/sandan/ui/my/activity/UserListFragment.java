/*
 * Shows one paged list of users, chosen by the "type" fragment argument: the people the current
 * user follows (type 0) or the user's fans (type 1). initView picks the adapter and sets up the
 * pull-to-refresh layout, and initData creates both presenters and loads page 1. Refresh,
 * load-more and search events then reload through the presenter for the current type. Each request
 * sends a cookie-style header built from the stored access_token and uid, along with the page
 * number, the page size and searchName. The presenters call back into the success and failure
 * methods, which stop the refresh animations, fill or extend the adapter and keep pageNo in step.
 */
package com.up72.sandan.ui.my.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.mymodel.MyFansModel;
import com.up72.sandan.modeltest.mymodel.MyFollowerModel;

/**
 * Implements both list views so that one class serves either presenter, but only the adapter
 * matching type is created.
 */
public class UserListFragment extends BaseFragment implements FansUserListContract.View, MyFollowerListContract.View {

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from preferences in initView, and an unset value gives an empty string in the request
     * header.
     */
    private String access_token;
    /**
     * 0 means follows and 1 means fans; any other value creates no adapter and sends no request.
     */
    private int type;
    private String uid;
    /**
     * Set to 1 on the initial load, on refresh and on search, raised by load-more, and lowered
     * again when a load after page 1 fails.
     */
    private int pageNo = 1;//当前再第几页
    private int pageSize = 20;//每页的大小
    /**
     * Empty until a SEARCH_GROUP_USER event arrives, then kept so that later pages stay within the
     * same search.
     */
    private String searchName = "";
    private FollowerAdapter followerAdapter;
    private FansUserAdapter fansUserAdapter;
    private FansUserListContract.MyFansListPresenter myFansListPresenter;
    private MyFollowerListContract.MyFollowerListPresenter myFollowerListPresenter;

    @Override
    protected int getContentView() {
        return R.layout.has_group_fgt;
    }

    @Override
    protected void initView(View view) {
        initPrompt();
        // getArguments() must be non-null here, and a missing "type" key falls back to 0, the
        // follow list.
        type = getArguments().getInt("type", 0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        if (type == 0) {//关注
            followerAdapter = new FollowerAdapter(getActivity());
            recyclerView.setAdapter(followerAdapter);
        } else if (type == 1) {//粉丝
            fansUserAdapter = new FansUserAdapter(getActivity());
            recyclerView.setAdapter(fansUserAdapter);
        }
        ProgressLayout header = new ProgressLayout(getActivity());
        refreshLayout.setHeaderView(header);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setHeaderHeight(100);
        refreshLayout.setMaxHeadHeight(200);
        refreshLayout.setBottomHeight(40);
        // Pull gestures on the refresh layout are tracked against the RecyclerView.
        refreshLayout.setTargetView(recyclerView);
        access_token = PrefsUtils.read(getActivity(), "access_token", "");
        uid = PrefsUtils.read(getActivity(), "uid", "");
    }

    @Override
    protected void initListener(View view) {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The reload runs one second later through a Handler created on the thread that
                // runs onRefresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh sends searchName as the search term, like the initial load and
                        // load-more.
                        pageNo = 1;
                        if (type == 0) {//关注
                            myFollowerListPresenter.myFollowerList("access_token=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", pageSize + "", searchName);
                        } else if (type == 1) {
                            myFansListPresenter.myFansList("access_token=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", pageSize + "", searchName);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageNo is raised before the request. If the request fails, the failure
                        // callback lowers it again so that the next load-more asks for the same
                        // page. Example: on page 2, load-more asks for page 3, and a failure sets
                        // pageNo back to 2.
                        pageNo++;
                        if (type == 0) {//关注
                            myFollowerListPresenter.myFollowerList("access_token=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", pageSize + "", searchName);
                        } else if (type == 1) {
                            myFansListPresenter.myFansList("access_token=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", pageSize + "", searchName);
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData(View view) {
        // Both presenters are created whatever type is, though only the one matching type is
        // called below.
        myFansListPresenter = new FansUserListPresenter(this);
        myFollowerListPresenter = new MyFollowerListPresenter(this);
        pageNo = 1;
        if (type == 0) {//关注
            myFollowerListPresenter.myFollowerList("access_token=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", pageSize + "", searchName);
        } else if (type == 1) {
            myFansListPresenter.myFansList("access_token=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", pageSize + "", searchName);
        }
    }

    /**
     * 搜索可以是按名字, 或者其他的
     */
    @Override
    public void onClickEvent(ClickEvent clickEvent) {
        // A search restarts at page 1 with the new term.
        if (clickEvent.type == ClickEvent.Type.SEARCH_GROUP_USER) {
            // clickEvent.data must hold a String for this event, or the cast throws
            // ClassCastException.
            searchName = (String) clickEvent.data;
            pageNo = 1;
            if (type == 0) {//关注
                myFollowerListPresenter.myFollowerList("access_token=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", pageSize + "", searchName);
            } else if (type == 1) {
                myFansListPresenter.myFansList("access_token=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", pageSize + "", searchName);
            }
        } else if (clickEvent.type == ClickEvent.Type.USER_STAR) {
            // arg1 identifies the entry and arg2 its new follow state. For the follow list, arg2
            // "0" removes the entry locally, and any other value reloads the current page. In both
            // cases the host's title is rewritten from the adapter's count at that moment.
            if (followerAdapter != null&&type == 0) {
                if(clickEvent.arg2.equals("0")){
                    followerAdapter.remove(clickEvent.arg1);
                    // The cast requires the host to be GzFansGroupActivity, and any other host
                    // throws ClassCastException.
                    GzFansGroupActivity activity= (GzFansGroupActivity) getActivity();
                    activity.tvTitle.setText(String.format("关注(%d)", followerAdapter.getItemCount()-1));
                }else{
                    myFollowerListPresenter.myFollowerList("access_token=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", pageSize + "", searchName);
                    GzFansGroupActivity activity= (GzFansGroupActivity) getActivity();
                    activity.tvTitle.setText(String.format("关注(%d)", followerAdapter.getItemCount()+1));
                }
            }else if(fansUserAdapter != null&&type == 1){
                // For the fans list the entry stays in place, and only its follow status is
                // updated from arg2.
                fansUserAdapter.setFollowStatus(clickEvent.arg1, clickEvent.arg2);
            }
        }
        // The base class handles the event after this fragment's own handling.
        super.onClickEvent(clickEvent);
    }


    @Override
    public void loading(boolean show) {

    }

    @Override
    public void onMyFansListSuccess(MyFansModel myFansModel) {
        // Both animations are stopped on every reply, whichever of refresh or load-more started
        // it.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // A null model, a non-zero errcode or null data ends here without touching the list or
        // pageNo.
        if (myFansModel == null) {
            return;
        }
        if (myFansModel.getErrcode() == 0) {
            if (myFansModel.getData() == null) {
                return;
            }
            // Page 1 replaces the whole list, and an empty or missing list clears it and shows the
            // no-data prompt instead.
            if (pageNo == 1) {
                if (myFansModel.getData().getList() != null) {
                    fansUserAdapter.replaceAll(myFansModel.getData().getList());
                    if(myFansModel.getData().getList().size()>0){
                        hidePrompt();
                    }else{
                        fansUserAdapter.clear();
                        showNoData("没有找到相关内容",R.drawable.ic_search_no_data);
                    }
                }else{
                    fansUserAdapter.clear();
                    showNoData("没有找到相关内容",R.drawable.ic_search_no_data);
                }
            } else {
                // Later pages are appended, and an empty or missing page only shows a toast.
                if (myFansModel.getData().getList() != null) {
                    if (myFansModel.getData().getList().size() > 0) {
                        fansUserAdapter.addAll(myFansModel.getData().getList());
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
    public void onMyFansListFailure(String erreo) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // Only load-more raises pageNo above 1, so this step undoes it, while a failed page-1 load
        // leaves pageNo at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        showToast(erreo);
        cancelLoading();
    }

    /**
     * Follows the same flow as the fans reply but uses followerAdapter, and here hidePrompt runs
     * before the list is replaced.
     */
    @Override
    public void onMyFollowerListSuccess(MyFollowerModel myFollowerModel) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (myFollowerModel == null) {
            return;
        }
        if (myFollowerModel.getErrcode() == 0) {
            if (myFollowerModel.getData() == null) {
                return;
            }
            if (pageNo == 1) {
                if (myFollowerModel.getData().getList() != null) {
                    if (myFollowerModel.getData().getList().size() > 0) {
                        hidePrompt();
                        followerAdapter.replaceAll(myFollowerModel.getData().getList());
                    }else{
                        followerAdapter.clear();
                        showNoData("没有找到相关内容",R.drawable.ic_search_no_data);
                    }
                }else{
                    followerAdapter.clear();
                    showNoData("没有找到相关内容",R.drawable.ic_search_no_data);
                }
            } else {
                if (myFollowerModel.getData().getList() != null) {
                    if (myFollowerModel.getData().getList().size() > 0) {
                        followerAdapter.addAll(myFollowerModel.getData().getList());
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
    public void onMyFollowerListFailure(String erreo) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // Mirrors the fans failure handling, so a failed load-more of the follow list is retried
        // at the same page.
        if (pageNo > 1) {
            pageNo--;
        }
        showToast(erreo);
        cancelLoading();
    }
}
