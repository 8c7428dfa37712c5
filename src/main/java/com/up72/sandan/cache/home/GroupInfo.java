package com.up72.sandan.cache.home;

import com.up72.sandan.modeltest.GroupInfoBean;
import com.up72.sandan.modeltest.MsgDataBean;
import com.up72.sandan.modeltest.TeamInfoBean;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 群列表表
 *
 */
@Entity
public class GroupInfo {

    @Id(autoincrement = true)
    private Long id; //这里采用Long的包装类型是为了初始化greenDao的id

    private int belongPage;//该Group属于哪一页
    private boolean isDel;//是否被删除

    //添加组字段
    private String uid;//关注的组，每个用户都是不相同的，所以需要记录，退出登录时需要重新请求数据填充
    private String group_id;//群 id,为了本地查数据方便，要保证唯一性
    private String groupType;//Group_Add，Group_Interest, Home_Add, Home_Interest关注分组界面，推荐分组界面
    private String unRead;//未读消息数量
    private String member_count;//群成员数量

    @Convert(converter = GroupInfoBeanCastsConvert.class, columnType = String.class)
    private GroupInfoBean infoBean;//群基本信息

    @Convert(converter = TeamInfoCastsConvert.class, columnType = String.class)
    private List<TeamInfoBean> teamInfos;//黑板和擂台信息

    @Convert(converter = MsgDataCastsConvert.class, columnType = String.class)
    private List<MsgDataBean> msgDataBeans;//voice 或者text

    //构造函数
    @Generated(hash = 101866656)
    public GroupInfo(Long id, int belongPage, boolean isDel, String uid, String group_id, String groupType, String unRead, String member_count, GroupInfoBean infoBean, List<TeamInfoBean> teamInfos, List<MsgDataBean> msgDataBeans) {
        this.id = id;
        this.belongPage = belongPage;
        this.isDel = isDel;
        this.uid = uid;
        this.group_id = group_id;
        this.groupType = groupType;
        this.unRead = unRead;
        this.member_count = member_count;
        this.infoBean = infoBean;
        this.teamInfos = teamInfos;
        this.msgDataBeans = msgDataBeans;
    }

    //构造函数
    @Generated(hash = 1884064402)
    public GroupInfo() {
    }

    //getter and setter

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getBelongPage() {
        return this.belongPage;
    }

    public void setBelongPage(int belongPage) {
        this.belongPage = belongPage;
    }

    public boolean getIsDel() {
        return this.isDel;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGroup_id() {
        return this.group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroupType() {
        return this.groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getUnRead() {
        return this.unRead;
    }

    public void setUnRead(String unRead) {
        this.unRead = unRead;
    }

    public String getMember_count() {
        return this.member_count;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
    }

    public GroupInfoBean getInfoBean() {
        return this.infoBean;
    }

    public void setInfoBean(GroupInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public List<TeamInfoBean> getTeamInfos() {
        return this.teamInfos;
    }

    public void setTeamInfos(List<TeamInfoBean> teamInfos) {
        this.teamInfos = teamInfos;
    }

    public List<MsgDataBean> getMsgDataBeans() {
        return this.msgDataBeans;
    }

    public void setMsgDataBeans(List<MsgDataBean> msgDataBeans) {
        this.msgDataBeans = msgDataBeans;
    }
}
