/*
 * Shows a dialog-style screen where the user types one sub-label and sends it back to ActMineLabel
 * as a TagBean through its shared mineSubLabelLiveData. initListener sets a length filter and
 * hooks the keyboard's send action, and initData raises the soft keyboard. Each edit copies the
 * text, without spaces or newlines, into a preview view. addLabel reads that preview, publishes
 * the bean, increments Constants.label_max and closes the screen.
 */
package com.up72.sandan.ui.my.activity

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.up72.sandan.Constants
import com.up72.sandan.R
import com.up72.sandan.base.BaseDialogActivity
import com.up72.sandan.jetpack.ext.longToast
import com.up72.sandan.jetpack.model.bean.TagBean
import com.up72.sandan.manager.AppConfigManager
import com.up72.sandan.utils.EnglishCharFilter

class ActAddSubLabel : BaseDialogActivity(),TextWatcher  {



    override fun getContentView(): Int = R.layout.act_add_sublabel

    override fun initView() {
        immersionBar
                .reset()
                .titleBar(R.id.ll_parent)
                .keyboardEnable(true)
                .init()
    }

    override fun initListener() {
        // The filter caps input at the configured tag maximum length, and afterTextChanged checks
        // the same limit again on the stripped text.
        labelEdit!!.filters = arrayOf<InputFilter>(EnglishCharFilter(AppConfigManager.getInstance().getConfigBeans().getTag_max_length()))
        labelEdit!!.addTextChangedListener(this)

        labelEdit!!.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?):Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    addLabel()

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after addLabel.
                return false
            }


        })

    }

    override fun initData() {
        showSoftInput()
    }

    @OnClick(R.id.cancel_btn, R.id.tvSend)
    fun onclick(view: View) {
        when(view.getId()){
            R.id.cancel_btn->{
                finish()
            }
            R.id.tvSend->{
                addLabel()
            }

        }
    }
    @JvmField
    @BindView(R.id.label_content_tv)
    var labelContentTv: TextView? = null

    @JvmField
    @BindView(R.id.label_edit)
    var labelEdit: EditText? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }


    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        // For example, "a b\nc" becomes "abc" before the length check.
        val temp = editable.toString().replace("\n".toRegex(), "").replace(" ".toRegex(), "")
        // If the stripped text is longer than the limit, the preview keeps its previous value.
        if (temp.length <= AppConfigManager.getInstance().getConfigBeans().getTag_max_length()) {
            labelContentTv!!.text = if ("".equals(temp)) "输入文字" else temp
        }
    }


    /**
     * 添加标签
     */
    private fun addLabel() {
        val content = labelEdit!!.text.toString()
                .replace("\n".toRegex(), "")


        // Input made only of spaces and newlines is rejected with a toast instead of creating a
        // tag.
        if (content.replace(" ".toRegex(), "").length > 0) {
            // The tag name is read from the preview view, not the edit field, so it is the last
            // stripped text that fit within the limit.
            val str = labelContentTv!!.text.toString().replace(" ", "")
            val newTagBean = TagBean("", 0, 0, "", 0, 0, 0, "", 0, str, 0, 0, 0, true, 0, true)
            ActMineLabel.mineSubLabelLiveData.value=newTagBean
            Constants.label_max++
            finish()

        } else {
            longToast("请输入标签内容")
        }

    }



    /**
     * 显示软件盘
     */
    private fun showSoftInput() {

        labelEdit!!.setFocusable(true)
        labelEdit!!.setFocusableInTouchMode(true)
        labelEdit!!.requestFocus()
        // The 100 ms delay lets the focus request settle before the keyboard is shown for the edit
        // field.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val imm = labelEdit!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(labelEdit, 0)

            }
        }, 100)
    }



}
