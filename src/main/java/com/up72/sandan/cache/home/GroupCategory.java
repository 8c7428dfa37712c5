package com.up72.sandan.cache.home;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 群分类标签信息表
 *
 */
@Entity
public class GroupCategory {

    @Id(autoincrement = true)
    private Long id; //这里采用Long的包装类型是为了初始化greenDao的id
    //添加组字段
    private int group_type;//3组固定值，1关注，0推荐

    @Unique
    private String group_name;//分类标签名

    //软删除
    private boolean isDel;//1已删除 0未删除

    //构造函数
    @Generated(hash = 18506604)
    public GroupCategory(Long id, int group_type, String group_name, boolean isDel) {
        this.id = id;
        this.group_type = group_type;
        this.group_name = group_name;
        this.isDel = isDel;
    }

    //构造函数
    @Generated(hash = 295650114)
    public GroupCategory() {
    }

    //getter and setter

    public Long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public boolean getIsDel() {
        return this.isDel;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
