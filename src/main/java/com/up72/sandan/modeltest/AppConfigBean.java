/*
 * Holds a client configuration tree with built-in defaults: a top-level recall time, twelve
 * integer point values, an anti-spam section and a crit section. The constructor here and the
 * nested SpamBean constructor create every sub-object up front, so a new instance can be read down
 * to UserBean and SideBean without null checks; only a setter given null breaks that. Each value
 * is reached through a plain getter and setter pair, and nothing here checks the values or links
 * them to each other.
 */
package com.up72.sandan.modeltest;

public class AppConfigBean {

    /**
     * 消息撤回的时间
     */
    private int msg_recall_time = 180;
    /**
     * 反垃圾的数据
     */
    private SpamBean spam;
    /**
     * 暴击的内容
     */
    private CritBean crit;
    /**
     * 固定积分配置项
     */

    private int invite_user_join;
    /**
     * These point fields, like invite_user_join above, have no initializer, so each stays 0 until
     * it is set. They share their names with the fields of GangJingScoreBean.GangJingScore, but
     * nothing here copies values between the two classes.
     */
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

    /**
     * Building both sections here is what keeps getSpam and getCrit non-null on a new instance.
     * Without it, a chain such as getSpam().getUser() would throw NullPointerException.
     */
    public AppConfigBean() {
        spam = new SpamBean();
        crit = new CritBean();
    }

    public SpamBean getSpam() {
        return spam;
    }

    /**
     * Replaces the whole spam section, including its user and side parts. A null argument is
     * stored as given, and later getSpam calls return null.
     */
    public void setSpam(SpamBean spam) {
        this.spam = spam;
    }

    public CritBean getCrit() {
        return crit;
    }

    public void setCrit(CritBean crit) {
        this.crit = crit;
    }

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

    public int getMsg_recall_time() {
        return msg_recall_time;
    }

    /**
     * The default of 180 holds until this runs. There is no range check, so zero or negative
     * values are stored unchanged.
     */
    public void setMsg_recall_time(int msg_recall_time) {
        this.msg_recall_time = msg_recall_time;
    }

    /**
     * Anti-spam limits: a minimum interval between messages from one device and two repeat-count
     * sections.
     */
    public static class SpamBean {
        /**
         * 用户在单个设备上的连续发言最小间隔时间
         */
        private double speak_min_interval = 0.3;
        /**
         * user and side have no initializer and get their objects only in the constructor below,
         * so getUser and getSide are non-null on a new SpamBean.
         */
        private UserBean user;
        private SideBean side;

        public SpamBean() {
            user = new UserBean();
            side = new SideBean();
        }

        /**
         * This is the only fractional setting in the tree, with a default of 0.3; every other
         * value is an int.
         */
        public double getSpeak_min_interval() {
            return speak_min_interval;
        }

        public void setSpeak_min_interval(double speak_min_interval) {
            this.speak_min_interval = speak_min_interval;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public SideBean getSide() {
            return side;
        }

        public void setSide(SideBean side) {
            this.side = side;
        }

        /**
         * Per-user repeat limit. Its default count is 3 within an interval of 180, the same
         * interval as SideBean but a lower count (3 against 6).
         */
        public static class UserBean {
            /**
             * 用户连续发送相同的消息可接受的重复数量
             */
            private int same_msg_num = 3;
            /**
             * 时间范围
             */
            private int interval = 180;

            public int getSame_msg_num() {
                return same_msg_num;
            }

            public void setSame_msg_num(int same_msg_num) {
                this.same_msg_num = same_msg_num;
            }

            public int getInterval() {
                return interval;
            }

            public void setInterval(int interval) {
                this.interval = interval;
            }
        }

        /**
         * Marks suspicious or similar messages. It has the same interval default of 180 as
         * UserBean but allows 6 repeats instead of 3.
         */
        public static class SideBean {
            /**
             * 可疑的, 相似的消息标记
             */
            private int same_msg_num = 6;
            /**
             * 时间范围
             */
            private int interval = 180;

            public int getSame_msg_num() {
                return same_msg_num;
            }

            public void setSame_msg_num(int same_msg_num) {
                this.same_msg_num = same_msg_num;
            }

            public int getInterval() {
                return interval;
            }

            public void setInterval(int interval) {
                this.interval = interval;
            }
        }
    }

    /**
     * Crit settings with non-zero defaults: clock 15, nums 3, interval 10 and coefficient 1.
     * Unlike the point fields above, none of these starts at 0.
     */
    public static class CritBean {
        /**
         * 在一定时间内最多收集的数量
         */
        private int clock = 15;
        /**
         * 每天收集的数量
         */

        private int nums = 3;
        /**
         * 同一个用户两次暴击之间的间隔时间
         */
        private int interval = 10;
        /**
         * 系数
         */
        private int coefficient = 1;

        public int getClock() {
            return clock;
        }

        public void setClock(int clock) {
            this.clock = clock;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public int getCoefficient() {
            return coefficient;
        }

        /**
         * coefficient is an int, so it cannot hold a fractional factor.
         */
        public void setCoefficient(int coefficient) {
            this.coefficient = coefficient;
        }
    }
}
