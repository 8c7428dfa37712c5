/*
 * Holds a three-part credential reply: a request id, an assumed-role user with its id and Arn, and
 * a credentials block with an access key id, a key secret, an expiration and a security token.
 * Every value is a plain string, including Expiration, so no time parsing or expiry check happens
 * in this class and callers must compare times themselves. Both nested objects are null until
 * their setters run.
 */
package com.up72.sandan.modeltest;

public class OssModel {

    /**
     * Each field name starts with a capital letter and matches its setter's parameter name
     * exactly. The setters therefore need this. to write the field rather than the parameter.
     */
    private AssumedRoleUserBean AssumedRoleUser;
    private CredentialsBean Credentials;
    private String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public AssumedRoleUserBean getAssumedRoleUser() {
        return AssumedRoleUser;
    }

    public void setAssumedRoleUser(AssumedRoleUserBean AssumedRoleUser) {
        this.AssumedRoleUser = AssumedRoleUser;
    }

    public CredentialsBean getCredentials() {
        return Credentials;
    }

    public void setCredentials(CredentialsBean Credentials) {
        this.Credentials = Credentials;
    }

    public static class AssumedRoleUserBean {
        private String AssumedRoleId;
        private String Arn;

        public String getAssumedRoleId() {
            return AssumedRoleId;
        }

        public void setAssumedRoleId(String AssumedRoleId) {
            this.AssumedRoleId = AssumedRoleId;
        }

        public String getArn() {
            return Arn;
        }

        public void setArn(String Arn) {
            this.Arn = Arn;
        }
    }

    public static class CredentialsBean {
        private String AccessKeySecret;
        private String AccessKeyId;
        /**
         * Expiration is kept as text and is never converted to a time value here.
         */
        private String Expiration;
        private String SecurityToken;

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String AccessKeySecret) {
            this.AccessKeySecret = AccessKeySecret;
        }

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String AccessKeyId) {
            this.AccessKeyId = AccessKeyId;
        }

        public String getExpiration() {
            return Expiration;
        }

        public void setExpiration(String Expiration) {
            this.Expiration = Expiration;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String SecurityToken) {
            this.SecurityToken = SecurityToken;
        }
    }
}
