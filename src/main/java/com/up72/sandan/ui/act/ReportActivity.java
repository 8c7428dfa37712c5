/*
 * Builds its layout in code, one radio button per reason string, and sends only from the button's
 * click. report() takes the checked button's id as the reason number and the ReportModel from the
 * "report" extra. On errcode 0 it closes the screen, first calling removeMember for a member
 * report. removeMember signals its success only through an EventBus post.
 */
package com.up72.sandan.ui.act;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.ReportModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * The report screen of toShareReport and toReport: the user picks a reason and the report
 * (reported_uid, report_type, reported_id, violation_type = the reason's number) goes to
 * POST /api/v1/user/report. A member reported from the group's member list (toReport's member) is
 * then removed from the group, and REPORT_AND_DEL tells the member lists.
 */
public class ReportActivity extends AppCompatActivity {
    RadioGroup reasons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        reasons = new RadioGroup(this);
        String[] names = getResources().getStringArray(R.array.dynamics_report_reasons);
        for (int i = 0; i < names.length; i++) {
            RadioButton reason = new RadioButton(this);
            // Ids start at 1, so the first reason is sent as "1". Keeping them positive lets
            // report() treat the -1 that RadioGroup returns with nothing checked as no pick.
            reason.setId(i + 1);
            reason.setText(names[i]);
            reasons.addView(reason);
        }
        Button send = new Button(this);
        send.setText(R.string.lbl_tvreport);
        send.setOnClickListener(v -> report());
        root.addView(reasons);
        root.addView(send);
        setContentView(root);
    }

    /**
     * Sends the report for the checked reason. The request runs on the io scheduler and the answer
     * is handled on the main thread.
     */
    void report() {
        int reason = reasons.getCheckedRadioButtonId();
        if (reason <= 0) {
            Toast.makeText(this, R.string.dynamics_report_pick, Toast.LENGTH_SHORT).show();
            return;
        }
        // Read on each send. If the "report" extra is missing, model is null and the first getter
        // call throws.
        ReportModel model = (ReportModel) getIntent().getSerializableExtra("report");
        Task.javaTest(UserService.class)
                .report("application/x-www-form-urlencoded", model.getReported_uid(), String.valueOf(model.getReport_type()),
                        model.getReported_id(), String.valueOf(reason))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    // body.string() reads the whole body once, and the text is then parsed as a
                    // StateModel.
                    StateModel state = new Gson().fromJson(body.string(), StateModel.class);
                    // errcode 0 counts as success. Any other value shows errmsg and keeps the
                    // screen open for another try.
                    if (state.getErrcode() == 0) {
                        Toast.makeText(this, R.string.dynamics_report_done, Toast.LENGTH_SHORT).show();
                        // Only a report started with the "member" extra set to true also removes
                        // the member. Without the extra the flag defaults to false.
                        if (getIntent().getBooleanExtra("member", false)) {
                            removeMember(model);
                        }
                        // Runs right after removeMember starts its request, so the removal answer
                        // arrives after this screen has begun closing.
                        finish();
                    } else {
                        Toast.makeText(this, state.getErrmsg(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show());
    }

    /**
     * Asks the server to drop the reported id from model's group. On errcode 0 it posts
     * REPORT_AND_DEL with that id, and on any other errcode it does nothing.
     */
    void removeMember(ReportModel model) {
        Task.javaTest(ActService.class)
                .removeGroupUser("application/x-www-form-urlencoded", model.getGroupId(), model.getReported_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    if (new Gson().fromJson(body.string(), StateModel.class).getErrcode() == 0) {
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REPORT_AND_DEL, null, model.getReported_id()));
                    }
                }, e -> Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show());
    }
}
