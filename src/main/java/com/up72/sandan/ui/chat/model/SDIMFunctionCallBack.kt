/*
 * Callback with one method that reports a score change as ChangeInfo.
 */
package com.up72.sandan.ui.chat.model

import com.up72.sandan.ui.chat.model.bean.ChangeInfo

 interface SDIMFunctionCallBack{
     fun onScoreChange(changeInfo : ChangeInfo) //获取新获得的鸡血值
 }
