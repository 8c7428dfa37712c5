// Stand-in for com.tencent.imsdk.TIMGroupManager (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** The groups the logged-in user is a member of. */
    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callBack) {
        List<TIMGroupBaseInfo> list = new ArrayList<>();
        for (String id : ImServer.get().groupsOf(me())) {
            list.add(new TIMGroupBaseInfo(id));
        }
        reply(callBack, me().isEmpty() ? 6014 : 0, list);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        List<TIMGroupMemberInfo> list = ImServer.get().members(me(), groupId, null);
        reply(callBack, list == null ? 10010 : 0, list);
    }

    public void getGroupMembersInfo(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        List<TIMGroupMemberInfo> list = ImServer.get().members(me(), groupId, users);
        reply(callBack, list == null ? 10010 : 0, list);
    }

    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> callBack) {
        List<String> self = new ArrayList<>();
        self.add(me());
        List<TIMGroupMemberInfo> list = ImServer.get().members(me(), groupId, self);
        TIMGroupMemberInfo m = list == null || list.isEmpty() ? null : list.get(0);
        reply(callBack, m == null ? 10007 : 0,
                m == null ? null : new TIMGroupSelfInfo(m.getUser(), m.getRole(), m.getSilenceSeconds(), m.getCustomInfo()));
    }

    /**
     * Unlike the SDK, which passes on the description the IM service returns, this gives every
     * error one of two fixed texts chosen by code. Only 10010 gets "no such group"; any other code
     * gets the member or login text.
     */
    static <T> void reply(final TIMValueCallBack<T> cb, final int code, final T value) {
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) cb.onSuccess(value);
                else cb.onError(code, code == 10010 ? "no such group" : "not a member or not logged in");
            }
        });
    }

    private static String me() {
        return TIMManager.getInstance().getLoginUser();
    }
}
