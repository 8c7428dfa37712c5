/*
 * State lives in three places: the pin switch in preferences under c2c_top_ plus the chat id, the
 * blacklist flag in black, and the follow flag in followed. initData starts two loads, the peer's
 * profile and the blacklist, whose answers set the follow button and the blacklist switch. Follow
 * and blacklist changes show loading and settle in presenter callbacks; a failed blacklist change
 * puts the switch back to black. Clearing history runs on a background thread and posts
 * CLEAR_CHAT_INFO when done.
 */
package com.up72.sandan.ui.msg.c2cim;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMManager;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.model.SandanUserModel2;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.BlackListModel;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.chattest.AddToBlackContract;
import com.up72.sandan.ui.chat.chattest.AddToBlackPresenter;
import com.up72.sandan.ui.chat.model.manager.SingleDbManager;
import com.up72.sandan.ui.msg.MsgService;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;
import com.up72.sandan.ui.my.activity.BlackListContract;
import com.up72.sandan.ui.my.activity.BlackListPresenter;
import com.up72.sandan.ui.my.activity.RemoveUserContract;
import com.up72.sandan.ui.my.activity.RemoveUserPresent;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.UrlUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings of a private chat (extras chatId, name, avatarImg): the peer with a follow button,
 * pin to top (kept on this device, read by the chat list), blacklist (as the server keeps it), clear
 * the history on this device, and report.
 */
