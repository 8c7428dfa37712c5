/*
 * Binds a paged member search to the view that receives the GroupMemberModel or an error text. The
 * group id, keyword, page and limit are all passed as strings.
 */
package com.up72.sandan.ui.chat.chattest;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.modeltest.chatmodel.GroupMemberModel;

public interface GroupMemberCortract {
    interface View {
        void onGroupMemberSuccess(GroupMemberModel data);

        void onGroupMemberFailure(String data);
    }

    interface GroupMemberPresenter extends BasePresenter {
        void GroupMember(String contentType, String cookie, String groupId, String keyword, String page, String limit);
    }
}
