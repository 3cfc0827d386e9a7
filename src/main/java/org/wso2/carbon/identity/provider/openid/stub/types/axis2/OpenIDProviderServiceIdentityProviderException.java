/*
 * Fault-message bean for identity-provider faults; map in OpenIDProviderServiceStub copies the
 * fault text into it and attaches it to the exception.
 */
package org.wso2.carbon.identity.provider.openid.stub.types.axis2;

public class OpenIDProviderServiceIdentityProviderException {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
