/*
 * Wraps the IM SDK's group conversation, a local store reached through GroupDbManager and the HTTP
 * RequestService behind one singleton that the chat pages call. Outgoing messages are first
 * prepared, shown and saved locally, then sent; their SDK result updates status, score and the
 * stored row. Incoming, system and revoked messages reach the single page callback only when their
 * group equals chattingPeer, while group messages and system tips 6 and 7 are saved for any group.
 * History is paged with shared state (lastMsg, loadStatus, remoteLoadFailed), which
 * getGroupMsgSync resets before getGroupMsgAsync pages onward. initMsgListener runs once,
 * setGroupInfoData precedes tip types 6, 9 and 10, and addMsgListener and removeMsgListener
 * bracket a chat page.
 */
package com.up72.sandan.ui.chat.model.manager

import com.google.gson.Gson
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMMessageStatus
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.message.TIMMessageLocator
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener
import com.up72.sandan.manager.AppConfigManager
import com.up72.sandan.ui.chat.RequestService
import com.up72.sandan.ui.chat.model.SDGroupMsgCallBack
import com.up72.sandan.ui.chat.model.SDGroupNewMsgCallBack
import com.up72.sandan.ui.chat.model.SDIMFunctionCallBack
import com.up72.sandan.ui.chat.model.SDIMGroupSendCallBack
import com.up72.sandan.ui.chat.model.bean.ChangeInfo
import com.up72.sandan.ui.chat.model.bean.CritInfo
import com.up72.sandan.ui.chat.model.bean.ForbiddenWordInfo
import com.up72.sandan.ui.chat.model.bean.GroupMessageRps
import com.up72.sandan.ui.chat.model.bean.RemoteMsgInfo
import com.up72.sandan.ui.chat.model.bean.UiShowMsg
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg
import com.up72.sandan.ui.chat.model.entity.GroupInfoData
import com.up72.sandan.ui.chat.model.entity.GroupMessage
import com.up72.sandan.ui.chat.model.entity.MemberInfoData
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil

/**
 * 所有业务调用此manager操作群信息
 * 操作群信息，注意线程安全，每个调用都是独立线程，共用一套DAO可能有危险
 * 封装了腾讯SDK
 * 封装server层
 * 封装数据库
 * 提供消息回调接口给页面
 */
object GroupChatManager {

    /** 消息回调的监听器*/
    private var msgCallBack: SDGroupNewMsgCallBack? = null

    /** 用户信息字典 */
    var memInfoMap: Map<String, MemberInfoData> = LinkedHashMap()

    /**
     * 群基本信息 内容
     * 包括全员禁言的角色和截止时间
     *  */
    lateinit var groupInfo: GroupInfoData

    /** 群号 用于消息回调的时候确认群号 */
    private var chattingPeer = ""

    /** 群号 */
    private var conversationPeer = ""

    /** 保存模式类型*/
    private var modeType = ""

    /**
     * The conversation is resolved from conversationPeer at call time, so each caller assigns
     * conversationPeer first, as sendGroupMessage, sendFunctionMsg and markGroupRead do.
     */
    private fun getConversationGroup(): TIMConversation {
        return TIMManager.getInstance().getConversation(TIMConversationType.Group, conversationPeer)
    }

    private const val GROUP = "1"
    private const val C2C = "2"

    //region 基础接口

    fun setModeType(modeType: String) {
        this.modeType = modeType
    }

    /**
     * The map is replaced whole. updateUiTipsMsg looks up a tip's userId in it to fill avatar,
     * nickname and team id, and to read the member role for the ban checks of tip types 6, 9 and
     * 10.
     */
    fun updateMemberInfo(memInfoMap: Map<String, MemberInfoData>) {
        this.memInfoMap = memInfoMap
    }

