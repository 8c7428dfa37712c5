/*
 * ViewModel that links a one-to-one chat screen to SingleChatManager. It logs in to the IM SDK if
 * needed, registers a new-message listener, loads the chat's user info and then the first page of
 * history, and forwards every result to the SingleChatView. initSingleChat must run first, because
 * it sets the lateinit chatView that every callback writes to. Menu actions copy message text to
 * the clipboard or hand delete and revoke to the manager.
 */
package com.up72.sandan.ui.chat.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.up72.sandan.GenerateTestUserSig
import com.up72.sandan.UP72Application
import com.up72.sandan.cache.user.UserInfoBean
import com.up72.sandan.manager.UserManagerV2
import com.up72.sandan.ui.chat.model.SDChatInfoCallBack
import com.up72.sandan.ui.chat.model.SDSingleMsgCallBack
import com.up72.sandan.ui.chat.model.SDSingleNewMsgCallBack
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg
import com.up72.sandan.ui.chat.model.manager.SingleChatManager
import com.up72.sandan.ui.chat.view.SingleChatView
import com.up72.sandan.ui.chat.view.widget.SingleDiaLogManager

class SingleViewModel : ViewModel() {

    /**
     * Assigned only in initSingleChat. Any callback that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatView:SingleChatView

    fun initSingleChat(chatId:String, singleChatView:SingleChatView){
        chatView = singleChatView
        //判断是否登陆，没有登陆，登陆后调用（1：已登录）
        if (TIMManager.getInstance().loginStatus!= 1){
            val v2Uid = UserManagerV2.getInstance().v2Uid
            val userSig = GenerateTestUserSig.genTestUserSig(v2Uid)
            TIMManager.getInstance().login(v2Uid,userSig,object :TIMCallBack{
                override fun onError(code: Int, desc: String) {
                    // On login failure only a toast with code and description appears. No listener
                    // is added and no history is loaded.
                    Toast.makeText(UP72Application.up72Application, "$code: $desc", Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess() {
                    addNewMsgListener(chatId)
                    getChatInfo(chatId)
                }

            })
        }else{
            addNewMsgListener(chatId)
            // Same order as after a successful login: the listener first, then chat info, which in
            // turn loads history.
            getChatInfo(chatId)
        }
    }

    //获取聊天信息
    private fun getChatInfo(chatId: String){
        SingleChatManager.getChatInfo(chatId,object : SDChatInfoCallBack{
            override fun onChatInfo(chatInfo: Map<String, UserInfoBean>) {
                chatView.onUpdateAdapterInfo(chatInfo)
                // History is requested only after the user info has reached the view, with isInit
                // true for this first load.
                getSingleMsg(true,chatId)

            }

        })
    }

    //发送个人消息
    fun sendSingleMsg(chatId: String, isResend:Boolean,lastSeq:Long, chatMsg: SingleChatMsg){
        // The update flag in the callback chooses the view call: true replaces an existing
        // message, for example a resent one changing state, and false appends a new one.
        SingleChatManager.sendSingleMessage(chatId, isResend,lastSeq, chatMsg, object: SDSingleNewMsgCallBack {
            override fun onNewSingleMsg(singleMsg: SingleChatMsg, update: Boolean) {
                    if (update){
                        chatView.updateSingleChatMsg(singleMsg)
                        }
                    else
                        chatView.addNewSingleMessage(singleMsg)
                }
            })
    }

    //监听新消息
    fun addNewMsgListener(chatId:String){
        // Registers a callback for chatId that uses the same update-or-append rule as
        // sendSingleMessage. removeMsgListener takes no chat id.
        SingleChatManager.addMsgListener(chatId, object : SDSingleNewMsgCallBack{
            override fun onNewSingleMsg(singleMsg: SingleChatMsg, update: Boolean) {
                if (update){
                    chatView.updateSingleChatMsg(singleMsg)
                    }
                else
                    chatView.addNewSingleMessage(singleMsg)
                }
        })
    }

    //取消消息监听
    fun removeMsgListener(){
        SingleChatManager.removeMsgListener()
    }

    //获取消息列表
    fun getSingleMsg(isInit:Boolean,chatId:String){
        SingleChatManager.getSingleMsg(isInit,chatId,object : SDSingleMsgCallBack{
            override fun onSingleMsgList(singleList: List<SingleChatMsg>) {
                // The fetched list is passed to the view unchanged.
                chatView.loadHistoryGroupMsg(singleList)
            }
        })
    }

    //单聊消息弹窗操作：0复制，1删除，2撤回
    fun onMsgPopAction(chatId:String, chatMsg: SingleChatMsg, action: Int){
        // Action values other than the three SingleDiaLogManager constants are ignored.
        when(action){
            SingleDiaLogManager.ACTION_COPY->{
                // Copy reads the text through uiShowMsg.msg.msgBody.msgContent and puts it in the
                // system clipboard as plain text labelled "Label".
                val uiShowMsg = chatMsg.uiShowMsg
                val msg = uiShowMsg.msg
                val msgBody = msg.msgBody
                val msgContent = msgBody.msgContent
                val text = msgContent.text
                //获取剪贴板管理器
                val cm = UP72Application.up72Application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("Label", text);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
            }
            SingleDiaLogManager.ACTION_DELETE->{
                // Delete and revoke only delegate to SingleChatManager, and the view is not
                // changed from here.
                SingleChatManager.deleteSingleMsg(chatId,chatMsg)
              }
            SingleDiaLogManager.ACTION_REVOKE ->{
                SingleChatManager.revokeSingleMsg(chatId,chatMsg)
            }
        }
    }
}
