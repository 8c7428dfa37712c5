/*
 * Models a push payload in nested levels. extra holds a type and a body; the body holds a
 * childType and a childBody; childBody carries ids for group, user, comment and dynamic plus a
 * video_json value. Every id is a String.
 */
package com.up72.sandan.modeltest;

import java.io.Serializable;

/**
 * The outer class is not Serializable but ExtraBean and its nested types are, so ExtraBean can be
 * serialized on its own while PushExtraModel cannot.
 */
public class PushExtraModel {
    private ExtraBean extra;

    public ExtraBean getExtra() { return extra; }

    public static class ExtraBean implements Serializable {
        private String type;
        private BodyBean body;

        public String getType() { return type; }
        public BodyBean getBody() { return body; }

        public static class BodyBean implements Serializable {
            private String childType;
            private ChildBodyBean childBody;

            public String getChildType() { return childType; }
            public ChildBodyBean getChildBody() { return childBody; }

            public static class ChildBodyBean implements Serializable {
                private String group_id;
                private String uid;
                private String comment_id;
                private String video_json;
                private String dyn_uid;
                private String dyn_id;

                public String getGroup_id() { return group_id; }
                public String getUid() { return uid; }
                public String getComment_id() { return comment_id; }
                public String getVideo_json() { return video_json; }
                public String getDyn_uid() { return dyn_uid; }
                public String getDyn_id() { return dyn_id; }
            }
        }
    }
}
