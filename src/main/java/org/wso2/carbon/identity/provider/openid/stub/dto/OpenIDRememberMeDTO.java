/*
 * Result of the remember-me calls: whether the cookie or login was accepted and, from
 * handleRememberMe, the newly issued cookie value to keep.
 */
package org.wso2.carbon.identity.provider.openid.stub.dto;

public class OpenIDRememberMeDTO {

    private boolean authenticated;
    private String newCookieValue;

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public String getNewCookieValue() {
        return newCookieValue;
    }

    public void setNewCookieValue(String newCookieValue) {
        this.newCookieValue = newCookieValue;
    }
}
