package com.up72.sandan.utils;

import com.umeng.analytics.MobclickAgent;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.UserManagerV2;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports user activity to Umeng analytics as custom events. Each public event method builds a new
 * parameter map, adds the user id and any times or values, and passes the map with a fixed event
 * id to statistics. statistics sends it through MobclickAgent.onEventObject using the application
 * instance. Login, logout and feedback take the uid from UserManagerV2, while every other event
 * reads it from the "uid" preference, which defaults to an empty string.
 */
public class UMengStatisticsUtils {
    //事件id
    //登录
    private static final String event_login = "event_login";
    //登出
    private static final String event_logout = "event_logout";
    //当前位置
    private static final String event_currentLocation = "event_current_location";
    //手机型号及系统
    private static final String event_phoneModel_sysVersion = "event_sys_version";
    //当前版本号
    private static final String event_current_version = "event_app_version";
    //意见反馈
    private static final String event_userInfo_feedback = "event_userInfo_feedback";
    //关注动态
    private static final String event_follow_dyn = "event_follow_dyn";
    //推荐动态
    private static final String event_recommend_dyn = "event_recommend_dyn";
    //最新动态
    private static final String event_newest_dyn = "event_newest_dyn";
    //动态详情
    private static final String event_dyn_detail = "event_dyn_detail";
    //加入模型
    private static final String event_join_group = "event_join_group";
    //推荐模型
    private static final String event_recommend_group = "event_recommend_group";
    //群聊详情
    private static final String event_group_detail = "event_group_detail";
    //领取暴击卡
    private static final String event_receive_crit_card = "event_receive_crit_card";
    //邮件
    private static final String event_mail = "event_mail";
    //私信
    private static final String event_private_letter = "event_private_letter";
    //在线人数
    private static final String event_online_num = "event_online_num";
    //最大消息sequence
    private static final String event_last_msg_seq = "event_last_msg_seq";


    /**
     * Every event goes through here with the application instance, so callers need no Context. The
     * map entries are sent as the event's attributes.
     */
    private static void statistics(String eventId, Map<String, Object> map) {
        MobclickAgent.onEventObject(UP72Application.up72Application, eventId, map);
    }

    /**
     * 往Map集合内添加uid和时间数据
     *
     * @param map    集合
     * @param nowTime 当前时间
     */
    public static void addPhoneAndTime(Map<String, Object> map, String nowTime) {
        // The uid comes from the user manager rather than from preferences, so these events draw
        // their id from a different source than the rest. The time is stored as given under the
        // key "time".
        String uid = UserManagerV2.getInstance().getV2Uid();
        map.put("uid", uid);
        map.put("time", nowTime);
    }

    /**
     * 往Map集合内添加uid
     *
     * @param map   集合
     */
    public static void addUid(Map<String, Object> map) {
        // A missing uid preference is sent as an empty string rather than being left out of the
        // map.
        map.put("uid", PrefsUtils.read(UP72Application.up72Application,"uid",""));
    }

    /**
     * 往Map集合内添加uid和起止时间数据
     *
     * @param map        集合
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public static void addUidAndTime(Map<String, Object> map, String startTime, String endTime) {
        // Start and end times are passed through unformatted under startTime and endTime, next to
        // the preference uid.
        map.put("uid", PrefsUtils.read(UP72Application.up72Application,"uid",""));
        map.put("startTime", startTime);
        map.put("endTime", endTime);
    }

    /**
     * 登录
     *
     * @param nowTime 当前时间
     */
    public static void eventLogin(String nowTime) {
        // A new map is built on every call, so attributes never carry over from one event to the
        // next.
        HashMap<String, Object> map = new HashMap<String, Object>();
        addPhoneAndTime(map, nowTime);
        statistics(UMengStatisticsUtils.event_login, map);
    }

