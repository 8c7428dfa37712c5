/*
 * An in-app browser screen that asks the server whether a URL's host may be opened before loading
 * it into an X5 web view. The URL from the launching intent, and any web link tapped inside the
 * page, goes through checkAndLoadUrl. That method sends the host, plus optional extra params, to
 * checkHost, then either loads the page or shows the rlErr blocking panel. Links that are not web
 * URLs are handed to another app when one can handle them. The back button and back key both walk
 * the web history before closing the screen, and pending checks are disposed in onDestroy.
 */
package com.up72.sandan.ui.act

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tencent.smtt.sdk.WebView
import com.up72.sandan.R
import com.up72.sandan.base.BaseActivity
import com.up72.sandan.model.CheckHostParams
import com.up72.sandan.model.CheckHostResultModel
import com.up72.sandan.model.Common
import com.up72.sandan.task.Task
import com.ycbjie.webviewlib.client.JsX5WebViewClient
import com.ycbjie.webviewlib.inter.InterWebListener
import com.ycbjie.webviewlib.view.X5WebView
import com.ycbjie.webviewlib.widget.WebProgress

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.util.HashMap

class BrowserActivity : BaseActivity() {

    override fun getContentView(): Int {
        return R.layout.activity_browser
    }

    override fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When the blocking panel is showing and the page has history, the panel is hidden
                // before going back so the previous page becomes visible again. This is the same
                // order onKeyDown uses.
                if (findViewById<RelativeLayout>(R.id.rlErr).visibility == View.VISIBLE && findViewById<X5WebView>(
                        R.id.webView
                    ).pageCanGoBack()
                ) {
                    canWeb(true)
                    findViewById<X5WebView>(R.id.webView).pageGoBack()
                } else {
                    if (findViewById<X5WebView>(R.id.webView).pageCanGoBack()) {
                        findViewById<X5WebView>(R.id.webView).pageGoBack()
                    } else {
                        finish()
                    }
                }
            }

        })
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        findViewById<WebProgress>(R.id.webProgress).setColor(
            ContextCompat.getColor(
                this@BrowserActivity,
                R.color.blue_00c3eb
            )
        )
        // The client is attached before the first load, so links tapped inside pages are routed
        // through shouldOverrideUrlLoading. This is also the first access that creates the lazy
        // webClient.
        findViewById<X5WebView>(R.id.webView).setWebViewClient(webClient);
        // Without a "url" extra nothing is loaded and the web view stays empty.
        var url = intent.getStringExtra("url")
        if (null != url) {
            var checkHostParams = intent.getParcelableExtra<CheckHostParams>("params")
            checkAndLoadUrl(formatUrl(url), checkHostParams)
        }

        findViewById<X5WebView>(R.id.webView).x5WebChromeClient.setWebListener(object :
            InterWebListener {
            override fun showErrorView(type: Int) {

            }

            override fun showTitle(title: String?) {
                findViewById<TextView>(R.id.tvTitle).text = title ?: ""
            }

            override fun hindProgressBar() {
                findViewById<WebProgress>(R.id.webProgress).hide()
            }

            override fun startProgress(newProgress: Int) {
                findViewById<WebProgress>(R.id.webProgress).setWebProgress(newProgress)
            }

        })


    }

    override fun initListener() {

    }

    override fun initData() {

    }

    /**
     * Lazy because findViewById only finds the web view after the layout has been set, which
     * happens before initView runs.
     */
    val webClient by lazy {
        WebViewClient(findViewById(R.id.webView), this@BrowserActivity)
    }

    /**
     * Collects each host-check subscription so onDestroy can cancel any that are still running.
     */
    private val checkDisposables = CompositeDisposable()

    /**
     * Passing true hides the blocking panel and false shows it. The back handlers read this
     * visibility to decide whether to hide the panel while going back.
     */
    fun canWeb(isCan: Boolean) {
        findViewById<RelativeLayout>(R.id.rlErr).visibility = if (isCan) View.GONE else View.VISIBLE
    }

    fun checkAndLoadUrl(url: String = "", model: CheckHostParams? = null) {
        try {
            val host = URL(url).host
            var params: HashMap<String, String> = hashMapOf("url" to host)
            if (null != model)
                params.putAll(model!!.toMap())
            // Shows partial progress while the host check is pending, before the page itself
            // starts loading.
            findViewById<WebProgress>(R.id.webProgress).also { it.setWebProgress(15) }
            Task.javaTest(ActService::class.java).checkHost(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Common<CheckHostResultModel>> {
                    override fun onSuccess(t: Common<CheckHostResultModel>) {
                        if (t.isSuccess()) {
                            //检测成功
                            if (t.data.is_allow == 1) {
                                Log.i("check_host_result", "允许访问:$host")
                                //允许访问
                                canWeb(true)
                                webClient.loadUrl(findViewById<X5WebView>(R.id.webView), url)
                            } else {
                                Log.i("check_host_result", "禁止访问:$host")
                                //进入禁止访问
                                canWeb(false)
                            }
                        } else {
                            // The server answered but reported failure, so the page is loaded as
                            // if allowed.
                            canWeb(true)
                            webClient.loadUrl(findViewById<X5WebView>(R.id.webView), url)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        checkDisposables.add(d)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        canWeb(true)
                        webClient.loadUrl(findViewById<X5WebView>(R.id.webView), url)
                    }

                })
        } catch (e: Exception) {
            // Reached, for example, when URL() cannot parse the string. The page is still loaded
            // directly.
            e.printStackTrace()
            canWeb(true)
            webClient.loadUrl(findViewById<X5WebView>(R.id.webView), url)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key. When there is no page history, super handles the
        // key and the screen closes.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (findViewById<RelativeLayout>(R.id.rlErr).visibility == View.VISIBLE && findViewById<X5WebView>(
                    R.id.webView
                ).pageCanGoBack()
            ) {
                canWeb(true)
                findViewById<X5WebView>(R.id.webView).pageGoBack()
                return true
            }
            if (findViewById<X5WebView>(R.id.webView).pageCanGoBack()) {
                findViewById<X5WebView>(R.id.webView).pageGoBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Disposing first stops a late check result from calling loadUrl on the web view destroyed
        // just below.
        checkDisposables.dispose()
        findViewById<X5WebView>(R.id.webView).removeAllViews()
        findViewById<X5WebView>(R.id.webView).destroy()
        super.onDestroy()
    }

    private fun formatUrl(str: String): String {
        var url = str
        if (url.indexOf("http") != 0) {
            url = "http://$url"
        }
        return url
    }


    /**
     * Inner so it can reach the activity's checkAndLoadUrl, startActivity and packageManager.
     */
    inner class WebViewClient(webView: X5WebView, context: Context) :
        JsX5WebViewClient(webView, context) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                // Returning true stops the web view's own navigation. The link is loaded later by
                // checkAndLoadUrl if the host check lets it through, and the current page URL is
                // sent along with it.
                if (Patterns.WEB_URL.matcher(it).matches()) {
                    // the current page is passed along as the referrer for the host check
                    var checkHostParams = CheckHostParams(findViewById<X5WebView>(R.id.webView)?.url)
                    checkAndLoadUrl(it, checkHostParams)
                    return true
                } else {
                    // For other schemes, an app that can handle the link is opened instead. If
                    // none resolves, the base client decides.
                    var intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }


            } ?: return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * All page loads after a host check go through here instead of calling the web view
         * directly.
         */
        fun loadUrl(webView: X5WebView, url: String?) {
            webView.loadUrl(url)
        }
    }
}
