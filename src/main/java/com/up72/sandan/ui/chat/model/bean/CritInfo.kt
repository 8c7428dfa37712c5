package com.up72.sandan.ui.chat.model.bean

/** A crit (storm-strike) message: its count and picture, and who sent it for which team. */
class CritInfo() {
    var number: Int = 0
    var url: String? = null
    var critUserId: String? = null
    var nickName: String? = null
    var avatar: String? = null
    var teamPosition: Int = 0
    var teamName: String? = null

    constructor(number: Int, critUserId: String?, nickName: String?, avatar: String?, teamPosition: Int, teamName: String?) : this() {
        this.number = number
        this.critUserId = critUserId
        this.nickName = nickName
        this.avatar = avatar
        this.teamPosition = teamPosition
        this.teamName = teamName
    }
}
