package org.wso2.carbon.identity.provider.openid.stub;

/** OpenIDProviderService java interface */
public interface OpenIDProviderService {

	/**
	 * Auto generated method signature
	 * 
	 * @param name
	 * @param params
	 * 
	 */
	public org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDUserProfileDTO[] getUserProfiles(
			java.lang.String name,
			org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDParameterDTO[] params)
			throws java.rmi.RemoteException,
			OpenIDProviderServiceIdentityProviderException;

	/**
	 * Auto generated method signature for Asynchronous Invocations
	 * 
	 * @param name
	 * @param params
	 * 
	 */
	public void startgetUserProfiles(
			java.lang.String name,
			org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDParameterDTO[] params,
			OpenIDProviderServiceCallbackHandler callback)
			throws java.rmi.RemoteException;

	/**
	 * Auto generated method signature
	 * 
	 * @param username
	 * @param context
	 * 
	 */
	public boolean authenticateWithOpenID(java.lang.String username,
			java.lang.String context) throws java.rmi.RemoteException,
			OpenIDProviderServiceIdentityProviderException;

    /**
     * Auto generated method signature for Asynchronous Invocations
     * 
     * @param username
     * @param context
     * 
     */
    public void startauthenticateWithOpenID(java.lang.String username,
            java.lang.String context, OpenIDProviderServiceCallbackHandler callback)
            throws java.rmi.RemoteException;

	/**
	 * Auto generated method signature
	 * 
	 */
	public int getOpenIDSessionTimeout() throws java.rmi.RemoteException;

    /**
     * Auto generated method signature for Asynchronous Invocations
     * 
     */
    public void startgetOpenIDSessionTimeout(OpenIDProviderServiceCallbackHandler callback)
            throws java.rmi.RemoteException;

	/**
	 * Auto generated method signature
	 * 
	 * @param tenantDomain
	 * @param tenantAwareUsername
	 * 
	 */
	public org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDProviderInfoDTO getOpenIDProviderInfo(
			java.lang.String tenantDomain, java.lang.String tenantAwareUsername)
			throws java.rmi.RemoteException,
			OpenIDProviderServiceIdentityProviderException;

    /**
     * Auto generated method signature for Asynchronous Invocations
     * 
     * @param tenantDomain
     * @param tenantAwareUsername
     * 
     */
    public void startgetOpenIDProviderInfo(java.lang.String tenantDomain,
            java.lang.String tenantAwareUsername, OpenIDProviderServiceCallbackHandler callback)
            throws java.rmi.RemoteException;

	/**
	 * Auto generated method signature
	 * 
	 */
	public boolean isOpenIDUserApprovalBypassEnabled()
			throws java.rmi.RemoteException;

    /**
     * Auto generated method signature for Asynchronous Invocations
     * 
     */
    public void startisOpenIDUserApprovalBypassEnabled(OpenIDProviderServiceCallbackHandler callback)
            throws java.rmi.RemoteException;

	/**
	 * Auto generated method signature
	 * 
	 * @param tenantDomain
	 * @param tenantAwareUsername
	 * @param cookieValue
	 * 
	 */
	public org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDRememberMeDTO authenticateWithRememberMeCookie(
			java.lang.String tenantDomain,
			java.lang.String tenantAwareUsername, java.lang.String cookieValue)
			throws java.rmi.RemoteException, OpenIDProviderServiceException;

    /**
     * Auto generated method signature for Asynchronous Invocations
     * 
     * @param tenantDomain
     * @param tenantAwareUsername
     * @param cookieValue
     * 
     */
    public void startauthenticateWithRememberMeCookie(java.lang.String tenantDomain,
            java.lang.String tenantAwareUsername, java.lang.String cookieValue,
            OpenIDProviderServiceCallbackHandler callback) throws java.rmi.RemoteException;

	/**
	 * Auto generated method signature
	 * 
	 * @param tenantDomain
	 * @param tenantAwareUsername
	 * @param openid
	 * @param cookieValue
	 * 
	 */
	public org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDRememberMeDTO authenticateWithOpenIDRememberMe(
			java.lang.String tenantDomain,
			java.lang.String tenantAwareUsername, java.lang.String openid,
			java.lang.String cookieValue) throws java.rmi.RemoteException,
			OpenIDProviderServiceException;

    /**
     * Auto generated method signature for Asynchronous Invocations
     * 
     * @param tenantDomain
     * @param tenantAwareUsername
     * @param openid
     * @param cookieValue
     * 
     */
    public void startauthenticateWithOpenIDRememberMe(java.lang.String tenantDomain,
            java.lang.String tenantAwareUsername, java.lang.String openid,
            java.lang.String cookieValue, OpenIDProviderServiceCallbackHandler callback)
            throws java.rmi.RemoteException;

