/*
 * Screen showing a paged article list. It gets an ArticleViewModel through provider, sets a page
 * size of 20, and feeds every PagedList emitted by the view model into an ArticleAdapter that
 * diffs items with ArticleDiffUtil. It also watches the data source factory for each new data
 * source and shows a Toast when that source reports a refresh error.
 */
package com.up72.sandan.jetpack.ui

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.up72.sandan.R
import com.up72.sandan.jetpack.adapter.ArticleAdapter
import com.up72.sandan.jetpack.base.BaseVMActivity
import com.up72.sandan.jetpack.base.BaseViewModel
import com.up72.sandan.jetpack.base.Result
import com.up72.sandan.jetpack.listener.OnItemClickListener
import com.up72.sandan.jetpack.model.bean.Article
import com.up72.sandan.jetpack.model.viewmodel.ArticleViewModel
import com.up72.sandan.jetpack.paging.ArticleDiffUtil
import com.up72.sandan.jetpack.paging.factory.ArticleDataSourceFactory

class ARouterActivity : BaseVMActivity<BaseViewModel>(), OnItemClickListener<Article> {

    /**
     * Created lazily on first access, which happens when initRecyclerView or initData first
     * touches model.
     */
    private val model: ArticleViewModel by lazy { provider(ArticleViewModel()) as ArticleViewModel }
    private val factory: ArticleDataSourceFactory by lazy { model.factory }
    private val adapter: ArticleAdapter by lazy { ArticleAdapter(ArticleDiffUtil()) }

    override fun getLayoutResId(): Int {
        return R.layout.activity_router
    }

    override fun initView() {
        initRecyclerView()
    }

    override fun initData() {
        model.setPageSize(20)
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        val rvArticle = findViewById<RecyclerView>(R.id.rvArticle)
        rvArticle.adapter = adapter
        // The activity itself receives item clicks through its OnItemClickListener implementation.
        adapter.itemClickListener = this
        model.pagedList.observe(this, Observer {
            adapter.submitList(it)
        })
        // Each data source emitted registers its own refreshStatus observer tied to this
        // activity's lifecycle.
        model.factory?.sourceLiveData?.observe(this, Observer { baseItemDataSource ->
            //订阅刷新状态
            baseItemDataSource.refreshStatus.observe(this, Observer { listResult ->
                //根据刷新状态显示相应的UI
                if (listResult.status == Result.Status.ERROR) {
                    Toast.makeText(mContext,listResult.message,Toast.LENGTH_LONG).show()
                }
            })
        })
    }

    override fun itemClick(t: Article, position: Int) {

    }

}
