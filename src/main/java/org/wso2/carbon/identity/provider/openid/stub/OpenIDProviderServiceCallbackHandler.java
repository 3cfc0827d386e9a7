package org.wso2.carbon.identity.provider.openid.stub;

/**
 * OpenIDProviderServiceCallbackHandler Callback class, Users can extend this class and implement
 * their own receiveResult and receiveError methods.
 */
public abstract class OpenIDProviderServiceCallbackHandler {

    /**
     * Held only for the caller; this class never reads it. The field is protected and not final,
     * so a subclass may replace it after construction, and no setter exists here. Every
     * receiveResult and receiveError method below has an empty body. A subclass that overrides
     * none of them therefore drops both results and errors silently. One that overrides only the
     * result method of an operation loses every error of that operation. Each operation has its
     * own pair, so a handler shared across several operations must override the pair for each one
     * it starts.
     */
    protected Object clientData;

    /**
     * User can pass in any object that needs to be accessed once the NonBlocking Web service call
     * is finished and appropriate method of this CallBack is called.
     * 
     * @param clientData Object mechanism by which the user can pass in user data that will be
     *            avilable at the time this callback is called.
     */
    public OpenIDProviderServiceCallbackHandler(Object clientData) {
        // The reference is stored as given, with no copy and no null check. Null is accepted, and
        // later changes made to the object through other references show up in getClientData.
        this.clientData = clientData;
    }

    /**
     * Please use this constructor if you don't want to set any clientData
     */
    public OpenIDProviderServiceCallbackHandler() {
        // Explicit null matches the field's default. getClientData returns null for handlers built
        // this way, so code that reads it must allow for null.
        this.clientData = null;
    }

    /**
     * Get the client data
     */

    public Object getClientData() {
        // Returns the stored reference itself, not a copy, so a caller that mutates it changes
        // what every later reader sees. The value is whatever the constructor received or a
        // subclass assigned last, and may be null.
        return clientData;
    }

    /**
     * auto generated Axis2 call back method for getUserProfiles method override this method for
     * handling normal response from getUserProfiles operation
     */
    public void receiveResultgetUserProfiles(org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDUserProfileDTO[] result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * getUserProfiles operation
     */
    public void receiveErrorgetUserProfiles(java.lang.Exception e) {
    }

    /**
     * auto generated Axis2 call back method for authenticateWithOpenID method override this method
     * for handling normal response from authenticateWithOpenID operation
     */
    public void receiveResultauthenticateWithOpenID(boolean result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * authenticateWithOpenID operation
     */
    public void receiveErrorauthenticateWithOpenID(java.lang.Exception e) {
    }

    /**
     * auto generated Axis2 call back method for getOpenIDSessionTimeout method override this method
     * for handling normal response from getOpenIDSessionTimeout operation
     */
    public void receiveResultgetOpenIDSessionTimeout(int result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * getOpenIDSessionTimeout operation
     */
    public void receiveErrorgetOpenIDSessionTimeout(java.lang.Exception e) {
    }

    /**
     * auto generated Axis2 call back method for getOpenIDProviderInfo method override this method
     * for handling normal response from getOpenIDProviderInfo operation
     */
    public void receiveResultgetOpenIDProviderInfo(org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDProviderInfoDTO result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * getOpenIDProviderInfo operation
     */
    public void receiveErrorgetOpenIDProviderInfo(java.lang.Exception e) {
    }

    /**
     * auto generated Axis2 call back method for isOpenIDUserApprovalBypassEnabled method override
     * this method for handling normal response from isOpenIDUserApprovalBypassEnabled operation
     */
    public void receiveResultisOpenIDUserApprovalBypassEnabled(boolean result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * isOpenIDUserApprovalBypassEnabled operation
     */
    public void receiveErrorisOpenIDUserApprovalBypassEnabled(java.lang.Exception e) {
    }

    /**
     * auto generated Axis2 call back method for authenticateWithRememberMeCookie method override
     * this method for handling normal response from authenticateWithRememberMeCookie operation
     */
    public void receiveResultauthenticateWithRememberMeCookie(org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDRememberMeDTO result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * authenticateWithRememberMeCookie operation
     */
    public void receiveErrorauthenticateWithRememberMeCookie(java.lang.Exception e) {
    }

    /**
     * auto generated Axis2 call back method for authenticateWithOpenIDRememberMe method override
     * this method for handling normal response from authenticateWithOpenIDRememberMe operation
     */
    public void receiveResultauthenticateWithOpenIDRememberMe(org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDRememberMeDTO result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * authenticateWithOpenIDRememberMe operation
     */
    public void receiveErrorauthenticateWithOpenIDRememberMe(java.lang.Exception e) {
    }

    /**
     * auto generated Axis2 call back method for getClaimValues method override this method for
     * handling normal response from getClaimValues operation
     */
    public void receiveResultgetClaimValues(org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDClaimDTO[] result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * getClaimValues operation
     */
    public void receiveErrorgetClaimValues(java.lang.Exception e) {
    }

    /**
     * auto generated Axis2 call back method for handleRememberMe method override this method for
     * handling normal response from handleRememberMe operation
     */
    public void receiveResulthandleRememberMe(org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDRememberMeDTO result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * handleRememberMe operation
     */
    public void receiveErrorhandleRememberMe(java.lang.Exception e) {
    }

    /**
     * auto generated Axis2 call back method for getOpenIDAuthResponse method override this method
     * for handling normal response from getOpenIDAuthResponse operation
     */
    public void receiveResultgetOpenIDAuthResponse(org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDAuthResponseDTO result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * getOpenIDAuthResponse operation
     */
    public void receiveErrorgetOpenIDAuthResponse(java.lang.Exception e) {
    }

    /**
     * auto generated Axis2 call back method for getOpenIDAssociationResponse method override this
     * method for handling normal response from getOpenIDAssociationResponse operation
     */
    public void receiveResultgetOpenIDAssociationResponse(java.lang.String result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * getOpenIDAssociationResponse operation
     */
    public void receiveErrorgetOpenIDAssociationResponse(java.lang.Exception e) {
    }

    /**
     * auto generated Axis2 call back method for getOpenIDUserRPInfo method override this method for
     * handling normal response from getOpenIDUserRPInfo operation
     */
    public void receiveResultgetOpenIDUserRPInfo(org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDUserRPDTO result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * getOpenIDUserRPInfo operation
     */
    public void receiveErrorgetOpenIDUserRPInfo(java.lang.Exception e) {
    }

    /**
     * auto generated Axis2 call back method for getOpenIDUserRPs method override this method for
     * handling normal response from getOpenIDUserRPs operation
     */
    public void receiveResultgetOpenIDUserRPs(org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDUserRPDTO[] result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * getOpenIDUserRPs operation
     */
    public void receiveErrorgetOpenIDUserRPs(java.lang.Exception e) {
    }

    /**
     * auto generated Axis2 call back method for verify method override this method for handling
     * normal response from verify operation
     */
    public void receiveResultverify(java.lang.String result) {
    }

    /**
     * auto generated Axis2 Error handler override this method for handling error response from
     * verify operation
     */
    public void receiveErrorverify(java.lang.Exception e) {
    }
}