    /**
     * 登出
     *
     * @param nowTime 当前时间
     */
    public static void eventLogout(String nowTime) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        addPhoneAndTime(map, nowTime);
        statistics(UMengStatisticsUtils.event_logout, map);
    }

    /**
     * 当前位置
     *
     * @param city   城市
     */
    public static void eventLocation(String city,String detail) {
        // City and detail are put into the map as given, including null values.
        Map<String, Object> map = new HashMap<>();
        addUid(map);
        map.put("city", city);
        map.put("detail", detail);
        statistics(event_currentLocation, map);
    }

    /**
     * 手机型号及系统
     *
     * @param phoneModel 手机型号
     * @param sysVersion 系统
     */
    public static void eventPhoneVersion(String phoneModel, String sysVersion) {
        // Device model and system version are sent as given under phoneModel and sysVersion.
        Map<String, Object> map = new HashMap<>();
        addUid(map);
        map.put("phoneModel", phoneModel);
        map.put("sysVersion", sysVersion);
        statistics(event_phoneModel_sysVersion, map);
    }

    /**
     * 当前版本号
     *
     * @param vesionname 版本号
     */
    public static void eventUserCurrentVersion(String vesionname) {
        Map<String, Object> map = new HashMap<>();
        addUid(map);
        map.put("currentVersion", vesionname);
        statistics(event_current_version, map);
    }


    /**
     * 意见反馈
     *
     * @param nowTime 当前时间
     */
    public static void eventFeedBack(String nowTime) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        addPhoneAndTime(map, nowTime);
        statistics(UMengStatisticsUtils.event_userInfo_feedback, map);
    }

    /**
     * 动态相关
     *
     * @param type
     *       0、关注动态
     *       1、推荐动态
     *       2、最新动态
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public static void eventDyn(int type, String startTime,String endTime) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        addUidAndTime(map, startTime, endTime);
        // The type code selects the event id: 0 is follow, 1 is recommend, 2 is newest. Any other
        // type leaves eventName null, and that null is what statistics receives.
        String eventName = null;
        switch (type) {
            case 0:
                eventName = event_follow_dyn;
                break;
            case 1:
                eventName = event_recommend_dyn;
                break;
            case 2:
                eventName = event_newest_dyn;
                break;
        }
        statistics(eventName, map);
    }

    /**
     * 动态详情
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public static void eventDynDetail(String startTime,String endTime) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        addUidAndTime(map, startTime, endTime);
        statistics(event_dyn_detail, map);
    }

    /**
     * 圈子加入/推荐
     *
     * @param type
     *       0、加入模型
     *       1、推荐模型
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public static void eventGroupChat(int type, String startTime,String endTime) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        addUidAndTime(map, startTime, endTime);
        // Type 0 selects the join event and type 1 the recommend event. Any other value leaves the
        // id null when statistics is called.
        String eventName = null;
        switch (type) {
            case 0:
                eventName = event_join_group;
                break;
            case 1:
                eventName = event_recommend_group;
                break;
        }
        statistics(eventName, map);
    }

    /**
     * 群聊详情
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public static void eventChatDetail(String startTime,String endTime) {
        // Group detail, crit card, mail and private letter all send the same uid-and-time map and
        // differ only in event id.
        HashMap<String, Object> map = new HashMap<String, Object>();
        addUidAndTime(map, startTime, endTime);
        statistics(event_group_detail, map);
    }


    /**
     * 领取暴击卡
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public static void eventStormStrikeCard(String startTime,String endTime) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        addUidAndTime(map, startTime, endTime);
        statistics(event_receive_crit_card, map);
    }



    /**
     * 邮件
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public static void eventMail(String startTime,String endTime) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        addUidAndTime(map, startTime, endTime);
        statistics(event_mail, map);
    }



    /**
     * 私信
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public static void eventPrivateLetter(String startTime,String endTime) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        addUidAndTime(map, startTime, endTime);
        statistics(event_private_letter, map);
    }

    /**
     * 在线人数
     */
    public static void eventOnlineNum(String groupId, long onlineNum) {
        // onlineNum is autoboxed to a Long in the map, not converted to text.
        Map<String, Object> map = new HashMap<>();
        addUid(map);
        map.put("groupId", groupId);
        map.put("onlineNum", onlineNum);
        statistics(event_online_num, map);
    }



    /**
     * 最大消息sequence
     *
     * @param lastMsgSeq 消息编号
     */
    public static void eventShare(String groupId, long lastMsgSeq) {
        // Sends the group id and the last message sequence under event_last_msg_seq. As in
        // eventOnlineNum, the long is stored boxed as a Long.
        Map<String, Object> map = new HashMap<>();
        addUid(map);
        map.put("groupId", groupId);
        map.put("lastMsgSeq", lastMsgSeq);
        statistics(event_last_msg_seq, map);
    }

}
