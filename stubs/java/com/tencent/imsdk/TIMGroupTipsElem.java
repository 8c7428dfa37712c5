// Stand-in for com.tencent.imsdk.TIMGroupTipsElem (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

import java.util.List;
import java.util.Map;

/** A group tip the server posts when members or the group change. */
public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;
    private final Map<String, TIMGroupMemberInfo> changedMembers;
    private final List<TIMGroupTipsElemGroupInfo> groupInfoList;

    TIMGroupTipsElem(TIMGroupTipsType tipsType, Map<String, TIMGroupMemberInfo> changedMembers,
                     List<TIMGroupTipsElemGroupInfo> groupInfoList) {
        super(TIMElemType.GroupTips);
        this.tipsType = tipsType;
        this.changedMembers = changedMembers;
        this.groupInfoList = groupInfoList;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    public Map<String, TIMGroupMemberInfo> getChangedGroupMemberInfo() {
        return changedMembers;
    }

    public List<TIMGroupTipsElemGroupInfo> getGroupInfoList() {
        return groupInfoList;
    }
}
