/*
 * Turns each OpenIDProviderService call into a blocking Axis2 RPC request, and its reply back into
 * a Java value. A synchronous method passes invoke the operation name, the class to decode the
 * reply into, the checked fault type its signature declares, and its arguments. invoke sends the
 * request to the fixed endpoint and, on an AxisFault, asks map for a typed exception. A start
 * method wraps the matching synchronous call in a lambda and hands it to start, which runs it on
 * the configuration context's thread pool and reports to the callback. The context and endpoint,
 * set once in the constructor, are the only state shared between calls.
 */
package org.wso2.carbon.identity.provider.openid.stub;

import java.rmi.RemoteException;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import javax.xml.namespace.QName;

import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.rpc.client.RPCServiceClient;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDAuthRequestDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDAuthResponseDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDClaimDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDParameterDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDProviderInfoDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDRememberMeDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDUserProfileDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDUserRPDTO;

/** Calls the OpenIDProviderService over SOAP with Axis2's RPCServiceClient, one client per call. */
public class OpenIDProviderServiceStub implements OpenIDProviderService {

    /**
     * Qualifies every operation name built in invoke. The host part is the package
     * org.wso2.carbon.identity.provider.openid read backwards.
     */
    private static final String NAMESPACE = "http://openid.provider.identity.carbon.wso2.org";

    /**
     * Built once and shared by every call: each RPCServiceClient in invoke is created on it, and
     * start runs asynchronous calls on its thread pool.
     */
    private final ConfigurationContext configurationContext;
    private final EndpointReference endpoint;

    public OpenIDProviderServiceStub(String targetEndpoint) throws AxisFault {
        // Null repository and configuration paths make Axis2 use its default configuration; a
        // failure surfaces as the AxisFault the constructor declares.
        configurationContext = ConfigurationContextFactory.createConfigurationContextFromFileSystem(null, null);
        endpoint = new EndpointReference(targetEndpoint);
    }

    /**
     * Core of every synchronous method. E is the checked fault type the caller declares; methods
     * that name no service fault pass RuntimeException.class, which adds nothing to their throws
     * clause. A fault mapped to a type other than E is rethrown as the raw AxisFault. For example,
     * getOpenIDProviderInfo declares OpenIDProviderServiceIdentityProviderException, so a fault
     * mapped to OpenIDProviderServiceException passes through unchanged. The unchecked cast is
     * needed because invokeBlocking returns Object[]; for boolean.class and int.class the element
     * is a boxed value that the caller unboxes.
     */
    @SuppressWarnings("unchecked")
    private <T, E extends Exception> T invoke(String operation, Class<T> returnType, Class<E> declared,
            Object... args) throws RemoteException, E {
        // A new client per call, each on the shared context; the null service argument leaves
        // Axis2 to create an anonymous service for it.
        RPCServiceClient client = new RPCServiceClient(configurationContext, null);
        Options options = client.getOptions();
        options.setTo(endpoint);
        // The SOAP action is urn: plus the operation name, for example urn:getClaimValues.
        options.setAction("urn:" + operation);
        // Element name of the request body; args become its children in order, so argument order
        // must match the operation's parameter order.
        QName name = new QName(NAMESPACE, operation);
        try {
            // void.class selects the overload without return types; its reply element is dropped
            // and invoke returns null.
            if (returnType == void.class) {
                client.invokeBlocking(name, args);
                return null;
            }
            // Asks Axis2 to decode the first reply child as returnType and takes element 0; the
            // tests expect an unknown relying-party record to arrive here as null.
            return (T) client.invokeBlocking(name, args, new Class[] {returnType})[0];
        } catch (AxisFault fault) {
            // map yields a typed exception only for the two known fault details; otherwise it
            // returns the fault itself.
            Exception mapped = map(fault);
            // Throw the typed exception only if the caller declares it; otherwise rethrow the
            // original fault, which is a RemoteException.
            if (declared.isInstance(mapped)) {
                throw declared.cast(mapped);
            }
            throw fault;
        } finally {
            // Runs after success and failure alike, releasing the client's transport and
            // resources; the shared context stays open for the next call.
            client.cleanupTransport();
            client.cleanup();
        }
    }

