/*
 * Drives a login screen's state through a single LiveData stream. login() emits a loading state,
 * asks LoginRepository for a result inside launch, then emits either the returned data or the
 * error message. The UI reads uiState, a read-only view, while _uiState is the only writable
 * holder. Every emission goes through emitUiState, which builds a complete LoginUiModel, so each
 * state replaces the previous one rather than merging with it.
 */
package com.up72.sandan.jetpack.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.up72.sandan.jetpack.base.BaseViewModel
import com.up72.sandan.jetpack.base.Result
import com.up72.sandan.jetpack.model.bean.ArticleList
import com.up72.sandan.jetpack.respository.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel : BaseViewModel() {

    private val _uiState = MutableLiveData<LoginUiModel>()

    val articleList = MutableLiveData<ArticleList>()

    private val repository by lazy {
        LoginRepository()
    }

    val uiState: LiveData<LoginUiModel>
        get() {
            return _uiState
        }

    data class LoginUiModel(
        val showProgress: Boolean,
        val showError: String?,
        val showSuccess: ArticleList?,
        val enableLoginButton: Boolean,
        val needLogin: Boolean
    )

    /**
     * Steps run in a fixed order: loading state, then the repository call, then exactly one of
     * success or error.
     */
    fun login() {
        launch {
            // LiveData.value may only be set on the main thread, so both emissions switch to
            // Dispatchers.Main.
            withContext(Dispatchers.Main) { showLoading() }

            val result = repository.login()

            withContext(Dispatchers.Main) {
                // Success is decided by comparing result's status with the status that
                // Result.success(result) carries, not by checking data for null.
                val success = Result.success(result).status == result.status
                if (success) {//数据正常
                    emitUiState(showSuccess = result.data, enableLoginButton = true)
                } else {
                    emitUiState(showError = result.message, enableLoginButton = true)
                }
            }
        }
    }

    fun register(account: String, pswd: String, rpswd: String) {

    }

    private fun showLoading() {
        // Every other field takes its default, so while loading the login button is disabled and
        // no error or data is shown.
        emitUiState(showProgress = true)
    }

    /**
     * Helper function to call emitUiState with single field
     * 用来发送livedata
     */
    private fun emitUiState(
        showProgress: Boolean = false,
        showError: String? = null,
        showSuccess: ArticleList? = null,
        enableLoginButton: Boolean = false,
        needLogin: Boolean = false
    ) {

        // Update LoginUiModel with the given parameters
        //这更新 LoginUiModel，传递给它的参数
        val uiModel = LoginUiModel(
            showProgress = showProgress,
            showError = showError,
            showSuccess = showSuccess,
            enableLoginButton = enableLoginButton,
            needLogin = needLogin
        )
        _uiState.value = uiModel
    }
}
