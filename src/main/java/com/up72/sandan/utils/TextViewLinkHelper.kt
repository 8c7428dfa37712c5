/*
 * Makes URLs inside a TextView clickable, choosing how from the view's runtime type. Both
 * ExpandableTextView types get a link listener that opens BrowserActivity with the link as "url"
 * and the optional CheckHostParams as "params". Any other TextView has its text turned into spans
 * by HyperLinkHelper and is driven by ClickLinkMovementMethod. The shorter overloads only fill in
 * defaults before delegating.
 */
package com.up72.sandan.utils

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.LinkType
import com.up72.sandan.R
import com.up72.sandan.model.CheckHostParams
import com.up72.sandan.ui.act.BrowserActivity

/**
 *     desc   : 文章中链接点击设置,直接调用这里暴露的方法来实现
 */
class TextViewLinkHelper {
    companion object {

        fun setTextLink(textView: TextView) {
            // A bare null resolves to the CheckHostParams overload, so this takes the path chosen
            // by the view's type, with no params.
            setTextLink(textView, null)
        }

        /**
         *  设置textView文本中的链接特殊颜色及跳转
         */
        fun setTextLink(textView: TextView, params: CheckHostParams? = null) {
            when (textView) {
                is ExpandableTextView -> {
                    textView.setLinkClickListener(object : ExpandableTextView.OnLinkClickListener {
                        override fun onLinkClickListener(type: LinkType?, content: String?, selfContent: String?) {
                            // Only LINK_TYPE does anything; mention, self and other link types are
                            // ignored.
                            when (type) {
                                LinkType.LINK_TYPE -> textView.context.startActivity(Intent(textView.context, BrowserActivity::class.java).putExtra("url", content).putExtra("params", params))
                                LinkType.MENTION_TYPE -> {
                                }
                                LinkType.SELF -> {
                                }
                                else -> {
                                }
                            }
                        }
                    })
                }
                is com.up72.sandan.widget.ExpandableTextView -> {
                    textView.setLinkClickListener(object : com.up72.sandan.widget.ExpandableTextView.OnLinkClickListener {
                        override fun onLinkClickListener(type: LinkType?, content: String?, selfContent: String?) {
                            when (type) {
                                LinkType.LINK_TYPE -> textView.context.startActivity(Intent(textView.context, BrowserActivity::class.java).putExtra("url", content).putExtra("params", params))
                                LinkType.MENTION_TYPE -> {
                                }
                                LinkType.SELF -> {
                                }
                                else -> {
                                }
                            }
                        }
                    })
                }
                else -> {
                    // A null color makes the five-argument overload fall back to the default blue,
                    // and a null listener is passed on to HyperLinkHelper.
                    setTextLink(textView, null, null, params, null)
                }
            }
        }

        fun setTextLink(textView: TextView, highColor: Int) {
            // Four arguments resolve to the five-argument overload, with the listener defaulting
            // to null, not to the three-argument one.
            setTextLink(textView, highColor, null, null)
        }

        fun setTextLink(textView: TextView, highColor: Int, params: CheckHostParams? = null) {
            setTextLink(textView, highColor, null, params, null)
        }

        fun setTextLink(textView: TextView, highColor: Int?, content: CharSequence?, params: CheckHostParams? = null,
                listener: HyperLinkHelper.UrlLinkSpan.OnClickListener? = null) {
            val span = HyperLinkHelper.transUrlSpan(textView,
                    highColor ?: ContextCompat.getColor(textView.context, R.color.blue_02DCE3), params)
            HyperLinkHelper.setClickListener(span, listener)
            // The movement method is set before the span becomes the text; ClickLinkMovementMethod
            // is a shared singleton, so all views using it share one press state.
            textView.movementMethod = ClickLinkMovementMethod
            textView.text = span
        }

    }
}