    /**
     * 群发消息接口
     * 只负责发送，然后回调（存储信息，更新UI）由此层处理
     */
    fun sendGroupMessage(
        groupId: String,
        isResend: Boolean,
        lastSeq: Long,
        myTeamId: String,
        groupMessage: GroupMessage,
        valueCallBack: SDIMGroupSendCallBack
    ) {
        // Assigned before anything else because getConversationGroup reads it when the message is
        // sent below.
        conversationPeer = groupId

        // 准备数据
        // 1、初始化群聊消息，调用回调，UI先展示
        // 2、写到本地，更新UI
        prepareGroupMsg(groupId, isResend, lastSeq, myTeamId, groupMessage, valueCallBack)

        // 提示消息和状态为 7 的消息不在这里发送
        if (groupMessage.msgType == GroupMessage.MSG_TYPE_GROUP_TIPS) {
            // A tip message is only prepared, given status 3 and saved locally. It never reaches
            // the SDK.
            return
        }
        // prepareGroupMsg sets UPLOADING for image, audio and video, so those stop here unsent.
        if (groupMessage.status == GroupMessage.MSG_STATUS_UPLOADING) {
            return
        }

        // The whole UiShowMsg is serialized with Gson into one text element. That JSON is the
        // payload other clients parse back into a GroupMessage.
        val uiShowMsg = groupMessage.uiShowMsg

        val json = Gson().toJson(uiShowMsg)
        val textElem = TIMTextElem()
        textElem.text = json
        groupMessage.timMessage.addElement(textElem)

        // On success the local copy takes its seq, timestamp and message object from the SDK
        // result. Then the UI callback, the score change and the stored-row update run, in that
        // order.
        getConversationGroup().sendMessage(groupMessage.timMessage, object : TIMValueCallBack<TIMMessage> {
            override fun onSuccess(message: TIMMessage) {
                groupMessage.status = GroupMessage.MSG_STATUS_SEND_SUCCESS
                groupMessage.msgSeq = message.seq
                groupMessage.msgTime = message.timestamp()
                groupMessage.timMessage = message
                // 消息回调，Ui显示
                valueCallBack.onNewGroupMsg(groupMessage, true)

                // 分数UI变化
                updateSendScoreChange(groupMessage, valueCallBack)

                // 更新本地消息
                updateGroupMsgAsync(groupMessage)
            }

            override fun onError(i: Int, s: String) {
                // The original type is captured before a forbidden-word error overwrites it with
                // MSG_TYPE_GROUP_TIPS.
                val msgTypeTag = groupMessage.msgType

                // 屏蔽词
                if (i == 10016) {
                    // With error 10016 the SDK description string is parsed as ForbiddenWordInfo
                    // JSON. Only code 4004 notifies the page, with type forced to 0, but every
                    // 10016 failure is turned into a tip below.
                    val info = Gson().fromJson(s, ForbiddenWordInfo::class.java)
                    if (info.code == 4004) {
                        info.type = 0
                        valueCallBack.onForbiddenWord(info)
                    }
                    // The tip's tipType comes from the server code, so a 4004 record later shows
                    // through the 4004 branch of updateUiTipsMsg when the tip path handles it.
                    groupMessage.isBoom = true
                    // The type is set to MSG_TYPE_GROUP_TIPS only so the failed record is stored as
                    // a tip. It is restored after the database update, before the UI callback.
                    groupMessage.msgType = GroupMessage.MSG_TYPE_GROUP_TIPS

                    val from = groupMessage.fromUser
                    val tipType = info.code
                    val uiTipsMsg = groupMessage.uiTipsMsg
                    uiTipsMsg.tipType = tipType
                    uiTipsMsg.userId = from

                    val myUserId = TIMManager.getInstance().getLoginUser()
                    // isSelf compares the sender set in prepareGroupMsg with the login user.
                    uiTipsMsg.isSelf = from == myUserId
                }

                // The status is set before the worker starts, so the stored row and the later UI
                // callback both carry the failed status.
                groupMessage.status = GroupMessage.MSG_STATUS_SEND_FAIL
                // Inside this thread the database write happens first while msgType is still the
                // tip type. Only then is the type restored, so the page sees the original type and
                // the store keeps the tip.
                Thread(Runnable {
                    GroupDbManager.updateGroupMsg(groupMessage)

                    // 有屏蔽词的处理，恢复记录重要类型
                    groupMessage.msgType = msgTypeTag

                    // 发送失败
                    valueCallBack.onNewGroupMsg(groupMessage, true)
                }).start()
            }
        })
    }

    /**
     * 互动功能消息接口
     */
    fun sendFunctionMsg(groupId: String, groupMessage: GroupMessage, valueCallBack: SDIMFunctionCallBack) {
        // The function message carries the sender's team id in desc, the sender id as bytes in
        // data, and the target message seq as decimal text in ext. For example, seq 1234 becomes
        // the bytes of "1234".
        conversationPeer = groupId
        val customElem = TIMCustomElem()
        customElem.desc = groupMessage.uiShowMsg.team.teamId
        customElem.data = groupMessage.fromUser.toByteArray()
        customElem.ext = groupMessage.msgSeq.toString().toByteArray()
        val message = TIMMessage()
        message.addElement(customElem)
        getConversationGroup().sendMessage(message, object : TIMValueCallBack<TIMMessage> {
            //发送消息成功
            override fun onSuccess(msg: TIMMessage) {
                // The sent message is converted back through GroupChatUtil, so teamId below is
                // read from the converted functionMsg rather than from groupMessage.
                var chatMsg = GroupChatUtil.TIMMessage2GroupChatMsg(msg)
                chatMsg.status = GroupMessage.MSG_STATUS_SEND_SUCCESS

                val teamId = chatMsg.functionMsg.teamId
                // This gives the sender's team +1 with change type 4, the same shape
                // updateSendScoreChange uses for ordinary messages. The message is stored but not
                // passed to onNewGroupMsg.
                val changeInfo = ChangeInfo(
                    4,
                    null,
                    1,
                    null,
                    teamId,
                    false
                )
                valueCallBack.onScoreChange(changeInfo)
                saveGroupMsgAsync(chatMsg)
            }

            override fun onError(code: Int, desc: String) {
                println()
            }
        })
    }

    /**
     * 本来设计上，添加消息的同时，也要添加监听器
     * 才可以保证进入聊天页面后，调用回调
     *
     * 意思 每次进入这个群聊天的时候，都会调用
     *
     * @param groupId 群id
     * @param newMsgCallBack 消息回调监听器
     */
    fun addMsgListener(groupId: String, newMsgCallBack: SDGroupNewMsgCallBack) {
        // Only the filter peer and the one callback are stored here. A second call replaces the
        // previous page's callback, and the SDK listeners themselves come from initMsgListener.
        chattingPeer = groupId
        msgCallBack = newMsgCallBack
    }

