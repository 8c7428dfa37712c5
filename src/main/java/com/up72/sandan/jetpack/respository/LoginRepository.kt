/*
 * Sends account requests to the remote service and reports each outcome as a Result. register()
 * runs requestRegister through safeApiCall. When the register response is accepted,
 * requestRegister calls requestLogin with the same name and password, and a successful login sets
 * the persisted isLogin flag. login() instead requests the square article list for page 0 and
 * picks success or error from isSuccess().
 */
package com.up72.sandan.jetpack.respository

import androidx.lifecycle.MutableLiveData

import com.up72.sandan.jetpack.base.BaseRepository
import com.up72.sandan.jetpack.base.Result
import com.up72.sandan.jetpack.model.bean.ArticleList
import com.up72.sandan.jetpack.model.bean.LoginBean
import com.up72.sandan.jetpack.model.viewmodel.api.SandanRerofit
import com.up72.sandan.jetpack.util.Preference

class LoginRepository : BaseRepository<Int, ArticleList>() {
    // Login state persisted through preferences
    private var isLogin by Preference("is_login", false)
    val login = MutableLiveData<LoginBean>()
    val register = MutableLiveData<LoginBean>()

    suspend fun login(): Result<ArticleList> {
        return safeApiCall({ requestRecevice() }, "请求失败")
    }

    suspend fun requestRecevice(): Result<ArticleList> {
        val userListResponse = SandanRerofit.service.getSquareArticleList(0)
        return if (userListResponse.isSuccess()) {
            Result.success(userListResponse.data)
        } else {
            Result.error(userListResponse.errormsg, userListResponse.data)
        }
    }

    private fun requestLogin(userName: String, passWord: String): Result<LoginBean> {
        val loginbean = SandanRerofit.service.login(
            userName, passWord,
            "3",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        // Any errorcode other than -1 counts as success here, unlike the isSuccess() check in
        // requestRecevice.
        if (loginbean.errorcode != -1) {
            // The cast throws if data is not a LoginBean, and that happens before isLogin is set.
            val bean = loginbean.data as LoginBean
            isLogin = true
            return Result.success(bean)
        } else {
            return Result.error(loginbean.errormsg, loginbean.data)
        }
    }

    suspend fun register(
        userName: String,
        passWord: String,
        rpswd: String
    ): Result<LoginBean> {
        return safeApiCall({ requestRegister(userName, passWord, rpswd) }, "注册失败")
    }

    // A successful registration logs the user in right away
    private fun requestRegister(userName: String, passWord: String, rpswd: String): Result<LoginBean> {
        val respose = SandanRerofit.service.register(userName, passWord, rpswd)
        if (respose.errorcode != -1) {
            // The login's Result becomes the registration's Result, so a failed login after an
            // accepted registration reports the login's error.
            return requestLogin(userName, passWord)
        } else {
            return Result.error(respose.errormsg, respose.data)
        }
    }

}
