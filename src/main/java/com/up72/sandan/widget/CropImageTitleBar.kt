/*
 * Provides the title bar for the image picker's single-image crop screen, built on
 * SingleCropControllerView. initView binds the back arrow, title and confirm text from the
 * picker_image_title_bar layout and keeps the title and confirm views in fields, so
 * getCompleteView can return the confirm button. setStatusBar whitens the status bar, and
 * setCropViewParams gives the crop view a fixed top margin.
 */
package com.up72.sandan.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.up72.sandan.R
import com.ypx.imagepicker.utils.PStatusBarUtil
import com.ypx.imagepicker.views.base.SingleCropControllerView
import com.ypx.imagepicker.widget.cropimage.CropImageView

class CropImageTitleBar(context: Context) : SingleCropControllerView(context) {
    override fun initView(view: View) {
        val topBar = view.findViewById<View>(R.id.top_bar) as RelativeLayout
        val backBtn = view.findViewById<View>(R.id.iv_back) as ImageView
        mTitle = view.findViewById<View>(R.id.tv_title) as TextView
        mCompleteBtn = view.findViewById<View>(R.id.tv_rightBtn) as TextView
        topBar.setBackgroundColor(Color.WHITE)
        backBtn.setOnClickListener { this.onBackPressed() }
        // mCompleteBtn and mTitle are assigned just above, so these non-null assertions cannot
        // fail here.
        mCompleteBtn!!.text = context.getString(R.string.picker_str_title_crop_right)
        mTitle!!.text = context.getString(R.string.picker_str_title_crop)
    }

    override fun getLayoutId(): Int {
        return R.layout.picker_image_title_bar
    }

    override fun setStatusBar() {
        // The context is cast to Activity, so this bar must be created with an Activity context or
        // the cast throws.
        PStatusBarUtil.setStatusBar(context as Activity, Color.WHITE, false, true)
    }

    private var mTitle: TextView? = null
    private var mCompleteBtn: TextView? = null

    override fun getCompleteView(): View? {
        return mCompleteBtn
    }

    override fun setCropViewParams(
        cropImageView: CropImageView,
        params: ViewGroup.MarginLayoutParams
    ) {
        // The margin is set on the params passed in, and the params are then reassigned to the
        // crop view so the new margin takes effect.
        params.topMargin = dp(50f)
        cropImageView.layoutParams = params
    }
}