    /**
     * 注意 每次进入一个群 需要启动一次吗？不需要
     */
    fun initMsgListener() {
        // Each call registers a new listener object with the SDK, so calling it again would handle
        // each arriving message once more.
        TIMManager.getInstance().addMessageListener(object : TIMMessageListener {
            override fun onNewMessages(msgList: List<TIMMessage>): Boolean {
                // Messages are handled one by one. Only group and system conversations are
                // processed, and others in the batch are skipped.
                for (message in msgList) {
                    val conversation = message.conversation

                    // 群消息
                    if (conversation.type == TIMConversationType.Group) {
                        // Group messages from any group are stored below, but only those whose
                        // peer equals chattingPeer reach the page callback or the score logic.
                        val chatMsg = GroupChatUtil.TIMMessage2GroupChatMsg(message)

                        if (chatMsg != null) {
                            // 过滤
                            if (conversation.peer == chattingPeer) {
                                // 提示类消息单独处理
                                if (chatMsg.msgType == GroupMessage.MSG_TYPE_GROUP_TIPS) {
                                    updateUiTipsMsg(chatMsg)
                                } else {
                                    msgCallBack?.onNewGroupMsg(chatMsg, false)
                                    updateReceiveScoreChange(chatMsg)
                                }

                                // 在聊天页面时标记会话已读
                                if (null != msgCallBack) {
                                    // Read marking depends on a registered callback. After
                                    // removeMsgListener, messages for chattingPeer are still
                                    // filtered and saved but no longer marked read.
                                    markGroupRead()
                                }
                            }

                            // 保存数据库
                            saveGroupMsgAsync(chatMsg)
                        }
                    } else if (conversation.type == TIMConversationType.System) {
                        // 系统消息，只处理 tipType 为 6、7 的提示
                        val chatMsg = GroupChatUtil.TIMMessage2GroupChatMsg(message)
                        if (chatMsg != null) {
                            // System messages use the group id inside the tip, not the
                            // conversation peer, to decide whether the open page sees them. Tip
                            // types 6 and 7 are stored whichever group they name.
                            if (chatMsg.uiTipsMsg.tipType == 6
                                || chatMsg.uiTipsMsg.tipType == 7
                            ) {
                                // 过滤
                                if (chatMsg.uiTipsMsg.groupId == chattingPeer) {
                                    updateUiTipsMsg(chatMsg)
                                }
                                saveGroupMsgAsync(chatMsg)
                            }
                        }
                    }
                }

                return false
            }
        })


        // 消息撤回
        TIMManager.getInstance()
            .getUserConfig()
            .setMessageRevokedListener(object : TIMMessageRevokedListener {
                override fun onMessageRevoked(locator: TIMMessageLocator) {
                    // Only group revocations are handled. The message is matched by its seq within
                    // the locator's conversation id.
                    if (locator.conversationType != TIMConversationType.Group) return

                    // 顺序ID标识
                    val msgSeq = locator.seq
                    val revokedPeer = locator.conversationId

                    // The revoked seq is looked up within the locator's group. The UI callback fires
                    // on this worker thread.
                    Thread(Runnable {
                        // A revoked seq that is not in the local store produces no callback and no
                        // update.
                        val groupMsg = GroupDbManager.queryGroupMsg(revokedPeer, msgSeq)
                        if (null != groupMsg) {
                            val from = groupMsg.fromUser

                            // 以下设置相当于重新设置数据，不是修改数据库，所以此消息可以回调方式显示到UI上
                            // 此消息取代了原有的消息显示
                            // 然后 GroupDbManager 修改数据库，和此调用不冲突
                            groupMsg.isSelf = from == TIMManager.getInstance().getLoginUser()
                            // The stored message is rewritten as a tip with status 3 and tipType 4
                            // that keeps the original sender. The same object is shown and then
                            // written back, so it replaces the original row and its display.
                            groupMsg.msgType = GroupMessage.MSG_TYPE_GROUP_TIPS
                            groupMsg.status = 3

                            val uiTipsMsg = UiTipsMsg()
                            uiTipsMsg.tipType = 4
                            uiTipsMsg.userId = groupMsg.fromUser
                            uiTipsMsg.isSelf = groupMsg.isSelf
                            groupMsg.uiTipsMsg = uiTipsMsg
                            // The page is told only when the revoked group is the one being
                            // viewed. The database update below happens in either case.
                            if (revokedPeer == chattingPeer) {
                                msgCallBack?.onNewGroupMsg(groupMsg, true)
                            }

                            GroupDbManager.updateGroupMsg(groupMsg)
                        }
                    }).start()
                }
            })
    }

    /**
     * Only the callback is cleared. chattingPeer keeps its value until the next addMsgListener.
     */
    fun removeMsgListener() {
        msgCallBack = null
    }

