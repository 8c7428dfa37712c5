/*
 * Drives a group chat screen: it logs into the IM SDK when needed, registers a group message
 * listener, and enqueues WorkManager chains that load the group's data. Results reach the UI
 * through two routes. The first is the three CleanLiveData fields on this ViewModel, fed by the
 * listener and send callbacks. The second is LiveData held statically on the worker classes, which
 * some callbacks here also write. Those static holders outlive the ViewModel, so clearLiveData and
 * removeLiveDataObserver are what reset them between screens.
 */
package com.up72.sandan.ui.chat.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.up72.sandan.GenerateTestUserSig
import com.up72.sandan.UP72Application
import com.up72.sandan.manager.UserManagerV2
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.ui.chat.model.SDGroupMsgCallBack
import com.up72.sandan.ui.chat.model.SDGroupNewMsgCallBack
import com.up72.sandan.ui.chat.model.SDIMFunctionCallBack
import com.up72.sandan.ui.chat.model.SDIMGroupSendCallBack
import com.up72.sandan.ui.chat.model.bean.ChangeInfo
import com.up72.sandan.ui.chat.model.bean.CritCardRps
import com.up72.sandan.ui.chat.model.bean.CritInfo
import com.up72.sandan.ui.chat.model.bean.ForbiddenWordInfo
import com.up72.sandan.ui.chat.model.bean.GroupMsgData
import com.up72.sandan.ui.chat.model.bean.GroupNewMsgData
import com.up72.sandan.ui.chat.model.entity.GroupMessage
import com.up72.sandan.ui.chat.model.entity.MemberInfoData
import com.up72.sandan.ui.chat.model.manager.AppLifeManager
import com.up72.sandan.ui.chat.model.manager.GroupChatManager
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil
import com.up72.sandan.ui.chat.model.worker.CritCardWorker
import com.up72.sandan.ui.chat.model.worker.GroupDbWorker
import com.up72.sandan.ui.chat.model.worker.GroupInfoWorker
import com.up72.sandan.ui.chat.model.worker.GroupIsJoinWorker
import com.up72.sandan.ui.chat.model.worker.GroupJoinWorker
import com.up72.sandan.ui.chat.model.worker.GroupRankWorker
import com.up72.sandan.ui.chat.model.worker.LeaveChatWorker
import com.up72.sandan.ui.chat.model.worker.MemberInfoWorker
import com.up72.sandan.ui.chat.model.worker.PkCodeWorker
import com.up72.sandan.ui.chat.model.worker.ReceiveCritWorker
import com.up72.sandan.ui.chat.view.widget.GroupDiaLogManager

class GroupViewModel : ViewModel() {

    /**
     * Written with postValue from both the listener and the send callback, so it can be fed from
     * any thread; the other two fields below are assigned through value instead.
     */
    val newMsgLiveData = CleanLiveData<GroupNewMsgData>()
    val scoreLiveData = CleanLiveData<ChangeInfo>()
    val critInfoLiveData = CleanLiveData<CritInfo>()

    fun initGroupChat(groupId: String, visitType: Int, visitIds: String) {
        val timManager = TIMManager.getInstance()
        // Any login status other than 1 triggers a login first; when the status is already 1,
        // listener registration and loading happen at once.
        if (timManager.loginStatus != 1 ) {
            val userId = UserManagerV2.getInstance().v2Uid
            // The signature is generated locally from the v2 user id before it is passed to login.
            val userSig = GenerateTestUserSig.genTestUserSig(userId)
            TIMManager.getInstance().login(
                userId,
                userSig,
                object : TIMCallBack {
                    // A failed login is only logged, and the listener and data loading still run
                    // exactly as on success.
                    override fun onError(code: Int, desc: String) {
                        println("initGroupChat login error: $code $desc")
                        addMsgListener(groupId)
                        getGroupInfo(groupId, visitType, visitIds)
                    }

                    override fun onSuccess() {
                        addMsgListener(groupId)
                        getGroupInfo(groupId, visitType, visitIds)
                    }
                }
            )
        } else {
            addMsgListener(groupId)
            getGroupInfo(groupId, visitType, visitIds)
        }
    }

