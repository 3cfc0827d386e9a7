/*
 * Result of getOpenIDAuthResponse: the URL to send the user back to, with the OpenID reply
 * appended as query parameters, and whether the request was validated.
 */
package org.wso2.carbon.identity.provider.openid.stub.dto;

public class OpenIDAuthResponseDTO {

    private String destinationUrl;
    private boolean validated;

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public void setDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
    }

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }
}
