/*
 * Holds one shared set of chat message menus: a bottom sheet offering to resend a message, and a
 * small popup with copy, revoke and delete buttons. Each menu's views are inflated on its first
 * show and reused afterwards. Its click handlers are rebound on every show, so they report the
 * message and listener of the latest call. Choices go back through OnSinglePopListener, and
 * releaseDialog dismisses and drops both menus so the next show builds them again.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.up72.sandan.R;
import com.up72.sandan.manager.AppConfigManager;
import com.up72.sandan.modeltest.AppConfigBeans;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.view.OnSinglePopListener;

import cn.leo.click.SingleClick;

public class SingleDiaLogManager {
    private static SingleDiaLogManager chatDiaLogManager = new SingleDiaLogManager();
    PopupWindow popWindow;
    BottomSheetDialog resendDialog;
    private TextView tvResendTitle, tvResend;
    private TextView tvCopy, tvRevoke, tvDelete;
    private int popHeight;
    /**
     * Read once, when the singleton is built; its recall time limit decides whether revoke is
     * offered.
     */
    private AppConfigBeans.AppConfigBean configBean = AppConfigManager.getInstance().getConfigBeans();
    public final static int ACTION_COPY = 0;
    public final static int ACTION_DELETE = 1;
    public final static int ACTION_REVOKE = 2;

    private SingleDiaLogManager() {
    }

    public static SingleDiaLogManager getInstance() {
        return chatDiaLogManager;
    }

    public void showBottomDialog(Activity activity, SingleChatMsg msg, OnSinglePopListener listener) {
        // The sheet is built only when none exists, so on later calls the given Activity is used
        // only for the finishing check until releaseDialog clears it.
        if (resendDialog == null) {
            resendDialog = new BottomSheetDialog(activity);
            View view = View.inflate(activity, R.layout.layout_bottom_resend, null);
            resendDialog.setContentView(view);
            tvResendTitle = view.findViewById(R.id.tv_resend_title);
            tvResend = view.findViewById(R.id.tv_resend);
            TextView tvCancel = view.findViewById(R.id.tv_cancel_resend);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    resendDialog.dismiss();
                }
            });
            Window window = resendDialog.getWindow();
            if (window != null) {
                // Clears the sheet container's background so the inflated layout's own background
                // is what shows.
                View bottom = window.findViewById(R.id.design_bottom_sheet);
                bottom.setBackgroundResource(android.R.color.transparent);
            }
        }
        // Set on every call, not just at creation, so the button reports this call's msg and
        // listener rather than those of the first call.
        tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                resendDialog.dismiss();
                listener.onResendMsg(msg);
            }
        });
        // The title follows the message type; any type other than text, image and audio gets the
        // generic title.
        switch (msg.getMsgType()) {
            case SingleChatMsg.MSG_TYPE_TEXT:
                tvResendTitle.setText("重新发送文本");
                break;
            case SingleChatMsg.MSG_TYPE_IMAGE:
                tvResendTitle.setText("重新发送图片");
                break;
            case SingleChatMsg.MSG_TYPE_AUDIO:
                tvResendTitle.setText("重新发送语音");
                break;
            default:
                tvResendTitle.setText("重新发送消息");
                break;
        }
        if (!activity.isFinishing()) {
            resendDialog.show();
        }
    }

    public void showMsgPopup(SingleChatMsg msg, Activity activity, View targetView, OnSinglePopListener listener) {
        if (popWindow == null) {
            popHeight = UIUtils.getPxByDp(55);
            View popView = View.inflate(activity, R.layout.popup_layout_msg, null);
            popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, popHeight, false);
            // A background drawable together with outside-touchable lets a touch outside the popup
            // dismiss it.
            popWindow.setBackgroundDrawable(new BitmapDrawable());
            popWindow.setOutsideTouchable(true);
            popWindow.setFocusable(true);
            tvCopy = popView.findViewById(R.id.tv_msg_copy);
            tvRevoke = popView.findViewById(R.id.tv_msg_revoke);
            tvDelete = popView.findViewById(R.id.tv_msg_delete);
        }
        // Each button dismisses the popup before reporting its action code, for the same msg that
        // this call received.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                popWindow.dismiss();
                listener.onMsgPopAction(msg, ACTION_COPY);
            }
        });
        tvRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                popWindow.dismiss();
                listener.onMsgPopAction(msg, ACTION_REVOKE);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                popWindow.dismiss();
                listener.onMsgPopAction(msg, ACTION_DELETE);
            }
        });
        // only text messages can be copied
        if (msg.getMsgType() == SingleChatMsg.MSG_TYPE_TEXT) {
            tvCopy.setVisibility(View.VISIBLE);
        } else {
            tvCopy.setVisibility(View.GONE);
        }

        // Revoke is offered only for the user's own messages that are still inside the recall
        // window.
        if (msg.isSelf()) {
            // Elapsed seconds since sending, so getMsgTime is treated as epoch seconds: with a
            // limit of 120, a message sent 90 seconds ago shows revoke and one sent 150 seconds
            // ago does not.
            long intervalTime = System.currentTimeMillis() / 1000 - msg.getMsgTime();
            if (intervalTime < configBean.getMsg_recall_time()) {
                tvRevoke.setVisibility(View.VISIBLE);
            } else {
                tvRevoke.setVisibility(View.GONE);
            }
        } else {
            tvRevoke.setVisibility(View.GONE);
        }
        // A y offset of minus the anchor height minus popHeight puts the popup just above the
        // anchor: with a 200px view and a 110px popup the offset is -310, so the popup's bottom
        // meets the view's top.
        popWindow.showAsDropDown(targetView, 0, -(targetView.getHeight() + popHeight));
    }

    /**
     * Dismisses whichever menus exist, then drops them so they are rebuilt against the caller's
     * Activity.
     */
    public void releaseDialog() {
        if (resendDialog != null) {
            resendDialog.dismiss();
        }
        if (popWindow != null) {
            popWindow.dismiss();
        }
        resendDialog = null;
        popWindow = null;
    }
}
