// Stand-in for com.tencent.imsdk.TIMFriendshipManager (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** One profile for each identifier, in order; fields not set are "". */
    public void getUsersProfile(List<String> users, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        List<TIMUserProfile> list = new ArrayList<>();
        for (String u : users) {
            list.add(ImServer.get().profile(u));
        }
        TIMGroupManager.reply(callBack, 0, list);
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> callBack) {
        String me = TIMManager.getInstance().getLoginUser();
        TIMGroupManager.reply(callBack, me.isEmpty() ? 6014 : 0, ImServer.get().profile(me));
    }
}
