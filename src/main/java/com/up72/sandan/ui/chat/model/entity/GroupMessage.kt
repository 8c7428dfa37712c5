package com.up72.sandan.ui.chat.model.entity

import com.tencent.imsdk.TIMMessage
import com.up72.sandan.ui.chat.model.bean.FunctionMsg
import com.up72.sandan.ui.chat.model.bean.UiShowMsg
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg

/**
 * As a data class, equals, hashCode and copy cover every constructor property, timMessage
 * included. copy is shallow, so the copy shares uiShowMsg, uiTipsMsg, functionMsg and timMessage
 * with the original. All properties are var, so changing one after the object is used as a hash
 * key changes its hashCode.
 */
data class GroupMessage(
    var msgId: String = "",
    var msgSeq: Long = 0L,
    var peer: String = "",//消息目标发送人或群聊ID
    var fromUser: String = "",
    var msgType: Int = 0, //消息类型
    var filePath: String = "",
    var msgTime: Long = 0L,
    var status: Int = MSG_STATUS_SEND_SUCCESS,
    var extra: String = "",
    var uiShowMsg: UiShowMsg = UiShowMsg(),
    var uiTipsMsg: UiTipsMsg = UiTipsMsg(),
    var functionMsg: FunctionMsg = FunctionMsg(),
    var isSelf: Boolean = false,
    var isBoom: Boolean = false, //判断是否是阅后即焚
    var isMyLike: Boolean = false, //判断消息是否被自己点赞或者被点赞
    var isHistory: Boolean = false, //判断是否是离线消息
    var isSendOver1s: Boolean = false, //判断是否是发送超过1秒
    var isCanceledLike: Boolean = false, //判断消息是否撤销了点赞
    var timMessage: TIMMessage = TIMMessage()
) {
    companion object {
        //消息状态 控制消息读取和下载和发送状态等
        const val MSG_STATUS_NORMAL = 0
        /**
         * Transfer states 1 to 7 and the states from 600 up share the single status field, so a
         * message holds only one of them at a time.
         */
        const val MSG_STATUS_SENDING = 1
        const val MSG_STATUS_SEND_SUCCESS = 2
        const val MSG_STATUS_SEND_FAIL = 3
        const val MSG_STATUS_DOWNLOADING = 4
        const val MSG_STATUS_UN_DOWNLOAD = 5
        const val MSG_STATUS_DOWNLOADED = 6
        const val MSG_STATUS_UPLOADING = 7
        const val MSG_STATUS_READ = 600
        const val MSG_STATUS_DELETE = 610
        const val MSG_STATUS_REVOKE = 620

        //消息类型
        const val MSG_TYPE_TEXT = 10 //文字
        const val MSG_TYPE_IMAGE = 20 //图片
        const val MSG_TYPE_AUDIO = 30 //音频
        const val MSG_TYPE_VIDEO = 40 //视频
        const val MSG_TYPE_FILE = 50 //文件
        const val MSG_TYPE_LOCATION = 60 //定位
        const val MSG_TYPE_CUSTOM_FACE = 70 //自定义表情
        const val MSG_TYPE_GANG_JING_SHARE = 80
        const val MSG_TYPE_KUA_KUA_SHARE = 90
        const val MSG_TYPE_DYNAMIC_SHARE = 100 //动态分享
        const val MSG_TYPE_CRIT = 110 //暴击
        const val MSG_TYPE_GROUP_TIPS = 120 //群操作提示 （修改公告等）定义的

        //取消暴击
        const val MSG_TYPE_CANCEL_CRIT = 590 //取消暴击

        //点赞
        const val MSG_TYPE_LIKE = 580 //点赞

        /*----------------------------------------------------*/
        /*---------------------腾云消息枚举---------------------*/
        /*----------------------------------------------------*/

        //群通知消息主要有以下这几种
        //TIMGroupTipsType.Join 加入群组  TIMGroupTipsType.Quit 退出群组   TIMGroupTipsType.Kick 踢出群组    TIMGroupTipsType.SetAdmin 设置管理员
        //TIMGroupTipsType.CancelAdmin 取消管理员   TIMGroupTipsType.ModifyGroupInfo 修改群资料  TIMGroupTipsType.ModifyMemberInfo 修改群成员资料
        const val MSG_TYPE_TIPS = 500              //该条消息为平台消息或群消息
        const val MSG_TYPE_GROUP_CREATE = 510      //创建群   TIMGroupTipsType.Create + TIPS
        const val MSG_TYPE_GROUP_DELETE = 520      //群被解散    TIMGroupSystemType.DelGroup + TIPS
        const val MSG_TYPE_GROUP_JOIN = 530        //有新成员进群  TIMGroupTipsType.Join + TIPS
        const val MSG_TYPE_GROUP_QUITE = 540       //有成员退群   TIMGroupTipsType.Quit + TIPS
        const val MSG_TYPE_GROUP_KICK = 550        //成员被踢出群   TIMGroupTipsType.Kick + TIPS
        /**
         * This and the notice type both come from ModifyGroupInfo, so the tips type alone cannot
         * tell them apart.
         */
        const val MSG_TYPE_GROUP_MODIFY_NAME = 560 //修改群名称   TIMGroupTipsType.ModifyGroupInfo + TIPS
        const val MSG_TYPE_GROUP_MODIFY_NOTICE = 570 //修改群公告   TIMGroupTipsType.ModifyGroupInfo + TIPS
    }
}