public class C2cSetActivity extends BaseActivity implements ChatSetInfoContract.View, AddToBlackContract.View,
        AddUserContract.View, RemoveUserContract.View, BlackListContract.View {
    TextView tvName;
    TextView tvFans;
    ImageView circleImageView;
    ImageView ivSex;
    Switch shZd;
    Switch shBlack;
    RelativeLayout reReport;
    RelativeLayout reClear;
    TextView tvStar;
    TextView tvSh;
    /**
     * The peer's user id from the chatId extra; it is the suffix of the pin key and the target of
     * every follow, blacklist, clear and report request.
     */
    private String chatId;
    private ChatSetInfoPresenter chatSetInfoPresenter;
    /**
     * Whether the user follows the peer; a tvStar tap unfollows when true and follows when false,
     * and only setFollowed changes it, after the server answers.
     */
    private boolean followed;
    /**
     * Last blacklist state the server confirmed or the fetched list showed; the switch listener
     * compares against it, so setChecked calls that only restore this state send nothing.
     */
    private boolean black;

    @Override
    protected int getContentView() {
        return R.layout.c2c_set_act;
    }

    @Override
    protected void initView() {
        chatId = getIntent().getStringExtra("chatId");
        tvName.setText(getIntent().getStringExtra("name"));
        Glide.with(this).load(getIntent().getStringExtra("avatarImg"))
                .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
        // Defaults to unpinned when no value is stored yet for this chat.
        shZd.setChecked(PrefsUtils.read(this, "c2c_top_" + chatId, false));
    }

    @Override
    protected void initData() {
        chatSetInfoPresenter = new ChatSetInfoPresenter(this);
        chatSetInfoPresenter.getUserInfo("", chatId, 1, 10);
        // The answer arrives in onBlackListSuccess, which sets black and the switch.
        new BlackListPresenter(this).blackList("1", "100");
    }

    @Override
    protected void onDestroy() {
        // The peer's answer would load its avatar into this destroyed screen.
        chatSetInfoPresenter.dispose();
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        // Saved straight to preferences under the same key initView reads; no request is made.
        shZd.setOnCheckedChangeListener((CompoundButton b, boolean top) -> PrefsUtils.write(this, "c2c_top_" + chatId, top));
        shBlack.setOnCheckedChangeListener((CompoundButton b, boolean black) -> {
            // setChecked calls from onBlackListSuccess and onAddToBlackFailed restore a value
            // equal to black and stop here, so they never start another request.
            if (black == this.black) {
                return;
            }
            showLoading();
            if (black) {
                new AddToBlackPresenter(this).addToBlack("application/x-www-form-urlencoded", "", chatId);
            } else {
                // Removal calls the service directly rather than through a presenter, but ends in
                // the same onBlackChanged and onAddToBlackFailed paths as adding.
                Task.javaTest(MsgService.class).removeFromBlack("application/x-www-form-urlencoded", chatId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(body -> {
                            // If body.string() or the Gson parse throws inside this consumer,
                            // RxJava hands the exception to the error consumer below, which
                            // reverts the switch.
                            StateModel state = new Gson().fromJson(body.string(), StateModel.class);
                            if (state.getErrcode() == 0) {
                                onBlackChanged(false);
                            } else {
                                onAddToBlackFailed(state.getErrmsg());
                            }
                        }, e -> onAddToBlackFailed(String.valueOf(e.getMessage())));
            }
        });
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.reUser || id == R.id.tvSh) {
            // Only an all-digit id is opened, since it is parsed as a long; for example "10086"
            // opens a profile while "admin" does nothing.
            if (chatId.matches("\\d+")) {
                RouteManager.getInstance().toUserInfoAct(this, 0, Long.parseLong(chatId), 0);
            }
        } else if (id == R.id.tvStar) {
            showLoading();
            // Because followed only changes once the server confirms, the button text and the
            // direction of the next tap stay in step with the server.
            if (followed) {
                new RemoveUserPresent(this).removeUser("application/x-www-form-urlencoded", "", chatId);
            } else {
                new AddUserPresenter(this).addUser("application/x-www-form-urlencoded", "", chatId);
            }
        } else if (id == R.id.reClear) {
            // Read on the main thread before the worker starts; the delete is keyed by both ends
            // of the conversation.
            String me = TIMManager.getInstance().getLoginUser();
            // The database delete runs off the main thread, and the event and toast come back
            // through runOnUiThread only after the delete has returned.
            new Thread(() -> {
                SingleDbManager.INSTANCE.deleteAllSingleMsg(me, chatId);
                runOnUiThread(() -> {
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.CLEAR_CHAT_INFO, null, chatId));
                    showToast("聊天记录已清空");
                });
            }).start();
        } else if (id == R.id.reReport) {
            RouteManager.getInstance().toReportUser(this, chatId, "0");
        }
    }

    @Override
    public void loading(boolean isLoading) {
    }

    @Override
    public void onChatSetInfoSuccess(SandanUserModel2 userModel) {
        // A nonzero errcode, missing data or missing user_info each count as failure and show
        // errmsg.
        if (userModel.getErrcode() != 0 || userModel.getData() == null || userModel.getData().getUser_info() == null) {
            onChatSetInfoFailure(userModel.getErrmsg());
            return;
        }
        UserInfoBean user = userModel.getData().getUser_info();
        tvName.setText(user.getNickname());
        tvFans.setText("粉丝 " + user.getFollow_count());
        // gender 1 picks ic_sex; any other value, including 0, picks ic_sex_boy.
        ivSex.setImageResource(user.getGender() == 1 ? R.mipmap.ic_sex : R.mipmap.ic_sex_boy);
        // The server's avatar_hd path goes through UrlUtils.getFullUrl and replaces the avatarImg
        // loaded from the intent in initView.
        Glide.with(this).load(UrlUtils.getFullUrl(user.getAvatar_hd()))
                .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
        // Only is_follow equal to 1 counts as followed; any other value shows 关注.
        setFollowed(userModel.getData().getIs_follow() == 1);
    }

    @Override
    public void onChatSetInfoFailure(String errorMsg) {
        showToast(errorMsg);
    }

    private void setFollowed(boolean followed) {
        this.followed = followed;
        tvStar.setText(followed ? "已关注" : "关注");
    }

    /**
     * The switch already shows the new state because the user toggled it, so only the confirmed
     * value and the loading state need updating.
     */
    private void onBlackChanged(boolean black) {
        cancelLoading();
        this.black = black;
    }

    @Override
    public void onBlackListSuccess(BlackListModel model) {
        if (model.getErrcode() == 0 && model.getData() != null) {
            // Each entry's black_uid is compared with chatId, and |= keeps black true once any
            // entry matches; with the peer second in a list of three, black is still true at the
            // end.
            for (BlackListModel.DataBean.ListBean user : model.getData().getList()) {
                black |= chatId.equals(user.getBlack_uid());
            }
            // Only a successful answer touches the switch; a nonzero errcode leaves it unchanged
            // and shows nothing.
            shBlack.setChecked(black);
        }
    }

    @Override
    public void onBlackListFailure(String message) {
        showToast(message);
    }

    @Override
    public void onAddToBlackSuccess() {
        onBlackChanged(true);
    }

    @Override
    public void onAddToBlackFailed(String msg) {
        cancelLoading();
        // Reverts the user's toggle to the confirmed state, so the switch and black agree again.
        shBlack.setChecked(black);
        showToast(msg);
    }

    @Override
    public void onAddUserSuccess(AddUserModel addUserModel) {
        cancelLoading();
        // A delivered answer with a nonzero errcode leaves followed unchanged and only shows
        // errmsg.
        if (addUserModel.getErrcode() == 0) {
            setFollowed(true);
        } else {
            showToast(addUserModel.getErrmsg());
        }
    }

    @Override
    public void onAddUserFailure(String message) {
        cancelLoading();
        showToast(message);
    }

    @Override
    public void onRemoveUserSuccess(RemoveUserModel removeUserModel) {
        cancelLoading();
        // As with following, a nonzero errcode keeps the current state and only shows errmsg.
        if (removeUserModel.getErrcode() == 0) {
            setFollowed(false);
        } else {
            showToast(removeUserModel.getErrmsg());
        }
    }

    @Override
    public void onRemoveUserFailure(String message) {
        cancelLoading();
        showToast(message);
    }
}
