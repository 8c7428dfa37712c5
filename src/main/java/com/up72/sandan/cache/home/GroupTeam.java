package com.up72.sandan.cache.home;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 墙上两个队伍的排名情况
 *
 */
@Entity
public class GroupTeam {

    @Id(autoincrement = true)
    private Long tid; //这里采用Long的包装类型是为了初始化greenDao的id

    //组排名信息
    private int position;//队伍排名 1
    private int score;//队伍积分 1123456

    //组队伍信息
    private long cache_time;//缓存时间
    private long addtime;//创建时间戳
    private String id;//队伍id
    private String add_uid;//被邀请用户的id
    private String group_id;//队伍所在群的id
    private String avatar_hd;//填写邀请的队伍邀请码获取的用户头像
    private String avatar_thumbnail;//填写邀请的队伍邀请码获取的用户缩略头像
    private String name;//填写邀请的队伍邀请码获取的用户昵称

    //生成greendao 所需的构造函数

    //构造函数
    @Generated(hash = 110415385)
    public GroupTeam(Long tid, int position, int score, long cache_time,
                     long addtime, String id, String add_uid, String group_id,
                     String avatar_hd, String avatar_thumbnail, String name) {
        this.tid = tid;
        this.position = position;
        this.score = score;
        this.cache_time = cache_time;
        this.addtime = addtime;
        this.id = id;
        this.add_uid = add_uid;
        this.group_id = group_id;
        this.avatar_hd = avatar_hd;
        this.avatar_thumbnail = avatar_thumbnail;
        this.name = name;
    }

    //构造函数
    @Generated(hash = 350758454)
    public GroupTeam() {
    }

    //getter and setter

    public Long getTid() {
        return this.tid;
    }

    public void setTid(Long tid) {
        this.tid = tid;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getScore() {
        return this.score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getCache_time() {
        return this.cache_time;
    }

    public void setCache_time(long cache_time) {
        this.cache_time = cache_time;
    }

    public long getAddtime() {
        return this.addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdd_uid() {
        return this.add_uid;
    }

    public void setAdd_uid(String add_uid) {
        this.add_uid = add_uid;
    }

    public String getGroup_id() {
        return this.group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getAvatar_hd() {
        return this.avatar_hd;
    }

    public void setAvatar_hd(String avatar_hd) {
        this.avatar_hd = avatar_hd;
    }

    public String getAvatar_thumbnail() {
        return this.avatar_thumbnail;
    }

    public void setAvatar_thumbnail(String avatar_thumbnail) {
        this.avatar_thumbnail = avatar_thumbnail;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
