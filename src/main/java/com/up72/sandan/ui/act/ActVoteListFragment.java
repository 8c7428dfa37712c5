/*
 * Shows a paged list of comments for a vote and loads them through an ActCommentContract
 * presenter. initData reads the type and the activity model from the arguments, takes the vote id
 * and requests page 1. Pull-to-refresh, a REFRESH_VOTE_DETAILS event and a tap on the prompt each
 * reset pageNo to 1, while load-more advances it. Results for page 1 replace the adapter's items
 * and later pages append. A failure steps pageNo back so the same page is requested again next
 * time.
 */
package com.up72.sandan.ui.act;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.model.ActModel;
import com.up72.sandan.model.CommentListModel;
import com.up72.sandan.model.ItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 三弹投票列表
 */
public class ActVoteListFragment extends BaseFragment implements ActCommentContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Page currently requested or last loaded; it starts at 1 and is changed by refresh, load-more
     * and failure.
     */
    private int pageNo = 1;
    private ActDetailsAdapter actAdapter;
    private ActCommentContract.Presenter presenter;
    private int type;
    private long id;
    private ActModel actModel = new ActModel();

    @Override
    protected int getContentView() {
        return R.layout.act_vote_list_fgt;
    }

    @Override
    protected void initView(View view) {
        initPrompt();
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        actAdapter = new ActDetailsAdapter(getActivity());
        recyclerView.setAdapter(actAdapter);

        ProgressLayout headerView = new ProgressLayout(getActivity());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setHeaderHeight(100);
        refreshLayout.setMaxHeadHeight(200);
        refreshLayout.setBottomHeight(40);
        refreshLayout.setTargetView(recyclerView);
        // Auto load-more lets reaching the end of the list call onLoadMore without a pull.
        refreshLayout.setAutoLoadMore(true);
    }

    @Override
    protected void initListener(View view) {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Each request is posted with a one-second delay to the calling thread's looper.
                // The page number changes inside the delayed task, so two quick triggers each move
                // it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        presenter.actVoteComment(id, type, pageNo);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: after page 1 has loaded, load-more sets pageNo to 2 and
                        // requests page 2; if that fails, onActCommentFailure puts it back to 1.
                        pageNo = pageNo + 1;
                        presenter.actVoteComment(id, type, pageNo);
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData(View view) {
        // The arguments must contain the int type and a parcelable actModel whose vote is set; a
        // missing model or vote throws here.
        type = getArguments().getInt("type");
        actModel = getArguments().getParcelable("actModel");
        id = actModel.getVote().getId();
        presenter = new ActCommentPresenter(this);
        pageNo = 1;
        presenter.actVoteComment(id, type, pageNo);
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.REFRESH_VOTE_DETAILS) {
            pageNo = 1;
            presenter.actVoteComment(id, type, pageNo);
        }
        // The refresh is handled first, then the event is passed on to the base fragment.
        super.onClickEvent(event);
    }

    @Override
    public void onActCommentFailure(String msg) {
        showToast(msg);
        // Only pages past the first are stepped back, so pageNo never drops below 1.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
        }
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // The no-network prompt appears only when nothing is listed yet; a failed load-more keeps
        // the items already shown.
        if (actAdapter.getItemCount() == 0) {
            showNoNetWork();
        }
    }

    @Override
    public void onActCommentSuccess(List<CommentListModel> actComment) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // Page 1 replaces the whole list and shows the empty prompt when no comments come back.
        // Later pages append and always hide the prompt, even when they are empty.
        if (pageNo == 1) {
            List<ItemModel> itemModels = new ArrayList<>();
            for (int k = 0; k < actComment.size(); k++) {
                // Every comment is wrapped with the same item type value, 1008, for the adapter.
                itemModels.add(new ItemModel(1008, actComment.get(k)));
            }
            actAdapter.replaceAll(itemModels);
            if (actComment.size() > 0) {
                hidePrompt();
            } else {
                showNoData("暂无内容，快写评论抢沙发", R.drawable.ic_sofa_no_data);
            }
        } else {
            List<ItemModel> itemModels = new ArrayList<>();
            for (int k = 0; k < actComment.size(); k++) {
                itemModels.add(new ItemModel(1008, actComment.get(k)));
            }
            hidePrompt();
            actAdapter.addAll(itemModels);
        }
    }

    @Override
    public void onClickPrompt() {
        // After the base handling, the list reloads from the first page.
        super.onClickPrompt();
        pageNo = 1;
        presenter.actVoteComment(id, type, pageNo);
    }

    @Override
    public void loading(boolean isLoading) {

    }
}
