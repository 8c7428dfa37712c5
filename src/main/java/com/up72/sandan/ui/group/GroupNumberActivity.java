/*
 * Shows one group's members ten per page, with pull-to-refresh, load-more and search, and lets the
 * group owner or an administrator act on a chosen member. Member requests go to
 * groupMemberPresenter, and their replies land in onGroupMemberSuccess, which groups rows under
 * headers by position_type, or in onGroupMemberFailure. Admin, transfer and remove requests go to
 * presenter and come back through the matching success and failure callbacks. A MANGER_USER_CLICK
 * event stores the member in userListModel and opens the action sheet. The listener classes then
 * fill and confirm a second dialog, and changeGroupUserType sends the request. pageNo is shared
 * state that decides whether a reply replaces or appends rows.
 */
package com.up72.sandan.ui.group;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.model.ItemModel;
import com.up72.sandan.modeltest.ReportModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.chatmodel.GroupMemberModel;
import com.up72.sandan.ui.act.ActGroupMembersPresenter;
import com.up72.sandan.ui.act.ActGroupMembersSetContract;
import com.up72.sandan.ui.chat.chattest.GroupMemberCortract;
import com.up72.sandan.ui.chat.chattest.GroupMemberPresenter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements two view contracts: member-list callbacks from GroupMemberCortract and the admin,
 * transfer and remove callbacks from ActGroupMembersSetContract.
 */
public class GroupNumberActivity extends BaseActivity implements GroupMemberCortract.View, ActGroupMembersSetContract.View {

    /**
     * Static join point part for onClick, filled once by ajc$preClinit when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.tvManager)
    TextView tvManager;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    //管理员弹框
    Dialog managerDialog, setDialog;
    /**
     * Both views belong to setDialog. They are package-visible so the listener classes can write
     * them, and tvTitle's text later picks the action in GroupNumberActivity$9.
     */
    TextView tvTitle, tvTwoTitle;
    /**
     * Buttons of managerDialog, found in initManagerDialog. onClickEvent shows or hides them
     * according to the viewer's role.
     */
    private TextView tvRemove, tvTransfer, tvMange, tvDeleteReport, tvCancel;
    /**
     * Set in initData from the stored access_token and uid, and sent with every request.
     */
    private String cookie;