    /**
     * Receives tips for chattingPeer only and dispatches on tipType. Values without a branch here,
     * including 4, produce no callback at all.
     */
    private fun updateUiTipsMsg(groupMsg: GroupMessage) {
        val uiTipsMsg: UiTipsMsg = groupMsg.uiTipsMsg
        val userId = uiTipsMsg.userId

        //  数据缓存一下，后面用
        val childInfo = memInfoMap[userId]

        // The cached member may be absent, leaving these fields null. updateReceiveScoreChange
        // later replaces a null avatar or team id with an empty string.
        uiTipsMsg.avatar = childInfo?.avatar
        uiTipsMsg.nickName = childInfo?.nickName
        uiTipsMsg.teamId = childInfo?.teamId

        // Tip type 0 does not use the cached data alone. It asks the SDK for the member's group
        // profile and delivers the tip only from that callback, so an SDK error means the page
        // never receives this tip.
        when (uiTipsMsg.tipType) {
            0 -> {
                val ids = arrayListOf(userId)
                TIMGroupManager.getInstance()
                    .getGroupMembersInfo(
                        chattingPeer,
                        ids,
                        object :
                            TIMValueCallBack<List<TIMGroupMemberInfo>> {
                            override fun onError(code: Int, desc: String) {

                            }

                            // Each returned member becomes a MemberInfoData with id 0. The
                            // team_id, nickname and avatar custom fields are decoded to strings,
                            // and a missing field becomes an empty string.
                            override fun onSuccess(result: List<TIMGroupMemberInfo>) {
                                for (info in result) {
                                    val customInfo = info.customInfo

                                    // 自定义字段缺失时按空值处理
                                    var teamIdBytes = customInfo["team_id"]
                                    if (null == teamIdBytes) {
                                        teamIdBytes = byteArrayOf()
                                    }

                                    var nickBytes = customInfo["nickname"]
                                    if (null == nickBytes) {
                                        nickBytes = byteArrayOf()
                                    }

                                    var avatarBytes = customInfo["avatar"]
                                    if (null == avatarBytes) {
                                        avatarBytes = byteArrayOf()
                                    }

                                    val memberInfo = MemberInfoData(
                                        0,
                                        chattingPeer,
                                        info.user,
                                        String(teamIdBytes),
                                        String(avatarBytes),
                                        String(nickBytes),
                                        info.role
                                    )
                                    // Order per member: onMemberJoin, then the tip with fresh
                                    // profile fields, then the score change, and finally the
                                    // member row saved on a worker thread.
                                    msgCallBack?.onMemberJoin(memberInfo)

                                    uiTipsMsg.avatar = String(avatarBytes)
                                    uiTipsMsg.nickName = String(nickBytes)
                                    uiTipsMsg.teamId = String(teamIdBytes)
                                    msgCallBack?.onNewGroupMsg(groupMsg, false)
                                    updateReceiveScoreChange(groupMsg)
                                    saveMemberInfoAsync(chattingPeer, memberInfo)
                                }

                            }
                        })
            }
            // Tip types 1 and 2 go straight to the page. updateReceiveScoreChange turns them into
            // change type 3 with value -1.
            1, 2 -> {
                msgCallBack?.onNewGroupMsg(groupMsg, false)
                updateReceiveScoreChange(groupMsg)
            }
            // Tip type 7 only notifies. The ban window is passed through from the tip's until and
            // timestamp, and the stored global ban data is not touched.
            7 -> {
                msgCallBack?.onNewGroupMsg(groupMsg, false)

                val timestamp = uiTipsMsg.timestamp
                val until = uiTipsMsg.until


                val forbiddenWordInfo = ForbiddenWordInfo(
                    false,
                    -1,
                    1,
                    0,
                    "",
                    until,
                    timestamp
                )
                msgCallBack?.onForbiddenWord(forbiddenWordInfo)
            }
            9 -> {
                // The role in the cached map entry is changed in place, so later lookups in
                // memInfoMap see 400. With no cached entry nothing changes and the else branch
                // below is taken.
                childInfo?.role = 400
                msgCallBack?.onNewGroupMsg(groupMsg, false)

                // 检查当前成员角色是否在全员禁言范围内
                val posTypes = groupInfo.global_ban_position_type
                // onForbiddenWord fires once for a non-empty ban list. A role in the list sends the
                // global ban until; otherwise until 0 and timestamp 1 is sent. An empty list
                // sends nothing.
                if (posTypes.isNotEmpty()) {
                    // Only the cached member from memInfoMap is checked against groupInfo's ban
                    // list. A missing member always falls to the until 0, timestamp 1 notice.
                    if (childInfo != null && childInfo.role in posTypes) {
                        val until = groupInfo.global_ban_until
                        val time = System.currentTimeMillis()
                        val forbiddenWordInfo = ForbiddenWordInfo(
                            false,
                            -1,
                            1,
                            0,
                            "",
                            until,
                            time
                        )
                        msgCallBack?.onForbiddenWord(forbiddenWordInfo)
                    } else {
                        val forbiddenWordInfo = ForbiddenWordInfo(
                            false,
                            -1,
                            1,
                            0,
                            "",
                            0,
                            1
                        )
                        msgCallBack?.onForbiddenWord(forbiddenWordInfo)
                    }
                }
            }
            10 -> {
                // Mirrors tip type 9 with role 300. For example, a ban list of [300] and a cached
                // member promoted here sends the global ban until with the current time.
                childInfo?.role = 300
                msgCallBack?.onNewGroupMsg(groupMsg, false)

                // 检查当前成员角色是否在全员禁言范围内
                val posTypes = groupInfo.global_ban_position_type
                if (posTypes.isNotEmpty()) {
                    if (childInfo != null && childInfo.role in posTypes) {
                        val until = groupInfo.global_ban_until
                        val time = System.currentTimeMillis()
                        val forbiddenWordInfo = ForbiddenWordInfo(
                            false,
                            -1,
                            1,
                            0,
                            "",
                            until,
                            time
                        )
                        msgCallBack?.onForbiddenWord(forbiddenWordInfo)
                    } else {
                        val forbiddenWordInfo = ForbiddenWordInfo(
                            false,
                            -1,
                            1,
                            0,
                            "",
                            0,
                            1
                        )
                        msgCallBack?.onForbiddenWord(forbiddenWordInfo)
                    }
                }
            }
            6 -> {
                // Tip type 6 replaces the global ban list with the tip's list, so the ban checks
                // of types 9 and 10 use it afterwards.
                msgCallBack?.onNewGroupMsg(groupMsg, false)
                // 清空数据
                groupInfo.global_ban_position_type.clear()

                // 更新数据
                for (id in uiTipsMsg.ban_position_type!!) {
                    groupInfo.global_ban_position_type.add(id)
                    // A notice is sent for each list entry equal to the cached member's role. A
                    // role listed twice sends two notices, and an absent member sends none.
                    if (id == childInfo?.role) {
                        val timestamp = uiTipsMsg.timestamp
                        val until = uiTipsMsg.until

                        val forbiddenWordInfo = ForbiddenWordInfo(
                            false,
                            -1,
                            1,
                            0,
                            "",
                            until,
                            timestamp
                        )
                        msgCallBack?.onForbiddenWord(forbiddenWordInfo)
                    }
                }
            }
            // Tip 4004 is only shown here. The score and store handling for it happen elsewhere in
            // the callers.
            4004 -> {
                msgCallBack?.onNewGroupMsg(groupMsg, false)
            }
        }
    }

