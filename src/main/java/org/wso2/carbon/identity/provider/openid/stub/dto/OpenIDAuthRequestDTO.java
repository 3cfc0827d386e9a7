/*
 * Input to getOpenIDAuthResponse: the request's OpenID parameters as name-value pairs, the claimed
 * OpenID, and whether the user has been authenticated.
 */
package org.wso2.carbon.identity.provider.openid.stub.dto;

public class OpenIDAuthRequestDTO {

    private OpenIDParameterDTO[] params;
    private String openID;
    /**
     * In the provider the tests run against, true yields an id_res reply and false a cancel.
     */
    private boolean authenticated;

    public OpenIDParameterDTO[] getParams() {
        return params;
    }

    public void setParams(OpenIDParameterDTO[] params) {
        this.params = params;
    }

    public String getOpenID() {
        return openID;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }
}