    private long groupId;
    private String access_token;
    private GroupUserAdapter groupUserAdapter;
    /**
     * Page of the member list, counted from 1. When it is 1 the next success replaces the adapter
     * rows; any higher value appends them.
     */
    private int pageNo = 1;
    /**
     * Search term, where an empty string means no filter. Refresh clears it, a search sets it, and
     * load-more reuses it.
     */
    private String searchInfo = "";
    private String uid;
    private GroupMemberCortract.GroupMemberPresenter groupMemberPresenter;
    private ActGroupMembersSetContract.MyGroupMembersPresenter presenter;
    /**
     * uid of the member last sent for removal, posted with REMOVE_GROUP_USER once the removal
     * succeeds.
     */
    private String selectId;
    /**
     * Set together with group_role, to 400, when a page contains a position_type 1 member. Both
     * are sent in EDIT_CUR_GROUP_DATA events.
     */
    private String group_leader_id;
    private int group_role;
    /**
     * The viewer's own position_type from the last member reply. A value of 1 or 2 shows ivSetting
     * and decides which sheet buttons appear in onClickEvent.
     */
    private int userPosition;
    /**
     * Member chosen from the list. It is read by every dialog listener, so a MANGER_USER_CLICK
     * event must set it before either dialog opens.
     */
    GroupMemberModel.DataBean.ListBean userListModel;
    /**
     * Last admin change type sent, 1 or 2. onSetAdminSuccess posts an event only for 2.
     */
    private int manager_type;
    /**
     * True while a load-more request is pending, so that onGroupMemberFailure knows to step pageNo
     * back.
     */
    private boolean loadingMore;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupNumberActivity.java", GroupNumberActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.group.GroupNumberActivity", "android.view.View", "view", "", "void"), 302);
    }

    @Override
    protected int getContentView() {
        return R.layout.group_user_list_act;
    }

    @Override
    protected void initView() {
        initPrompt();
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        groupUserAdapter = new GroupUserAdapter();
        recyclerView.setAdapter(groupUserAdapter);
        // Looks the view up again by the same id as its @BindView field and replaces the bound
        // reference.
        refreshLayout = findViewById(R.id.refresh);
        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setHeaderHeight(100.0f);
        refreshLayout.setMaxHeadHeight(200.0f);
        refreshLayout.setBottomHeight(40.0f);
        refreshLayout.setTargetView(recyclerView);
        // Load-more starts only from the user's pull, not automatically at the bottom of the list.
        refreshLayout.setAutoLoadMore(false);
        // Both dialogs and tvTitle/tvTwoTitle must exist before a list click can reach the
        // listener classes.
        initManagerDialog();
        initSetDialog();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Runs 1000 ms later. Resetting pageNo to 1 and clearing the search makes the full
                // first page replace the current rows.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        searchInfo = "";
                        groupMemberPresenter.GroupMember("application/x-www-form-urlencoded", cookie, String.valueOf(groupId),
                                "", String.valueOf(pageNo), "10");
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // pageNo is advanced before the request because onGroupMemberSuccess reads it to
                // choose between replacing and appending. Load more sends the current search
                // term.
                pageNo++;
                loadingMore = true;
                groupMemberPresenter.GroupMember("application/x-www-form-urlencoded", cookie, String.valueOf(groupId),
                        searchInfo, String.valueOf(pageNo), "10");
            }

        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. Returning false lets the editor's default
                // handling run as well.
                if (actionId == 3) {
                    InputMethodManager imm = (InputMethodManager) edit.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    searchInfo = edit.getText().toString().trim();
                    // Search starts again from page 1, so the result replaces the list.
                    pageNo = 1;
                    groupMemberPresenter.GroupMember("application/x-www-form-urlencoded", cookie, String.valueOf(groupId),
                            searchInfo, String.valueOf(pageNo), "10");
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        // With access_token "abc" and uid "7" the cookie is "access_token=abc;uid=7;".
        cookie = "access_token=" + access_token + ";uid=" + uid + ";";
        // groupId is 0 when the intent has no "groupId" extra.
        groupId = getIntent().getLongExtra("groupId", 0);
        presenter = new ActGroupMembersPresenter(this);
        groupMemberPresenter = new GroupMemberPresenter(this);
        // Both presenters must exist before this first request, for page 1 with no search term.
        groupMemberPresenter.GroupMember("application/x-www-form-urlencoded", cookie, String.valueOf(groupId),
                "", String.valueOf(pageNo), "10");
    }

    @Override
    public void loading(boolean pullToRefresh) {
        // true shows the loading indicator and false hides it.
        if (pullToRefresh) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    @Override
    public void onSetAdminSuccess(StateModel sateModel) {
        // Only errcode 0 reloads the members and shows the toast; any other code does nothing.
        if (sateModel.getErrcode() == 0) {
            groupMemberPresenter.GroupMember("application/x-www-form-urlencoded", cookie, String.valueOf(groupId),
                    "", String.valueOf(pageNo), "10");
            showToast("设置成功");
            // manager_type 2 means the request cancelled a member's admin role. Only then is
            // EDIT_CUR_GROUP_DATA posted with the stored leader uid and role.
            if (manager_type == 2) {
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_CUR_GROUP_DATA,
                        null, group_leader_id, group_role));
            }
        }
    }

    @Override
    public void onSetAdminFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void transferGroupSuccess(StateModel stateModel) {
        // After a transfer the viewer loses the management controls: ivSetting and tvManager hide
        // and the adapter leaves management mode before the list reloads.
        if (stateModel.getErrcode() == 0) {
            ivSetting.setVisibility(View.GONE);
            tvManager.setVisibility(View.GONE);
            groupUserAdapter.setGl(false);
            showToast("转让成功");
            groupMemberPresenter.GroupMember("application/x-www-form-urlencoded", cookie, String.valueOf(groupId),
                    "", String.valueOf(pageNo), "10");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_CUR_GROUP_DATA,
                    null, group_leader_id, group_role));
        }
    }


    @Override
    public void transferGroupFailure(String msg) {
        // Shows a fixed text in place of msg.
        showToast("转让失败");
    }

    @Override
    public void removeGroupSuccess(StateModel stateModel) {

        // Only errcode 0 counts as success. The row at the adapter's selected position is removed, and
        // selectId was stored by changeGroupUserType case 0.
        if (stateModel == null || stateModel.getErrcode() != 0) {
            showToast("删除失败");
            return;
        }
        showToast("删除成功");
        groupUserAdapter.remove(groupUserAdapter.getSelectPos());
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REMOVE_GROUP_USER,
                null, selectId));

    }

    @Override
    public void removeGroupFailure(String msg) {
        showToast("删除失败");
    }

    @Override
    public void onGroupMemberSuccess(GroupMemberModel groupMemberModel) {
        // loadingMore is cleared on every reply, so a later failure of a refresh or search does
        // not step pageNo back.
        refreshLayout.finishRefreshing();
        loadingMore = false;
        if (groupMemberModel != null) {
            if (groupMemberModel.getErrcode() == 0 && groupMemberModel.getData() != null) {
                // Rows are built as title items (1005 with a string) each followed by member items
                // (1006 with the member), in the order owner, administrators, members.
                List<ItemModel> groupMemberEntities = new ArrayList<>();
                List<GroupMemberModel.DataBean.ListBean> group_user_2 = new ArrayList<>();
                List<GroupMemberModel.DataBean.ListBean> group_user_3 = new ArrayList<>();
                List<GroupMemberModel.DataBean.ListBean> group_user_4 = new ArrayList<>();
                if (groupMemberModel.getData() .getList() != null){
                    List<GroupMemberModel.DataBean.ListBean> group_users = groupMemberModel.getData() .getList();
                    if (group_users != null) {
                        for (int i = 0; i < group_users.size(); i++) {
                            GroupMemberModel.DataBean.ListBean entity = group_users.get(i);
                            // position_type 1, 2 and 3 go to the three buckets, and any other
                            // value drops the member from the page. A type 1 member also records
                            // group_leader_id and group_role 400.
                            switch (entity.getPosition_type()) {
                                case 1:
                                    group_user_2.add(entity);
                                    group_leader_id = entity.getUid();
                                    group_role = 400;
                                    break;
                                case 2:
                                    group_user_3.add(entity);
                                    break;
                                case 3:
                                    group_user_4.add(entity);
                                    break;
                            }

                        }
                        if (group_user_2.size() > 0) {
                            groupMemberEntities.add(new ItemModel(1005, "群主"));
                            for (int i = 0; i < group_user_2.size(); i++) {
                                groupMemberEntities.add(new ItemModel(1006, group_user_2.get(i)));
                            }
                        }

                        if (group_user_3.size() > 0) {
                            groupMemberEntities.add(new ItemModel(1005, "管理员"));
                            for (int i = 0; i < group_user_3.size(); i++) {
                                groupMemberEntities.add(new ItemModel(1006, group_user_3.get(i)));
                            }
                        }

                        if (group_user_4.size() > 0) {
                            // The 群成员 header is added only on page 1, so appended pages continue
                            // the same section without repeating it.
                            if (pageNo == 1) {
                                groupMemberEntities.add(new ItemModel(1005, "群成员"));
                            }
                            for (int i = 0; i < group_user_4.size(); i++) {
                                groupMemberEntities.add(new ItemModel(1006, group_user_4.get(i)));
                            }
                        }
                        // Example: at pageNo 1 the rows replace the list; at pageNo 3 with no rows
                        // the toast 没有更多 shows and the list stays as it was. finishLoadmore runs
                        // only on this append path.
                        if (pageNo == 1) {
                            groupUserAdapter.replaceAll(groupMemberEntities);
                        } else {
                            if (groupMemberEntities.size() != 0) {
                                groupUserAdapter.addAll(groupMemberEntities);

                            } else {
                                showToast("没有更多");
                            }
                            refreshLayout.finishLoadmore();
                        }

                    }

                }
                // Runs whenever errcode is 0 and data exists, even when the member list itself is
                // null.
                userPosition = groupMemberModel.getData().getPosition_type();
                if (userPosition == 1 || userPosition == 2) {
                    ivSetting.setVisibility(View.VISIBLE);

                } else {
                    ivSetting.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onGroupMemberFailure(String msg) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // Example: load-more raised pageNo to 3 and failed, so it drops back to 2 and the next
        // pull asks for page 3 again. Refresh and search failures leave pageNo unchanged.
        if (loadingMore && pageNo > 1) {
            pageNo--;
        }
        loadingMore = false;
        showToast(msg);
    }

    /**
     * ivSetting enters management mode and swaps itself for tvManager; tvManager leaves that mode
     * and swaps back. setGl switches the adapter's mode.
     */
    static final void onClick_aroundBody0(GroupNumberActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.ivBack:
                activity.finish();
                break;
            case R.id.ivSetting:
                activity.groupUserAdapter.setGl(true);
                activity.ivSetting.setVisibility(View.GONE);
                activity.tvManager.setVisibility(View.VISIBLE);

                break;
            case R.id.tvManager:
                activity.groupUserAdapter.setGl(false);
                activity.ivSetting.setVisibility(View.VISIBLE);
                activity.tvManager.setVisibility(View.GONE);
                break;
        }


    }

    /**
     * Bound by Butter Knife to the three ids. The state array order must match the indexes that
     * GroupNumberActivity$AjcClosure1 reads.
     */
    @OnClick({R.id.ivBack, R.id.tvManager, R.id.ivSetting})
    public void onClick(View view) {
        try {
            // the handler body runs through SingleClickAspect
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new GroupNumberActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onClickEvent(ClickEvent clickEvent) {
        // Only MANGER_USER_CLICK and REPORT_AND_DEL are handled here, and every event is then
        // passed on to the base class.
        if (clickEvent.type == ClickEvent.Type.MANGER_USER_CLICK) {
            userListModel = (GroupMemberModel.DataBean.ListBean) clickEvent.data;
            // An owner (1) sees all four actions, with the manage label following the chosen
            // member's role. An administrator (2) sees only remove and report. For any other value
            // the sheet still opens with the buttons as last set.
            if (userPosition == 1) {
                tvMange.setVisibility(View.VISIBLE);
                tvTransfer.setVisibility(View.VISIBLE);
                tvRemove.setVisibility(View.VISIBLE);
                tvDeleteReport.setVisibility(View.VISIBLE);
                if (userListModel.getPosition_type() == 2) {
                    tvMange.setText("取消管理员");
                } else {
                    tvMange.setText("设置为管理员");
                }

            } else if (userPosition == 2) {
                tvMange.setVisibility(View.GONE);
                tvTransfer.setVisibility(View.GONE);
                tvRemove.setVisibility(View.VISIBLE);
                tvDeleteReport.setVisibility(View.VISIBLE);
            }
            managerDialog.show();
        } else if (clickEvent.type == ClickEvent.Type.REPORT_AND_DEL) {
            // Removes the row at the adapter's selected position from its data list, then notifies
            // the single removal and a full data change.
            groupUserAdapter.getDataList().remove(groupUserAdapter.getSelectPos());
            groupUserAdapter.notifyItemRemoved(groupUserAdapter.getSelectPos());
            groupUserAdapter.notifyDataSetChanged();
        }
        super.onClickEvent(clickEvent);
    }

    private void initManagerDialog() {
        // The action sheet sits at the bottom of the screen and spans the full screen width.
        View v = LayoutInflater.from(this).inflate(R.layout.layout_manger_group_dialog, null);
        managerDialog = new Dialog(this, R.style.animation_dialog);
        managerDialog.setContentView(v);
        if (managerDialog.getWindow() != null)
            managerDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = managerDialog.getWindow().getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        lp.width = w;
        managerDialog.getWindow().setAttributes(lp);
        tvMange = managerDialog.findViewById(R.id.tvMange);
        tvTransfer = managerDialog.findViewById(R.id.tvTransfer);
        tvRemove = managerDialog.findViewById(R.id.tvRemove);
        tvDeleteReport = managerDialog.findViewById(R.id.tvDeleteReport);
        tvCancel = managerDialog.findViewById(R.id.tvCancel);
        // v is the dialog's content view, so finding a button through the dialog or through v
        // reaches the same view.
        tvMange.setOnClickListener(new GroupNumberActivity$3(this));
        v.findViewById(R.id.tvTransfer).setOnClickListener(new GroupNumberActivity$4(this));
        v.findViewById(R.id.tvRemove).setOnClickListener(new GroupNumberActivity$5(this));
        v.findViewById(R.id.tvDeleteReport).setOnClickListener(new GroupNumberActivity$6(this));
        tvCancel.setOnClickListener(new GroupNumberActivity$7(this));
    }

    private void initSetDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_group_user_dialog, null);
        setDialog = new Dialog(this, R.style.animation_dialog);
        setDialog.setContentView(v);
        if (setDialog.getWindow() != null)
            setDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = setDialog.getWindow().getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        // The confirm dialog is centred and 280 px narrower than the screen; a 1080 px screen
        // gives 800 px.
        lp.width = w - 280;
        setDialog.getWindow().setAttributes(lp);
        tvTitle = v.findViewById(R.id.tvTitle);
        tvTwoTitle = v.findViewById(R.id.tvTwoTitle);
        // Cancel closes only this dialog, while tvSure runs the action chosen by tvTitle's text.
        v.findViewById(R.id.tvCancel).setOnClickListener(new GroupNumberActivity$8(this));
        v.findViewById(R.id.tvSure).setOnClickListener(new GroupNumberActivity$9(this));
    }

    /**
     * changeType 0 removes the member; 1 and 2 set or cancel the admin role and are sent as the
     * type value; 3 opens the report screen with no request here; 4 transfers the group. Any other
     * value does nothing.
     */
    final void changeGroupUserType(long groupUserId, int changeType) {
        switch (changeType) {
            case 0:
                // Kept for the REMOVE_GROUP_USER event that removeGroupSuccess posts.
                selectId = String.valueOf(groupUserId);
                presenter.removeGroupUser("application/x-www-form-urlencoded", cookie, String.valueOf(groupId), String.valueOf(groupUserId));
                break;
            case 1:
            case 2:
                manager_type = changeType;
                presenter.setAdmin("application/x-www-form-urlencoded", cookie,
                        String.valueOf(groupId), String.valueOf(groupUserId), String.valueOf(changeType));
                break;
            case 3:
                ReportModel reportModel = new ReportModel();
                // reported_uid receives the viewer's own uid and reported_id the chosen member's.
                // Report type 7 and the group id go to the report screen as well.
                reportModel.setReported_uid(uid);
                reportModel.setReported_id(String.valueOf(groupUserId));
                reportModel.setReport_type(7);
                reportModel.setGroupId(String.valueOf(groupId));
                RouteManager.getInstance().toReport(this, reportModel, true);
                break;
            case 4:
                presenter.transferGroup("application/x-www-form-urlencoded", cookie, String.valueOf(groupId), String.valueOf(groupUserId));
                break;
        }
    }

    /**
     * The generic cast lets a checked Throwable pass as if unchecked, so the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
