/*
 * Plain mutable holder of nine profile strings, among them openid, unionid, bindType, name, avatar
 * URL and location. Each field has a getter and a String setter, and gender and country also
 * accept int values.
 */
package com.up72.sandan.modeltest;

public class BindModel {
    private String city;
    private String name;
    private String gender;
    private String iconurl;
    private String province;
    private String unionid;
    private String bindType;
    private String openid;
    private String country;

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    /**
     * Stores the number as text, so setGender(1) leaves gender as "1" and getGender returns that
     * string.
     */
    public void setGender(int v) { this.gender = String.valueOf(v); }
    public String getIconurl() { return iconurl; }
    public void setIconurl(String iconurl) { this.iconurl = iconurl; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getUnionid() { return unionid; }
    public void setUnionid(String unionid) { this.unionid = unionid; }
    public String getBindType() { return bindType; }
    public void setBindType(String bindType) { this.bindType = bindType; }
    public String getOpenid() { return openid; }
    public void setOpenid(String openid) { this.openid = openid; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    /**
     * Same conversion as the gender overload: setCountry(86) stores "86", and the getter still
     * returns a String.
     */
    public void setCountry(int v) { this.country = String.valueOf(v); }
}
