// Stand-in for com.tencent.imsdk.TIMGroupSystemElem (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

/** A group system notice; the server posts the custom kind (ImServer.sendGroupSystemCustom). */
public class TIMGroupSystemElem extends TIMElem {
    private final String groupId;
    private final byte[] userData;

    TIMGroupSystemElem(String groupId, byte[] userData) {
        super(TIMElemType.GroupSystem);
        this.groupId = groupId;
        this.userData = userData;
    }

    public TIMGroupSystemElemType getSubtype() {
        return TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO;
    }

    public String getGroupId() {
        return groupId;
    }

    public byte[] getUserData() {
        return userData;
    }
}
