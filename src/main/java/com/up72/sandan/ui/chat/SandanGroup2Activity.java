/*
 * Shows a plain list of the user's groups. When one is tapped, it builds a share message from the
 * launching intent, sends it to that group through GroupChatManager, and closes.
 * MyGroupListPresenter fills the list asynchronously by calling onMyGroupListSuccess, and the
 * groups list and the adapter's rows keep the same positions, so a tapped position maps to the
 * matching group id. A send that succeeds is announced on EventBus as a GROUP_SHARE_SUCCESS
 * ClickEvent.
 */
package com.up72.sandan.ui.chat;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.modeltest.chatmodel.ChatDetailModel;
import com.up72.sandan.modeltest.mymodel.MyGroupListModel;
import com.up72.sandan.ui.chat.model.SDIMGroupSendCallBack;
import com.up72.sandan.ui.chat.model.bean.ShareInfo;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.manager.GroupChatManager;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.my.activity.MyGroupListContract;
import com.up72.sandan.ui.my.activity.MyGroupListPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/** Share to an in-app group (RouteManager.toSandanGroup2): my groups; a pick sends the share there. */
public class SandanGroup2Activity extends AppCompatActivity implements MyGroupListContract.View {
    private final List<MyGroupListModel.DataBean.ListBean> groups = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // The tapped position indexes groups directly, which holds only while each group is added
        // to both lists in the same order.
        list.setOnItemClickListener((parent, view, position, id) -> send(groups.get(position).getGroup_id()));
        setContentView(list);
        new MyGroupListPresenter(this).myGroupList("", "application/x-www-form-urlencoded", "1", "100", null);
    }

    private GroupMessage buildShare() {
        String pkCode = getIntent().getStringExtra("pkCodeContent");
        ShareInfoModel2 dyn = (ShareInfoModel2) getIntent().getSerializableExtra("shareInfoModel");
        ChatDetailModel group = (ChatDetailModel) getIntent().getSerializableExtra("groupModel");
        // The extras are tried in a fixed order: PK code text wins over a group card, and a group
        // card wins over a dynamic. Whichever extras lose are ignored.
        if (pkCode != null) return GroupChatUtil.buildTextMessage(pkCode);
        ShareInfo info = new ShareInfo();
        if (group != null && group.getData() != null) {
            info.setGroupId(String.valueOf(group.getData().getGroup_info().getId()));
            info.setGroupName(group.getData().getGroup_info().getGroup_name());
            info.setGroupAvatar(group.getData().getGroup_info().getGroup_avatar_hd());
            info.setMemberCount(group.getData().getMember_count());
            info.setTeamInfo(group.getData().getTeam_info());
            // a PK group (mode "2") gets the PK card, any other group the plain card
            return "2".equals(group.getData().getGroup_info().getMode_type())
                    ? GroupChatUtil.buildGangjingShareMessage(info) : GroupChatUtil.buildKuaKuaShareMessage(info);
        }
        // With no usable extra there is nothing to share, and send returns without finishing, so
        // the list stays open.
        if (dyn == null) return null;
        info.setDynamicId(dyn.getId());
        info.setUid(dyn.getUid());
        info.setNickName(dyn.getNickName());
        info.setContent(dyn.getContent());
        return GroupChatUtil.buildDynamicShareMessage(info);
    }

    private void send(String groupId) {
        GroupMessage msg = buildShare();
        if (msg == null) return;
        // finish runs right after this call without waiting for the result, so the callback may
        // fire after the activity is gone. The crit, prop and score callbacks are left empty.
        GroupChatManager.INSTANCE.sendGroupMessage(groupId, false, 0, "0", msg, new SDIMGroupSendCallBack() {
            @Override public void onNewGroupMsg(GroupMessage m, boolean update) {
                // Only a message whose status is send-success is posted; updates with any other
                // status are ignored.
                if (m.getStatus() == GroupMessage.MSG_STATUS_SEND_SUCCESS) EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.GROUP_SHARE_SUCCESS, null, m));
            }
            @Override public void onCritCome(String fromUser, String teamId, int count) { }
            @Override public void updatePropDrawer(com.up72.sandan.ui.chat.model.bean.CritCardRps.CritData c) { }
            @Override public void onScoreChange(com.up72.sandan.ui.chat.model.bean.ChangeInfo c) { }
            @Override public void onForbiddenWord(com.up72.sandan.ui.chat.model.bean.ForbiddenWordInfo f) {
                Toast.makeText(SandanGroup2Activity.this, "消息包含敏感词", Toast.LENGTH_SHORT).show();
            }
        });
        finish();
    }

    @Override public void loading(boolean isLoading) { }

    @Override
    public void onMyGroupListSuccess(MyGroupListModel model) {
        if (model == null || model.getData() == null || model.getData().getList() == null) return;
        groups.addAll(model.getData().getList());
        // Names are added in the same order as groups, which keeps each row's position matched to
        // its group.
        for (MyGroupListModel.DataBean.ListBean g : groups) adapter.add(g.getGroup_name());
    }

    @Override public void onMyGroupListFailure(String msg) { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show(); }
}
