/*
 * Shows a pop-up card that asks the user to support a team in a PK match, built from a JSON string
 * passed in the launching intent. onCreate parses that JSON into joinData and picks red or blue
 * styling by which team_info entry matches share_team_id. It then fills the views and calls
 * initAnimation, which plays the Lottie animation, pops the card in and pulses the avatar. Closing
 * goes through onFinishActivity, which sets isClose and plays the Lottie animation backwards; the
 * Lottie end listener finishes the activity only once isClose is set. A click either closes the
 * card that way or opens the chat through RouteManager and finishes at once.
 */
package com.up72.sandan.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.up72.sandan.R
import com.up72.sandan.manager.RouteManager
import com.up72.sandan.modeltest.PkJoinModel
import com.up72.sandan.ui.chat.model.utils.UIUtils
import com.up72.sandan.utils.GlideApp
import kotlinx.android.synthetic.main.activity_layout_support_code.*

class SupportCodeActivity : AppCompatActivity(), View.OnClickListener {
    // Set only by onFinishActivity; the Lottie end listener reads it, so the first forward play at
    // startup does not finish the activity.
    private var isClose = false
    // Time in ms of the latest click seen by onClick; starting at 0 lets the first click through.
    private var last: Long = 0
    private var joinData: PkJoinModel.DataBean = PkJoinModel.DataBean()
    // Kept so onDestroy can cancel the endlessly repeating avatar pulse.
    private var avatarAnimatorSet: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layout_support_code)
        ImmersionBar.with(this).transparentStatusBar().init()
        // The "data" extra is the PkJoinModel.DataBean JSON that start puts into the intent.
        joinData = Gson().fromJson(intent.getStringExtra("data"), PkJoinModel.DataBean::class.java)

        val supportBack = GradientDrawable()
        val pkViewShape = GradientDrawable()
        val tvJoinShape = GradientDrawable()
        val viewShadow = GradientDrawable()

        supportBack.cornerRadius = UIUtils.getPxByDp(50f).toFloat()
        pkViewShape.cornerRadius = UIUtils.getPxByDp(80f).toFloat()
        tvJoinShape.cornerRadius = UIUtils.getPxByDp(80f).toFloat()

        pkViewShape.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        tvJoinShape.orientation = GradientDrawable.Orientation.LEFT_RIGHT

        val myTeamName: String
        val otherTeamName: String
        val isRedTeam: Boolean
        // team_info must have at least two entries. If share_team_id matches entry 1, that entry
        // is the user's team and gets red styling. Any other value, including one that matches
        // neither entry, makes entry 0 the user's team with blue styling.
        if (joinData.share_team_id == joinData.team_info[1].id.toString()) {
            myTeamName = joinData.team_info[1].team_name
            otherTeamName = joinData.team_info[0].team_name
            supportBack.setStroke(UIUtils.getPxByDp(1f), "#F95D7B".toColorInt())
            pkViewShape.colors = intArrayOf("#FF8F75".toColorInt(), "#FF4F72".toColorInt())
            tvJoinShape.colors = intArrayOf("#FF8F75".toColorInt(), "#FF4F72".toColorInt())
            viewShadow.colors = intArrayOf("#FFD5DE".toColorInt(), "#00000000".toColorInt())
            isRedTeam = true
        } else {
            myTeamName = joinData.team_info[0].team_name
            otherTeamName = joinData.team_info[1].team_name
            supportBack.setStroke(UIUtils.getPxByDp(1f), "#0AD2F3".toColorInt())
            pkViewShape.colors = intArrayOf("#0AD2F3".toColorInt(), "#1DE8CD".toColorInt())
            tvJoinShape.colors = intArrayOf("#0AD2F3".toColorInt(), "#1DE8CD".toColorInt())
            viewShadow.colors = intArrayOf("#BBF5FF".toColorInt(), "#00000000".toColorInt())
            isRedTeam = false
        }

        val spannableString = createPkDetail(myTeamName, otherTeamName, isRedTeam)
        tv_pk_detail.text = spannableString
        support_header_back.background = supportBack
        tv_pk_view.background = pkViewShape
        pk_code_shadow_view.background = viewShadow
        // For a prohibited or deleted group the join button turns flat grey and reads "我知道了".
        // onClick checks the same condition and closes the card instead of opening the chat.
        if (joinData.is_prohibit == 1 || joinData.is_del == 1) {
            tvJoinShape.colors = intArrayOf("#F5F7F9".toColorInt(), "#F5F7F9".toColorInt())
            tv_pk_code_join.text = "我知道了"
            tv_pk_code_join.setTextColor(resources.getColor(R.color.color_level_2))
        }
        tv_pk_code_join.background = tvJoinShape

        tv_user_nick_name.text = joinData.share_uid.nickname

        Glide.with(this)
            .load(joinData.share_uid.avatar_thumbnail).circleCrop()
            .into(support_iv_header)
        pk_group_view.setData(joinData)

        initAnimation()

        // Its own no-op handler keeps taps on the card body out of onClick.
        support_code_layout.setOnClickListener {
            println()
        }
        lottie_support_code.setOnClickListener(this)
        support_iv_header.setOnClickListener(this)
        pk_group_view.setOnClickListener(this)
        tv_pk_code_join.setOnClickListener(this)
    }

    // The card starts at scale 0 and alpha 0 and overshoots to full size over 500 ms. The avatar
    // shrinks to 0.9 and back again forever, with each leg taking the 400 ms set on the
    // AnimatorSet.
    private fun initAnimation() {
        lottie_support_code.playAnimation()
        support_code_layout.scaleX = 0f
        support_code_layout.scaleY = 0f
        support_code_layout.alpha = 0f
        ViewCompat.animate(support_code_layout).scaleX(1f).scaleY(1f).alpha(1f).setInterpolator(OvershootInterpolator()).setDuration(500).start()
        val animator1 = ObjectAnimator.ofFloat(support_iv_header, "scaleX", 1f, 0.9f)
        animator1.repeatMode = ObjectAnimator.REVERSE
        animator1.repeatCount = ObjectAnimator.INFINITE
        val animator2 = ObjectAnimator.ofFloat(support_iv_header, "scaleY", 1f, 0.9f)
        animator2.repeatMode = ObjectAnimator.REVERSE
        animator2.repeatCount = ObjectAnimator.INFINITE
        val animatorSet = AnimatorSet()
        avatarAnimatorSet = animatorSet
        animatorSet.duration = 400
        animatorSet.playTogether(animator1, animator2)
        animatorSet.start()
        lottie_support_code.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                println()
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Closing plays the Lottie animation backwards; finish once it is done
                if (isClose) {
                    // Stops the pulse before finishing, since it would otherwise keep repeating.
                    animatorSet.cancel()
                    finish()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
                println()
            }

            override fun onAnimationStart(animation: Animator?) {
                println()
            }
        })
    }

    // Builds one of two lines with equal odds and colours the team name inside it. The first line
    // names the opponent in the other side's colour, so a red user sees the opponent in #0AD2F3.
    // The second names the user's own team in its own colour. Example: otherTeamName "AB" gives
    // "我正在和AB对线，请求支援", colorPosition 4, and a span over [4, 6).
    private fun createPkDetail(myTeamName: String, otherTeamName: String, isRedTeam: Boolean): SpannableString {
        var content = "我正在和${otherTeamName}对线，请求支援"
        var colorPosition = content.indexOf(otherTeamName)
        var color = "#F95D7B".toColorInt()
        // Only the length of this name is used, to mark where the span ends.
        var colorLength = otherTeamName
        if (isRedTeam) {
            color = "#0AD2F3".toColorInt()
        }
        // (1..2).random() returns 1 or 2, so this swap to the second line happens about half the
        // time.
        if ((1..2).random() == 1) {
            content = "对线就是要赢，${myTeamName}就差你了"
            colorPosition = content.indexOf(myTeamName)
            color = "#0AD2F3".toColorInt()
            if (isRedTeam) {
                color = "#F95D7B".toColorInt()
            }
            colorLength = myTeamName
        }
        val spannableString = SpannableString(content)
        //设置字体前景色
        spannableString.setSpan(ForegroundColorSpan(color), colorPosition, colorPosition + colorLength.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannableString
    }

    override fun onBackPressed() {
        onFinishActivity()
    }

    // Speed -1 plays the Lottie animation back to its start while the card shrinks and fades over
    // 300 ms. The activity finishes from the Lottie end callback, not here.
    private fun onFinishActivity() {
        isClose = true
        lottie_support_code.speed = -1f
        lottie_support_code.playAnimation()
        ViewCompat.animate(support_code_layout).scaleX(0f).scaleY(0f).alpha(0f).setInterpolator(null).setDuration(300).start()
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 turns off the exit animation so only the custom close animation is seen;
        // start does the same on entry.
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Glide requests tied to the application context are resumed here and paused in onPause
        // while this screen is in the background.
        GlideApp.with(applicationContext).resumeRequests()
    }

    override fun onPause() {
        super.onPause()
        GlideApp.with(applicationContext).pauseRequests()
    }

    override fun onDestroy() {
        avatarAnimatorSet?.cancel()
        super.onDestroy()
    }

    // Ignored clicks still update last, so taps under 500 ms apart stay blocked. Example: after a
    // handled tap at 1000, taps at 1300 (300 ms later) and 1700 (400 ms later) are both ignored.
    override fun onClick(v: View) {
        // Ignore clicks that follow the previous one within 500 ms
        val now = System.currentTimeMillis()
        if (now - last < 500) {
            last = now
            return
        }
        last = now
        when (v.id) {
            // The Lottie view always closes; every other registered view (avatar, group view, join
            // button) falls to else.
            R.id.lottie_support_code -> {
                onFinishActivity()
            }

            else -> {
                if (joinData.is_prohibit == 1 || joinData.is_del == 1) {
                    onFinishActivity()
                } else {
                    // Opens the chat for the group with the source parameters, team id and full
                    // flag, then finishes at once without the reverse animation.
                    RouteManager.getInstance().toChat(this, joinData.group_info.id.toString(), 14, joinData.source_param, joinData.share_team_id, joinData.is_full == 1)
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * Serialises nothing itself; callers pass the DataBean JSON. FLAG_ACTIVITY_CLEAR_TOP
         * clears any activities above an existing instance in the task.
         */
        fun start(activity: Activity, data: String) {
            val intent = Intent(activity, SupportCodeActivity::class.java)
            intent.putExtra("data", data)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }
}
