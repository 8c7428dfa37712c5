/*
 * A data binding adapter that turns bound text into clickable URL spans and sends their clicks to
 * a bound listener.
 */
package com.up72.sandan.utils

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.up72.sandan.R

/**
 *     desc   : 自定义DataBinding属性,实现某些自定义的需求
 */
class DataBindingAdapter {

    @BindingAdapter(value = ["binding_text_url_link", "binding_url_link_listener"], requireAll = true)
    fun setUrlLinkText(textView: TextView, text: CharSequence?, listener: HyperLinkHelper.UrlLinkSpan.OnClickListener) {
        val content = textView.text
        val value = content?.toString()
        // The view is rebuilt only when the bound text differs from what is shown, so rebinding
        // the same value leaves the spans alone; null text clears the view.
        if (value != text) {
            val newText = if (text != null) {
                // The raw text is set first because transUrlSpan is given the TextView, not the
                // text.
                textView.text = text
                val span = HyperLinkHelper.transUrlSpan(textView, ContextCompat.getColor(textView.context, R.color.blue_00c3eb))
                HyperLinkHelper.setClickListener(span, listener)
                textView.movementMethod = LinkMovementMethod()
                span
            } else ""
            textView.text = newText
        }
    }

}
