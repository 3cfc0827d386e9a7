/*
 * Carries one claim as a mutable pair of a claim URI and its value, each read and written through
 * a plain getter and setter.
 */
package org.wso2.carbon.identity.provider.openid.stub.dto;

public class OpenIDClaimDTO {

    /**
     * Both fields stay null until their setters run.
     */
    private String claimUri;
    private String claimValue;

    public String getClaimUri() {
        return claimUri;
    }

    public void setClaimUri(String claimUri) {
        this.claimUri = claimUri;
    }

    public String getClaimValue() {
        return claimValue;
    }

    public void setClaimValue(String claimValue) {
        this.claimValue = claimValue;
    }
}