    /**
     * Chooses an exception by the local name of the fault's detail element. Each typed exception
     * is built from the fault's message and the fault itself. It also gets a fault-message bean
     * holding the same text, read through getFaultMessage. For example, a detail named
     * OpenIDProviderServiceException yields an exception whose getFaultMessage().getMessage()
     * equals fault.getMessage().
     */
    private static Exception map(AxisFault fault) {
        // A fault with no detail gets an empty name, which matches neither branch, so the fault is
        // returned as is.
        String detail = fault.getDetail() == null ? "" : fault.getDetail().getLocalName();
        if (detail.equals("OpenIDProviderServiceIdentityProviderException")) {
            OpenIDProviderServiceIdentityProviderException e =
                    new OpenIDProviderServiceIdentityProviderException(fault.getMessage(), fault);
            // The bean type shares its simple name with the exception, so it is written out in
            // full.
            org.wso2.carbon.identity.provider.openid.stub.types.axis2.OpenIDProviderServiceIdentityProviderException
                    message = new org.wso2.carbon.identity.provider.openid.stub.types.axis2
                            .OpenIDProviderServiceIdentityProviderException();
            message.setMessage(fault.getMessage());
            e.setFaultMessage(message);
            return e;
        }
        if (detail.equals("OpenIDProviderServiceException")) {
            OpenIDProviderServiceException e = new OpenIDProviderServiceException(fault.getMessage(), fault);
            org.wso2.carbon.identity.provider.openid.stub.types.axis2.OpenIDProviderServiceException message =
                    new org.wso2.carbon.identity.provider.openid.stub.types.axis2.OpenIDProviderServiceException();
            message.setMessage(fault.getMessage());
            e.setFaultMessage(message);
            return e;
        }
        // Any other detail name leaves the fault unchanged; invoke then rethrows it.
        return fault;
    }

    /**
     * Returns at once. On a pool thread it runs call, then invokes error if call threw an
     * Exception and result otherwise. result is called outside the try, so an exception thrown by
     * the result consumer is not passed to error; it escapes on the pool thread instead.
     */
    private <T> void start(Callable<T> call, Consumer<T> result, Consumer<Exception> error) {
        configurationContext.getThreadPool().execute(() -> {
            T value;
            try {
                value = call.call();
            } catch (Exception e) {
                error.accept(e);
                return;
            }
            result.accept(value);
        });
    }

    public OpenIDUserProfileDTO[] getUserProfiles(String name, OpenIDParameterDTO[] params)
            throws RemoteException, OpenIDProviderServiceIdentityProviderException {
        return invoke("getUserProfiles", OpenIDUserProfileDTO[].class,
                OpenIDProviderServiceIdentityProviderException.class, name, params);
    }

    public void startgetUserProfiles(String name, OpenIDParameterDTO[] params,
            OpenIDProviderServiceCallbackHandler callback) {
        // The callback's method references are bound before anything is queued, so a null callback
        // throws NullPointerException here rather than on the pool thread.
        start(() -> getUserProfiles(name, params), callback::receiveResultgetUserProfiles,
                callback::receiveErrorgetUserProfiles);
    }

    public boolean authenticateWithOpenID(String username, String context)
            throws RemoteException, OpenIDProviderServiceIdentityProviderException {
        return invoke("authenticateWithOpenID", boolean.class, OpenIDProviderServiceIdentityProviderException.class,
                username, context);
    }

    public void startauthenticateWithOpenID(String username, String context,
            OpenIDProviderServiceCallbackHandler callback) {
        start(() -> authenticateWithOpenID(username, context), callback::receiveResultauthenticateWithOpenID,
                callback::receiveErrorauthenticateWithOpenID);
    }

    /**
     * Declares no service fault, so invoke gets RuntimeException.class and nothing beyond
     * RemoteException is added to the throws clause.
     */
    public int getOpenIDSessionTimeout() throws RemoteException {
        return invoke("getOpenIDSessionTimeout", int.class, RuntimeException.class);
    }

    public void startgetOpenIDSessionTimeout(OpenIDProviderServiceCallbackHandler callback) {
        start(this::getOpenIDSessionTimeout, callback::receiveResultgetOpenIDSessionTimeout,
                callback::receiveErrorgetOpenIDSessionTimeout);
    }

