/*
 * Loads label data from a repository and exposes it as one LiveData UI state. getLabelData runs in
 * a coroutine, posts a progress state, then posts a success or an error state once the repository
 * returns.
 */
package com.up72.sandan.jetpack.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.up72.sandan.jetpack.base.BaseViewModel
import com.up72.sandan.jetpack.base.Result
import com.up72.sandan.jetpack.model.bean.LabelModel
import com.up72.sandan.jetpack.respository.LabelRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LabelViewModel : BaseViewModel() {

    private val labelUiModel = MutableLiveData<LabelUiModel>()

    val repository: LabelRepository by lazy {
        LabelRepository()
    }

    val uiLabel: LiveData<LabelUiModel>
        /**
         * The JvmName keeps this getter from clashing on the JVM with getUiLabel, which has the
         * same signature.
         */
        @JvmName("uiLabelData") get() = labelUiModel

    /** The same state for callers that ask for it by getter. */
    fun getUiLabel(): LiveData<LabelUiModel> = labelUiModel

    // 获取标签模型
    fun getLabelData() {
        launch {
            // LiveData.setValue must run on the main thread, so each emit switches there first.
            withContext(Dispatchers.Main) {
                emitUiState(showProgress = true)
            }

            val result = repository.label()

            withContext(Dispatchers.Main) {
                // A result is a success only when its status matches that of a success Result; any
                // other status shows its message as an error.
                if (Result.success(result).status == result.status) {
                    emitUiState(showSuccess = result.data)
                } else {
                    emitUiState(showError = result.message)
                }
            }
        }
    }

    /**
     * Each call replaces the whole state, so arguments left out reset to their defaults.
     */
    private fun emitUiState(
        showProgress: Boolean = false,
        showError: String? = null,
        showSuccess: LabelModel? = null
    ) {
        // Update the result with a new ui model
        labelUiModel.value = LabelUiModel(showProgress, showError, showSuccess)
    }

    data class LabelUiModel(
        val showProgress: Boolean,
        val showError: String?,
        val showSuccess: LabelModel?
    )
}