    /**
     * 设置消息未读数量为0 要求效果是返回群列表等回来之后，发现群聊消息表中的未读数量为0
     */
    private fun markGroupRead() {
        // Points the shared conversation at the viewed group. A later sendGroupMessage or
        // sendFunctionMsg assigns its own group again before sending.
        conversationPeer = chattingPeer

        // null is passed as the message argument. Success and error are not reported anywhere.
        getConversationGroup().setReadMessage(null, object : TIMCallBack {
            override fun onSuccess() {
                System.out.println()
            }

            override fun onError(p0: Int, p1: String?) {
                System.out.println()
            }

        })
    }

    /**
     * 获取群聊历史消息,50条每页
     * 页面调用此方法
     */
    fun getGroupMsgAsync(groupId: String, msgCallBack: SDGroupMsgCallBack) {
        // Runs one paging step on a new thread, and the page receives the result through
        // msgCallBack on that thread.
        Thread(Runnable {
            getGroupMsg(groupId, msgCallBack)
        }).start()
    }

    /**
     * A null callback is what makes getGroupMsg reset paging, like counts and read state. This is
     * therefore the first-page call, and it blocks the caller, including a remote request when the
     * local store is empty.
     */
    fun getGroupMsgSync(groupId: String): List<GroupMessage> {
        return getGroupMsg(groupId, null)
    }

