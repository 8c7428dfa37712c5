/*
 * Shows a two-team score bar. A clipped red image over a blue one marks the left team's share,
 * with the VS icon moved to the boundary and the team names and scores beside it. setImageSrc sets
 * the two images, and setScore computes the share, clips the red image and, after layout, shifts
 * the icon. The other methods toggle or read the texts.
 */
package com.up72.sandan.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.up72.sandan.R;

public class TeamVsView extends FrameLayout {
    private ImageView redProgress;
    private ImageView blueProgress;
    private ImageView vsIcon;
    private TextView leftScore;
    private TextView leftName;
    private TextView rightScore;
    private TextView rightName;

    /**
     * The left share is kept between 3 and 7 tenths of the bar, so neither side is drawn thinner
     * than 30 percent.
     */
    private final int LEFT_MIN_PROGRESS = 3;
    private final int LEFT_MAX_PROGRESS = 7;

    public TeamVsView(@NonNull Context context) {
        this(context, null);
    }

    public TeamVsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamVsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Every method below relies on these seven views being found in the inflated layout.
        inflate(context, R.layout.team_vs_layout, this);
        redProgress = findViewById(R.id.iv_red_progress);
        blueProgress = findViewById(R.id.iv_blue_progress);
        vsIcon = findViewById(R.id.iv_icon_vs);
        leftScore = findViewById(R.id.tv_left_score);
        leftName = findViewById(R.id.tv_left_name);
        rightScore = findViewById(R.id.tv_right_score);
        rightName = findViewById(R.id.tv_right_name);
    }

    /**
     * 名字图标隐藏显示
     */
    public void setTeamNameVisible(int visibility) {
        leftName.setVisibility(visibility);
        rightName.setVisibility(visibility);
        vsIcon.setVisibility(visibility);
    }

    /**
     * 结束时显示
     */
    public void showInEnd(){
        leftName.setGravity(Gravity.START);
        // Padding is in raw pixels: 25 on the outer side of each name.
        leftName.setPadding(25,0,0,0);

        rightName.setGravity(Gravity.END);
        rightName.setPadding(0,0,25,0);
    }


    /**
     * 比分是否隐藏
     */
    public void setTeamScoreVisible(int visibility) {
        leftScore.setVisibility(visibility);
        rightScore.setVisibility(visibility);
    }

    /**
     * 队名
     */
    public void setTeamName(String leftString, String rightString) {
        leftName.setText(leftString);
        rightName.setText(rightString);
    }

    public String getLeftName() {
        return leftName.getText().toString();
    }

    public String getRightName() {
        return rightName.getText().toString();
    }

    /**
     * 进度条图片
     */
    public void setImageSrc(int backColor, int progressColor) {
        // Both arguments are drawable resource ids. The one passed as progressColor must be a
        // ClipDrawable, since setScore casts it.
        blueProgress.setImageResource(backColor);
        redProgress.setImageResource(progressColor);
    }

    public String getLeftScore() {
        return leftScore.getText().toString();
    }

    public String getRightScore() {
        return rightScore.getText().toString();
    }

    /**
     * 设置比分
     */
    public void setScore(float leftScoreData, float rightScoreData) {
        // Scores are truncated for display, so 2.9 shows as 2.
        leftScore.setText(String.valueOf((int) leftScoreData));
        rightScore.setText(String.valueOf((int) rightScoreData));
        //0vs0时，进度条显示分数相等；进度限制在最小值3和最大值7之间
        if (leftScoreData == 0 && rightScoreData == 0) {
            leftScoreData = 1f;
            rightScoreData = 1f;
        }
        // The share is in tenths. 30 against 10 gives 7.5, clamped to 7; 5 against 95 gives 0.5,
        // raised to 3; 0 against 0 becomes 1 against 1 and gives 5.
        float leftProgress = (leftScoreData / (leftScoreData + rightScoreData)) * 10;
        if (leftProgress < LEFT_MIN_PROGRESS) {
            leftProgress = LEFT_MIN_PROGRESS;
        } else if (leftProgress > LEFT_MAX_PROGRESS) {
            leftProgress = LEFT_MAX_PROGRESS;
        }
        ClipDrawable clipDrawable = (ClipDrawable) redProgress.getDrawable();
        // ClipDrawable levels run from 0 to 10000, so a share of 7 sets level 7000 and shows 70
        // percent of the image.
        clipDrawable.setLevel((int) (leftProgress * 1000));
        final float finalProgress = leftProgress;
        //设置图片位移
        post(new Runnable() {
            @Override
            public void run() {
                // Posted so that widths are already measured. The start margin centers the icon on
                // the boundary: a 600-pixel bar, share 7 and a 60-pixel icon give 420 minus 30,
                // which is 390.
                int magin = (int) (blueProgress.getWidth() * finalProgress / 10) -
                        vsIcon.getWidth() / 2;
                // vsIcon must sit inside a ConstraintLayout, since its params are cast to that
                // type.
                ConstraintLayout.LayoutParams layoutParams =
                        (ConstraintLayout.LayoutParams) vsIcon.getLayoutParams();
                layoutParams.setMarginStart(magin);
                vsIcon.setLayoutParams(layoutParams);
            }
        });
    }
}
