/*
 * Renders one summary card for a group from a PkJoinModel.DataBean: type, name, member count, two
 * teams' names, scores and avatars, a message ticker per side, and a banned or dissolved overlay.
 * setData is the only entry point. It splits msg_data by matching each message's team_id to a
 * team, sending team_position 1 to the right side and every other position to the left. It then
 * fills the TeamVsView, the two ViewFlipper2 tickers and two Glide image loads. Views are looked
 * up by id on each call, and visibility is reset every time, so setData can be called again to
 * rebind the card.
 */
package com.up72.sandan.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.up72.sandan.R
import com.up72.sandan.UP72Application
import com.up72.sandan.modeltest.MsgDataBean
import com.up72.sandan.modeltest.PkJoinModel
import com.up72.sandan.modeltest.TeamInfoBean
import com.up72.sandan.ui.home.ViewFlipper2

class GangjingGroupView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.gangjing_group_view, this)
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: PkJoinModel.DataBean) {
        // Messages are collected per side, because each side's ticker is filled only from its own
        // team's messages.
        var lefMsgList: MutableList<MsgDataBean> = ArrayList()
        var rightMsgList: MutableList<MsgDataBean> = ArrayList()

        var msgList = data.msg_data
        findViewById<TextView>(R.id.tv_group_type).setText(data.group_info.type_name)
        findViewById<TextView>(R.id.tv_join_sum).setText("${data.member_count}人加入")
        findViewById<TextView>(R.id.tv_name).setText(data.group_info.group_name)
        var teams = data.team_info
        // 球队位置
        var team_position_1 = 0
        // team_position_1 can only ever become 1, while team_position_2 takes whatever other
        // position the left team has; each is passed to its own ticker.
        var team_position_2 = 0
        // 分数模块隐藏
        findViewById<TeamVsView>(R.id.team_vs).setTeamScoreVisible(View.GONE)
        // These defaults are what gets displayed when teams has no team for a side: an empty name,
        // a score of 0 and an empty avatar url.
        var name_1 = ""
        var name_2 = ""
        var url_1 = ""
        var url_2 = ""
        var score_1 = 0
        var score_2 = 0

        // 区分左右消息
        for (teamInfoBean in teams) {
            // Each message is compared with every team, so a message whose team_id matches no team
            // is never shown. With n teams and m messages this makes n×m comparisons.
            for (msgBean in msgList) {
                if (msgBean.team_id == teamInfoBean.id) {
                    if (teamInfoBean.team_position == 1) {
                        rightMsgList.add(msgBean)
                    } else {
                        lefMsgList.add(msgBean)
                    }
                }
            }
            // Example: teams {id 7, position 1} and {id 9, position 2} put team 7 in the _1
            // variables and its messages on the right, and team 9 on the left. If two teams both
            // had a position other than 1, the later one would overwrite the earlier one's name,
            // score and url.
            if (teamInfoBean.team_position == 1) {
                team_position_1 = teamInfoBean.team_position
                score_1 = teamInfoBean.score
                url_1 = teamInfoBean.team_avatar_hd
                name_1 = teamInfoBean.team_name
            } else {
                team_position_2 = teamInfoBean.team_position
                score_2 = teamInfoBean.score
                url_2 = teamInfoBean.team_avatar_hd
                name_2 = teamInfoBean.team_name
            }
        }


        if (rightMsgList.size > 0) {
            // Any children left from a previous bind are removed before the new position and
            // messages are set.
            if (findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_right_msg).childCount > 0) {
                findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_right_msg).removeAllViews()
            }
            findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_right_msg).setTeam_position(
                team_position_1
            )
            findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_right_msg).setMsg_data(rightMsgList)
            startAnimation(findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_right_msg))
            findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_right_msg).visibility =
                View.VISIBLE
        } else {
            // With no messages for a side, the ticker is only hidden; its earlier children are not
            // removed.
            findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_right_msg).visibility = View.GONE
        }

        if (lefMsgList.size > 0) {
            if (findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_left_msg).childCount > 0) {
                findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_left_msg).removeAllViews()
            }
            findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_left_msg).setTeam_position(
                team_position_2
            )
            findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_left_msg).setMsg_data(lefMsgList)
            startAnimation(findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_left_msg))
            findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_left_msg).visibility =
                View.VISIBLE
        } else {
            findViewById<ViewFlipper2<ViewFlipper2<*>>>(R.id.re_left_msg).visibility = View.GONE
        }

        // The non-1 team's values go first and position 1's second, matching the left and right
        // message split above.
        findViewById<TeamVsView>(R.id.team_vs).setScore(score_2.toFloat(), score_1.toFloat())
        findViewById<TeamVsView>(R.id.team_vs).setTeamName(name_2, name_1)
        // The application context is used, so these loads are tied to the app's lifecycle rather
        // than to this view's host. The placeholder and the error image use the same default
        // drawable.
        Glide.with(UP72Application.up72Application).load(url_2)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_main_default)
                    .error(R.drawable.ic_main_default)
            )
            .into(findViewById<RoundCornerImageView>(R.id.iv_bg))
        Glide.with(UP72Application.up72Application).load(url_1)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_main_default)
                    .error(R.drawable.ic_main_default)
            )
            .into(findViewById<RoundCornerImageView>(R.id.iv_bg2))
        // The overlay is hidden first, so rebinding a normal group clears a state shown for an
        // earlier one.
        findViewById<View>(R.id.group_state_back_view).visibility=GONE
        findViewById<LinearLayout>(R.id.group_state_layout).visibility=GONE
        if(data.is_prohibit==1){
            findViewById<View>(R.id.group_state_back_view).visibility=VISIBLE
            findViewById<LinearLayout>(R.id.group_state_layout).visibility=VISIBLE
            findViewById<ImageView>(R.id.iv_code_group_status).setImageResource(R.mipmap.icon_group_prohibit)
            findViewById<TextView>(R.id.tv_group_state_text).setText("该对线群已被封禁")
        }
        // This is checked after is_prohibit, so when both flags are 1 the dissolved icon and text
        // replace the banned ones.
        if(data.is_del==1){
            findViewById<View>(R.id.group_state_back_view).visibility=VISIBLE
            findViewById<LinearLayout>(R.id.group_state_layout).visibility=VISIBLE
            findViewById<ImageView>(R.id.iv_code_group_status).setImageResource(R.drawable.ic_home_no_data)
            findViewById<TextView>(R.id.tv_group_state_text).setText("该对线群已解散")
        }
    }

    /**
     * 开启消息内的动画
     */
    private fun startAnimation(ViewFlipper: ViewFlipper2<*>) {
        // Called on every bind right after setMsg_data, so flipping restarts with the new
        // messages.
        ViewFlipper.flipInterval = 1000
        ViewFlipper.startFlipping()
    }


}