    /**
     * 保存的时候没有区分type，获取消息的时候是否有必要区分type
     */
    private fun getGroupMsg(groupId: String, msgCallBack: SDGroupMsgCallBack?): List<GroupMessage> {
        // Reset branch: clears the cursor, returns to local paging and marks the group read before
        // the first page is loaded.
        if (null == msgCallBack) {
            lastMsg = null
            loadStatus = LOAD_LOCAL_MSG
            GroupChatUtil.resetLikeInfo()
            markGroupRead()
        }
        val chatMsgList = mutableListOf<GroupMessage>()
        // Paging moves local, then remote, then no more. For example, 120 stored messages give
        // pages of 50 and 50 kept local, then 20, which switches to remote using the seq of the
        // 20th row as the cursor.
        when (loadStatus) {
            LOAD_LOCAL_MSG -> {
                // Without a cursor the query variant that takes no seq is used. Otherwise paging
                // continues from the last row of the previous page.
                val lastSeq = lastMsg?.msgSeq ?: 0L
                val list = if (lastMsg == null) {
                    GroupDbManager.queryGroupMsgList(groupId, PAGE_SIZE)
                } else {
                    GroupDbManager.queryGroupMsgList(groupId, lastSeq, PAGE_SIZE)
                }
                // Every row is marked as history, and isSelf is recomputed against the current
                // login user, since stored rows may have been saved for a different one.
                for (item in list) {
                    item.isHistory = true
                    item.isSelf = item.fromUser == TIMManager.getInstance().getLoginUser()
                    // 功能类消息不展示，点赞消息只更新点赞信息
                    if (item.msgType < 500) {
                        // Types 500 and above are never shown. Likes only add to GroupChatUtil's
                        // like tally, keyed by the liked message seq, and any other type is
                        // dropped.
                        chatMsgList.add(item)
                    } else if (item.msgType == GroupMessage.MSG_TYPE_LIKE) {
                        GroupChatUtil.updateLikeInfo(
                            item.functionMsg.seq,
                            item.isSelf
                        )
                    }
                }
                // An empty local page falls through to the remote request in the same call, so the
                // caller still gets a page when the store has nothing.
                if (list.isEmpty()) {
                    //本地没有，请求远程
                    val info = getRemoteMsg(groupId)
                    chatMsgList.addAll(info.uiList)
                    msgCallBack?.onGroupMsgList(info.uiList)
                    val originList = info.originList
                    if (originList.isNotEmpty()) {
                        lastMsg = GroupMessage().apply {
                            msgSeq = originList[originList.size - 1].msgSeq
                        }
                    }
                    // A full remote page or a failed request keeps remote paging. A short,
                    // successful page ends paging, so a body with no list also ends it.
                    loadStatus =
                        if (originList.size >= PAGE_SIZE || remoteLoadFailed) LOAD_REMOTE_MSG else NO_MORE_MSG
                } else {
                    msgCallBack?.onGroupMsgList(chatMsgList)
                    // The cursor is the last stored row, even a hidden function or like message,
                    // so hidden rows are never re-read on the next page.
                    lastMsg = list[list.size - 1]
                    // A full local page keeps local paging. If the next local query then comes
                    // back empty, that call fetches remotely through the branch above.
                    if (list.size < PAGE_SIZE) {
                        loadStatus = LOAD_REMOTE_MSG
                    }
                }
            }
            LOAD_REMOTE_MSG -> {
                // The cursor moves only when the server returns rows, so a failed request repeats
                // the same cursor on the next call.
                val info = getRemoteMsg(groupId)
                chatMsgList.addAll(info.uiList)
                msgCallBack?.onGroupMsgList(info.uiList)
                val originList = info.originList
                if (originList.isNotEmpty()) {
                    lastMsg = GroupMessage().apply {
                        msgSeq = originList[originList.size - 1].msgSeq
                    }
                }
                // Paging ends only on a short, successful page. For example, 30 rows returned with
                // no failure end paging after this call.
                if (originList.size < PAGE_SIZE && !remoteLoadFailed) {
                    loadStatus = NO_MORE_MSG
                }
            }
            NO_MORE_MSG -> {
                msgCallBack?.onGroupMsgList(mutableListOf())
            }
        }
        return chatMsgList
    }