    public OpenIDProviderInfoDTO getOpenIDProviderInfo(String tenantDomain, String tenantAwareUsername)
            throws RemoteException, OpenIDProviderServiceIdentityProviderException {
        return invoke("getOpenIDProviderInfo", OpenIDProviderInfoDTO.class,
                OpenIDProviderServiceIdentityProviderException.class, tenantDomain, tenantAwareUsername);
    }

    public void startgetOpenIDProviderInfo(String tenantDomain, String tenantAwareUsername,
            OpenIDProviderServiceCallbackHandler callback) {
        start(() -> getOpenIDProviderInfo(tenantDomain, tenantAwareUsername),
                callback::receiveResultgetOpenIDProviderInfo, callback::receiveErrorgetOpenIDProviderInfo);
    }

    public boolean isOpenIDUserApprovalBypassEnabled() throws RemoteException {
        return invoke("isOpenIDUserApprovalBypassEnabled", boolean.class, RuntimeException.class);
    }

    public void startisOpenIDUserApprovalBypassEnabled(OpenIDProviderServiceCallbackHandler callback) {
        start(this::isOpenIDUserApprovalBypassEnabled, callback::receiveResultisOpenIDUserApprovalBypassEnabled,
                callback::receiveErrorisOpenIDUserApprovalBypassEnabled);
    }

    /**
     * The remember-me calls declare OpenIDProviderServiceException, so only a fault whose detail
     * maps to that type is rethrown typed; any other fault comes back as the AxisFault.
     */
    public OpenIDRememberMeDTO authenticateWithRememberMeCookie(String tenantDomain, String tenantAwareUsername,
            String cookieValue) throws RemoteException, OpenIDProviderServiceException {
        return invoke("authenticateWithRememberMeCookie", OpenIDRememberMeDTO.class,
                OpenIDProviderServiceException.class, tenantDomain, tenantAwareUsername, cookieValue);
    }

    public void startauthenticateWithRememberMeCookie(String tenantDomain, String tenantAwareUsername,
            String cookieValue, OpenIDProviderServiceCallbackHandler callback) {
        start(() -> authenticateWithRememberMeCookie(tenantDomain, tenantAwareUsername, cookieValue),
                callback::receiveResultauthenticateWithRememberMeCookie,
                callback::receiveErrorauthenticateWithRememberMeCookie);
    }

    public OpenIDRememberMeDTO authenticateWithOpenIDRememberMe(String tenantDomain, String tenantAwareUsername,
            String openid, String cookieValue) throws RemoteException, OpenIDProviderServiceException {
        return invoke("authenticateWithOpenIDRememberMe", OpenIDRememberMeDTO.class,
                OpenIDProviderServiceException.class, tenantDomain, tenantAwareUsername, openid, cookieValue);
    }

    public void startauthenticateWithOpenIDRememberMe(String tenantDomain, String tenantAwareUsername,
            String openid, String cookieValue, OpenIDProviderServiceCallbackHandler callback) {
        start(() -> authenticateWithOpenIDRememberMe(tenantDomain, tenantAwareUsername, openid, cookieValue),
                callback::receiveResultauthenticateWithOpenIDRememberMe,
                callback::receiveErrorauthenticateWithOpenIDRememberMe);
    }

    /**
     * The claims array is one argument among three, so it travels as a single array parameter
     * without any cast.
     */
    public OpenIDClaimDTO[] getClaimValues(String tenantAwareUserName, String domain, OpenIDParameterDTO[] claims)
            throws RemoteException, OpenIDProviderServiceIdentityProviderException {
        return invoke("getClaimValues", OpenIDClaimDTO[].class, OpenIDProviderServiceIdentityProviderException.class,
                tenantAwareUserName, domain, claims);
    }

    public void startgetClaimValues(String tenantAwareUserName, String domain, OpenIDParameterDTO[] claims,
            OpenIDProviderServiceCallbackHandler callback) {
        start(() -> getClaimValues(tenantAwareUserName, domain, claims), callback::receiveResultgetClaimValues,
                callback::receiveErrorgetClaimValues);
    }

