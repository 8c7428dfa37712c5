/*
 * Lets the user pick users from a paged, searchable list and send each one a single-chat message
 * that shares the group passed in the intent. initData reads the token and uid and asks the
 * presenter for page one; onSdUserSuccess and onSdUserFailure receive the result and stop the
 * refresh spinners. Picks arrive as ClickEvents and are kept in sandanUserModels, which the
 * horizontal strip mirrors; backspace on an empty search box drops the last pick. Back and top-bar
 * clicks pass through the single-click aspect to handleClick, and the save button goes to
 * SaveClickListener.
 */
package com.up72.sandan.ui.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.up72.sandan.model.SandanUserModel;
import com.up72.sandan.modeltest.chatmodel.ChatDetailModel;
import com.up72.sandan.ui.chat.model.SDSingleNewMsgCallBack;
import com.up72.sandan.ui.chat.model.bean.GroupDescInfo;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;
import com.up72.sandan.ui.chat.model.bean.ShareInfo;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.model.manager.SingleChatManager;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class SelectSdUserActivity extends BaseActivity implements SelectSdUserContract.View, TextWatcher {

    /**
     * Static description of the click method's execution, created once in the class initializer
     * and shared by every join point that click builds.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectSdUserActivity.java", SelectSdUserActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "click", "com.up72.sandan.ui.chat.SelectSdUserActivity", "android.view.View", "view", "", "void"), 221);
    }

    /**
     * These views are assigned by SelectSdUserActivity_ViewBinding, which also attaches click
     * listeners to ivBack and layTop.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.userRecyclerView)
    RecyclerView userRecyclerView;
    @BindView(R.id.layTop)
    LinearLayout layTop;

    private SelectSdUserContract.Presenter presenter;
    /**
     * Read from preferences in initData and joined into the "access_token=...;uid=...;" string
     * that is the first argument of every sandanUser request.
     */
    private String accessToken, uid;
    /**
     * The current search keyword, where empty means no filter; refresh clears it, while load-more
     * reuses it so later pages match the same search.
     */
    private String searchContent = "";

    /**
     * Users picked so far, in pick order; it is package-visible because SaveClickListener checks
     * its size, and backspace on an empty box removes its last entry.
     */
    List<SandanUserModel.DataBean> sandanUserModels = new ArrayList<>();

    private SandanMemberAdapter sandanMemberAdapter;
    private SelectSdUserAdapter sdUserAdapter;
    /**
     * The 1-based page last requested; onSdUserSuccess replaces the list when it is 1 and appends
     * otherwise.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * The group whose card sendMessage shares with every picked user.
     */
    private ChatDetailModel groupModel;
    private long id;

    @Override
    protected void initView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        sdUserAdapter = new SelectSdUserAdapter();
        recyclerView.setAdapter(sdUserAdapter);
        // refreshLayout is looked up again by the same id the binding used.
        refreshLayout = findViewById(R.id.refresh);
        //头部
        ProgressLayout header = new ProgressLayout(this);
        refreshLayout.setHeaderView(header);
        // Both pull-down refresh and load-more are on, but auto load-more is off, so a new page
        // loads only when the user drags up at the bottom.
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setHeaderHeight(100f);
        refreshLayout.setMaxHeadHeight(200f);//设置最大高度
        refreshLayout.setBottomHeight(40f);
        refreshLayout.setTargetView(recyclerView);
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh drops any search and asks for page 1, which onSdUserSuccess uses to
                // replace the list.
                page = 1;
                searchContent = "";
                presenter.sandanUser("access_token=" + accessToken + ";uid=" + uid + ";","", page, pageSize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request; if it fails, onSdUserFailure steps it back,
                // e.g. a failed page 2 returns page to 1 so the next load-more asks for 2 again.
                page += 1;
                presenter.sandanUser("access_token=" + accessToken + ";uid=" + uid + ";",searchContent, page, pageSize);
            }
        });


        userRecyclerView.setHasFixedSize(true);
        userRecyclerView.setItemAnimator(null);
        // The strip of picked users is horizontal with reverseLayout true, so its items are laid
        // out starting from the end side.
        userRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        userRecyclerView.setFocusableInTouchMode(false);
        userRecyclerView.requestFocus();
        userRecyclerView.setFocusable(false);
        userRecyclerView.setNestedScrollingEnabled(false);
        sandanMemberAdapter = new SandanMemberAdapter();
        userRecyclerView.setAdapter(sandanMemberAdapter);

    }

    @Override
    protected void initListener() {
        // Searching runs only on the keyboard's search action; returning false leaves the default
        // editor handling in place.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (edit.getText().length() > 0) {
                        searchContent = edit.getText().toString().trim();
                        // A new search starts from the first page, so its results replace the list.
                        page = 1;
                        presenter.sandanUser("access_token=" + accessToken + ";uid=" + uid + ";", searchContent, page, pageSize);
                    } else {
                        showToast("请输入搜索的内容");
                    }
                }
                return false;
            }
        });
        edit.addTextChangedListener(this);
        // The save button is not bound by ButterKnife, yet SaveClickListener still routes it
        // through the single-click aspect.
        tvSave.setOnClickListener(new SaveClickListener(this));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Backspace with an empty or whitespace-only search box removes the most recent pick;
        // ignoring ACTION_UP keeps one press from removing two users.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                if (edit.getText().toString().trim().length() == 0) { //判断更新UI的逻辑在这里执行
                    if (sandanUserModels.size() > 0) {
                        sandanUserModels.remove(sandanUserModels.size() - 1);
                        sandanMemberAdapter.replaceAll(sandanUserModels);
                        // Both adapters are refreshed: the strip shows the shorter list, and the
                        // main list receives the new selection through putChangeUser.
                        sdUserAdapter.putChangeUser(sandanUserModels);
                    }
                }
            }
        }
        // The key event is always passed on, so the EditText still gets the deletion.
        return super.dispatchKeyEvent(event);

    }

    /**
     * The text watcher callbacks do nothing; a search starts only from the editor action.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


    @Override
    protected void initData() {
        // id falls back to 0 when absent, and groupModel must be present because sendMessage reads
        // it for every picked user.
        id = getIntent().getLongExtra("id", 0);
        groupModel = (ChatDetailModel) getIntent().getSerializableExtra("groupModel");
        accessToken = PrefsUtils.read(SelectSdUserActivity.this, "access_token", "");
        uid = PrefsUtils.read(SelectSdUserActivity.this, "uid", "");
        presenter = new SelectSdUserPresenter(this);
        // The first load asks for page 1 with no keyword.
        presenter.sandanUser("access_token=" + accessToken + ";uid=" + uid + ";","",page, pageSize);
    }

    @Override
    protected int getContentView() {
        return R.layout.sandan_user_act;
    }

    /**
     * Runs from ClickClosure.run when the aspect proceeds; ids other than back and the top bar are
     * ignored.
     */
    static final void handleClick(SelectSdUserActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.ivBack:
                activity.finish();
                break;
            case R.id.layTop:
                activity.showSoftInput();
                break;
        }
    }

    /**
     * Rather than acting directly, this builds a join point and passes a ClickClosure to
     * SingleClickAspect, which decides whether handleClick runs; {this, view, joinPoint} must stay
     * in the order ClickClosure.run casts it.
     */
    @OnClick({R.id.ivBack, R.id.layTop})
    public void click(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new ClickClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aroundJoinPoint declares Throwable, so rethrow passes any failure on unchanged.
            throw rethrow(throwable);
        }
    }
    /**
     * Opens the keyboard for the search box; the box is made focusable before requestFocus,
     * because requestFocus has no effect on a view that cannot take focus.
     */
    private void showSoftInput() {
        InputMethodManager inputManager =  (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(edit, 0);
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
    }



    @Override
    public void onClickEvent(ClickEvent event) {
            SandanUserModel.DataBean sdUser = (SandanUserModel.DataBean)event.data;
        // Selecting appends the user and cancelling removes the first equal entry, so a user added
        // twice leaves one copy; only the strip adapter is refreshed here.
        if(event.type == ClickEvent.Type.SELECT_SANDAN_USER){
            sandanUserModels.add(sdUser);
            sandanMemberAdapter.replaceAll(sandanUserModels);
        }else if(event.type == ClickEvent.Type.CANCEL_SELECT_SANDAN_USER){
            sandanUserModels.remove(sdUser);
            sandanMemberAdapter.replaceAll(sandanUserModels);
        }
        // Every event, including these two, is also passed to BaseActivity.
        super.onClickEvent(event);
    }

    @Override
    public void loading(boolean isLoading) {

    }

    @Override
    public void onSdUserSuccess(SandanUserModel sandanUserModel) {
        List<SandanUserModel.DataBean> data = sandanUserModel.getData();
        // Page 1 means an initial load, a refresh or a new search, so its data replaces the list;
        // a later page is appended, and an empty later page only shows a "no more" toast.
        if(page == 1){
            sdUserAdapter.replaceAll(data);
        }else{
            if(data.size() > 0){
                sdUserAdapter.addAll(data);
            }else{
                showToast("没有更多了");
            }
        }
        // Both finish calls run because the response does not say whether a refresh or a load-more
        // started it.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onSdUserFailure(String msg) {
        // Steps back the page advance of a failed load-more, while page 1 stays at 1.
        if (page > 1) {
            page -= 1;
        }
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        showToast(msg);
    }

    /**
     * 发送单聊消息给目标用户
     */
    final void sendMessage() {
        // For each picked user, the share card is built from groupModel's group info, member count
        // and team list.
        for(SandanUserModel.DataBean sdusermodel: sandanUserModels){
            GroupChatInfo groupChatInfo = groupModel.getData();
            GroupDescInfo group_info = groupChatInfo.getGroup_info();
            String mode_type = group_info.getMode_type();
            int member_count = groupChatInfo.getMember_count();
            List<GroupTeamInfo> team_info = groupChatInfo.getTeam_info();
            String groupId = String.valueOf(group_info.getId());
            String group_name = group_info.getGroup_name();
            String avatar_thumbnail = group_info.getAvatar_thumbnail();
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setGroupId(groupId);
            shareInfo.setGroupName(group_name);
            shareInfo.setGroupAvatar(avatar_thumbnail);
            shareInfo.setMemberCount(member_count);
            shareInfo.setTeamInfo(team_info);
            SingleChatMsg sharemodel = null;
            // mode_type "2" selects one message builder, and every other value selects the other.
            if(mode_type.equals("2")){
                sharemodel = SingleChatUtil.buildGangjingShareMessage(shareInfo);
            }else {
                sharemodel = SingleChatUtil.buildKuaKuaShareMessage(shareInfo);
            }
            // The message goes to each user by uid; the callback only prints an empty line, and
            // the loop does not read its result.
            SingleChatManager.INSTANCE.sendSingleMessage(sdusermodel.getUid(), false, 0, sharemodel, new SDSingleNewMsgCallBack() {
                @Override
                public void onNewSingleMsg(SingleChatMsg single, boolean update) {
                    System.out.println("");
                }
            });
        }
        // Once each user has been handed a message, a REFRESH_C2C_MSG_LIST event is posted,
        // success is shown and the screen closes.
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_C2C_MSG_LIST, null, null));
        showToast("发送成功");
        finish();
    }

    // 不包装地重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
