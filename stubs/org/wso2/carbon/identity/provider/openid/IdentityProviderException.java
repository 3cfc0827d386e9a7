// Stand-in for the real OpenID provider's exception: the fault that the stand-in service throws.
package org.wso2.carbon.identity.provider.openid;

public class IdentityProviderException extends Exception {

    public IdentityProviderException(String message) {
        super(message);
    }
}
