/*
 * Builds and shows the chat screen's dialogs and popup: team selection, a resend bottom sheet, a
 * team-full notice, a message long-press menu and a two-button confirmation. One eagerly created
 * instance keeps the reusable ones in fields; the resend sheet, full notice and popup are built on
 * first use against the Activity passed in and reused afterwards, while the team dialog is rebuilt
 * by each initTeamSelectDialog call. Every button gets a listener object from this package that
 * keeps this manager and, for most, reads its dialog fields when clicked, then, where a choice was
 * made, reports through OnGroupPopListener or OnDialogClickListener. releaseDialog dismisses and
 * clears the fields so the next show builds fresh ones.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.up72.sandan.R;
import com.up72.sandan.manager.AppConfigManager;
import com.up72.sandan.modeltest.AppConfigBeans;
import com.up72.sandan.ui.chat.model.bean.TeamInfo;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.view.OnDialogClickListener;
import com.up72.sandan.ui.chat.view.OnGroupPopListener;

public class GroupDiaLogManager {
    /**
     * Created when the class loads; getInstance always returns this one object, so the dialog
     * fields are shared by every caller.
     */
    private static GroupDiaLogManager chatDiaLogManager = new GroupDiaLogManager();
    /**
     * Replaced by every initTeamSelectDialog and read by the three team listeners when they
     * dismiss it.
     */
    Dialog likeDialog;
    /**
     * Built on the first showBottomDialog; the resend and cancel listeners dismiss it through this
     * field.
     */
    BottomSheetDialog resendDialog;
    /**
     * Long-press menu; built on the first showMsgPopup and dismissed by the copy, delete and
     * revoke listeners.
     */
    PopupWindow popWindow;
    /**
     * Built on the first showFullMemberDialog and dismissed by FullDescClickListener through this
     * field.
     */
    Dialog fullDialog;
    /**
     * Views inside resendDialog and popWindow, kept so later calls can rebind their listeners,
     * text and visibility without inflating again.
     */
    private TextView tvCopy, tvDelete, tvRevoke, tvResend, tvResendTitle;
    /**
     * Horizontal space taken from the screen width for the full dialog, computed once when that
     * dialog is built.
     */
    private int fullMargin;

    /**
     * Codes passed to OnGroupPopListener.onMsgPopAction by the matching popup listeners.
     */
    public static final int ACTION_COPY = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_REVOKE = 2;
    /**
     * Read once in the constructor; the revoke window in showMsgPopup comes from its
     * msg_recall_time.
     */
    private AppConfigBeans.AppConfigBean configBean;
    /**
     * Popup height in pixels, used both for the PopupWindow size and for the upward offset that
     * puts it above the anchor.
     */
    private int popHeight;

    private GroupDiaLogManager() {
        configBean = AppConfigManager.getInstance().getConfigBeans();
    }

    public static GroupDiaLogManager getInstance() {
        return chatDiaLogManager;
    }

    /**
     * 选择支持队伍弹窗
     * @param activity
     */
    public void showTeamSelectDialog(Activity activity) {
        // Shows only a dialog already made by initTeamSelectDialog; with none, or with a finishing
        // Activity, nothing happens.
        if (likeDialog != null && !activity.isFinishing()) {
            try {
                likeDialog.show();
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * 加载选择支持数据
     */
    public void initTeamSelectDialog(Activity activity, TeamInfo leftTeamInfo, TeamInfo rightTeamInfo,
                                     OnGroupPopListener listener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_select_team_dialog, null);
        // Every call builds a new dialog that replaces any earlier one. releaseDialog also
        // clears this field.
        likeDialog = new Dialog(activity, R.style.animation_scale);
        likeDialog.setContentView(contentView);
        // Not cancelable, so the back key and outside taps leave it open; only its three buttons
        // or releaseDialog close it.
        likeDialog.setCancelable(false);
        //左边队伍名称
        TextView tvLeftTeam = (TextView) contentView.findViewById(R.id.tv_select_team_left_name);
        //右边队伍名称
        TextView tvRightTeam = (TextView) contentView.findViewById(R.id.tv_select_team_right_name);
        //左边队伍图片
        ImageView ivLeftLogo = (ImageView) contentView.findViewById(R.id.iv_select_team_left);
        //右边队伍图片
        ImageView ivRightLogo = (ImageView) contentView.findViewById(R.id.iv_select_team_right);
        //填充数据
        tvLeftTeam.setText(leftTeamInfo.getTeam_name());
        tvRightTeam.setText(rightTeamInfo.getTeam_name());
        // Both logos are cropped to fill their views and show the same default drawable while
        // loading and on failure.
        Glide.with(activity).load(leftTeamInfo.getTeam_avatar_hd())
             .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
             .into(ivLeftLogo);
        Glide.with(activity).load(rightTeamInfo.getTeam_avatar_hd())
             .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
             .into(ivRightLogo);
        //点击左边支持
        View tvLeftSupport = contentView.findViewById(R.id.tv_select_left_support);
        // Each side's listener captures its own TeamInfo, so the id reported is that of the team
        // shown on that side.
        tvLeftSupport.setOnClickListener(new TeamLeftClickListener(this, listener, leftTeamInfo));
        //点击右边支持
        View tvRightSupport = contentView.findViewById(R.id.tv_select_right_support);
        tvRightSupport.setOnClickListener(new TeamRightClickListener(this, listener, rightTeamInfo));
        //点击随便看看
        View tvSeeSupport = contentView.findViewById(R.id.tv_just_see);
        // Just-looking only dismisses; no team is reported to the listener.
        tvSeeSupport.setOnClickListener(new TeamJustSeeClickListener(this));
    }

    /**
     * 重新发送消息弹窗
     * @param activity
     * @param message
     * @param listener
     */
    public void showBottomDialog(Activity activity, GroupMessage message, OnGroupPopListener listener) {
        // Built once; later calls reuse the sheet and its text views from the first Activity.
        if (resendDialog == null) {
            resendDialog = new BottomSheetDialog(activity);
            View view = View.inflate(activity, R.layout.layout_bottom_resend, null);
            resendDialog.setContentView(view);
            tvResendTitle = view.findViewById(R.id.tv_resend_title);
            tvResend = view.findViewById(R.id.tv_resend);
            TextView tvCancel = view.findViewById(R.id.tv_cancel_resend);
            //点击取消
            tvCancel.setOnClickListener(new ResendCancelClickListener(this));
            Window window = resendDialog.getWindow();
            // Clears the background of the sheet's design_bottom_sheet container; skipped when the
            // dialog has no window.
            if (window != null) {
                View bottom = window.findViewById(R.id.design_bottom_sheet);
                bottom.setBackgroundResource(android.R.color.transparent);
            }
        }
        //点击重新发送
        tvResend.setOnClickListener(new ResendClickListener(this, listener, message));
        //根据消息类型重新发送
        switch (message.getMsgType()) {
            case GroupMessage.MSG_TYPE_TEXT:
                tvResendTitle.setText("重新发送文本");
                break;
            case GroupMessage.MSG_TYPE_IMAGE:
                tvResendTitle.setText("重新发送图片");
                break;
            case GroupMessage.MSG_TYPE_AUDIO:
                tvResendTitle.setText("重新发送语音");
                break;
            case GroupMessage.MSG_TYPE_VIDEO:
                tvResendTitle.setText("重新发送视频");
                break;
            default:
                tvResendTitle.setText("重新发送消息");
                break;
        }
        // A finishing Activity gets no sheet, but the resend listener and title above have still
        // been updated.
        if (!activity.isFinishing()) {
            resendDialog.show();
        }
    }

    /**
     * 队伍人数满弹窗
     * @param activity
     */
    public void showFullMemberDialog(Activity activity) {
        // The first call builds the dialog and the margin; later calls only show it again.
        if (fullDialog == null) {
            fullMargin = UIUtils.getPxByDp(120);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_full_member_dialog, null);
            fullDialog = new Dialog(activity, R.style.animation_scale);
            fullDialog.setContentView(contentView);
            fullDialog.setCancelable(false);
            TextView tvSure = contentView.findViewById(R.id.tv_full_desc);
            //点击关闭弹窗
            tvSure.setOnClickListener(new FullDescClickListener(this));
        }
        fullDialog.show();
        // Gravity and width are set after show and reapplied on every call.
        Window window = fullDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Example: a 1080-pixel-wide display with a fullMargin of 240 gives a dialog 840
            // pixels wide.
            attributes.width = activity.getResources().getDisplayMetrics().widthPixels - fullMargin;
            window.setAttributes(attributes);
        }
    }

    /**
     * 消息长按弹窗
     * @param message
     * @param activity
     * @param view
     * @param listener
     */
    public void showMsgPopup(GroupMessage message, Activity activity, View view,
                                    OnGroupPopListener listener) {
        // The first call inflates the popup and caches its three text views; later calls reuse
        // them.
        if (popWindow == null) {
            popHeight = UIUtils.getPxByDp(55);
            View inflate = View.inflate(activity, R.layout.popup_layout_msg, null);
            // Created not focusable, but setFocusable(true) below overrides that before any show.
            popWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, popHeight, false);
            // A background together with outside-touchable lets a tap outside the popup dismiss
            // it.
            popWindow.setBackgroundDrawable(new BitmapDrawable());
            popWindow.setOutsideTouchable(true);
            popWindow.setFocusable(true);
            tvRevoke = inflate.findViewById(R.id.tv_msg_revoke);
            tvCopy = inflate.findViewById(R.id.tv_msg_copy);
            tvDelete = inflate.findViewById(R.id.tv_msg_delete);
        }
        //点击撤回
        tvRevoke.setOnClickListener(new MsgRevokeClickListener(this, listener, message));
        //点击复制
        tvCopy.setOnClickListener(new MsgCopyClickListener(this, listener, message));
        //点击删除
        tvDelete.setOnClickListener(new MsgDeleteClickListener(this, listener, message));
        //只有文本消息可以复制
        if (message.getMsgType() == GroupMessage.MSG_TYPE_TEXT) {
            tvCopy.setVisibility(View.VISIBLE);
        } else {
            tvCopy.setVisibility(View.GONE);
        }
        if (message.isSelf()) {
            // Seconds since the epoch, so getMsgTime is compared in the same unit.
            long nowTime = System.currentTimeMillis() / 1000;
            // Strictly less than: with msg_recall_time 120, a message 119 seconds old can be
            // revoked and one 120 seconds old cannot.
            if (nowTime - message.getMsgTime() < configBean.getMsg_recall_time()) {
                tvRevoke.setVisibility(View.VISIBLE);
            } else {
                tvRevoke.setVisibility(View.GONE);
            }
        } else {
            //非本人无法撤回
            tvRevoke.setVisibility(View.GONE);
        }
        // showAsDropDown places the popup below the anchor; shifting it up by the anchor height
        // plus popHeight puts its bottom at the anchor's top. Example: a 200-pixel view and
        // popHeight 150 give a y offset of -350.
        popWindow.showAsDropDown(view, 0, -(view.getHeight() + popHeight));
    }

    /**
     * 删除弹窗
     * @param activity
     * @param title
     * @param tip
     * @param listener
     */
    public void alertDialog(Activity activity, String title, String tip, OnDialogClickListener listener) {
        // A new dialog is built on every call and nothing is cached, so the two listeners receive
        // this dialog directly instead of reading a field.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_group_user_dialog, null);
        Dialog chatDialog = new Dialog(activity, R.style.animation_dialog);
        chatDialog.setContentView(contentView);
        if (chatDialog.getWindow() != null) {
            chatDialog.getWindow().setGravity(Gravity.CENTER);
        }
        WindowManager.LayoutParams attributes = chatDialog.getWindow().getAttributes();
        // Screen width minus 280 pixels: on a 1080-pixel display the dialog is 800 wide.
        attributes.width = activity.getResources().getDisplayMetrics().widthPixels - 280;
        chatDialog.getWindow().setAttributes(attributes);
        TextView tvTitle = contentView.findViewById(R.id.tvTitle);
        TextView tvTwoTitle = contentView.findViewById(R.id.tvTwoTitle);
        TextView tvCancel = contentView.findViewById(R.id.tvCancel);
        TextView tvSure = contentView.findViewById(R.id.tvSure);
        tvCancel.setText("取消");
        tvSure.setText("确定");
        tvSure.setTextColor(activity.getResources().getColor(R.color.red));
        tvTitle.setText(title);
        tvTwoTitle.setText(tip);
        // Cancel only dismisses; confirm dismisses and then calls listener.onConfirm.
        tvCancel.setOnClickListener(new DeleteDialogCancelClickListener(this, chatDialog));
        tvSure.setOnClickListener(new DeleteDialogConfirmClickListener(this, chatDialog, listener));
        // With a finishing Activity no dialog appears and the listener is never called.
        if (!activity.isFinishing()) {
            chatDialog.show();
        }
    }

    /**
     * 释放弹窗
     */
    public void releaseDialog() {
        // The next show call rebuilds each of these against the Activity it is given. likeDialog
        // is rebuilt by initTeamSelectDialog.
        if (likeDialog != null) {
            likeDialog.dismiss();
        }
        if (resendDialog != null) {
            resendDialog.dismiss();
        }
        if (popWindow != null) {
            popWindow.dismiss();
        }
        if (fullDialog != null) {
            fullDialog.dismiss();
        }
        // The cached text views are not cleared; the next build replaces them when it inflates new
        // layouts.
        likeDialog = null;
        resendDialog = null;
        popWindow = null;
        fullDialog = null;
    }
}
