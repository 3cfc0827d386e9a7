/*
 * A named profile with the claims it holds; getUserProfiles returns an array of these, each built
 * from the requested claim URIs.
 */
package org.wso2.carbon.identity.provider.openid.stub.dto;

public class OpenIDUserProfileDTO {

    private String profileName;
    private OpenIDClaimDTO[] claimSet;

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public OpenIDClaimDTO[] getClaimSet() {
        return claimSet;
    }

    public void setClaimSet(OpenIDClaimDTO[] claimSet) {
        this.claimSet = claimSet;
    }
}
