package com.up72.sandan.model;

/** Response of GET /api/ddd/ddd/dd/d, POST /api/v1/account/code/do/fetchValiCode.jsp, POST /api/v1/account/user/do/bindThirdPartyLogin.jsp and 2 more. */
public class UserModel {
    private long id;

    public long getId() { return id; }

    private String nickName;

    public String getNickName() { return nickName; }
}