    private fun getGroupInfo(groupId: String, visitType: Int, visitIds: String) {
        // The first five workers share this one Data instance; the crit card worker below is built
        // without input data.
        val data = Data.Builder().putString("groupId", groupId).putInt("visitType", visitType).putString("visitIds", visitIds).build()
        val chatDbWork = OneTimeWorkRequest.Builder(GroupDbWorker::class.java).setInputData(data).build()
        val groupInfoWork = OneTimeWorkRequest.Builder(GroupInfoWorker::class.java).setInputData(data).build()
        val groupIsJoinWork = OneTimeWorkRequest.Builder(GroupIsJoinWorker::class.java).setInputData(data).build()
        val memberInfoWorker = OneTimeWorkRequest.Builder(MemberInfoWorker::class.java).setInputData(data).build()
        val groupRankWorker = OneTimeWorkRequest.Builder(GroupRankWorker::class.java).setInputData(data).build()
        val critCardWorker = OneTimeWorkRequest.Builder(CritCardWorker::class.java).build()
        val workManager: WorkManager = WorkManager.getInstance(UP72Application.up72Application)
        // Runs the DB worker, then group info, then the join check, then member info, rank and
        // crit card in parallel. WorkManager merges each prerequisite's output into its
        // dependents' input, and a failed step keeps later steps from running.
        workManager.beginWith(chatDbWork).then(groupInfoWork).then(groupIsJoinWork)
            .then(arrayListOf(memberInfoWorker, groupRankWorker, critCardWorker)).enqueue()
    }

    fun joinGroup(groupId: String, teamId: String, visitType: Int, visitIds: String) {
        // isFresh is sent as false, and unlike initGroupChat the data carries teamId.
        val data = Data.Builder().putString("groupId", groupId).putString("teamId", teamId).putInt("visitType", visitType).putString("visitIds", visitIds).putBoolean("isFresh", false).build()
        val joinWorker = OneTimeWorkRequest.Builder(GroupJoinWorker::class.java).setInputData(data).build()
        val memberInfoWorker = OneTimeWorkRequest.Builder(MemberInfoWorker::class.java).setInputData(data).build()
        val groupInfoWorker =  OneTimeWorkRequest.Builder(GroupInfoWorker::class.java).setInputData(data).build()
        val groupRankWorker = OneTimeWorkRequest.Builder(GroupRankWorker::class.java).setInputData(data).build()
        val workManager = WorkManager.getInstance(UP72Application.up72Application)
        // Member info is chained after the join so that it runs only once the join worker has
        // finished.
        workManager.beginWith(joinWorker).then(memberInfoWorker).enqueue()
    }

    fun getPkCode(groupId: String, teamId: String) {
        val data = Data.Builder().putString("groupId", groupId).putString("teamId", teamId).build()
        val pkCodeWorker = OneTimeWorkRequest.Builder(PkCodeWorker::class.java).setInputData(data).build()
        val workManager = WorkManager.getInstance(UP72Application.up72Application)
        workManager.beginWith(pkCodeWorker).enqueue()
    }

    private fun addMsgListener(groupId: String) {
        // The listener is registered for one groupId, but removeMsgListener takes no id, so
        // removal does not depend on which group was registered.
        GroupChatManager.addMsgListener(groupId ,object : SDGroupNewMsgCallBack {
            override fun onNewGroupMsg(groupMsg: GroupMessage, update: Boolean) {
                newMsgLiveData.postValue(GroupNewMsgData(groupMsg, update))
            }

            override fun onMemberJoin(memberData: MemberInfoData) {
                MemberInfoWorker.memberInfoLiveData.apply {
                    // The member map is changed in place and then reassigned to itself so
                    // observers are notified; if the value or its data is null, the joining member
                    // is dropped.
                    this.value?.data?.put(memberData.uid, memberData)
                    this.value = this.value
                }
            }

            // buildCritInfo may return null, and that null is still assigned, so observers must
            // handle a null CritInfo.
            override fun onCritCome(fromUser: String, teamId: String, critCount: Int) {
                //暴击卡来了
                critInfoLiveData.value = buildCritInfo(fromUser, teamId,  critCount)

            }

            override fun onScoreChange(changeInfo: ChangeInfo) {
                //积分变化
                scoreLiveData.value = changeInfo
            }

            override fun onForbiddenWord(floodInfo: ForbiddenWordInfo) {
                println("addMsgListener forbiddenWordLiveData")
                // Forbidden-word events go to the worker's static LiveData rather than to a field
                // of this ViewModel.
                MemberInfoWorker.forbiddenWordLiveData.value = floodInfo
            }
        })
    }

