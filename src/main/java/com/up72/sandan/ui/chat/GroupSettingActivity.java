/*
 * Shows the settings screen for one group chat. It reads the group id, team id and adding user id
 * from the launching intent, and the access token and uid from preferences. It then asks two
 * presenters for the group's details and the first page of members. Their callbacks fill the
 * header, the member strip, the pin switch and, for mode type "2", a two-team score bar. Taps open
 * other screens or start the quit flow, and event-bus ClickEvents coming back from those screens
 * patch the shown values in place. The canCheck flag is shared between the details callback, the
 * pin switch listener and the failure callback, so that only user taps trigger a pin update.
 */
package com.up72.sandan.ui.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManager;
import com.up72.sandan.modeltest.ReportModel;
import com.up72.sandan.modeltest.chatmodel.ChatDetailModel;
import com.up72.sandan.modeltest.chatmodel.GroupMemberModel;
import com.up72.sandan.modeltest.chatmodel.UpdataGroupUserModel;
import com.up72.sandan.modeltest.homemodel.GroupQuitModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.chattest.GroupDetailPresenter;
import com.up72.sandan.ui.chat.chattest.GroupDetailsContract;
import com.up72.sandan.ui.chat.chattest.GroupMemberCortract;
import com.up72.sandan.ui.chat.chattest.GroupMemberPresenter;
import com.up72.sandan.ui.chat.chattest.GroupQuitContract;
import com.up72.sandan.ui.chat.chattest.GroupQuitPresenter;
import com.up72.sandan.ui.chat.chattest.UpdataGroupUserContract;
import com.up72.sandan.ui.chat.chattest.UpdataGroupUserPresenter;
import com.up72.sandan.ui.chat.model.bean.GroupDescInfo;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.model.entity.GroupIsJoinData;
import com.up72.sandan.ui.chat.model.manager.GroupDbManager;
import com.up72.sandan.ui.chat.view.OnDialogClickListener;
import com.up72.sandan.ui.chat.view.widget.GroupDiaLogManager;
import com.up72.sandan.ui.chat.view.widget.TeamPkBar;
import com.up72.sandan.ui.search.GroupMemberAdapter;
import com.up72.sandan.widget.RadianSmallImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for four presenter contracts; each presenter is built with this activity in
 * initView and reports back through the matching success or failure method below.
 */
