/*
 * Shows a paged list of the groups returned for the stored uid. The list has pull-to-refresh and
 * automatic load-more, and it takes page requests and their callbacks through MyGroupListContract.
 * initView sets up the list and refresh layout and reads access_token and uid from preferences.
 * initData then creates the presenter and asks for page 1, so the credentials must already be read
 * when the first cookie text is built. pageNo is the shared cursor: refresh and search reset it to
 * 1, and load-more advances it. A failure stops both refresh spinners and shows a toast.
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
import com.up72.sandan.modeltest.mymodel.MyGroupListModel;

public class MyUserInfoFragment extends BaseFragment implements MyGroupListContract.View {

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyGroupAdapter myGroupAdapter;
    private String access_token;
    private String uid;
    private long groupId;
    private long teamAId;
    private long teamBId;
    /**
     * pageNo counts from 1 and limit is the page size. Both are sent as decimal strings, so page 1
     * goes out as "1" and "10".
     */
    private int pageNo = 1, limit = 10;
    private String groupName = "";

    private MyGroupListContract.MyGroupListPresenter myGroupListPresenter;

    @Override
    protected int getContentView() {
        return R.layout.has_group_fgt;
    }

    @Override
    protected void initView(View root) {
        initPrompt();
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        myGroupAdapter = new MyGroupAdapter(getActivity(), 0);
        recyclerView.setAdapter(myGroupAdapter);
        ProgressLayout headerView = new ProgressLayout(getActivity());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setHeaderHeight(100);
        refreshLayout.setMaxHeadHeight(200);
        refreshLayout.setBottomHeight(40);
        // Pull and load-more gestures are tracked against the recycler view, not the whole layout.
        refreshLayout.setTargetView(recyclerView);
        refreshLayout.setAutoLoadMore(true);
        // A missing preference reads as an empty string, which gives the cookie text
        // "access_token=;uid=;" rather than a null.
        access_token = PrefsUtils.read(getActivity(), "access_token", "");
        uid = PrefsUtils.read(getActivity(), "uid", "");
    }

    @Override
    protected void initListener(View root) {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Waits 1000 ms on a Handler tied to the calling thread's looper before going back
                // to page 1 and asking again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        // With access_token "abc" and uid "7" the cookie text is
                        // "access_token=abc;uid=7;". Refresh and load-more pass null as the last
                        // argument, so they do not carry a group name from an earlier search.
                        myGroupListPresenter.myGroupList("access_token=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", limit + "", null);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The first load-more moves pageNo from 1 to 2 and asks for page "2" with
                        // limit "10".
                        pageNo++;
                        myGroupListPresenter.myGroupList("access_token=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", limit + "", null);
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData(View root) {
        myGroupListPresenter = new MyGroupListPresenter(this);
        pageNo = 1;
        myGroupListPresenter.myGroupList("access_token=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", limit + "", null);
    }


    @Override
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.SEARCH_GROUP_USER) {
            // The event data must be a String, or the cast throws a ClassCastException. A new
            // search starts again from page 1.
            groupName = (String) event.data;
            pageNo = 1;
            myGroupListPresenter.myGroupList("access_token=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", limit + "", groupName);
        }
        // Every event, searched or not, is still passed to the base class.
        super.onClickEvent(event);
    }

    @Override
    public void onMyGroupListSuccess(MyGroupListModel myGroupListModel) {
    }

    @Override
    public void onMyGroupListFailure(String msg) {
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
        // The no-network view appears only when nothing is listed yet. A failed load-more on a
        // filled list only shows the toast.
        if (myGroupAdapter.getItemCount() == 0) {
            showNoNetWork();
        }
        showToast(msg);
    }

    @Override
    public void loading(boolean show) {

    }
}