    fun removeMsgListener() {
        GroupChatManager.removeMsgListener()
    }

    /**
     * 拉取本地保留消息
     */
    fun getGroupMsg(groupId: String) {
        // Locally kept messages are posted into the same static list LiveData that GroupDbWorker
        // exposes, so both sources reach one observer.
        GroupChatManager.getGroupMsgAsync(groupId, object : SDGroupMsgCallBack {
            override fun onGroupMsgList(msgList: List<GroupMessage>) {
                GroupDbWorker.msgListLiveData.postValue(GroupMsgData(msgList))
            }
        })
    }

    /**
     * 发送消息
     */
    fun sendGroupMsg(groupId: String, isResend: Boolean, lastSeq: Long, myTeamId: String, groupMessage: GroupMessage) {
        // The send callback repeats the listener's events for this message and also adds
        // updatePropDrawer for the crit card drawer.
        GroupChatManager.sendGroupMessage(groupId, isResend, lastSeq, myTeamId, groupMessage, object : SDIMGroupSendCallBack {
            override fun onNewGroupMsg(groupMsg: GroupMessage, update: Boolean) {
                newMsgLiveData.postValue(GroupNewMsgData(groupMsg, update))
            }

            override fun onScoreChange(changeInfo: ChangeInfo) {
                scoreLiveData.value = changeInfo
            }

            override fun onCritCome(fromUser: String, teamId: String, critCount: Int) {
                critInfoLiveData.value = buildCritInfo(fromUser, teamId, critCount)
            }

            override fun updatePropDrawer(critCard: CritCardRps.CritData?) {
                // A null critCard is stored as is, which overwrites any card shown before.
                CritCardWorker.critCardLiveData.value = critCard
            }

            override fun onForbiddenWord(floodInfo: ForbiddenWordInfo) {
                MemberInfoWorker.forbiddenWordLiveData.value = floodInfo
            }
        })
    }

    /**
     * 发送点赞消息
     */
    fun sendLikeMsg(groupId: String, groupMsg: GroupMessage) {
        // There are three cases. Example: a liked message (isMyLike) is unliked locally and
        // flagged isCanceledLike. Liking it again then takes the isCanceledLike branch, which only
        // updates local like info. So the same GroupMessage sends the like function message only
        // on its first like.
        if (groupMsg.isMyLike) {
            //取消自己的赞
            GroupChatUtil.cancelMyLike(groupMsg.msgSeq)
            groupMsg.isCanceledLike = true
        } else {
            if (groupMsg.isCanceledLike) {
                //之前取消过赞，只更新本地点赞信息
                GroupChatUtil.updateLikeInfo(groupMsg.msgSeq, true)
            } else {
                //点赞
                GroupChatUtil.updateLikeInfo(groupMsg.msgSeq, true)
                GroupChatManager.sendFunctionMsg(groupId, groupMsg, object : SDIMFunctionCallBack {
                    override fun onScoreChange(changeInfo: ChangeInfo) {
                        // A score change is the only result taken from the like function message.
                        scoreLiveData.value = changeInfo
                    }
                })
            }
        }
    }

    /**
     * Looks up the team whose id, as a string, equals teamId and returns at the first match. It
     * returns null if group info is not loaded yet, the team list is null, or no team matches.
     */
    private fun buildCritInfo(fromUser: String, teamId: String,  critCount: Int): CritInfo? {
        val groupInfo = GroupInfoWorker.groupInfoLiveData.value
        groupInfo?.team_info?.forEach {
            if (teamId == it.id.toString()) {
                //暴击卡逻辑
                val memberInfo = MemberInfoWorker.memberInfoLiveData.value?.data?.get(fromUser)
                val critInfo = CritInfo(critCount, fromUser, memberInfo?.nickName, memberInfo?.avatar, it.team_position, it.team_name)
                return critInfo
            }
        }
        return null
    }

    /**
     * 接收暴击卡
     */
    fun receiveCritCard() {
        // Enqueued with no input data, as a single step.
        val critWorker = OneTimeWorkRequest.Builder(ReceiveCritWorker::class.java).build()
        val workManager = WorkManager.getInstance(UP72Application.up72Application)
        workManager.beginWith(critWorker).enqueue()
    }

