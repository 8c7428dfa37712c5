/*
 * Draws a two-team score bar. setScore writes both scores as whole numbers, clips the red image to
 * the left team's share of the width, and slides the VS icon onto the boundary. The share is kept
 * between 30% and 70%, so neither side vanishes. The red image must hold a ClipDrawable and the
 * icon must sit in a ConstraintLayout, or setScore throws ClassCastException.
 */
package com.tencent.qcloud.uikit.sdwork.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.uikit.R;

public class TeamPkBar extends FrameLayout {
    private ImageView redProgress;
    private ImageView blueProgress;
    private ImageView vsIcon;
    private TextView leftScore;
    private TextView leftName;
    private TextView rightScore;
    private TextView rightName;
    /**
     * These bound the left share in tenths of the width, and feed both the clip level and the icon
     * offset.
     */
    private final int LEFT_MIN_PROGRESS = 3;
    private final int LEFT_MAX_PROGRESS = 7;
    public TeamPkBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    public TeamPkBar( Context context) {
        this(context,null);
    }

    public TeamPkBar( Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.team_pk_bar_layout, this);
        redProgress = (ImageView) view.findViewById(R.id.iv_red_progress);
        blueProgress = (ImageView) view.findViewById(R.id.iv_blue_progress);
        vsIcon = (ImageView) view.findViewById(R.id.iv_icon_vs);
        leftScore = (TextView) view.findViewById(R.id.tv_left_score);
        leftName = (TextView) view.findViewById(R.id.tv_left_name);
        rightScore = (TextView) view.findViewById(R.id.tv_right_score);
        rightName = (TextView) view.findViewById(R.id.tv_right_name);
    }

    public void setTeamNameVisible(int visibility){
        leftName.setVisibility(visibility);
        rightName.setVisibility(visibility);
    }

    public void setTeamScoreVisible(int visibility){
        leftScore.setVisibility(visibility);
        rightScore.setVisibility(visibility);
    }

    public void setTeamName(String left,String right){
        leftName.setText(left);
        rightName.setText(right);
    }

    public String getLeftName(){
        return leftName.getText().toString();
    }

    public String getRightName(){
        return rightName.getText().toString();
    }

    /**
     * The first resource goes to the blue image and the second to the red one that setScore casts,
     * so the second must resolve to a ClipDrawable.
     */
    public void setImageSrc(int left,int right){
        blueProgress.setImageResource(left);
        redProgress.setImageResource(right);
    }

    public String getLeftScore(){
        return leftScore.getText().toString();
    }

    public String getRightScore(){
       return rightScore.getText().toString();
    }

    public void setScore(float left,float right){
        leftScore.setText(String.valueOf((int)left));
        rightScore.setText(String.valueOf((int)right));
        // Two zero scores would divide 0 by 0. Treating them as 1 to 1 gives an even 5.
        if (left == 0 && right == 0){
            left = 1;
            right =1;
        }
        final float leftProgress;
        // The left share is in tenths and clamped to 3..7: scores 2 and 8 give 2, which is raised
        // to 3.
        float temp = 10*left/(left + right);
        if (temp < LEFT_MIN_PROGRESS){
            leftProgress = LEFT_MIN_PROGRESS;
        }else if (temp > LEFT_MAX_PROGRESS){
            leftProgress = LEFT_MAX_PROGRESS;
        }else{
            leftProgress = temp;
        }
        ClipDrawable clipDrawable = (ClipDrawable) redProgress.getDrawable();
        // ClipDrawable levels run from 0 to 10000, so share 3 becomes 3000 and shows 30% of the
        // red image.
        clipDrawable.setLevel((int)(1000*leftProgress));
        // Posted so the bar and icon widths are known after layout.
        post(new Runnable() {
            @Override
            public void run() {
                int iconStart = (int)(leftProgress * getWidth()/10);
                int iconCenter = vsIcon.getWidth()/2;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vsIcon.getLayoutParams();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // Centres the icon on the boundary: width 1000, share 3 and a 60-pixel icon
                    // give 300 - 30 = 270. Below API 17 the margin is left unchanged.
                    layoutParams.setMarginStart(iconStart-iconCenter);
                }
                vsIcon.setLayoutParams(layoutParams);
            }
        });
    }
}