	/**
	 * Auto generated method signature
	 * 
	 * @param tenantAwareUserName
	 * @param domain
	 * @param claims
	 * 
	 */
	public org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDClaimDTO[] getClaimValues(
			java.lang.String tenantAwareUserName, java.lang.String domain,
			org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDParameterDTO[] claims)
			throws java.rmi.RemoteException,
			OpenIDProviderServiceIdentityProviderException;

    /**
     * Auto generated method signature for Asynchronous Invocations
     * 
     * @param tenantAwareUserName
     * @param domain
     * @param claims
     * 
     */
    public void startgetClaimValues(java.lang.String tenantAwareUserName, java.lang.String domain,
            org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDParameterDTO[] claims,
            OpenIDProviderServiceCallbackHandler callback) throws java.rmi.RemoteException;

	/**
	 * Auto generated method signature
	 * 
	 * @param tenantAwareUserName
	 * @param coockieValue
	 * 
	 */
	public org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDRememberMeDTO handleRememberMe(
			java.lang.String tenantAwareUserName,
			java.lang.String coockieValue) throws java.rmi.RemoteException,
			OpenIDProviderServiceException;

    /**
     * Auto generated method signature for Asynchronous Invocations
     * 
     * @param tenantAwareUserName
     * @param coockieValue
     * 
     */
    public void starthandleRememberMe(java.lang.String tenantAwareUserName,
            java.lang.String coockieValue, OpenIDProviderServiceCallbackHandler callback)
            throws java.rmi.RemoteException;

	/**
	 * Auto generated method signature
	 * 
	 * @param request
	 * 
	 */
	public org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDAuthResponseDTO getOpenIDAuthResponse(
			org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDAuthRequestDTO request)
			throws java.rmi.RemoteException,
			OpenIDProviderServiceIdentityProviderException;

    /**
     * Auto generated method signature for Asynchronous Invocations
     * 
     * @param request
     * 
     */
    public void startgetOpenIDAuthResponse(
            org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDAuthRequestDTO request,
            OpenIDProviderServiceCallbackHandler callback) throws java.rmi.RemoteException;

	/**
	 * Auto generated method signature
	 * 
	 * @param params
	 * 
	 */
	public java.lang.String getOpenIDAssociationResponse(
			org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDParameterDTO[] params)
			throws java.rmi.RemoteException;

    /**
     * Auto generated method signature for Asynchronous Invocations
     * 
     * @param params
     * 
     */
    public void startgetOpenIDAssociationResponse(
            org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDParameterDTO[] params,
            OpenIDProviderServiceCallbackHandler callback) throws java.rmi.RemoteException;

	/**
	 * Auto generated method signature
	 * 
	 * @param userName
	 * @param oid
	 * 
	 */
	public org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDUserRPDTO getOpenIDUserRPInfo(
			java.lang.String userName, java.lang.String oid)
			throws java.rmi.RemoteException,
			OpenIDProviderServiceIdentityProviderException;

    /**
     * Auto generated method signature for Asynchronous Invocations
     * 
     * @param userName
     * @param oid
     * 
     */
    public void startgetOpenIDUserRPInfo(java.lang.String userName, java.lang.String oid,
            OpenIDProviderServiceCallbackHandler callback) throws java.rmi.RemoteException;

	/**
	 * Auto generated method signature
	 * 
	 * @param rp
	 * 
	 */
	public void updateOpenIDUserRPInfo(
			org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDUserRPDTO rp)
			throws java.rmi.RemoteException,
			OpenIDProviderServiceIdentityProviderException;

	/**
	 * Auto generated method signature
	 * 
	 * @param userName
	 * 
	 */
	public org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDUserRPDTO[] getOpenIDUserRPs(
			java.lang.String userName) throws java.rmi.RemoteException,
			OpenIDProviderServiceIdentityProviderException;

    /**
     * Auto generated method signature for Asynchronous Invocations
     * 
     * @param userName
     * 
     */
    public void startgetOpenIDUserRPs(java.lang.String userName,
            OpenIDProviderServiceCallbackHandler callback) throws java.rmi.RemoteException;

	/**
	 * Auto generated method signature
	 * 
	 * @param params
	 * 
	 */
	public java.lang.String verify(
			org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDParameterDTO[] params)
			throws java.rmi.RemoteException,
			OpenIDProviderServiceIdentityProviderException;

    /**
     * Auto generated method signature for Asynchronous Invocations
     * 
     * @param params
     * 
     */
    public void startverify(
            org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDParameterDTO[] params,
            OpenIDProviderServiceCallbackHandler callback) throws java.rmi.RemoteException;

}
