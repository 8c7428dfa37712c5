/*
 * Manages one-to-one chat on top of the IM SDK: it loads user profiles, pages through message
 * history, and sends, receives, revokes and deletes messages, mirroring them into a local database
 * through SingleDbManager. It is a singleton holding state for one open chat at a time: peer
 * selects the conversation, loginUser scopes the database queries, and loadStatus with lastMsg
 * carry the paging cursor between getSingleMsg calls. addMsgListener should run before
 * getSingleMsg, since it is the only place loginUser is set and the database queries filter on it.
 * Sends pass through prepareSingleMsg for local display and storage, then go either to the IM
 * conversation or, for "admin", to an HTTP request. Each outcome comes back through
 * SDSingleNewMsgCallBack with an update flag.
 */
package com.up72.sandan.ui.chat.model.manager

import com.google.gson.Gson
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMMessageStatus
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener
import com.up72.library.utils.PrefsUtils
import com.up72.sandan.UP72Application
import com.up72.sandan.cache.user.UserDaoUtil
import com.up72.sandan.cache.user.UserInfoBean
import com.up72.sandan.modeltest.SendAdminModel
import com.up72.sandan.task.Task
import com.up72.sandan.ui.chat.RequestService
import com.up72.sandan.ui.chat.model.SDChatInfoCallBack
import com.up72.sandan.ui.chat.model.SDSingleMsgCallBack
import com.up72.sandan.ui.chat.model.SDSingleNewMsgCallBack
import com.up72.sandan.ui.chat.model.bean.ImErrorInfo
import com.up72.sandan.ui.chat.model.bean.UiShowMsg
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.io.IOException

/**单聊*/
object SingleChatManager : TIMMessageListener {
    private const val LOAD_LOCAL_MSG = 0//加载本地消息
    private const val LOAD_REMOTE_MSG = 1//加载服务器消息
    private const val NO_MORE_MSG = 2//没有消息
    private const val PAGE_SIZE = 50
    /**
     * Paging state read by getSingleMsg: LOAD_LOCAL_MSG pages from the database, LOAD_REMOTE_MSG
     * pages from the IM server, and NO_MORE_MSG answers with an empty list. An initial load resets
     * it to LOAD_LOCAL_MSG.
     */
    private var loadStatus = LOAD_LOCAL_MSG//判断是否需要拉取服务器消息
    /**
     * Paging cursor: its msgTime bounds the next database page and its timMessage anchors the next
     * server page. It may be a bare SingleChatMsg holding only those fields rather than a stored
     * message.
     */
    private var lastMsg: SingleChatMsg? = null//记录最后一次消息,分页用
    private var newMsgCallBack: SDSingleNewMsgCallBack? = null
    /**
     * Current conversation partner; getConversationC2C, the database queries and the incoming and
     * revoke filters all key on it, and addMsgListener, initial getSingleMsg and sendSingleMessage
     * overwrite it.
     */
    private var peer = ""
    //会话类型参数
    private const val C2C = "2"
    private const val GROUP = "1"
    /**
     * Login id that scopes database rows and decides isSelf for history rows; it is set only in
     * addMsgListener.
     */
    private var loginUser = ""

    /**获取好友等基础信息*/
    fun getChatInfo(chatId: String, infoCallBack: SDChatInfoCallBack) {
        // Returns the logged-in user and chatId through infoCallBack in a map keyed by uid. When
        // both are cached locally the answer is immediate. Otherwise cached users go straight into
        // the map and only the missing ids are fetched remotely. For example, with self cached and
        // the friend not, userList is just [chatId] and the map already holds self.
        val userInfoMap = LinkedHashMap<String, UserInfoBean>()
        val userDaoUtil = UserDaoUtil.getInstance()
        val myselfDao = userDaoUtil.queryLoginUser()
        val friendDao = userDaoUtil.queryUserInfo(chatId)
        if (myselfDao != null && friendDao != null) {
            userInfoMap[myselfDao.uid] = myselfDao
            userInfoMap[friendDao.uid] = friendDao
            infoCallBack.onChatInfo(userInfoMap)
        } else {
            // The login id here comes from the IM SDK, not from the loginUser field, so this works
            // before addMsgListener has run.
            val loginUser = TIMManager.getInstance().loginUser //获取登陆id
            val userList = ArrayList<String>()
            if (myselfDao == null) {
                userList.add(loginUser)
            } else {
                userInfoMap[myselfDao.uid] = myselfDao
            }
            if (friendDao == null) {
                userList.add(chatId)
            } else {
                userInfoMap[friendDao.uid] = friendDao
            }
            getRemoteFriendInfo(userList, userInfoMap, infoCallBack)
        }
    }

