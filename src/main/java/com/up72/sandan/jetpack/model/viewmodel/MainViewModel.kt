/*
 * Holds five independent integer LiveData values that observers can read and write.
 */
package com.up72.sandan.jetpack.model.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Extending ViewModel keeps these values across configuration changes while the owning scope
 * lives.
 */
class MainViewModel : ViewModel() {

    /**
     * 这个mainIndex的参数是用来查看MainActivity中DwyfMenuLayout中的mainMenuBtnLayout的选择状态的
     */
    val mainIndex = MutableLiveData<Int>()

    /**
     * 这个groupIndex的参数是用来分组MainActivity中DwyfMenuLayout中的mainMenuBtnLayout的选择状态的
     */
    val groupIndex = MutableLiveData<Int>()

    /**
     * 这个groupRecommendIndex参数是用来MainActivity中DwyfMenuLayout中的mainMenuBtnLayout的选择状态的
     */
    val groupRecommendIndex = MutableLiveData<Int>()

    /**
     * 这个dynamicsIndex参数是用来表动态的MainActivity中DwyfMenuLayout中的mainMenuBtnLayout的选择状态的
     */
    val dynamicsIndex = MutableLiveData<Int>()

    /**
     * 这个msgIndex参数是用来表示消息页面的MainActivity中DwyfMenuLayout中的mainMenuBtnLayout的选择状态的
     */
    val msgIndex = MutableLiveData<Int>()

}
