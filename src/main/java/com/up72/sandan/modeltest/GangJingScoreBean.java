/*
 * Wraps a response that carries a points table: errcode, errmsg and timestamp sit beside a
 * GangJingScore payload. GangJingScore holds twelve int fields with the same names as the point
 * fields of the top-level AppConfigBean, one for each action such as joining or quitting a group,
 * receiving a like, or sending a text, image, audio, video or crit message. All of them start at
 * 0, and data stays null until setData is called, so calling getData().getSend_text_msg() on an
 * unfilled object throws NullPointerException.
 */
package com.up72.sandan.modeltest;

public class GangJingScoreBean {

    /**
     * Same envelope fields as AppConfigBeans. errcode and timestamp start at 0, and errmsg starts
     * at null.
     */
    private int errcode;
    private String errmsg;
    private long timestamp;
    private GangJingScore data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public GangJingScore getData() {
        return data;
    }

    public void setData(GangJingScore data) {
        this.data = data;
    }

    /**
     * No field has an initializer, so an action whose value was never set reads as 0, the same as
     * a value explicitly set to 0.
     */
    public static class GangJingScore {
        /**
         * invite_user_join and invite_user_quit are separate ints, and nothing here keeps them
         * related.
         */
        private int invite_user_join;
        private int invite_user_quit;
        private int join_group;
        private int quit_group;
        private int receive_like;
        private int send_audio_msg;
        private int send_crit_msg;
        private int send_image_msg;
        private int send_text_msg;
        private int send_video_msg;
        private int share_dynamic_msg;
        private int share_group_msg;

        public int getInvite_user_join() {
            return invite_user_join;
        }

        public void setInvite_user_join(int invite_user_join) {
            this.invite_user_join = invite_user_join;
        }

        public int getInvite_user_quit() {
            return invite_user_quit;
        }

        public void setInvite_user_quit(int invite_user_quit) {
            this.invite_user_quit = invite_user_quit;
        }

        public int getJoin_group() {
            return join_group;
        }

        public void setJoin_group(int join_group) {
            this.join_group = join_group;
        }

        public int getQuit_group() {
            return quit_group;
        }

        public void setQuit_group(int quit_group) {
            this.quit_group = quit_group;
        }

        public int getReceive_like() {
            return receive_like;
        }

        public void setReceive_like(int receive_like) {
            this.receive_like = receive_like;
        }

        public int getSend_audio_msg() {
            return send_audio_msg;
        }

        public void setSend_audio_msg(int send_audio_msg) {
            this.send_audio_msg = send_audio_msg;
        }

        public int getSend_crit_msg() {
            return send_crit_msg;
        }

        public void setSend_crit_msg(int send_crit_msg) {
            this.send_crit_msg = send_crit_msg;
        }

        public int getSend_image_msg() {
            return send_image_msg;
        }

        public void setSend_image_msg(int send_image_msg) {
            this.send_image_msg = send_image_msg;
        }

        public int getSend_text_msg() {
            return send_text_msg;
        }

        public void setSend_text_msg(int send_text_msg) {
            this.send_text_msg = send_text_msg;
        }

        public int getSend_video_msg() {
            return send_video_msg;
        }

        public void setSend_video_msg(int send_video_msg) {
            this.send_video_msg = send_video_msg;
        }

        public int getShare_dynamic_msg() {
            return share_dynamic_msg;
        }

        public void setShare_dynamic_msg(int share_dynamic_msg) {
            this.share_dynamic_msg = share_dynamic_msg;
        }

        public int getShare_group_msg() {
            return share_group_msg;
        }

        public void setShare_group_msg(int share_group_msg) {
            this.share_group_msg = share_group_msg;
        }
    }
}