    /**
     * 获取群聊信息
     */
    fun getGroupInfo(groupId: String) {
        // Unlike the private overload, this one passes only groupId and isFresh=false, and runs
        // just group info and then member info.
        val data = Data.Builder().putString("groupId", groupId).putBoolean("isFresh", false).build()
        val groupInfoWork = OneTimeWorkRequest.Builder(GroupInfoWorker::class.java).setInputData(data).build()
        val memberInfoWorker = OneTimeWorkRequest.Builder(MemberInfoWorker::class.java).setInputData(data).build()
        val workManager = WorkManager.getInstance(UP72Application.up72Application)
        workManager.beginWith(groupInfoWork).then(memberInfoWorker).enqueue()
    }

    /**
     * 记录离开聊天界面
     */
    fun recordLeaveChat(groupId: String) {
        // Enqueued as a single worker with only the group id.
        val data = Data.Builder().putString("groupId", groupId).build()
        val leaveWorker = OneTimeWorkRequest.Builder(LeaveChatWorker::class.java).setInputData(data).build()
        val workManager = WorkManager.getInstance(UP72Application.up72Application)
        workManager.beginWith(leaveWorker).enqueue()
    }

    /**
     * 消息弹窗的操作
     */
    fun onMsgPopAction(groupId: String, chatMsg: GroupMessage, action: Int) {
        // Action codes come from GroupDiaLogManager; any other value falls through and does
        // nothing.
        when (action) {
            // 复制
            GroupDiaLogManager.ACTION_COPY -> {
                // Only the text content of the message body is copied; the clip label is a fixed
                // string.
                val content = chatMsg.uiShowMsg.getMsg().msgBody.msgContent.text
                val clipboard = UP72Application.up72Application
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label", content)
                clipboard.setPrimaryClip(clip)
                // Called after setPrimaryClip, so it runs once the new clip is in place.
                AppLifeManager.getInstance()
                    .checkClipBoard(UP72Application.up72Application)
            }
            //删除
            GroupDiaLogManager.ACTION_DELETE -> {
                // Delete and revoke are passed straight to GroupChatManager with the same group id
                // and message.
                GroupChatManager.deleteGroupMsg(groupId, chatMsg)
            }

            //撤回
            GroupDiaLogManager.ACTION_REVOKE -> {
                GroupChatManager.revokeGroupMsg(groupId, chatMsg)
            }
        }
    }

	fun clearLiveData() {
        // The worker LiveData are static, so without this reset a later group chat would first
        // receive the previous group's values. The three ViewModel fields are not cleared here.
        GroupDbWorker.msgListLiveData.clearLiveData()
        GroupInfoWorker.groupInfoLiveData.clearLiveData()
        GroupIsJoinWorker.isJoinLiveData.clearLiveData()
        MemberInfoWorker.memberInfoLiveData.clearLiveData()
        MemberInfoWorker.forbiddenWordLiveData.clearLiveData()
        GroupRankWorker.rankLiveData.clearLiveData()
        CritCardWorker.critCardLiveData.clearLiveData()
        ReceiveCritWorker.receiveCardLiveData.clearLiveData()
        GroupJoinWorker.joinLiveData.clearLiveData()
        PkCodeWorker.pkCodeLiveData.clearLiveData()
    }

    fun removeLiveDataObserver(observer: Observer<Any>) {
        // One observer is removed from all thirteen LiveData, the three fields here and the ten
        // static worker holders, so a single Observer<Any> registered on several of them is
        // detached in one call.
        newMsgLiveData.removeObserver(observer)
        scoreLiveData.removeObserver(observer)
        critInfoLiveData.removeObserver(observer)
        GroupDbWorker.msgListLiveData.removeObserver(observer)
        GroupInfoWorker.groupInfoLiveData.removeObserver(observer)
        GroupIsJoinWorker.isJoinLiveData.removeObserver(observer)
        MemberInfoWorker.memberInfoLiveData.removeObserver(observer)
        MemberInfoWorker.forbiddenWordLiveData.removeObserver(observer)
        GroupRankWorker.rankLiveData.removeObserver(observer)
        CritCardWorker.critCardLiveData.removeObserver(observer)
        ReceiveCritWorker.receiveCardLiveData.removeObserver(observer)
        GroupJoinWorker.joinLiveData.removeObserver(observer)
        PkCodeWorker.pkCodeLiveData.removeObserver(observer)
    }
}
