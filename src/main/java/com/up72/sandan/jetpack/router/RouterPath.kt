/*
 * Route path constants grouped by feature for ARouter navigation.
 */
package com.up72.sandan.jetpack.router

object RouterPath {
    class UserCenter {
        companion object {
            /*用户登录*/
            const val path_login = "/test/arouter"
        }

    }
}
