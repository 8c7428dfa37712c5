/*
 * Runs a timed tapping game in a dialog-style activity. initData reads an interval in seconds from
 * AppConfigManager and builds a CountDownTimer, and the first press on the start button starts
 * that timer and swaps the hint views for the counter layout. Each later press raises stormCount,
 * plays one of five Lottie views in turn and vibrates. Every exit goes through finish(), which
 * cancels the timer and settles the result: isAutoEnd decides whether the settlement screen opens,
 * and the crit message is posted on EventBus either way.
 */
package com.up72.sandan.ui.chat.chattest.storm_strike_card;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.leo.click.SingleClick;

import com.airbnb.lottie.LottieAnimationView;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseDialogActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.AppConfigManager;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.modeltest.AppConfigBeans;
import com.up72.sandan.modeltest.GangJingScoreBean;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;

import org.greenrobot.eventbus.EventBus;

public class StormStrikeStartActivity extends BaseDialogActivity implements View.OnClickListener, View.OnTouchListener {

    @BindView(R.id.close_iv)
    ImageView close_iv;
    @BindView(R.id.hand_iv)
    ImageView hand_iv;
    @BindView(R.id.start_btn)
    ImageButton start_btn;
    @BindView(R.id.storm_countdown_tv)
    TextView storm_countdown_tv;
    @BindView(R.id.storm_toast_layout)
    ConstraintLayout storm_toast_layout;
    @BindView(R.id.storm_layout)
    ConstraintLayout storm_layout;
    @BindView(R.id.storm_num_tv)
    TextView storm_num_tv;
    @BindView(R.id.lottie_click0)
    LottieAnimationView lottieClick0;
    @BindView(R.id.lottie_click1)
    LottieAnimationView lottieClick1;
    @BindView(R.id.lottie_click2)
    LottieAnimationView lottieClick2;
    @BindView(R.id.lottie_click3)
    LottieAnimationView lottieClick3;
    @BindView(R.id.lottie_click4)
    LottieAnimationView lottieClick4;

    /**
     * Whole seconds left, set by onTick; once it is 0 or less, further presses are ignored.
     */
    private long remainTime;

    //区分倒计时自动结束与手动关闭的标志
    private boolean isAutoEnd = true;
    private CountDownTimer mTimer;
    private String content;
    /**
     * False until the first press, which starts the countdown instead of being counted.
     */
    private boolean isStart;
    private int millinsecond = 100;
    private Vibrator vibrator;
    /**
     * Starts at 1, so the shown number is one more than the counted presses. It is raised only
     * while it is at most 250, so it tops out at 251.
     */
    private int stormCount = 1;
    /**
     * Index of the Lottie view that plays next, cycling from 0 to 4.
     */
    private int animIndex;
    private int coefficient;
    /**
     * Countdown length in seconds, taken from the config's crit interval.
     */
    private int timer;

    @Override
    protected int getContentView() {
        return R.layout.act_start_strom_strike;
    }

    @Override
    protected void initView() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    protected void initListener() {
        close_iv.setOnClickListener(this);
        start_btn.setOnTouchListener(this);
    }

