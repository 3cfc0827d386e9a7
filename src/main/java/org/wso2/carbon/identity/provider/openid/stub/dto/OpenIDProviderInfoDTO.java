/*
 * A user's OpenID identifier and the URL of the provider server, as returned by
 * getOpenIDProviderInfo for a tenant domain and user.
 */
package org.wso2.carbon.identity.provider.openid.stub.dto;

public class OpenIDProviderInfoDTO {

    private String openID;
    private String openIDProviderServerUrl;

    public String getOpenID() {
        return openID;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }

    public String getOpenIDProviderServerUrl() {
        return openIDProviderServerUrl;
    }

    public void setOpenIDProviderServerUrl(String openIDProviderServerUrl) {
        this.openIDProviderServerUrl = openIDProviderServerUrl;
    }
}