    /**
     * 只在获取消息时调用，保存并获取UI数据和已经处理过的数据
     */
    private fun getRemoteMsg(groupId: String): RemoteMsgInfo {
        // The request is executed synchronously on the calling thread, so this path must not run
        // on the Android main thread.
        val service = HttpManager.retrofit.create(RequestService::class.java)
        // Arguments are the group id, the page size as text ("50") and the cursor seq, or "0" when
        // there is no cursor.
        val call = service.getGroupMessage(
            groupId,
            PAGE_SIZE.toString(),
            lastMsg?.run { msgSeq.toString() } ?: "0"
        )
        var body: GroupMessageRps? = null
        try {
            // Any network or parse failure leaves body null, so an empty RemoteMsgInfo comes back.
            // A null body keeps remote paging so the page can be requested again.
            body = call.execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reassigned on every request, so it reflects only the latest remote page.
        remoteLoadFailed = body == null

        val rspData = body?.data
        val list = rspData?.list
        // Server rows are converted, written to the store and returned with the raw list. Callers
        // take the next cursor from the raw list's last msgSeq.
        if (list != null) {
            val chatList = GroupChatUtil.SDMessageList2GroupMsgList(list)
            GroupDbManager.saveGroupMsgList(chatList)
            return RemoteMsgInfo(chatList, list)
        }
        return RemoteMsgInfo()
    }

    /**
     * 更新自己发送一条消息后，我们管理的数据中的各种的灵数的变化，ui
     * 根据消息类型 发牛计数 设置灵数变化
     */
    private fun updateSendScoreChange(
        chatMsg: GroupMessage,
        valueCallBack: SDIMGroupSendCallBack
    ) {
        // Ordinary sent messages add 1 to the sender's own team, with change type 4 and no user or
        // avatar.
        val msgType = chatMsg.msgType
        /**灵数变化*/
        var demaNums = 1
        val teamId = chatMsg.uiShowMsg.team.teamId

        // CRIT and CANCEL_CRIT consume one storm strike card and score send_crit_msg × nums. For
        // example, 2 × 3 = 6. Only CRIT raises onCritCome.
        if (msgType == GroupMessage.MSG_TYPE_CRIT || msgType == GroupMessage.MSG_TYPE_CANCEL_CRIT) {
            // A card is consumed for both crit types before the prop drawer is refreshed with the
            // new count.
            ChatPropManager.useOneStormStrikeCard()
            valueCallBack.updatePropDrawer(ChatPropManager.stormStrikeCard)
            // nums is text in the message content and is parsed with toInt, so non-numeric content
            // throws here.
            val nums = chatMsg.uiShowMsg.msg.msgBody.msgContent.nums.toInt()
            demaNums = AppConfigManager.getInstance().gangJingScore.send_crit_msg * nums
            if (msgType == GroupMessage.MSG_TYPE_CRIT) {
                valueCallBack.onCritCome(chatMsg.fromUser, chatMsg.uiShowMsg.team.teamId, nums)
            }
        }
        val changeInfo =
            ChangeInfo(
                4,
                null,
                demaNums,
                null,
                teamId,
                false
            )
        valueCallBack.onScoreChange(changeInfo)
    }

    /**
     * Builds at most one ChangeInfo per received message. It is sent to the page only when built
     * and when a callback is registered.
     */
    private fun updateReceiveScoreChange(groupMsg: GroupMessage) {
        val msgType = groupMsg.msgType
        var changeInfo: ChangeInfo? = null
        // Types below 500 default to change type 4 and value +1 for the message's team. For
        // example, a plain text message from another team gives (4, "", 1, "", thatTeam, false).
        if (msgType < 500) {

            var changeType = 4
            var changeValue = 1
            var teamId: String
            var userId = ""
            var avatar = ""
            var isSelf = false

            // Tips take the user, avatar and team from the tip filled in by updateUiTipsMsg. The
            // SDK's sender is not used.
            if (msgType == GroupMessage.MSG_TYPE_GROUP_TIPS) {
                val uiTipsMsg = groupMsg.uiTipsMsg

                userId = uiTipsMsg.userId
                // Tip messages without avatar or team id fall back to empty strings here.
                avatar = uiTipsMsg.avatar ?: ""
                teamId = uiTipsMsg.teamId ?: ""

                // Tip 0 becomes change type 2 with isSelf computed. Tips 1 and 2 become change
                // type 3 with -1, and other tip types keep type 4 and +1.
                when (uiTipsMsg.tipType) {
                    0 -> {
                        isSelf = userId == TIMManager.getInstance().getLoginUser()
                        changeType = 2

                    }
                    1, 2 -> {
                        changeType = 3
                        changeValue = -1
                    }
                }
            } else {
                // Non-tip messages credit the team stored in the message JSON, not the sender's
                // cached member entry.
                teamId = groupMsg.uiShowMsg.team.teamId

                if (msgType == GroupMessage.MSG_TYPE_CRIT) {
                    changeValue = groupMsg.uiShowMsg.msg.msgBody.msgContent.nums.toInt()
                    val info = CritInfo()
                    info.critUserId = groupMsg.fromUser
                    msgCallBack?.onCritCome(groupMsg.fromUser, teamId, changeValue)

                    // onCritCome receives the raw count, and only the score is multiplied. For
                    // example, nums 3 with send_crit_msg 2 announces 3 and scores 6.
                    changeValue *= AppConfigManager.getInstance().gangJingScore.send_crit_msg
                }
            }
            changeInfo =
                ChangeInfo(
                    changeType,
                    userId,
                    changeValue,
                    avatar,
                    teamId,
                    isSelf
                )
        } else {
            // A like message is re-emitted to the UI and adds 1 to the liked message's team.
            if (msgType == GroupMessage.MSG_TYPE_LIKE) {
                // A like is passed on to the page with true and gives +1 to the team in
                // functionMsg. Other function types send nothing.
                val teamId = groupMsg.functionMsg.teamId
                msgCallBack?.onNewGroupMsg(groupMsg, true)
                changeInfo = ChangeInfo(4, null, 1, null, teamId, false)
            }
        }
        changeInfo?.run { msgCallBack?.onScoreChange(this) }
    }

    //endregion

    //region 消息管理

    /**
     * 删除消息记录
     */
    fun deleteGroupMsg(groupId: String, chatMsg: GroupMessage) {
        // The local row is deleted before the server status is changed. Both steps run on one
        // worker thread and nothing is reported back.
        Thread(Runnable {
            GroupDbManager.deleteGroupMsg(chatMsg)
            updateMsgStatus(groupId, chatMsg, TIMMessageStatus.HasDeleted.status)
        }).start()
    }

    /**
     * 撤回消息
     */
    fun revokeGroupMsg(groupId: String, chatMsg: GroupMessage) {
        // Only the server status is changed here, and the local row is left as it is.
        Thread(Runnable {
            updateMsgStatus(groupId, chatMsg, TIMMessageStatus.HasRevoked.status)
        }).start()
    }

    private fun updateMsgStatus(chatId: String, chatMsg: GroupMessage, option: Int) {
        // The last "-" separated part of msgId is sent as the id. For example, "a-b-c" sends "c",
        // and an id without a dash is sent whole.
        val ids = chatMsg.msgId.split("-")
        if (ids.isNotEmpty()) {
            val service = HttpManager.retrofit.create(RequestService::class.java)
            // Fields are sent form-encoded: the SDK status value as option, "1", the group id,
            // seq, id part and message time, each as text.
            val call = service.updateMsg(
                "application/x-www-form-urlencoded",
                option.toString(),
                "1",
                chatId,
                chatMsg.msgSeq.toString(),
                ids[ids.size - 1],
                chatMsg.msgTime.toString()
            )
            // The response is ignored, and exceptions are only printed, so callers cannot tell
            // whether the update happened.
            try {
                call.execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
//endregion

    //region SQLite

    private const val LOAD_LOCAL_MSG = 0
    /**
     * Paging states kept in loadStatus. They only move forward until getGroupMsgSync resets them
     * to LOAD_LOCAL_MSG.
     */
    private const val LOAD_REMOTE_MSG = 1
    private const val NO_MORE_MSG = 2
    /**
     * Both the local query size and the remote request size. A page shorter than this is what ends
     * the local or remote stage.
     */
    private const val PAGE_SIZE = 50

    /**
     * Paging cursor. After a remote page it is a fresh GroupMessage that carries only msgSeq.
     */
    private var lastMsg: GroupMessage? = null

    /**
     * Shared by every paging call, so one group's history paging affects the next unless
     * getGroupMsgSync resets it.
     */
    private var loadStatus = LOAD_LOCAL_MSG

    /**
     * True when the last remote request produced no body. getGroupMsg then keeps remote paging so
     * the page can ask again.
     */
    private var remoteLoadFailed = false

    /**
     * Each call starts its own thread, so a save and a later update of the same message have no
     * guaranteed order between them.
     */
    private fun saveGroupMsgAsync(groupMessage: GroupMessage) {
        Thread(Runnable { GroupDbManager.saveGroupMsg(groupMessage) }).start()
    }

    /**
     * Used after a successful send and on resend. It runs independently of the save thread started
     * in prepareGroupMsg.
     */
    private fun updateGroupMsgAsync(groupMessage: GroupMessage) {
        Thread(Runnable { GroupDbManager.updateGroupMsg(groupMessage) }).start()
    }

    /**
     * Stores a member fetched for a join tip. memInfoMap is not updated here.
     */
    private fun saveMemberInfoAsync(groupId: String, memberInfo: MemberInfoData) {
        Thread(Runnable { GroupDbManager.saveMemberInfo(groupId, memberInfo) }).start()
    }

//endregion

    /**
     * 发送群聊前，对消息对象初始化
     */
    private fun prepareGroupMsg(
        groupId: String,
        isResend: Boolean,
        lastSeq: Long,
        myTeamId: String,
        groupMessage: GroupMessage,
        valueCallBack: SDIMGroupSendCallBack
    ) {
        // Resends only reset status, notify and update the row. A media message already in SENDING
        // status is not prepared again and goes straight to sending in sendGroupMessage.
        val msgType = groupMessage.msgType
        // 重新发送信息
        if (isResend) {
            // 类型 20、40、30 的消息状态置为 7，其余置为 1
            groupMessage.status =
                if (msgType == GroupMessage.MSG_TYPE_IMAGE || msgType == GroupMessage.MSG_TYPE_VIDEO
                    || msgType == GroupMessage.MSG_TYPE_AUDIO
                ) GroupMessage.MSG_STATUS_UPLOADING else GroupMessage.MSG_STATUS_SENDING

            valueCallBack.onNewGroupMsg(groupMessage, true)

            // 发送过 更改数据 持久保存
            updateGroupMsgAsync(groupMessage)
        } else if (!((msgType == GroupMessage.MSG_TYPE_IMAGE
                        || msgType == GroupMessage.MSG_TYPE_VIDEO
                        || msgType == GroupMessage.MSG_TYPE_AUDIO)
                    && groupMessage.status == GroupMessage.MSG_STATUS_SENDING)
        ) {
            // A new message gets the login user as sender, the current time, the target group and
            // the caller's lastSeq, before the SDK assigns real values on success.
            val loginUser = TIMManager.getInstance().getLoginUser()

            // Seconds since the epoch, as the division by 1000 gives.
            groupMessage.msgTime = System.currentTimeMillis() / 1000
            groupMessage.peer = groupId
            groupMessage.isSelf = true
            groupMessage.fromUser = loginUser
            // This seq stays in place until a successful send replaces it with the SDK's seq.
            groupMessage.msgSeq = lastSeq

            if (msgType == GroupMessage.MSG_TYPE_GROUP_TIPS) {
                // A tip is stored with status 3, and the tip's own user fields name the sender as
                // self.
                groupMessage.status = 3

                val uiTipsMsg = groupMessage.uiTipsMsg
                uiTipsMsg.userId = loginUser
                uiTipsMsg.isSelf = true
            } else {
                val uiShowMsg = groupMessage.uiShowMsg
                uiShowMsg.msg.msgFrom = loginUser
                uiShowMsg.team = UiShowMsg.TeamBean(myTeamId)
                uiShowMsg.session = UiShowMsg.SessionBean(groupId)

                groupMessage.status =
                    if (msgType == GroupMessage.MSG_TYPE_IMAGE || msgType == GroupMessage.MSG_TYPE_VIDEO
                        || msgType == GroupMessage.MSG_TYPE_AUDIO
                    ) GroupMessage.MSG_STATUS_UPLOADING else GroupMessage.MSG_STATUS_SENDING
            }

            // Copied from the SDK message so later delete or revoke calls can take the id's last
            // "-" part.
            groupMessage.msgId = groupMessage.timMessage.msgId

            // New messages notify with false while resends notify with true. The row is saved
            // afterwards on a worker thread.
            valueCallBack.onNewGroupMsg(groupMessage, false)

            // 发送前 保存到数据库
            saveGroupMsgAsync(groupMessage)
        }
    }

    /**
     * Must be called before tip types 6, 9 or 10 arrive, because groupInfo is lateinit and reading
     * it earlier throws.
     */
    fun setGroupInfoData(groupInfo: GroupInfoData) {
        this.groupInfo = groupInfo
    }

}
