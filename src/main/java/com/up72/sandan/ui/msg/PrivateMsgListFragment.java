/*
 * Each load goes through MsgListPresenter.msgList and returns to onMsgListSuccess or
 * onMsgListFailure, both of which end a pull-to-refresh. Pull, resume and an incoming C2C message
 * all start the same load. The fragment registers itself as an IM message listener in initData and
 * removes itself in onDestroyView.
 */
package com.up72.sandan.ui.msg;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.ui.chat.model.bean.PrivateMsg;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 私信列表: the IM's one-to-one conversations with their unread counts. The list reloads when the
 * page shows and when a one-to-one message arrives; the total unread goes to the tab badge.
 */
public class PrivateMsgListFragment extends BaseFragment implements MsgListContract.View, TIMMessageListener {
    private TwinklingRefreshLayout refreshLayout;
    private PrivateMsgAdapter adapter;
    /**
     * Created in initData, which must run before onResume or a pull, since both call it directly.
     */
    private MsgListContract.Presenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.msg_list_fgt;
    }

    @Override
    protected void initView(View view) {
        initPrompt();
        refreshLayout = view.findViewById(R.id.refresh);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PrivateMsgAdapter();
        recyclerView.setAdapter(adapter);
        // Only pull-down is enabled; each load replaces the whole list, so there is no further
        // page to fetch.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                presenter.msgList();
            }
        });
    }

    @Override
    protected void initData(View view) {
        presenter = new MsgListPresenter(this);
        // The IM manager holds this fragment from here until onDestroyView removes it.
        TIMManager.getInstance().addMessageListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the page becomes visible again, so counts that changed elsewhere are
        // picked up.
        presenter.msgList();
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage msg : list) {
            // One C2C message in the batch is enough to reload; isAdded skips it when the fragment
            // is not attached to an activity.
            if (msg.getConversation() != null && msg.getConversation().getType() == TIMConversationType.C2C && isAdded()) {
                presenter.msgList();
                // Breaking after the first match means a batch triggers at most one reload,
                // however many C2C messages it holds.
                break;
            }
        }
        // Returning false lets the IM SDK pass the same messages on to its other listeners as
        // well.
        return false;
    }

    @Override
    public void onMsgListSuccess(List<PrivateMsg> msgList) {
        refreshLayout.finishRefreshing();
        adapter.replaceAll(msgList);
        // The check is made on the adapter after replacing, so the prompt matches what is actually
        // shown.
        if (adapter.getItemCount() == 0) {
            showNoData("暂无私信", R.drawable.ic_home_no_data);
        } else {
            hidePrompt();
        }
        // Posted after every successful load, including a total of 0, so listeners also learn when
        // nothing is unread.
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.PRI_MSG_NUM, null, adapter.getTotalUnread()));
    }

    @Override
    public void onMsgListFailure(String msg) {
        refreshLayout.finishRefreshing();
        // msg is dereferenced, so the presenter must pass a non-null string; an empty one means
        // the failure is not shown.
        if (!msg.isEmpty()) {
            showToast(msg);
        }
    }

    @Override
    public void loading(boolean isShow) {
    }

    @Override
    public void onDestroyView() {
        // Removing it before the view is gone stops later messages from calling msgList on a
        // fragment with no view left to update.
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroyView();
    }
}
