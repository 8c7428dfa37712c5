/*
 * Shows five notification switches, one per setting type 1 to 5. initData reads the uid, keeps one
 * presenter for switch changes, and uses a second one to fetch the list with a cookie built from
 * prefs. Server values are saved and then applied while the showing flag is set, so only the
 * user's own toggles send updates, each with its type and 1 or 0.
 */
package com.up72.sandan.ui.my.activity;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.NoticeSettingModel;
import com.up72.sandan.modeltest.StateModel;

/**
 * Notification switches (from Settings): one switch per setting type 1-5, read from GET
 * /api/v2/user/setting/list and each change sent at once to POST /api/v2/user/setting.
 */
public class TzSettingActivity extends BaseActivity implements ActNoticeContract.View, ActNoticeContract.SysNoticeSwitchView {
    /**
     * Index i holds the switch for type i + 1, so type 3 is shTz3; reordering this array changes
     * which setting each switch controls.
     */
    private static final int[] SWITCH_IDS = {R.id.shTz1, R.id.shTz2, R.id.shTz3, R.id.shTz4, R.id.shTz5};
    private ActNoticePresenter switchPresenter;
    private String uid;
    /**
     * True only while server values are being applied. setChecked fires the change listener, and
     * this flag keeps those programmatic changes from being posted back.
     */
    private boolean showing;

    @Override
    protected int getContentView() {
        return R.layout.tz_setting_act;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        for (int i = 0; i < SWITCH_IDS.length; i++) {
            // A final per-iteration copy for the lambda: i = 0 gives type 1, and i = 4 gives type
            // 5.
            final int type = i + 1;
            ((Switch) findViewById(SWITCH_IDS[i])).setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
                if (!showing) {
                    // Sends only the uid, the type, and 1 for on or 0 for off; no cookie is built
                    // here.
                    switchPresenter.setSysNoticeSwitch("application/x-www-form-urlencoded", uid, type, checked ? 1 : 0);
                }
            });
        }
    }

    @Override
    protected void initData() {
        uid = PrefsUtils.read(this, "uid", "");
        // The casts choose which view role each presenter receives: this one reports switch
        // results, and the next one the setting list.
        switchPresenter = new ActNoticePresenter((ActNoticeContract.SysNoticeSwitchView) this);
        new ActNoticePresenter((ActNoticeContract.View) this).getSettingList("access_token=" + PrefsUtils.read(this, "access_token", "") + ";uid=" + uid + ";");
    }

    @Override
    public void onSetSuccess(NoticeSettingModel model) {
        // A non-zero errcode or null data is dropped without a toast, and the switches keep their
        // current state.
        if (model != null && model.getErrcode() == 0 && model.getData() != null) {
            UserManagerV2.getInstance().saveNoticeSet(model);
            showing = true;
            for (NoticeSettingModel.DataBean bean : model.getData()) {
                // Types outside 1 to 5, such as 0 or 6, are skipped; a value of 1 checks the
                // switch and any other value unchecks it.
                if (bean.getType() >= 1 && bean.getType() <= SWITCH_IDS.length) {
                    ((Switch) findViewById(SWITCH_IDS[bean.getType() - 1])).setChecked(bean.getValue() == 1);
                }
            }
            // Reset after the loop so later taps send updates again.
            showing = false;
        }
    }

    @Override
    public void onSetFailure(String message) {
        showToast(message);
    }

    @Override
    public void onSysNoticeSwitchSuccess(StateModel stateModel) {
        // Success is silent; only a non-zero errcode toasts its message.
        if (stateModel != null && stateModel.getErrcode() != 0) {
            showToast(stateModel.getErrmsg());
        }
    }

    @Override
    public void onSysNoticeSwitchFailure(String message) {
        showToast(message);
    }

    @Override
    public void loading(boolean isLoading) {
    }
}