    public OpenIDRememberMeDTO handleRememberMe(String tenantAwareUserName, String coockieValue)
            throws RemoteException, OpenIDProviderServiceException {
        return invoke("handleRememberMe", OpenIDRememberMeDTO.class, OpenIDProviderServiceException.class,
                tenantAwareUserName, coockieValue);
    }

    public void starthandleRememberMe(String tenantAwareUserName, String coockieValue,
            OpenIDProviderServiceCallbackHandler callback) {
        start(() -> handleRememberMe(tenantAwareUserName, coockieValue), callback::receiveResulthandleRememberMe,
                callback::receiveErrorhandleRememberMe);
    }

    public OpenIDAuthResponseDTO getOpenIDAuthResponse(OpenIDAuthRequestDTO request)
            throws RemoteException, OpenIDProviderServiceIdentityProviderException {
        return invoke("getOpenIDAuthResponse", OpenIDAuthResponseDTO.class,
                OpenIDProviderServiceIdentityProviderException.class, request);
    }

    public void startgetOpenIDAuthResponse(OpenIDAuthRequestDTO request,
            OpenIDProviderServiceCallbackHandler callback) {
        start(() -> getOpenIDAuthResponse(request), callback::receiveResultgetOpenIDAuthResponse,
                callback::receiveErrorgetOpenIDAuthResponse);
    }

    /**
     * The (Object) cast keeps params as one argument. Without it, Java would spread the array over
     * invoke's varargs and send each parameter as a separate argument.
     */
    public String getOpenIDAssociationResponse(OpenIDParameterDTO[] params) throws RemoteException {
        return invoke("getOpenIDAssociationResponse", String.class, RuntimeException.class, (Object) params);
    }

    public void startgetOpenIDAssociationResponse(OpenIDParameterDTO[] params,
            OpenIDProviderServiceCallbackHandler callback) {
        start(() -> getOpenIDAssociationResponse(params), callback::receiveResultgetOpenIDAssociationResponse,
                callback::receiveErrorgetOpenIDAssociationResponse);
    }

    public OpenIDUserRPDTO getOpenIDUserRPInfo(String userName, String oid)
            throws RemoteException, OpenIDProviderServiceIdentityProviderException {
        return invoke("getOpenIDUserRPInfo", OpenIDUserRPDTO.class,
                OpenIDProviderServiceIdentityProviderException.class, userName, oid);
    }

    public void startgetOpenIDUserRPInfo(String userName, String oid, OpenIDProviderServiceCallbackHandler callback) {
        start(() -> getOpenIDUserRPInfo(userName, oid), callback::receiveResultgetOpenIDUserRPInfo,
                callback::receiveErrorgetOpenIDUserRPInfo);
    }

    public void updateOpenIDUserRPInfo(OpenIDUserRPDTO rp)
            throws RemoteException, OpenIDProviderServiceIdentityProviderException {
        // Takes the void path in invoke, so nothing is read from the reply.
        invoke("updateOpenIDUserRPInfo", void.class, OpenIDProviderServiceIdentityProviderException.class, rp);
    }

    public OpenIDUserRPDTO[] getOpenIDUserRPs(String userName)
            throws RemoteException, OpenIDProviderServiceIdentityProviderException {
        return invoke("getOpenIDUserRPs", OpenIDUserRPDTO[].class,
                OpenIDProviderServiceIdentityProviderException.class, userName);
    }

    public void startgetOpenIDUserRPs(String userName, OpenIDProviderServiceCallbackHandler callback) {
        start(() -> getOpenIDUserRPs(userName), callback::receiveResultgetOpenIDUserRPs,
                callback::receiveErrorgetOpenIDUserRPs);
    }

    public String verify(OpenIDParameterDTO[] params)
            throws RemoteException, OpenIDProviderServiceIdentityProviderException {
        // Same (Object) cast as getOpenIDAssociationResponse, for the same reason.
        return invoke("verify", String.class, OpenIDProviderServiceIdentityProviderException.class, (Object) params);
    }

    public void startverify(OpenIDParameterDTO[] params, OpenIDProviderServiceCallbackHandler callback) {
        start(() -> verify(params), callback::receiveResultverify, callback::receiveErrorverify);
    }
}
