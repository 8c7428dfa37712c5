/*
 * Carries the fields of one report as a Serializable object. Each accessor reads or writes one
 * field, and report_type is the only field that is not a String.
 */
package com.up72.sandan.modeltest;

import java.io.Serializable;

public class ReportModel implements Serializable {

    /**
     * 被举报者的UID
     */
    private String reported_uid;
    /*被举报对象的所属群组id*/
    private String groupId;
    /**
     * 举报类型
     */
    private int report_type;
    /**
     * 被举报对象的ID
     */
    private String reported_id;
    /**
     * 违规类型
     */
    private String violation_type;


    public String getReported_uid() {
        return reported_uid;
    }

    public void setReported_uid(String reported_uid) {
        this.reported_uid = reported_uid;
    }


    public int getReport_type() {
        return report_type;
    }

    public void setReport_type(int report_type) {
        this.report_type = report_type;
    }

    public String getReported_id() {
        return reported_id;
    }

    public void setReported_id(String reported_id) {
        this.reported_id = reported_id;
    }

    public String getViolation_type() {
        return violation_type;
    }

    public void setViolation_type(String violation_type) {
        this.violation_type = violation_type;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
