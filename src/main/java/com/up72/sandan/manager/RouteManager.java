/*
 * Starts the app's activities from any Context. Each method builds an explicit Intent through
 * screen(), attaches its arguments as extras under fixed keys, and calls startActivity. screen()
 * turns a class name relative to com.up72.sandan into a component and adds a new-task flag when
 * the caller is not an activity. Several screens have more than one overload; the shorter ones
 * either delegate with fixed values or send fewer extras, leaving the other keys absent. The
 * singleton holds no state, so its methods may be called in any order.
 */
package com.up72.sandan.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.PushExtraModel;
import com.up72.sandan.modeltest.ReportModel;

/**
 * Navigation between the app's screens, one method per route. A target is named by its class
 * name, so a route compiles before its screen comes into the build; starting a screen that is not
 * in the manifest fails as Android fails it.
 */
public class RouteManager {
    /**
     * Created eagerly with the class; RouteManager has no fields, so one shared instance needs no
     * locking across threads.
     */
    private static final RouteManager INSTANCE = new RouteManager();

    public static RouteManager getInstance() {
        return INSTANCE;
    }

    /**
     * The class name gets the fixed package prefix, so "ui.MainActivity" becomes
     * com.up72.sandan.ui.MainActivity, and the package comes from context. Outside an activity
     * there is no task to join, so Android requires FLAG_ACTIVITY_NEW_TASK to start one.
     */
    private static Intent screen(Context context, String name) {
        Intent intent = new Intent().setClassName(context, "com.up72.sandan." + name);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public void toSplash(Context context) {
        // CLEAR_TASK together with NEW_TASK empties the target task before the splash starts, so
        // Back cannot return to screens opened before it.
        context.startActivity(screen(context, "ui.SplashActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void toLogin(Context context) {
        context.startActivity(screen(context, "ui.login.newest.NewLoginActivity"));
    }

    /**
     * YzmActivity receives the phone under phoneNumber, plus type, openId and timestamp; null
     * strings are stored as null extras.
     */
    public void toYzm(Context context, String phone, int type, String openId, String timestamp) {
        context.startActivity(screen(context, "ui.login.YzmActivity").putExtra("phoneNumber", phone)
                .putExtra("type", type).putExtra("openId", openId).putExtra("timestamp", timestamp));
    }

    /**
     * The token parameter travels under the key captcha, the same key toSelectBirth uses for its
     * captcha value.
     */
    public void toSelectSex(Context context, String phone, String token, String timestamp) {
        context.startActivity(screen(context, "ui.login.SelectSexActivity").putExtra("phoneNumber", phone)
                .putExtra("captcha", token).putExtra("timestamp", timestamp));
    }

    public void toSelectBirth(Context context, String sex, String phone, String objectName, String nickName, String captcha, String timestamp) {
        context.startActivity(screen(context, "ui.login.SelectBirthActivity").putExtra("sex", sex).putExtra("phoneNumber", phone)
                .putExtra("objectName", objectName).putExtra("nickName", nickName).putExtra("captcha", captcha).putExtra("timestamp", timestamp));
    }

    public void toMain(Context context) {
        context.startActivity(screen(context, "ui.MainActivity"));
    }

    /**
     * The push payload is attached under push_bundle; the other toMain overloads leave that key
     * absent.
     */
    public void toMain(Context context, PushExtraModel.ExtraBean push) {
        context.startActivity(screen(context, "ui.MainActivity").putExtra("push_bundle", push));
    }

    /**
     * tab goes under KEY_TYPE; toGroupListType uses the same key with a fixed 1.
     */
    public void toMain(Context context, int tab) {
        context.startActivity(screen(context, "ui.MainActivity").putExtra("KEY_TYPE", tab));
    }

    /**
     * Adds CHILD_KEY_TYPE for a choice within the tab, for example tab 1 and child 1, the pair
     * toGroupListType sends.
     */
    public void toMain(Context context, int tab, int child) {
        context.startActivity(screen(context, "ui.MainActivity").putExtra("KEY_TYPE", tab).putExtra("CHILD_KEY_TYPE", child));
    }

    public void toWebView(Context context, String url) {
        context.startActivity(screen(context, "ui.WebViewActivity").putExtra("url", url));
    }

    public void toAddAct(Context context) {
        context.startActivity(screen(context, "ui.act.ActActivity"));
    }

    /**
     * uid is sent as dyuid and id as id; no dynamic or visit extras are added, so those keys are
     * absent.
     */
    public void toActDetails(Context context, String uid, String id) {
        context.startActivity(screen(context, "ui.act.ActH5DetailsActivity").putExtra("dyuid", uid).putExtra("id", id));
    }

    /** A post known only by its id (a shared link opened in MainActivity). */
    public void toActDetails(Context context, long id) {
        // Delegates with an empty uid and the id in decimal, so 42 becomes dyuid "" and id "42".
        toActDetails(context, "", String.valueOf(id));
    }

    public void toActVideoDetails(Context context, String uid, String id, Video video) {
        context.startActivity(screen(context, "ui.act.ActVideoDetailsActivity").putExtra("dyuid", uid).putExtra("id", id).putExtra("videoModel", video));
    }

    // dynamics: posts, comments, reports
    public void toActDetails(Context context, String uid, String id, String dynamic) {
        // Fixes visitType at 1 and visitIds at null. Unlike the two-string overload, this one also
        // sends dynamic and visitType.
        toActDetails(context, uid, id, dynamic, 1, null);
    }

    /**
     * Same screen as the two-string toActDetails, with dynamic, visitType and visitIds added; a
     * null visitIds is stored as a null extra.
     */
    public void toActDetails(Context context, String uid, String id, String dynamic, int visitType, String visitIds) {
        context.startActivity(screen(context, "ui.act.ActH5DetailsActivity").putExtra("dyuid", uid).putExtra("id", id)
                .putExtra("dynamic", dynamic).putExtra("visitType", visitType).putExtra("visitIds", visitIds));
    }

    /**
     * Video counterpart of the full toActDetails: the same three visit extras, plus the Video
     * under videoModel.
     */
    public void toActVideoDetails(Context context, String uid, String id, Video video, String dynamic, int visitType, String visitIds) {
        context.startActivity(screen(context, "ui.act.ActVideoDetailsActivity").putExtra("dyuid", uid).putExtra("id", id)
                .putExtra("videoModel", video).putExtra("dynamic", dynamic).putExtra("visitType", visitType).putExtra("visitIds", visitIds));
    }

    public void toCommentReply2(Context context, String commentId, String uid, String nickname, String birthday, String addtime, String content,
                                String avatar, FabulousModel fabulous, String gender, int page, ShareInfoModel2 info) {
        // Eleven values go to the reply screen, and the page number travels under replayPage.
        // FabulousModel and ShareInfoModel2 are both Serializable and are stored whole, under
        // fabulousModel and infoModel.
        context.startActivity(screen(context, "ui.act.CommentReplyActivity").putExtra("comment_id", commentId).putExtra("userUid", uid)
                .putExtra("nickname", nickname).putExtra("birthday", birthday).putExtra("addtime", addtime).putExtra("content", content)
                .putExtra("avatar", avatar).putExtra("fabulousModel", fabulous).putExtra("gender", gender).putExtra("replayPage", page).putExtra("infoModel", info));
    }

    public void toShareReport(Context context, ReportModel report) {
        context.startActivity(screen(context, "ui.act.ReportActivity").putExtra("report", report));
    }

    public void toReport(Context context, ReportModel report, boolean member) {
        // Opens the same ReportActivity as toShareReport, which sends only the report; this one
        // also sets the member flag.
        context.startActivity(screen(context, "ui.act.ReportActivity").putExtra("report", report).putExtra("member", member));
    }

    public void toChat(Context context, String groupId) {
        context.startActivity(screen(context, "ui.chat.view.activity.GroupChatActivity2").putExtra("groupId", groupId));
    }

    public void toSearch(Context context, int isShare, int type, String key) {
        // Sends isShare, type and key; the single-argument overload further down sends isShare
        // alone.
        context.startActivity(screen(context, "ui.search.SearchActivity").putExtra("isShare", isShare).putExtra("type", type).putExtra("key", key));
    }

    /** The home tab's recommended groups, opened on one category. */
    public void toGroupListType(Context context, int type) {
        // Reuses MainActivity with tab 1 and child 1, the same pair as toMain(context, 1, 1), and
        // adds the category under RECOMMEND_TYPE.
        context.startActivity(screen(context, "ui.MainActivity").putExtra("KEY_TYPE", 1).putExtra("CHILD_KEY_TYPE", 1).putExtra("RECOMMEND_TYPE", type));
    }

    public void toMakePlay(Context context) {
        context.startActivity(screen(context, "ui.makeplay.MakePlayActivity"));
    }

    public void toPrivateMsg(Context context, String uid) {
        context.startActivity(screen(context, "ui.chat.view.activity.SingleChatActivity").putExtra("chatId", uid));
    }

    public void toUserInfoAct(Context context, int type, long userId, int index) {
        // index goes beside type and userId; the shorter overload in the profiles section omits
        // it.
        context.startActivity(screen(context, "ui.my.activity.UserInfoActActivity").putExtra("type", type).putExtra("userId", userId).putExtra("index", index));
    }

    public void toUserInfo(Context context) {
        context.startActivity(screen(context, "ui.my.activity.UserInfoActivity"));
    }

    public void toMyComment(Context context, long uid) {
        context.startActivity(screen(context, "ui.my.activity.MyCommentListActivity"));
    }

    public void toMyCollect(Context context, long uid) {
        context.startActivity(screen(context, "ui.my.activity.CollectListActivity"));
    }

    public void toGzFansGroup(Context context, int type, String title1, String title2, String title3) {
        context.startActivity(screen(context, "ui.my.activity.GzFansGroupActivity").putExtra("type", type)
                .putExtra("title1", title1).putExtra("title2", title2).putExtra("title3", title3));
    }

    public void toFeedBackList(Context context) {
        context.startActivity(screen(context, "ui.my.feedback.FeesBackListActivity"));
    }

    public void toSetting(Context context) {
        context.startActivity(screen(context, "ui.my.activity.SettingActivity"));
    }

    // main, home, search, groups
    public void toSearch(Context context, int isShare) {
        // Only isShare is set, so type and key are absent for SearchActivity.
        context.startActivity(screen(context, "ui.search.SearchActivity").putExtra("isShare", isShare));
    }

    public void toChat(Context context, String groupId, int visitType, String visitIds) {
        // Adds the visit pair to the group chat. The two-argument toChat sends groupId alone, and
        // the six-argument one further down adds joinTeamId and isFull.
        context.startActivity(screen(context, "ui.chat.view.activity.GroupChatActivity2").putExtra("groupId", groupId)
                .putExtra("visitType", visitType).putExtra("visitIds", visitIds));
    }

    /** A group found by search that the user has not joined: its chat, where a visitor may join. */
    public void toSearchDetails(Context context, long groupId, String searchContent) {
        // Sends visit type 3 with the search text as visitIds and the numeric id as text. For
        // example, group 1001 searched as "abc" sends groupId "1001", visitType 3 and visitIds
        // "abc".
        toChat(context, String.valueOf(groupId), 3, searchContent);
    }

    public void toGroupName(Context context, int mode) {
        // The int mode is sent as a String, so modeltype has the same type here as in the later
        // group-creation routes that take it as text.
        context.startActivity(screen(context, "ui.makeplay.GroupNameActivity").putExtra("modeltype", String.valueOf(mode)));
    }

    public void toAddTeamName(Context context, String modeltype, String groupavatar, String groupname) {
        // toAddTeamName, toSelectTtype and toSaveInfo each send modeltype, groupavatar and
        // groupname under the same keys; the later two add team names and avatars.
        context.startActivity(screen(context, "ui.makeplay.AddTeamNameActivity").putExtra("modeltype", modeltype)
                .putExtra("groupavatar", groupavatar).putExtra("groupname", groupname));
    }

    public void toSelectTtype(Context context, String modeltype, String groupavatar, String groupname, String rteamname,
                              String rteamavatar, String lteamname, String lteamavatar) {
        context.startActivity(screen(context, "ui.makeplay.SelectTypeActivity").putExtra("modeltype", modeltype)
                .putExtra("groupavatar", groupavatar).putExtra("groupname", groupname).putExtra("rteamname", rteamname)
                .putExtra("rteamavatar", rteamavatar).putExtra("lteamname", lteamname).putExtra("lteamavatar", lteamavatar));
    }

    public void toSaveInfo(Context context, String modeltype, String groupavatar, String grouptype, String groupname, String rteamname,
                           String rteamavatar, String lteamname, String lteamavatar) {
        // grouptype is the only value here that toSelectTtype does not also send.
        context.startActivity(screen(context, "ui.makeplay.SaveInfoActivity").putExtra("modeltype", modeltype)
                .putExtra("groupavatar", groupavatar).putExtra("groupytpe", grouptype).putExtra("groupname", groupname)
                .putExtra("rteamname", rteamname).putExtra("rteamavatar", rteamavatar).putExtra("lteamname", lteamname)
                .putExtra("lteamavatar", lteamavatar));
    }
    // end of main, home, search, groups

    // group chat
    public void toChat(Context context, String groupId, int visitType, String visitIds, String joinTeamId, boolean isFull) {
        // Full form of toChat: joinTeamId and isFull ride with the visit pair, and both shorter
        // overloads leave them absent.
        context.startActivity(screen(context, "ui.chat.view.activity.GroupChatActivity2").putExtra("groupId", groupId)
                .putExtra("visitType", visitType).putExtra("visitIds", visitIds).putExtra("joinTeamId", joinTeamId)
                .putExtra("isFull", isFull));
    }

    public void toSandanGroup2(Context context, String pkCodeContent, com.up72.sandan.modeltest.chatmodel.ChatDetailModel groupModel,
                               com.up72.sandan.model.ShareInfoModel2 shareInfoModel) {
        // ChatDetailModel and ShareInfoModel2 are stored whole under groupModel and
        // shareInfoModel, with the code text under pkCodeContent.
        context.startActivity(screen(context, "ui.chat.SandanGroup2Activity").putExtra("pkCodeContent", pkCodeContent)
                .putExtra("groupModel", groupModel).putExtra("shareInfoModel", shareInfoModel));
    }

    public void toPublishAct(Context context, com.up72.sandan.modeltest.chatmodel.ChatDetailModel groupModel) {
        // Opens the same ActActivity as toAddAct, but with the group model attached under
        // groupModel.
        context.startActivity(screen(context, "ui.act.ActActivity").putExtra("groupModel", groupModel));
    }

    public void toSandanUser(Context context, com.up72.sandan.modeltest.chatmodel.ChatDetailModel groupModel) {
        context.startActivity(screen(context, "ui.chat.SelectSdUserActivity").putExtra("groupModel", groupModel));
    }

    public void toGroupSetting(Context context, String groupId, String teamId) {
        context.startActivity(screen(context, "ui.chat.GroupSettingActivity").putExtra("groupId", groupId).putExtra("teamId", teamId));
    }

    public void toRankList(Context context, long groupId, String modeType, long blueId) {
        // groupId and blueId are longs and modeType is a String; reading groupId with
        // getStringExtra would return null.
        context.startActivity(screen(context, "ui.rank.RankListActivity").putExtra("groupId", groupId)
                .putExtra("modeType", modeType).putExtra("blueId", blueId));
    }

    public void toStormStrikeCard(Context context, int type) {
        context.startActivity(screen(context, "ui.chat.chattest.storm_strike_card.StormStrikeStartActivity").putExtra("type", type));
    }

    public void toStormStrikeSettlement(Context context, String content, int stormCount) {
        context.startActivity(screen(context, "ui.chat.chattest.storm_strike_card.StormStrikeSettlementActivity")
                .putExtra("content", content).putExtra("stormCount", stormCount));
    }

    public void toGroupInvate2(Context context, String groupId, String teamId) {
        context.startActivity(screen(context, "ui.chat.GroupInviteActivity").putExtra("groupId", groupId).putExtra("teamId", teamId));
    }

    public void toEditGroupName(Context context, int type, String str, String groupId) {
        // str travels under str and type under type; toGroupEditName below sends similar values to
        // a different screen, EditNameActivity.
        context.startActivity(screen(context, "ui.chat.EditGroupNameActivity").putExtra("type", type).putExtra("str", str)
                .putExtra("groupId", groupId));
    }

    public void toReportUser(Context context, String userId, String reportType) {
        context.startActivity(screen(context, "ui.chat.ReportUserActivity").putExtra("userId", userId).putExtra("reportType", reportType));
    }

    public void toReportSuccess(Context context) {
        context.startActivity(screen(context, "ui.chat.ReportSuccessActivity"));
    }
    public void toGroupEditName(Context context, int type, String content, String groupId) {
        // Same EditNameActivity as toEditName, plus groupId, which toEditName leaves absent.
        context.startActivity(screen(context, "ui.my.activity.EditNameActivity").putExtra("type", type).putExtra("content", content)
                .putExtra("groupId", groupId));
    }

    public void toGroupUserList(Context context, long groupId) {
        // groupId is sent as a long, unlike toChat's String groupId, so GroupNumberActivity must
        // read it as a long.
        context.startActivity(screen(context, "ui.group.GroupNumberActivity").putExtra("groupId", groupId));
    }

    public void toEditInfoV2(Context context, com.up72.sandan.modeltest.chatmodel.ChatDetailModel model) {
        // The model goes under chatDetailsModel here, but under groupModel in toEditTeam and the
        // other group routes.
        context.startActivity(screen(context, "ui.chat.EditGroupInfoActivity").putExtra("chatDetailsModel", model));
    }

    public void toEditTeam(Context context, com.up72.sandan.modeltest.chatmodel.ChatDetailModel model) {
        context.startActivity(screen(context, "ui.chat.EditTeamActivity").putExtra("groupModel", model));
    }
    // end of group chat

    // messages and private chat
    public void toActDetails(Context context, String uid, String id, int visitType, String visitIds) {
        // Visit overload without dynamic: the same keys as the full toActDetails, except dynamic.
        context.startActivity(screen(context, "ui.act.ActH5DetailsActivity").putExtra("dyuid", uid).putExtra("id", id)
                .putExtra("visitType", visitType).putExtra("visitIds", visitIds));
    }

    public void toActVideoDetails(Context context, String uid, String id, Video video, int visitType, String visitIds) {
        context.startActivity(screen(context, "ui.act.ActVideoDetailsActivity").putExtra("dyuid", uid).putExtra("id", id)
                .putExtra("videoModel", video).putExtra("visitType", visitType).putExtra("visitIds", visitIds));
    }

    public void toChatSetting(Context context, String chatId, String name, String avatar) {
        // avatar is sent under avatarImg and name under name.
        context.startActivity(screen(context, "ui.msg.c2cim.C2cSetActivity").putExtra("chatId", chatId)
                .putExtra("name", name).putExtra("avatarImg", avatar));
    }
    // end of messages and private chat

    // profiles, my, settings
    public void toUserInfoAct(Context context, int type, long userId) {
        // Leaves index absent, unlike the four-argument toUserInfoAct.
        context.startActivity(screen(context, "ui.my.activity.UserInfoActActivity").putExtra("type", type).putExtra("userId", userId));
    }

    public void toUserInfoAct(Context context, int type, String userId) {
        // Parses the id as decimal, so "12345" becomes 12345L; null or non-numeric text throws
        // NumberFormatException before anything starts.
        toUserInfoAct(context, type, Long.parseLong(userId));
    }

    public void toEditName(Context context, int type, String content) {
        context.startActivity(screen(context, "ui.my.activity.EditNameActivity").putExtra("type", type).putExtra("content", content));
    }

    public void toActLabel(Context context) {
        context.startActivity(screen(context, "ui.my.activity.ActMineLabel"));
    }

    public void toFeedBack(Context context) {
        context.startActivity(screen(context, "ui.my.feedback.FeedBackActivity"));
    }

    public void toInviteCode(Context context) {
        context.startActivity(screen(context, "ui.my.activity.InviteCodeActivity"));
    }

    public void toAccountSecurity(Context context) {
        context.startActivity(screen(context, "ui.my.activity.AccountSecurityActivity"));
    }

    public void toAccountYzm(Context context, String phone) {
        // phoneNumber is the same key toYzm and toNewYzm use for the phone.
        context.startActivity(screen(context, "ui.my.activity.AccountYzmActivity").putExtra("phoneNumber", phone));
    }

    public void toBindPhone(Context context, String token) {
        // token is sent under token here and in toNewYzm, unlike toSelectSex, which puts its token
        // under captcha.
        context.startActivity(screen(context, "ui.my.activity.BindPhoneActivity").putExtra("token", token));
    }

    public void toNewYzm(Context context, String token, String phone) {
        context.startActivity(screen(context, "ui.my.activity.NewYzmActivity").putExtra("token", token).putExtra("phoneNumber", phone));
    }

    public void toYsSetting(Context context) {
        context.startActivity(screen(context, "ui.my.activity.YsSettingActivity"));
    }

    public void toQx(Context context) {
        context.startActivity(screen(context, "ui.my.activity.PersonQxActivity"));
    }

    public void toBlackList(Context context) {
        context.startActivity(screen(context, "ui.my.activity.BlackListActivity"));
    }

    public void toTzSetting(Context context) {
        context.startActivity(screen(context, "ui.my.activity.TzSettingActivity"));
    }
    // end of profiles, my, settings
}