    /**获取远程好友信息*/
    private fun getRemoteFriendInfo(userList: ArrayList<String>, userInfoMap: LinkedHashMap<String, UserInfoBean>, infoCallBack: SDChatInfoCallBack) {
        // Builds a new UserInfoBean from each profile's identifier, nickname and face URL, adding
        // it to the shared map or replacing an entry there. The callback fires before the profiles
        // are written to the local cache on a background thread, so the caller does not wait for
        // that write.
        TIMFriendshipManager.getInstance().getUsersProfile(userList, true, object : TIMValueCallBack<List<TIMUserProfile>> {
            override fun onSuccess(timUserProfiles: List<TIMUserProfile>) {
                val userDaoList = ArrayList<UserInfoBean>()
                for (timUserProfile in timUserProfiles) {
                    val userId = timUserProfile.identifier
                    val userDao = UserInfoBean()
                    userDao.uid = userId
                    userDao.nickname = timUserProfile.nickName
                    userDao.avatar_thumbnail = timUserProfile.faceUrl
                    userDaoList.add(userDao)
                    userInfoMap[userId] = userDao
                }
                infoCallBack.onChatInfo(userInfoMap)
                //保存远程获取的个人信息
                saveUserInfoAsync(userDaoList)
            }

            // On error infoCallBack gets only the cached users.
            override fun onError(i: Int, s: String) {
                infoCallBack.onChatInfo(userInfoMap)
            }
        })
    }

    /**消息预处理（发送成功，忽略）确定消息发送方向，填充消息数据*/
    private fun prepareSingleMsg(chatId: String, isResend: Boolean, lastSeq: Long, singleChatMsg: SingleChatMsg, valueCallBack: SDSingleNewMsgCallBack) {
        // Readies a message for display and storage before it is sent. A resend only resets
        // status, to UPLOADING for image, video and audio or SENDING otherwise, then reports it
        // with update=true and updates the existing row. A new message gets sender fields, the
        // peer, msgTime in epoch seconds, msgSeq from lastSeq and msgId from its TIMMessage, is
        // reported with update=false and is inserted as a new row.
        val msgType = singleChatMsg.msgType
        if (isResend) {//重发
            singleChatMsg.status = if (msgType == SingleChatMsg.MSG_TYPE_IMAGE || msgType == SingleChatMsg.MSG_TYPE_VIDEO || msgType == SingleChatMsg.MSG_TYPE_AUDIO)
                SingleChatMsg.MSG_STATUS_UPLOADING
            else
                SingleChatMsg.MSG_STATUS_SENDING
            valueCallBack.onNewSingleMsg(singleChatMsg, true)
            updateSingleMsgAsync(singleChatMsg)
        } else {
            // Image, audio and video messages that are already SENDING stop here. Nothing is notified
            // or saved, and since their status stays SENDING, sendSingleMessage goes on to send them.
            if ((msgType == SingleChatMsg.MSG_TYPE_IMAGE || msgType == SingleChatMsg.MSG_TYPE_VIDEO || msgType == SingleChatMsg.MSG_TYPE_AUDIO) && singleChatMsg.status == SingleChatMsg.MSG_STATUS_SENDING) {//这几种类型消息新增后不再发送
                return
            }
            val loginUser = TIMManager.getInstance().loginUser //获取登陆id
            singleChatMsg.msgTime = System.currentTimeMillis() / 1000
            singleChatMsg.peer = chatId
            singleChatMsg.isSelf = true
            singleChatMsg.fromUser = loginUser
            singleChatMsg.loginUser = loginUser
            singleChatMsg.msgSeq = lastSeq
            // Tips get the fixed status 3, and their tip data is attributed to the login user as
            // its own.
            if (msgType == SingleChatMsg.MSG_TYPE_SINGLE_TIPS) { //系统提示消息
                singleChatMsg.status = 3
                val uiTipsMsg = singleChatMsg.uiTipsMsg
                uiTipsMsg.userId = loginUser
                uiTipsMsg.isSelf = true
            } else {//普通消息
                val uiShowMsg = singleChatMsg.uiShowMsg
                val msg = uiShowMsg.msg
                msg.msgFrom = loginUser
                // Normal messages get an empty team and a session pointing at chatId, because
                // uiShowMsg is what gets serialized into the JSON text that is sent.
                uiShowMsg.setTeam(UiShowMsg.TeamBean(""))
                uiShowMsg.session = UiShowMsg.SessionBean(chatId)
                singleChatMsg.status = if (msgType == SingleChatMsg.MSG_TYPE_IMAGE || msgType == SingleChatMsg.MSG_TYPE_VIDEO || msgType == SingleChatMsg.MSG_TYPE_AUDIO)
                    SingleChatMsg.MSG_STATUS_UPLOADING
                else
                    SingleChatMsg.MSG_STATUS_SENDING

            }
            val timMessage = singleChatMsg.timMessage
            // msgId comes from the SDK message; updateMsgStatus later splits it on "-" to get the
            // id it sends to the server.
            singleChatMsg.msgId = timMessage.msgId
            valueCallBack.onNewSingleMsg(singleChatMsg, false)
            saveSingleMsgAsync(singleChatMsg)
        }
    }

