/*
 * A user's record for one relying party; updateOpenIDUserRPInfo stores it, and getOpenIDUserRPInfo
 * and getOpenIDUserRPs read it back.
 */
package org.wso2.carbon.identity.provider.openid.stub.dto;

public class OpenIDUserRPDTO {

    /**
     * Together with rpUrl, identifies the record: in the test provider, storing again with the
     * same pair replaces the earlier record.
     */
    private String userName;
    private String rpUrl;
    /**
     * Stored and returned as given; the tests read this flag back unchanged.
     */
    private boolean trustedAlways;
    private String defaultProfileName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRpUrl() {
        return rpUrl;
    }

    public void setRpUrl(String rpUrl) {
        this.rpUrl = rpUrl;
    }

    public boolean isTrustedAlways() {
        return trustedAlways;
    }

    public void setTrustedAlways(boolean trustedAlways) {
        this.trustedAlways = trustedAlways;
    }

    public String getDefaultProfileName() {
        return defaultProfileName;
    }

    public void setDefaultProfileName(String defaultProfileName) {
        this.defaultProfileName = defaultProfileName;
    }
}
