/*
 * Builds the local cache of group chat messages on a background thread. It first prepares the
 * group message database and registers the message listener. It then fetches the user's group list
 * and saves up to 50 messages per group. Every request is asynchronous: each group gets its own
 * getMessage callback, each converted batch is saved on its own new thread, and failures are only
 * logged.
 */
package com.up72.sandan.ui.chat.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel

import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo
import com.up72.sandan.ui.chat.model.entity.GroupMessage
import com.up72.sandan.ui.chat.model.manager.GroupChatManager
import com.up72.sandan.ui.chat.model.manager.GroupDbManager
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil

class MsgViewModel : ViewModel() {
     private var position:Int = 0
     private lateinit var conversationList:List<TIMConversation>

    /**
     * Database init and listener registration run on the same thread before getGroupList is
     * requested, so both are in place before any fetched messages are saved.
     */
    fun initMessage(){
        Thread {
            GroupDbManager.initDbGroupMsg()
            //注册消息监听
            GroupChatManager.initMsgListener()
            //拉取群聊信息并保存到本地
            TIMGroupManager.getInstance().getGroupList(object : TIMValueCallBack<List<TIMGroupBaseInfo>> {
                override fun onSuccess(groupList: List<TIMGroupBaseInfo>) {
                    for (group in groupList){
                        // Requests at most 50 messages with no starting message given, once for
                        // every group in the returned list.
                        TIMManager.getInstance().getConversation(TIMConversationType.Group,group.groupId).getMessage(50,null,object : TIMValueCallBack<List<TIMMessage>> {
                            override fun onSuccess(timMessageList: List<TIMMessage>) {
                                val groupChatMsgList = mutableListOf<GroupMessage>()
                                for (message in timMessageList){
                                    // Conversion may return null, and such messages are dropped.
                                    // For example, 50 fetched messages with 3 null conversions
                                    // saves 47.
                                    val groupChatMsg = GroupChatUtil.TIMMessage2GroupChatMsg(message)
                                    groupChatMsg?.let {
                                        groupChatMsgList.add(it) }
                                }
                                // Each group's batch is saved on a fresh thread, so saves for
                                // different groups may finish in any order.
                                Thread{ GroupDbManager.saveGroupMsgList(groupChatMsgList)}.start()
                            }

                            // A failure for one group is only logged and does not affect the other
                            // groups.
                            override fun onError(code: Int, desc: String?) {
                                Log.e("MsgViewModel", "getMessage failed for group ${group.groupId}: code=$code desc=$desc")
                            }
                        })
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("MsgViewModel", "getGroupList failed: code=$code desc=$desc")
                }
            })
        }.start()
    }
}