    /**发消息*/
    fun sendSingleMessage(chatId: String, isResend: Boolean, lastSeq: Long, singleChatMsg: SingleChatMsg, valueCallBack: SDSingleNewMsgCallBack) {
        // Runs prepareSingleMsg first so the message is shown and stored, then serializes
        // uiShowMsg to JSON and sends it as a single text element. The chat "admin" goes over HTTP
        // through sendToAdmin, and any other peer goes through the IM C2C conversation. Either way
        // the final status, SEND_SUCCESS or SEND_FAIL, is reported with update=true and written to
        // the database.
        prepareSingleMsg(chatId, isResend, lastSeq, singleChatMsg, valueCallBack)
        // Tips are local only and are never sent.
        if (singleChatMsg.msgType == SingleChatMsg.MSG_TYPE_SINGLE_TIPS) {
            return
        }
        // peer must be set before getConversationC2C below, which looks the conversation up by it.
        peer = chatId
        // UPLOADING is set in prepareSingleMsg only for image, audio and video messages. Such
        // messages are shown and saved locally but never sent through IM or to admin.
        if (singleChatMsg.status == SingleChatMsg.MSG_STATUS_UPLOADING) {
            return
        }
        val msgJson = Gson().toJson(singleChatMsg.uiShowMsg)
        val elem = TIMTextElem()
        elem.text = msgJson
        // The text element is added only when the message has none, so resending the same
        // TIMMessage does not carry the JSON twice.
        if (singleChatMsg.timMessage.elementCount == 0) {
            singleChatMsg.timMessage.addElement(elem)
        }
        if (chatId == "admin") { //若是发给三丹小管家则使用公用方式发给我们服务器
            sendToAdmin(msgJson, singleChatMsg, valueCallBack)
        } else {
            getConversationC2C().sendMessage(singleChatMsg.timMessage, object : TIMValueCallBack<TIMMessage> {
                override fun onSuccess(timMessage: TIMMessage) {
                    // On success the SDK's seq, timestamp and returned TIMMessage replace the
                    // local values, so later paging and status updates use server data.
                    singleChatMsg.status = SingleChatMsg.MSG_STATUS_SEND_SUCCESS
                    singleChatMsg.msgSeq = timMessage.seq
                    singleChatMsg.msgTime = timMessage.timestamp()
                    singleChatMsg.timMessage = timMessage
                    valueCallBack.onNewSingleMsg(singleChatMsg, true)
                    updateSingleMsgAsync(singleChatMsg)
                }

                override fun onError(i: Int, s: String) {
                    singleChatMsg.status = SingleChatMsg.MSG_STATUS_SEND_FAIL
                    valueCallBack.onNewSingleMsg(singleChatMsg, true)
                    updateSingleMsgAsync(singleChatMsg)
                    //发提示消息
                    if (i == 124000) {
                        val errorInfo = Gson().fromJson(s, ImErrorInfo::class.java)
                        val tipType = errorInfo.code
                        val tipsMsg = SingleChatUtil.buildTipsMessage(tipType)
                        sendSingleMessage(chatId, false, 0, tipsMsg, object : SDSingleNewMsgCallBack {
                            override fun onNewSingleMsg(singleMsg: SingleChatMsg, update: Boolean) {
                                valueCallBack.onNewSingleMsg(singleMsg, false)
                            }
                        })
                    }
                }
            })
        }
    }

