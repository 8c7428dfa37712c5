/*
 * Reads the mode type from its intent in initData, then on Next trims the entered name and routes
 * onward with that mode and name. It closes itself on Back, or when a MAKE_GROUP_SUCCESS click
 * event arrives.
 */
package com.up72.sandan.ui.makeplay;

import android.widget.EditText;

import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;

/**
 * 创建群组：群名称 (toGroupName). Mode "2" (PK) goes on to the two team names, other modes
 * straight to the group type.
 */
public class GroupNameActivity extends BaseActivity {
    private EditText edit;
    /**
     * Null when the intent has no modeltype extra; next() copes with that by taking the non-PK
     * branch.
     */
    private String modeltype;

    @Override
    protected int getContentView() {
        return R.layout.group_name_act;
    }

    @Override
    protected void initView() {
        edit = findViewById(R.id.edit);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.tvBtnNext).setOnClickListener(v -> next());
    }

    @Override
    protected void initData() {
        modeltype = getIntent().getStringExtra("modeltype");
    }

    private void next() {
        String name = edit.getText().toString().trim();
        // The name is trimmed first, so input of only spaces counts as empty and shows the toast
        // instead of moving on.
        if (name.isEmpty()) {
            showToast("群名称不能为空");
        } else if ("2".equals(modeltype)) {
            RouteManager.getInstance().toAddTeamName(this, modeltype, null, name);
        } else {
            RouteManager.getInstance().toSelectTtype(this, modeltype, null, name, "", "", "", "");
        }
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.MAKE_GROUP_SUCCESS) {
            // Closing on this event takes the step off the back stack, so back from later screens
            // does not land here.
            finish();
        }
        super.onClickEvent(event);
    }
}
