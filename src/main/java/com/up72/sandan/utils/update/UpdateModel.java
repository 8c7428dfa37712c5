/*
 * Holds the version-check reply: an error code and message, plus a data block. The data block
 * carries the update and forced-update flags, the APK link, the new version name and its change
 * notes.
 */
package com.up72.sandan.utils.update;

/** GET /api/v2/common/version: whether a newer version exists and where its APK is. */
public class UpdateModel {
    private int errcode;
    private String errmsg;
    /**
     * Stays null unless it is filled in, so callers check it before reading the flags.
     */
    private DataBean data;

    public int getErrcode() {
        return errcode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_update;
        private int is_force_update;
        private String apk_url;
        private String version_name;
        private String undate_content;

        public int getIs_update() {
            return is_update;
        }

        public int getIs_force_update() {
            return is_force_update;
        }

        public String getApk_url() {
            return apk_url;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getUndate_content() {
            return undate_content;
        }
    }
}
