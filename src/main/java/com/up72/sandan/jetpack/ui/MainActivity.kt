/*
 * Login screen wired through data binding to LoginViewModel. initView gives the binding a
 * lifecycle owner and the view model, and initData hooks the login button. A click calls the view
 * model's login, and its progress comes back through uiState, which startObserve turns into
 * showing or dismissing a ProgressDialog and toasting any error.
 */
package com.up72.sandan.jetpack.ui

import android.app.ProgressDialog
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.up72.sandan.R
import com.up72.sandan.databinding.ActMainBinding
import com.up72.sandan.jetpack.base.BaseVMActivity
import com.up72.sandan.jetpack.delegate.contentView
import com.up72.sandan.jetpack.model.viewmodel.LoginViewModel

class MainActivity : BaseVMActivity<LoginViewModel>() {

    private var progressDialog: ProgressDialog? = null
    /**
     * The delegate receives getLayoutResId() while the field is being set up, which works because
     * that method returns a constant.
     */
    private val binding by contentView<ActMainBinding>(getLayoutResId())

    public override fun getLayoutResId(): Int {
        return R.layout.act_main
    }

    public override fun providerVMClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    public override fun initView() {
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
    }

    public override fun initData() {
        binding.login.setOnClickListener(onClickListener)
    }

    override fun startObserve() {
        mViewModel?.apply {
            uiState?.observe(this@MainActivity, Observer {
                // One state can carry progress together with success or error; the dialog is then
                // shown and dismissed again in the same pass.
                if (it.showProgress) {
                    showProgressDialog()
                }
                it.showSuccess?.let { success ->
                    dismissProgressDialog()
                    success.datas
                }
                it.showError?.let { error ->
                    dismissProgressDialog()
                    Toast.makeText(mContext, error, Toast.LENGTH_LONG).show()
                }
            })
        }
    }

    private val onClickListener = View.OnClickListener {
        // Dispatches on view id, so this one listener could serve more views.
        when (it.id) {
            R.id.login -> login()
        }
    }

    private fun login() {
        mViewModel?.login()
    }

    internal fun showProgressDialog() {
        // The dialog is created once on first use and reused after that.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }
        progressDialog?.show()
    }

    internal fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }
}
