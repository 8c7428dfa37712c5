/*
 * Shows a two-team score bar: the layout is inflated once, then setters change names, scores,
 * visibility and images, and setScore splits the bar by score share. setScore trims the red
 * image's clip level and then moves the VS icon to the same split point once layout has given the
 * views their widths. The split point is kept between 3 and 7 tenths of the bar, so neither side
 * ever fills or empties the bar completely.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.up72.sandan.R;

/**
 * 战力进度条
 */

public class TeamPkBar extends FrameLayout {
    private ImageView blueProgress, redProgress, vsIcon;

    private TextView leftScore, leftName, rightScore, rightName;

    /**
     * Both limits are in tenths of the bar width and apply to the left share; clamping the left
     * share to 3..7 also keeps the right share within 3..7.
     */
    private final int LEFT_MIN_PROGRESS = 3; //左右红蓝 进度最小值
    private final int LEFT_MAX_PROGRESS = 7; //左右红蓝 进度最大值

    public TeamPkBar(Context context) {
        this(context, null);
    }

    public TeamPkBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamPkBar(Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Must finish before any setter runs, since every setter uses these fields; each id must exist
     * in team_pk_bar_layout or the field stays null.
     */
    private void initView(Context context){

        inflate(context, R.layout.team_pk_bar_layout, this);
        redProgress = findViewById(R.id.iv_red_progress);
        blueProgress = findViewById(R.id.iv_blue_progress);
        vsIcon = findViewById(R.id.iv_icon_vs);
        leftScore = findViewById(R.id.tv_left_score);
        leftName = findViewById(R.id.tv_left_name);
        rightScore = findViewById(R.id.tv_right_score);
        rightName = findViewById(R.id.tv_right_name);

    }

    /**
     * 设置队名是否显示
     * @param visibility
     */
    public void setTeamNameVisible(int visibility){
        leftName.setVisibility(visibility);
        rightName.setVisibility(visibility);
    }

    /**
     * 设置分数是否显示
     * @param visibility
     */
    public void setTeamScoreVisible(int visibility){
        leftScore.setVisibility(visibility);
        rightScore.setVisibility(visibility);
    }

    /**
     * 设置队名
     * @param left
     * @param right
     */

    public void setTeamName(String left, String right){
        leftName.setText(left);
        rightName.setText(right);
    }

    /**
     * 设置字体大小
     */
    public void smallTextSize(){
        leftName.setTextSize(12);
        rightName.setTextSize(12);
    }

    public String getLeftName(){
        return leftName.getText().toString();
    }

    public String getRightName() {
        return rightName.getText().toString();
    }

    /**
     * setScore casts the red image's drawable to ClipDrawable, so the resource passed as right
     * must produce a clip drawable or the next setScore throws ClassCastException.
     */
    public void setImageSrc(int left,int right){
        blueProgress.setImageResource(left);
        redProgress.setImageResource(right);
    }

    public String getLeftScore() {
        return leftScore.getText().toString();
    }

    public String getRightScore() {
        return rightScore.getText().toString();
    }

    public void setScore(float left, float right) {

        // Scores are truncated for display, so 9.9 shows as "9"; the text is written before the
        // zero case below changes the values, so 0 vs 0 still reads 0 and 0.
        leftScore.setText(String.valueOf((int) left));
        rightScore.setText(String.valueOf((int) right));

        // Without this step, 0/(0+0) gives NaN and the bar level would be meaningless; 1 and 1
        // give a share of 5, the middle.
        if (left == 0 && right == 0) {
            //左右为0时，各显示一半
            left = 1;
            right = 1;
        }

        // Left share in tenths: for left 30 and right 10, 30/40*10 = 7.5, which the clamp below
        // reduces to 7.
        float leftProgress = left / (left + right) * 10;
        //最小3最大7
        if (leftProgress < LEFT_MIN_PROGRESS) {
            leftProgress = LEFT_MIN_PROGRESS;
        } else if (leftProgress > LEFT_MAX_PROGRESS) {
            leftProgress = LEFT_MAX_PROGRESS;
        }
        ClipDrawable ld_right = (ClipDrawable) redProgress.getDrawable();
        // ClipDrawable levels run from 0 to 10000, so share 7 becomes level 7000 and share 3
        // becomes level 3000.
        ld_right.setLevel((int) (leftProgress * 1000));
        float finalLeftProgress = leftProgress;
        // Widths are 0 until the views are laid out, so the icon is positioned in a posted
        // runnable that runs after the pending layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                //计算 剪切裁剪位置与图标中点位置 重合
                int imgWidth = blueProgress.getWidth();
                // Pixel position of the split on the blue image: share 7 on a 300 px image gives
                // 210.
                int clipLeft = (int) (finalLeftProgress * imgWidth / 10);
                int iconWidth = vsIcon.getWidth();
                // Centres the icon on the split: a 40 px icon at split 210 gets a start margin of
                // 190.
                int iconStart = clipLeft - iconWidth / 2;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vsIcon
                        .getLayoutParams();
                layoutParams.setMarginStart(iconStart);
                vsIcon.setLayoutParams(layoutParams);
            }
        });


    }
}
