/*
 * Fetches the label model from the remote service and wraps the response in a Result. label() runs
 * requestRecevice() through safeApiCall with a fallback failure message, and requestRecevice()
 * picks success or error from isSuccess().
 */
package com.up72.sandan.jetpack.respository

import androidx.lifecycle.MutableLiveData

import com.up72.sandan.jetpack.base.BaseRepository
import com.up72.sandan.jetpack.base.Result
import com.up72.sandan.jetpack.model.bean.LabelModel
import com.up72.sandan.jetpack.model.viewmodel.api.SandanRerofit

class LabelRepository : BaseRepository<Int, LabelModel>() {
    val labels = MutableLiveData<LabelModel>()

    suspend fun label(): Result<LabelModel> {
        return safeApiCall({ requestRecevice() }, "请求失败")
    }

    suspend fun requestRecevice(): Result<LabelModel> {
        val labelsResponse = SandanRerofit.service.getLabels()
        return if (labelsResponse.isSuccess()) {
            Result.success(labelsResponse.data)
        } else {
            // The error keeps the response data alongside errormsg.
            Result.error(labelsResponse.errormsg, labelsResponse.data)
        }
    }

}
