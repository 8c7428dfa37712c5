/*
 * Supplies temporary OSS credentials to the Alibaba OSS SDK through its federation credential
 * provider hook. getFederationToken clears the four credential fields, calls getOssSts, and builds
 * a token from whatever that call left in the fields. getOssSts makes a blocking request to
 * OssStsService and checks errcode. It then decrypts the payload's data with the RSA public key
 * read from the asset online.public.pem and parses the result into OssModel. Finally it copies the
 * credentials into both the preferences and the fields, which are the only channel between the two
 * methods.
 */
package com.up72.sandan.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.google.gson.Gson;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.modeltest.OssModel;
import com.up72.sandan.modeltest.OssStsModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.OssStsService;

import java.io.IOException;

public class STSGetter extends OSSFederationCredentialProvider {

    private OSSFederationToken ossFederationToken;

    private String accessKeyId;
    private String accessKeySecret;
    private String accessSign;
    private String expiration;

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // The fields are cleared before each fetch, so a failed fetch is reported to the SDK
        // instead of returning old or empty credentials.
        accessKeyId = null;
        accessKeySecret = null;
        accessSign = null;
        expiration = null;
        getOssSts();
        // Only the key id is checked. It is set from the same decoded credentials as the other
        // three values, so null here means getOssSts returned before reaching its assignment
        // block.
        if (accessKeyId == null) {
            throw new ClientException("Failed to get STS token");
        }
        return new OSSFederationToken(accessKeyId, accessKeySecret, accessSign, expiration);
    }

    private void getOssSts() {
        try {
            // execute() is synchronous, so this call blocks the thread that asked for the token
            // until the response arrives. An I/O failure is caught below and leaves the fields
            // null.
            String result = Task.javaTest(OssStsService.class).getOssSts().execute().body().string();
            if (!TextUtils.isEmpty(result)) {
                OssStsModel ossStsModel = new Gson().fromJson(result, OssStsModel.class);
                // A nonzero errcode skips decryption, which leaves the fields null, so
                // getFederationToken throws.
                if (ossStsModel.getErrcode() == 0) {
                    try {
                        String text = XRsaUtil.readKey(UP72Application.up72Application.getResources().getAssets().open("online.public.pem"));
                        XRsaUtil rsaUtil = new XRsaUtil(text);
                        String data = ossStsModel.getData();
                        // The data string is decrypted with the public key. A null result means no
                        // credentials are set.
                        String json = rsaUtil.publicDecrypt(data);
                        if (json != null) {
                            OssModel ossModel = new Gson().fromJson(json, OssModel.class);
                            if (ossModel != null) {
                                // The key id, secret and security token are also saved to
                                // preferences under the oss_data_key_* names. The expiration is
                                // kept only in the field.
                                PrefsUtils.write(UP72Application.up72Application,"oss_data_key_id",ossModel.getCredentials().getAccessKeyId());
                                PrefsUtils.write(UP72Application.up72Application,"oss_data_key_secret",ossModel.getCredentials().getAccessKeySecret());
                                PrefsUtils.write(UP72Application.up72Application,"oss_data_key_sign",ossModel.getCredentials().getSecurityToken());
                                accessKeyId = ossModel.getCredentials().getAccessKeyId();
                                accessKeySecret = ossModel.getCredentials().getAccessKeySecret();
                                accessSign = ossModel.getCredentials().getSecurityToken();
                                expiration = ossModel.getCredentials().getExpiration();
                                Log.e("STSGetter",accessKeyId+"--------accessKeyId");
                                Log.e("STSGetter",expiration+"--------expiration");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
