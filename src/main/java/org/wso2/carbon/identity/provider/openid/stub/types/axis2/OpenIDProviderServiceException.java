/*
 * Fault-message bean carrying the text of a service fault; map in OpenIDProviderServiceStub fills
 * it and attaches it via setFaultMessage.
 */
package org.wso2.carbon.identity.provider.openid.stub.types.axis2;

public class OpenIDProviderServiceException {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