    @Override
    protected void initData() {
        AppConfigBeans.AppConfigBean bean = AppConfigManager.getInstance().getConfigBeans();
        GangJingScoreBean.GangJingScore gangJingScore = AppConfigManager.getInstance().getGangJingScore();
        // This must be set before clockTimer runs, because the countdown is sized from it.
        timer = bean.getCrit_interval();
        coefficient = gangJingScore.getSend_crit_msg();
        clockTimer();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                isAutoEnd = false;
                finish();
                break;
        }
    }

    /**
     * Builds the countdown once without starting it; onTouch starts it on the first press. For
     * example, a timer of 10 gives 10000 ms with 1000 ms ticks, and a tick at 9500 ms left shows
     * "9s" because integer division drops the remainder.
     */
    private void clockTimer() {
        if (mTimer == null) {
            mTimer = new CountDownTimer(timer * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    remainTime = millisUntilFinished / 1000;
                    String time = String.format("%ds", remainTime);
                    storm_countdown_tv.setText(time);
                }

                @Override
                public void onFinish() {
                    // When the countdown reaches zero, it ends through finish() with isAutoEnd
                    // still true, so the settlement screen opens.
                    finish();
                }
            };
        }
    }

    /**
     * Disables the button so no more presses count, then picks a message band from stormCount:
     * under 50, 50 to 149, 150 to 249, and 250 or more. For example, 120 falls in the second band.
     * The crit message is built and posted even after a manual exit; only the settlement screen is
     * skipped in that case.
     */
    private void gameOverSettlement() {
        start_btn.setEnabled(false);
        if (isAutoEnd) {
            if (stormCount < 50) {
                content = "手速捉急，白费暴击卡 ";
            } else if (stormCount >= 50 && stormCount < 150) {
                content = "在对手头上暴扣！";
            } else if (stormCount >= 150 && stormCount < 250) {
                content = "你就是传说中的钢琴家？";
            } else if (stormCount >= 250) {
                content = "别点了，你怕不是个软件";
            }

            RouteManager.getInstance().toStormStrikeSettlement(this, content, stormCount);
        }
        GroupMessage groupMessage = GroupChatUtil.buildCritMessage(stormCount, "");
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.SEND_CRIT_CARD, null, groupMessage));
    }

    /**
     * 关闭倒计时
     */
    private void stopCountDownTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            // Nulling the timer makes the null check skip the cancel on any later call.
            mTimer = null;
        }
    }

    @Override
    public void finish() {
        // The timer is cancelled first so no further tick or onFinish runs. The result is then
        // settled before the activity closes.
        stopCountDownTimer();
        gameOverSettlement();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Marks a manual exit before the default handling calls finish(), so settlement skips the
        // result screen.
        isAutoEnd = false;
        super.onBackPressed();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isStart) {
                    if (remainTime <= 0) {
                        return false;
                    }
                    if (stormCount <= 250) {
                        stormCount++;
                        String count = String.format("x%s", String.valueOf(stormCount));
                        storm_num_tv.setText(count);
                        startAnimation();
                        vibrator.vibrate(millinsecond);
                    }
                } else {
                    isStart = true;
                    mTimer.start();
                    hand_iv.setVisibility(View.GONE);
                    storm_toast_layout.setVisibility(View.GONE);
                    storm_layout.setVisibility(View.VISIBLE);
                }
                break;
            case MotionEvent.ACTION_UP:
                vibrator.cancel();
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the button still receives it.
        return false;
    }

    /**
     * Plays the Lottie view at animIndex, then advances the index and wraps 5 back to 0, so
     * presses rotate through the five views. Each press also runs the heart_anim animator on the
     * counter text.
     */
    private void startAnimation() {
        switch (animIndex) {
            case 0:
                lottieClick0.setVisibility(View.VISIBLE);
                lottieClick0.playAnimation();
                break;
            case 1:
                lottieClick1.setVisibility(View.VISIBLE);
                lottieClick1.playAnimation();
                break;
            case 2:
                lottieClick2.setVisibility(View.VISIBLE);
                lottieClick2.playAnimation();
                break;
            case 3:
                lottieClick3.setVisibility(View.VISIBLE);
                lottieClick3.playAnimation();
                break;
            case 4:
                lottieClick4.setVisibility(View.VISIBLE);
                lottieClick4.playAnimation();
                break;
            default:
                break;
        }
        animIndex++;
        if (animIndex == 5) {
            animIndex = 0;
        }
        Animator animator = AnimatorInflater.loadAnimator(this, R.animator.heart_anim);
        animator.setTarget(storm_num_tv);
        animator.start();
    }

    @Override
    protected void onDestroy() {
        // Stops all five Lottie animations when the activity is destroyed.
        super.onDestroy();
        lottieClick0.cancelAnimation();
        lottieClick1.cancelAnimation();
        lottieClick2.cancelAnimation();
        lottieClick3.cancelAnimation();
        lottieClick4.cancelAnimation();
    }
}