public class GroupSettingActivity extends BaseActivity implements GroupQuitContract.View, GroupMemberCortract.View, GroupDetailsContract.View, UpdataGroupUserContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    private GroupDetailsContract.GroupDetailsPresenter groupDetailPresenter;

    private GroupMemberCortract.GroupMemberPresenter groupMemberPresenter;

    private UpdataGroupUserContract.UpdataGroupUserPresenter updataGroupUserPresenter;

    private GroupMemberAdapter groupMemberAdapter;

    /**
     * Gate for the pin switch listener: false while code itself sets the switch, true otherwise,
     * so programmatic changes send no request.
     */
    private boolean canCheck;

    /**
     * groupId comes from the intent as a string; several paths parse it as a long, so it must hold
     * digits there. access_token and uid default to an empty string when not stored.
     */
    String groupId, access_token, uid;

    private String addUid;

    private String teamId;

    /**
     * Ids of the right (team_position 1) and left teams from the last details load; onClickEvent
     * turns them into string keys for the edited-team map.
     */
    private int rightId, leftId;

    private String groupNickName = "";//群名片

    private String groupUrl = "";//认证信息  无用的

    /**
     * Set from the details response and decremented on each REMOVE_GROUP_USER event; it feeds the
     * member count label.
     */
    private int memberCount;//群总数量

    GroupQuitContract.GroupQuitPresenter groupQuitPresenter;

    /**
     * Stays null until onGroupDetailsSuccess runs; the report and group card handlers check it
     * first, while the edit screens are given it as it stands.
     */
    private ChatDetailModel chatDetailsModel;

    /**
     * Screen width minus 120 pixels, e.g. 960 on a 1080-pixel-wide display.
     */
    private int widthPixels;//屏幕宽

    private long modeId;

    @BindView(R.id.latTopImg)
    LinearLayout latTopImg;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ReDetails)
    RelativeLayout ReDetails;

    @BindView(R.id.shTop)
    Switch shTop;
    @BindView(R.id.shMdr)
    Switch shMdr;
    @BindView(R.id.ivBg)
    RadianSmallImageView ivBg;

    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.tvGroupNumber)
    TextView tvGroupNumber;
    @BindView(R.id.tvGroupNum)
    TextView tvGroupNum;
    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.ivBigBg)
    ImageView ivBigBg;
    @BindView(R.id.ivBigBg1)
    ImageView ivBigBg1;
    @BindView(R.id.ivBigBg2)
    ImageView ivBigBg2;

    //群聊 或  pk赛 相关
    @BindView(R.id.team_pk_bar)
    TeamPkBar pkBar;//pk赛
    @BindView(R.id.tvTeamEdit)
    TextView tvEdit;

    @BindView(R.id.tvDeleteGroup)
    TextView tvDeleteGroup;//退群

    @BindView(R.id.reInvite)
    RelativeLayout reInvite;//邀请好友

    @BindView(R.id.reNumList)
    RelativeLayout reNumList;//查看群成员
    @BindView(R.id.tv_id_copy)
    TextView tvGroupUid;//群id
    @BindView(R.id.reReport)
    RelativeLayout reReport;//投诉

    @BindView(R.id.reNickName)
    RelativeLayout reNickName;//群名片
    /**
     * Numeric group id that is shown and copied; it is 0 until details arrive, so copying early
     * yields "0".
     */
    private int groupUid;

    @Override
    protected int getContentView() {
        return R.layout.activity_group_details;
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs setup in a fixed order: status bar, then the horizontal member list, then intent extras
     * and stored credentials, then the presenters. The two requests go last because they read
     * groupId, access_token and uid.
     */
    @Override
    protected void initView() {
        setStatusBar();
        widthPixels = getResources().getDisplayMetrics().widthPixels - 120;
        recyclerView.setHasFixedSize(true);
        // No item animation, so replaceAll and remove redraw the strip directly.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));//横向
        // Focus and nested scrolling are turned off so the strip does not take focus or scrolling
        // from the enclosing page.
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        groupMemberAdapter = new GroupMemberAdapter();
        recyclerView.setAdapter(groupMemberAdapter);

        groupId = getIntent().getStringExtra("groupId");
        teamId = getIntent().getStringExtra("teamId");
        addUid = getIntent().getStringExtra("addUid");

        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");

        groupDetailPresenter = new GroupDetailPresenter(this);
        groupMemberPresenter = new GroupMemberPresenter(this);
        updataGroupUserPresenter = new UpdataGroupUserPresenter(this);
        groupQuitPresenter = new GroupQuitPresenter(this);

        // The token and uid are sent together as the string "access_token=...;uid=...;", the same
        // format every presenter call here uses.
        groupDetailPresenter.groupDetails("access_token=" + access_token + ";uid=" + uid + ";", groupId);

        // Requests members with the fixed arguments "", "1" and "10"; the result replaces the
        // adapter contents in onGroupMemberSuccess.
        groupMemberPresenter.GroupMember("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", String.valueOf(groupId), "",
                "1", "10");

    }

    @Override
    protected void initListener() {
        shMdr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (canCheck) {
                }
            }
        });

    }

    /**
     * Reuses an ImmersionBar already held by the base class if there is one; sets light status bar
     * text over a transparent bar, with ivBack treated as the title bar.
     */
    private void setStatusBar() {
        if (immersionBar == null)
            immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.titleBar(ivBack, false).transparentStatusBar().init();
    }

    @SingleClick
    @OnClick({R.id.ivBack, R.id.ReDetails, R.id.tvTeamEdit, R.id.reReport, R.id.reNumList, R.id.ly_id_copy, R.id.reInvite, R.id.tvDeleteGroup, R.id.reNickName, R.id.lay_group})
    public void click(View view) {
        // The cases read state set by the details callback; ReDetails and tvTeamEdit pass
        // chatDetailsModel even while it is still null.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ReDetails://编辑群信息
                RouteManager.getInstance().toEditInfoV2(this, chatDetailsModel);
                break;

            case R.id.tvTeamEdit:
                RouteManager.getInstance().toEditTeam(this, chatDetailsModel);
                break;

            case R.id.reReport://投诉
                ReportModel reportModel = new ReportModel();
                // This reads the creator from the loaded details, so the tap is ignored until
                // onGroupDetailsSuccess has set chatDetailsModel.
                if (chatDetailsModel == null) {
                    return;
                }
                reportModel.setReported_uid(chatDetailsModel.getData().getGroup_info().getAdd_uid());
                reportModel.setReport_type(1);
                reportModel.setReported_id(groupId);
                RouteManager.getInstance().toReport(this, reportModel, false);
                break;

            case R.id.lay_group://群成员
                // Long.parseLong throws NumberFormatException if the intent gave no id or a
                // non-numeric one.
                RouteManager.getInstance().toGroupUserList(this, Long.parseLong(groupId));
                break;

            case R.id.ly_id_copy://复制id

                // The copied text is groupUid as a decimal string; the success toast shows even
                // when no clipboard service is returned.
                ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", groupUid + "");
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
                showToast("复制成功");
                break;

            case R.id.reInvite://邀请好友
                RouteManager.getInstance().toGroupInvate2(this, groupId, teamId);
                break;

            case R.id.reNickName:
                if (chatDetailsModel == null) {
                    return;
                }
                GroupDescInfo group_info = chatDetailsModel.getData().getGroup_info();
                // Opens the name editor with 4 as its first argument, the current card name and
                // the group's own id from the loaded details.
                RouteManager.getInstance().toGroupEditName(this, 4, groupNickName, group_info.getId() + "");
                break;

            case R.id.tvDeleteGroup://退群
                // Asks for confirmation first. Only onConfirm shows loading and sends the quit
                // request, whose result arrives in onGroupQuitSuccess or onGroupQuitFailure.
                GroupDiaLogManager.getInstance().alertDialog(this, getResources().getString(R.string.quit_group_title_txt),
                        getResources().getString(R.string.quit_group_content_txt), new OnDialogClickListener() {
                            @Override
                            public void onConfirm() {
                                showLoading();
                                groupQuitPresenter.GroupQuit("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", groupId);
                            }
                        });
                break;
        }
    }


    @Override
    public void loading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    @Override
    public void onUpdataGroupUserSuccess(UpdataGroupUserModel data) {
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
        cancelLoading();
    }

    @Override
    public void onUpdataGroupUserFailure(String data) {
        cancelLoading();
        canCheck = false;
        shTop.setChecked(!shTop.isChecked());
        canCheck = true;
        showToast(data);
    }

    @Override
    public void onGroupDetailsSuccess(ChatDetailModel data) {
        this.chatDetailsModel = data;//更新编辑页的信息
        GroupChatInfo groupIsJoinData = data.getData();
        if (groupIsJoinData == null) {
            return;
        }
        canCheck = false;
        // getIs_top must be non-null here; "1" means pinned and any other value means unpinned.
        if (groupIsJoinData.getIs_top().equals("1")) {
            shTop.setChecked(true);
        } else {
            shTop.setChecked(false);
        }
        shTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!canCheck) {
                    return;
                }
                showLoading();
                // The checked state decides the last argument: "1" when turned on and "0" when
                // turned off. The fourth argument is always null.
                if (b) {
                    updataGroupUserPresenter.UpdataGroupUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", String.valueOf(groupId), null, "1");
                } else {
                    updataGroupUserPresenter.UpdataGroupUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", String.valueOf(groupId), null, "0");
                }
            }
        });
        GroupDescInfo group_info = groupIsJoinData.getGroup_info();
        groupUid = group_info.getGroup_uid();
        //群名片
        groupNickName = groupIsJoinData.getNickname();
        memberCount = groupIsJoinData.getMember_count();
        tvName.setText(groupNickName);
        tvGroupName.setText(group_info.getGroup_name());

        tvGroupUid.setText(groupUid + "");

        //head pic
        Glide.with(getApplicationContext()).load(group_info.getGroup_avatar_hd()).into(ivBg);
        tvGroupNum.setText(group_info.getDetails());
        String mode_type = group_info.getMode_type();

        // Mode type "2" shows the team bar and both team images; any other value shows the single
        // group thumbnail instead.
        if (mode_type.equals("2")) {//pk赛
            pkBar.setVisibility(View.VISIBLE);
            latTopImg.setVisibility(View.VISIBLE);
            ivBigBg.setVisibility(View.GONE);
            //配置pkBar 配置信息
            int left_score = 0, right_score = 0;
            String rightTeamName = "", leftTeamName = "", rightHeadPic = "", leftHeadPic = "";
            List<GroupTeamInfo> team_info = groupIsJoinData.getTeam_info();
            // A team with team_position 1 fills the right side and any other team fills the left.
            // If a side has more than one team, the last one in the list wins. A side with no team
            // keeps score 0 and an empty name and image.
            for (GroupTeamInfo t : team_info) {
                //1是右边，其他是左边
                if (t.getTeam_position() == 1) {
                    rightId = t.getId();
                    right_score = t.getScore();
                    rightTeamName = t.getTeam_name();
                    rightHeadPic = t.getTeam_avatar_hd();
                } else {
                    leftId = t.getId();
                    left_score = t.getScore();
                    leftTeamName = t.getTeam_name();
                    leftHeadPic = t.getTeam_avatar_hd();
                }
            }
            // setScore and setTeamName take the left team first.
            pkBar.setScore(left_score, right_score);
            pkBar.setTeamName(leftTeamName, rightTeamName);
            // Loads through the application context, so these image requests are not tied to this
            // activity's lifecycle.
            Glide.with(UP72Application.up72Application).load(leftHeadPic).into(ivBigBg1);
            Glide.with(UP72Application.up72Application).load(rightHeadPic).into(ivBigBg2);
        } else {
            pkBar.setVisibility(View.GONE);
            latTopImg.setVisibility(View.GONE);
            ivBigBg.setVisibility(View.VISIBLE);
            Glide.with(UP72Application.up72Application).load(group_info.getGroup_avatar_thumbnail()).into(ivBigBg);
        }

        // Example: 37 members shows "群成员37/500".
        tvGroupNumber.setText("群成员" + memberCount + "/500");
        // Enabled only after every field is set, so from now on taps on the pin switch send
        // requests.
        canCheck = true;

        // When the stored uid matches the group's add_uid, the quit button is hidden, and in mode
        // "2" the team edit button is shown. Nothing here shows or hides them for other users, so
        // the layout defaults apply.
        if (group_info.getAdd_uid().equals(String.valueOf(uid))) {//群主
            tvDeleteGroup.setVisibility(View.GONE);
            if (mode_type.equals("2")) {
                tvEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGroupDetailsFailure(String data) {
        cancelLoading();
        showToast(data);
    }

    @Override
    public void onGroupQuitSuccess(GroupQuitModel data) {
        cancelLoading();
        if (data != null) {
            //更新本地数据
            updateLocal();
            finish();
            showToast("退出成功");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
        }
    }

    /**
     * Deletes this group's joined record from the local database on a new thread, so the main
     * thread does not wait for it. The record is built from groupId with every other field set to
     * zero.
     */
    private void updateLocal() {
        new Thread() {
            public void run() {
                GroupDbManager.INSTANCE.deleteGroupIsJoin(new GroupIsJoinData(groupId, 0, 0, 0, 0, 0));
            }
        }.start();
    }

    @Override
    public void onGroupQuitFailure(String data) {
        cancelLoading();
        showToast(data);
    }

    @Override
    public void onGroupMemberSuccess(GroupMemberModel data) {
        if (data != null && data.getData() != null) {
            if (data.getData().getList() != null) {
                GroupMemberModel.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    groupMemberAdapter.replaceAll(dataBean.getList());
                }
            } else {
                showNoData();
            }
        }
    }

    @Override
    public void onGroupMemberFailure(String data) {
        cancelLoading();
        showToast(data);
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.EDIT_GROUP_INFO) {
            String value = (String) event.data;
            int position = event.position;
            GroupDescInfo group_info = chatDetailsModel.getData().getGroup_info();
            // Position 1 carries a new group name and position 2 new details text; any other
            // position changes nothing.
            if (position == 1) {//群名字
                group_info.setGroup_name(value);
                tvGroupName.setText(value);
            } else if (position == 2) {
                group_info.setDetails(value);
                tvGroupNum.setText(value);
            }
        } else if (event.type == ClickEvent.Type.EDIT_DATA) {
            tvName.setText((String) event.data);
            groupNickName = (String) event.data;

        } else if (event.type == ClickEvent.Type.EDIT_GROUP_DATA) {
            String avatarHd = (String) event.data;
            Glide.with(this).load(avatarHd).into(ivBg);
            chatDetailsModel.getData().getGroup_info().setGroup_avatar_hd(avatarHd);
        } else if (event.type == ClickEvent.Type.REPORT_AND_DEL) {
            String uid = (String) event.data;
            groupMemberAdapter.remove(uid);
        } else if (event.type == ClickEvent.Type.EDIT_TEAM_INFO) {
            //更新队名
            HashMap<String, GroupTeamInfo> data = (HashMap<String, GroupTeamInfo>) event.data;
            // The map is keyed by team id as a string; both teams must be present, or nothing is
            // changed.
            GroupTeamInfo first = data.get(String.valueOf(leftId));
            GroupTeamInfo second = data.get(String.valueOf(rightId));
            if (first != null && second != null) {
                pkBar.setTeamName(first.getTeam_name(), second.getTeam_name());

                List<GroupTeamInfo> team_info = chatDetailsModel.getData().getTeam_info();
                // Stores the right team at index 0 and the left team at index 1 of the cached
                // list.
                team_info.set(0, second);
                team_info.set(1, first);
                Glide.with(this).load(first.getTeam_avatar_hd()).into(ivBigBg1);
                Glide.with(this).load(second.getTeam_avatar_hd()).into(ivBigBg2);
            }
        } else if (event.type == ClickEvent.Type.REMOVE_GROUP_USER) {
            String uid = (String) event.data;
            groupMemberAdapter.remove(uid);
            // Pre-decrement so the label shows the new count, e.g. 37 becomes "群成员36/500".
            tvGroupNumber.setText("群成员" + (--memberCount) + "/500");
        }
        super.onClickEvent(event);
    }

    /**
     * Sends the exit request for this group and the logged-in user's id through the group service.
     * It subscribes on the io scheduler and observes on the main thread, so the error and
     * completion handlers can touch the UI. The result value is ignored, and only an error shows a
     * toast.
     */
    private void exitGroup(int exit) {
        showLoading();
        Task.java(GroupService.class)
                .exitGroup(Long.valueOf(groupId), UserManager.getInstance().getUserModel().getId(), exit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        cancelLoading();
                    }

                });
    }


    /**
     * Uses the same threading as exitGroup. Each emitted result posts EDIT_GROUP, and either
     * completion or an error hides the loading indicator.
     */
    private void changeGroupUser(String user_config, String status, String action) {
        showLoading();
        Task.java(GroupService.class)
                .changeGroupUser(UserManager.getInstance().getUserModel().getId(), Long.valueOf(groupId), status, action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        cancelLoading();
                    }

                });
    }

    /**
     * Sends the new member name for the current user. The response body is ignored, and an error
     * shows its message as a toast.
     */
    private void modifyMemberName(final String name) {
        showLoading();
        Task.java(GroupService.class)
                .modifyMemberName(Long.valueOf(groupId), UserManager.getInstance().getUserModel().getId(), name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        cancelLoading();
                    }

                });

    }
}
