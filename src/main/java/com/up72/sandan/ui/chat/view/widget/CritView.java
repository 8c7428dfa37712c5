/*
 * Shows a slide-in banner for a crit event and queues any events that arrive while one is on
 * screen. show() fills the views and slides the view in from the left; this class is its own
 * animation listener, and isEndFromHide tells onAnimationEnd whether the slide-in or the fade-out
 * has finished. After the slide-in, a Timer counts up to the event's number every 10 ms and passes
 * each value through the Handler. Reaching the number starts a delayed fade-out, and the end of
 * that fade clears isShow and shows the next queued event.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.bumptech.glide.Glide;
import com.up72.sandan.R;
import com.up72.sandan.ui.chat.model.bean.CritInfo;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.OSSUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 说明：爆仓
 */

public class CritView extends FrameLayout implements ViewPropertyAnimatorListener {

    private ConstraintLayout critRootView;
    private TextView tvCritCount;
    private TextView tvCritUser;
    private TextView tvCritTeam;
    private ImageView ivCritUser;
    /**
     * Target for the count-up, taken from CritInfo.getNumber(); with 0 the first tick ends at once
     * and the count text stays empty.
     */
    private int currentCritCount;//当前爆仓数


    private final int ACTION_END = 0;
    private final int ACTION_UPDATE = 1;

    /**
     * Events received while isShow is true; they are played in order from currentIndex, and the
     * list is only cleared once every entry has been shown.
     */
    private List<CritInfo> list = new ArrayList<>();//队列
    private int currentIndex;//当前队列的执行角标

    private boolean isShow;//是否在展示

    /**
     * Built on the creating thread's Looper, so Timer ticks from a background thread are applied
     * to the views on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == ACTION_END) {
                // Holds the final count on screen for 500 ms before the 1000 ms fade-out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the fade starts so that onAnimationEnd treats the fade's end
                        // as the hide and not as another slide-in.
                        isEndFromHide = true;
                        ViewCompat.animate(CritView.this).alpha(0f).setListener(CritView.this).setDuration(1000).start();
                    }
                }, 500);
            } else {
                int count = (int) msg.obj;
                tvCritCount.setText("x" + count);
            }

            return false;
        }
    });

    public CritView(Context context) {
        this(context, null);
    }

    public CritView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CritView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_crit_banner, this);
        critRootView = findViewById(R.id.crit_root_view);
        tvCritCount = findViewById(R.id.tv_crit_tip_count);
        tvCritUser = findViewById(R.id.tv_crit_user_name);
        tvCritTeam = findViewById(R.id.tv_crip_team_name);
        ivCritUser = findViewById(R.id.iv_crit_user_icon);
    }

    public void show(CritInfo info) {
        //不显示的情况下,直接展示
        if (!isShow) {
            isShow = true;
            // Cleared so that the end of the slide-in below starts the count-up.
            isEndFromHide = false;
            critRootView.setVisibility(View.VISIBLE);
            currentCritCount = info.getNumber();
            tvCritUser.setText(info.getNickName());
            //根据队伍显示颜色
            if (info.getTeamPosition() == 1) {
                tvCritTeam.setBackground(getContext().getResources().getDrawable(R.drawable.bg_rank_blue_circle));
            } else {
                tvCritTeam.setBackground(getContext().getResources().getDrawable(R.drawable.bg_rank_red_circle));
            }
            String teamName = info.getTeamName();
            if (!TextUtils.isEmpty(teamName) && teamName.length() > 0) {
                tvCritTeam.setText(teamName.substring(0, 1));
            } else {
                tvCritTeam.setText("");
            }
            Glide.with(getContext()).load(OSSUtils.getFullUrl(info.getAvatar())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(ivCritUser);
            tvCritCount.setText("");
            // Starts 500 px to the left and transparent, then slides to 0 while fading in over 500
            // ms.
            setTranslationX(-500);
            setAlpha(0);
            ViewCompat.animate(CritView.this).translationX(0).alpha(1f).setListener(this).setDuration(500).start();
        } else {
            //显示的直接添加到队列
            list.add(info);
        }
    }

    @Override
    public void onAnimationStart(View view) {

    }

    private boolean isEndFromHide;

    @Override
    public void onAnimationEnd(View view) {
        if (!isEndFromHide) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                int count = 0;

                @Override
                public void run() {
                    Message message = Message.obtain();
                    // Example: with currentCritCount 3, the ticks at 0, 10 and 20 ms send 1, 2 and
                    // 3, and the tick at 30 ms finds count equal to 3 and sends the end message.
                    if (count == currentCritCount) {
                        //通知结束
                        timer.cancel();
                        message.what = ACTION_END;
                    } else {
                        message.what = ACTION_UPDATE;
                        message.obj = ++count;
                    }
                    //发送消息
                    handler.sendMessage(message);
                }
            }, 0, 10);
        } else {
            // The fade-out has finished: clearing isShow first lets show() below take the display
            // branch instead of queueing the event again.
            isShow = false;
            //从队列里面取出
            if (currentIndex < list.size()) {
                show(list.get(currentIndex));
                currentIndex++;
            } else {
                currentIndex = 0;
                list.clear();
            }

        }

    }

    @Override
    public void onAnimationCancel(View view) {

    }
}