    /**获取消息*/
    fun getSingleMsg(isInit: Boolean, chatId: String, msgCallBack: SDSingleMsgCallBack) {//是否初始化页面
        // Delivers one page of up to PAGE_SIZE messages per call. An initial call resets the
        // cursor. If there are unread messages, up to 50 are fetched from the server, the
        // conversation is marked read, and saveDbMsgList tops the page up from the database: 7
        // unread fetches 7 plus up to 43 stored rows, while 80 unread fetches 50. Otherwise, and
        // on every later call, loadStatus picks the source.
        if (isInit) {
            peer = chatId
            lastMsg = null
            loadStatus = LOAD_LOCAL_MSG
            val unreadMessageNum =  getConversationC2C().unreadMessageNum.toInt()//得到未读的消息数
            if (unreadMessageNum>0){
                val msgNum = Math.min(unreadMessageNum, PAGE_SIZE)
                getConversationC2C().getMessage(msgNum, null, object : TIMValueCallBack<List<TIMMessage>> {
                    override fun onSuccess(timMessages: List<TIMMessage>) {
                        // The outcome of the read report is ignored.
                        getConversationC2C().setReadMessage(null, object : TIMCallBack {
                            override fun onSuccess() {}
                            override fun onError(i: Int, s: String) {}
                        })
                        saveDbMsgList(true, timMessages, msgCallBack)
                    }
                    override fun onError(i: Int, s: String) {
                        msgCallBack.onSingleMsgList(ArrayList())
                    }
                })
                return
            }
        }
        when (loadStatus) {
            // The first local page is queried without a time bound and later pages are bounded by
            // lastMsg.msgTime. A page of 50 keeps LOAD_LOCAL_MSG, while a page of 30 switches to
            // NO_MORE_MSG, so the next call returns an empty list without a query. Errors are
            // swallowed, so the callback is not called if the query throws.
            LOAD_LOCAL_MSG -> Observable.create<List<SingleChatMsg>> { emitter ->
                val dbList = if (lastMsg == null) SingleDbManager.querySingleMsgList(loginUser, peer, PAGE_SIZE)
                else SingleDbManager.querySingleMsgList(loginUser, peer, lastMsg?.msgTime ?: 0L, PAGE_SIZE)
                initDbMsgList(dbList)

                if (!dbList.isEmpty()) {
                    lastMsg = dbList[dbList.size - 1]
                }
                loadStatus = if (dbList.size < PAGE_SIZE) NO_MORE_MSG else LOAD_LOCAL_MSG
                emitter.onNext(dbList)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<List<SingleChatMsg>> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onNext(list: List<SingleChatMsg>) {
                            msgCallBack.onSingleMsgList(list)
                        }

                        override fun onError(e: Throwable) {}
                        override fun onComplete() {}
                    })
            // Server page anchored at lastMsg.timMessage; on failure an empty list is reported and
            // loadStatus stays as it was.
            LOAD_REMOTE_MSG -> getConversationC2C().getMessage(PAGE_SIZE, lastMsg?.timMessage, object : TIMValueCallBack<List<TIMMessage>> {
                override fun onSuccess(timMessages: List<TIMMessage>) {
                    saveDbMsgList(false, timMessages, msgCallBack)
                }
                override fun onError(i: Int, s: String) {
                    msgCallBack.onSingleMsgList(ArrayList())
                }
            })
            NO_MORE_MSG -> msgCallBack.onSingleMsgList(ArrayList())
        }
    }

    /**填充并保存消息列表*/
    private fun saveDbMsgList(isFirst: Boolean, timMessages: List<TIMMessage>, msgCallBack: SDSingleMsgCallBack) {
        // Merges a server page with stored history and advances the paging state. A short server
        // page (under 50) is topped up with PAGE_SIZE minus its size of stored rows, bounded by
        // the last server message's time, or unbounded on a first load. Paging then continues
        // locally, or stops if nothing was found. A full page means the server may hold more, so
        // paging stays remote, anchored at its last message.
        Observable.create<List<SingleChatMsg>> { emitter ->
            var dbList: MutableList<SingleChatMsg>? = null
            if (timMessages.size < PAGE_SIZE) {
                val cursorTime = if (timMessages.isEmpty()) lastMsg?.msgTime else timMessages[timMessages.size - 1].timestamp()
                dbList = (if (isFirst || cursorTime == null) SingleDbManager.querySingleMsgList(loginUser, peer, PAGE_SIZE - timMessages.size)
                else SingleDbManager.querySingleMsgList(loginUser, peer, cursorTime, PAGE_SIZE - timMessages.size)).toMutableList()
                initDbMsgList(dbList)

                if (!dbList.isEmpty()) {
                    loadStatus = LOAD_LOCAL_MSG
                    lastMsg = SingleChatMsg()
                    lastMsg?.msgTime = dbList!![dbList.size - 1].msgTime
                } else {
                    loadStatus = NO_MORE_MSG
                }
            } else {
                loadStatus = LOAD_REMOTE_MSG
                val message = timMessages[timMessages.size - 1]//分页处理
                lastMsg = SingleChatMsg()
                lastMsg?.msgTime = message.timestamp()
                lastMsg?.timMessage = message

                // On a first load with a full server page, all stored rows for this peer are
                // removed before the fresh page is saved, so the database restarts from server
                // data.
                if (isFirst) {//重新拉取消息时,清空本地消息数据库
                    SingleDbManager.deleteAllSingleMsg(loginUser, peer)
                }
            }
            // The server messages are saved, then the stored rows are appended after them, so the
            // reported list puts server messages first.
            val saveList = SingleChatUtil.TIMMsgList2SingleMsgList(timMessages)
            SingleDbManager.saveSingleMsgList(saveList)

            if (dbList != null) {
             saveList.addAll(dbList!!)
            }
            emitter.onNext(saveList)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<SingleChatMsg>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(list: List<SingleChatMsg>) {
                        msgCallBack.onSingleMsgList(list)
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }

    /**Db消息预处理*/
    private fun initDbMsgList(dbList: List<SingleChatMsg>) {
        // Marks rows as history and recomputes isSelf against loginUser, which is why loginUser
        // must be set before any database page loads.
        for (dbSingleMsg in dbList) {
            dbSingleMsg.isHistory = true
            dbSingleMsg.isSelf = dbSingleMsg.fromUser == loginUser
        }
    }

    /**添加消息监听*/
    fun addMsgListener(chatId: String, msgCallBack: SDSingleNewMsgCallBack) {
        // Starts receiving for chatId. It sets peer, the callback and loginUser, registers this
        // object with the IM SDK for new messages and installs a revoke listener.
        // removeMsgListener unregisters the message listener and clears the callback.
        this.peer = chatId
        newMsgCallBack = msgCallBack
        loginUser = TIMManager.getInstance().loginUser
        TIMManager.getInstance().addMessageListener(this)
        // A revoked message is looked up by seq and rewritten in place as a tip with
        // tipType 4. It is pushed as an update and persisted. This runs on a new thread, so
        // newMsgCallBack is called off the main thread.
        TIMManager.getInstance().userConfig.setMessageRevokedListener(TIMMessageRevokedListener { locator ->
            if (locator.conversationType != TIMConversationType.C2C || locator.conversationId != peer) return@TIMMessageRevokedListener
            val seq = locator.seq
            Thread {
                // The stored row is looked up by loginUser, peer and seq; if none matches, the
                // revoke is ignored.
                val singleChatDbMsg = SingleDbManager.queryGroupMsg(loginUser, peer, seq)
                if (singleChatDbMsg != null) {
                    val fromUser = singleChatDbMsg.fromUser
                    singleChatDbMsg.isSelf = fromUser == TIMManager.getInstance().loginUser
                    singleChatDbMsg.msgType = SingleChatMsg.MSG_TYPE_SINGLE_TIPS
                    val uiTipsMsg = UiTipsMsg()
                    uiTipsMsg.tipType = 4
                    uiTipsMsg.userId = singleChatDbMsg.fromUser
                    uiTipsMsg.isSelf = singleChatDbMsg.isSelf
                    singleChatDbMsg.uiTipsMsg = uiTipsMsg
                    if (newMsgCallBack != null) {
                        newMsgCallBack?.onNewSingleMsg(singleChatDbMsg, true)
                    }
                    SingleDbManager.updateSingleMsg(singleChatDbMsg)
                    // The revoke is also recorded in shared preferences with the value "revoke",
                    // under a key made of peer followed by seq.
                    PrefsUtils.write(UP72Application.up72Application, peer + seq, "revoke")
                }
            }.start()
        })
    }

    /**取消消息监听*/
    fun removeMsgListener() {
        // After this, incoming messages are no longer passed to any callback.
        TIMManager.getInstance().removeMessageListener(this)
        newMsgCallBack = null
    }

    /**
     * Handles incoming batches. Only C2C messages from the current peer that were not sent by this
     * login are converted, passed to newMsgCallBack with update=false, inserted into the database
     * and marked read one by one. Returns false for every batch.
     */
    override fun onNewMessages(timMessages: List<TIMMessage>): Boolean {
        for (timMessage in timMessages) {
            val conversation = timMessage.conversation
            val type = conversation.type
            val chatId = conversation.peer
            if (type === TIMConversationType.C2C && chatId == peer) {
                if (!timMessage.isSelf) {
                    val singleChatMsg = SingleChatUtil.TIMMessage2SingleChatMsg(timMessage)
                    // Messages the converter maps to null are skipped, but they are still marked
                    // read below.
                    if (singleChatMsg != null) {
                        if (newMsgCallBack != null) {
                            newMsgCallBack?.onNewSingleMsg(singleChatMsg, false)
                        }
                        saveSingleMsgAsync(singleChatMsg)
                    }
                    getConversationC2C().setReadMessage(timMessage, object : TIMCallBack {
                        override fun onSuccess() {}
                        override fun onError(i: Int, s: String) {}
                    })
                }
            }
        }
        return false
    }

    /**发送给小助手*/
    private fun sendToAdmin(msgText: String, singleChatMsg: SingleChatMsg, valueCallBack: SDSingleNewMsgCallBack) {
        // Sends the JSON text to a server endpoint instead of the IM SDK. On errcode 0, the
        // server-supplied msgSeq and msgTime become the message's own, its status becomes
        // SEND_SUCCESS, and it is reported and updated like an IM success.
        Task.javaTest(RequestService::class.java)
                .sendToAdmin("application/x-www-form-urlencoded", msgText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            val result = responseBody.string()
                            val sendAdminModel = Gson().fromJson(result, SendAdminModel::class.java)
                            val errcode = sendAdminModel.errcode
                            // Any errcode other than 0, an unreadable body or a network error all
                            // end in onSendFailed with status SEND_FAIL.
                            if (errcode == 0) { //发送成功
                                val imInfo = sendAdminModel.imInfo
                                singleChatMsg.msgSeq = imInfo.msgSeq.toLong()
                                singleChatMsg.msgTime = imInfo.msgTime.toLong()
                                singleChatMsg.status = SingleChatMsg.MSG_STATUS_SEND_SUCCESS
                                valueCallBack.onNewSingleMsg(singleChatMsg, true)
                                updateSingleMsgAsync(singleChatMsg)
                            } else { //发送失败
                                onSendFailed(singleChatMsg, valueCallBack)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onSendFailed(singleChatMsg, valueCallBack)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        onSendFailed(singleChatMsg, valueCallBack)
                    }

                    override fun onComplete() {}
                })
    }

    /**发送给小助手失败*/
    private fun onSendFailed(singleChatMsg: SingleChatMsg, valueCallBack: SDSingleNewMsgCallBack) {
        // Shared failure path: the status becomes SEND_FAIL, the message is reported as an update
        // and its row is updated.
        singleChatMsg.status = SingleChatMsg.MSG_STATUS_SEND_FAIL
        valueCallBack.onNewSingleMsg(singleChatMsg, true)
        updateSingleMsgAsync(singleChatMsg)
    }

    /**
     * On one background thread, removes the stored row and then reports the HasDeleted status to
     * the server through updateMsgStatus, keeping the blocking HTTP call off the calling thread.
     */
    fun deleteSingleMsg(chatId: String, chatMsg: SingleChatMsg) {
        Thread {
            //删除本地的
            SingleDbManager.deleteSingleMsg(chatMsg)
            //删除服务器上面的
            val delMsgStatus = TIMMessageStatus.HasDeleted.status
            updateMsgStatus(chatId, chatMsg, delMsgStatus)
        }.start()
    }

    /**
     * Only reports the HasRevoked status to the server; the local row is not changed here.
     */
    fun revokeSingleMsg(chatId: String, chatMsg: SingleChatMsg) {
        Thread {
            //撤回服务器上面的
            val delMsgStatus = TIMMessageStatus.HasRevoked.status
            updateMsgStatus(chatId, chatMsg, delMsgStatus)
        }.start()
    }

    /**修改消息状态*/
    private fun updateMsgStatus(chatId: String, chatMsg: SingleChatMsg, status: Int) {
        // Makes a blocking HTTP call, so callers run it on a background thread. The form fields
        // are the status, the literal "2", chatId, msgSeq, the part of msgId after its last "-"
        // and msgTime; a msgId of "a-b-c", for example, sends "c". Failures are only printed.
        val split = chatMsg.msgId.split("-")
        if (!split.isEmpty()) {
            val requestService = HttpManager.retrofit.create(RequestService::class.java)
            val updateMsgCall = requestService.updateMsg(
                    "application/x-www-form-urlencoded",
                    status.toString(),
                    "2",
                    chatId,
                    chatMsg.msgSeq.toString(),
                    split[split.size - 1],
                    chatMsg.msgTime.toString())
            try {
                updateMsgCall.execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**修改消息状态*/
    private fun updateSingleMsgAsync(chatMsg: SingleChatMsg) {
        // Each write gets its own new thread with no queue, so the caller continues at once and
        // the write's result is not reported.
        Thread { SingleDbManager.updateSingleMsg(chatMsg) }.start()
    }

    /**单条消息新增保存*/
    private fun saveSingleMsgAsync(chatMsg: SingleChatMsg) {
        // Inserts a new row on its own thread; used for freshly prepared outgoing messages and for
        // incoming ones.
        Thread { SingleDbManager.saveSingleMsg(chatMsg) }.start()
    }

    /**保存用户信息*/
    private fun saveUserInfoAsync(list: List<UserInfoBean>) {
        // Caches fetched profiles on a background thread so later getChatInfo calls can answer
        // from the database.
        Thread { UserDaoUtil.getInstance().saveUserDaoList(list) }.start()
    }

    /**
     * 获取私聊会话
     */
    private fun getConversationC2C(): TIMConversation {
        // The conversation is looked up from peer on every call, so it follows whichever of
        // addMsgListener, initial getSingleMsg or sendSingleMessage set peer last.
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer)
    }
}
