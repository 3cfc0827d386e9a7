// Stand-in for the real OpenID provider: a plain Axis2 POJO service that keeps its users, cookies,
// associations and relying-party records in memory. Start: main(port), 8080 when none is given.
package org.wso2.carbon.identity.provider.openid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.description.AxisService;
import org.apache.axis2.transport.http.SimpleHTTPServer;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDAuthRequestDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDAuthResponseDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDClaimDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDParameterDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDProviderInfoDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDRememberMeDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDUserProfileDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDUserRPDTO;

public class OpenIDProviderService {

    private static final String EMAIL = "http://axschema.org/contact/email";
    private static final String NAME = "http://axschema.org/namePerson";
    private static final Map<String, String> PASSWORDS = new HashMap<>();
    private static final Map<String, Map<String, String>> CLAIMS = new HashMap<>();
    private static final Map<String, String> COOKIES = new ConcurrentHashMap<>();
    private static final Set<String> HANDLES = ConcurrentHashMap.newKeySet();
    private static final Map<String, Map<String, OpenIDUserRPDTO>> RPS = new ConcurrentHashMap<>();
    private static int sessionTimeout = 36000;
    private static boolean userApprovalBypass = false;
    private static int port;

    static {
        addUser("alice", "alice-pass", "alice@example.com", "Alice Liddell");
        addUser("bob", "bob-pass", "bob@example.com", "Bob Smith");
    }

    private static void addUser(String user, String password, String email, String name) {
        PASSWORDS.put(user, password);
        Map<String, String> claims = new HashMap<>();
        claims.put(EMAIL, email);
        claims.put(NAME, name);
        CLAIMS.put(user, claims);
    }

    public static void main(String[] args) throws Exception {
        port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ConfigurationContext context = ConfigurationContextFactory.createConfigurationContextFromFileSystem(null, null);
        context.getAxisConfiguration().addService(
                AxisService.createService(OpenIDProviderService.class.getName(), context.getAxisConfiguration()));
        new SimpleHTTPServer(context, port).start();
    }

    private static Map<String, String> claimsOf(String user) throws IdentityProviderException {
        Map<String, String> claims = CLAIMS.get(user);
        if (claims == null) {
            throw new IdentityProviderException("Unknown user: " + user);
        }
        return claims;
    }

    private static void rememberMeUser(String user) throws Exception {
        if (!CLAIMS.containsKey(user)) {
            throw new Exception("Unknown user: " + user);
        }
    }

    private static String openIDOf(String user) {
        return "http://localhost:" + port + "/openid/" + user;
    }

    private static String param(OpenIDParameterDTO[] params, String name) {
        if (params != null) {
            for (OpenIDParameterDTO param : params) {
                if (name.equals(param.getName())) {
                    return param.getValue();
                }
            }
        }
        return null;
    }

    public OpenIDUserProfileDTO[] getUserProfiles(String name, OpenIDParameterDTO[] params)
            throws IdentityProviderException {
        OpenIDUserProfileDTO profile = new OpenIDUserProfileDTO();
        profile.setProfileName("default");
        profile.setClaimSet(getClaimValues(name, null, params));
        return new OpenIDUserProfileDTO[] {profile};
    }

    public boolean authenticateWithOpenID(String username, String context) throws IdentityProviderException {
        claimsOf(username);
        return PASSWORDS.get(username).equals(context);
    }

    public int getOpenIDSessionTimeout() {
        return sessionTimeout;
    }

    public OpenIDProviderInfoDTO getOpenIDProviderInfo(String tenantDomain, String tenantAwareUsername)
            throws IdentityProviderException {
        claimsOf(tenantAwareUsername);
        OpenIDProviderInfoDTO info = new OpenIDProviderInfoDTO();
        info.setOpenID(openIDOf(tenantAwareUsername));
        info.setOpenIDProviderServerUrl("http://localhost:" + port + "/openidserver");
        return info;
    }

    public boolean isOpenIDUserApprovalBypassEnabled() {
        return userApprovalBypass;
    }

    public OpenIDRememberMeDTO authenticateWithRememberMeCookie(String tenantDomain, String tenantAwareUsername,
            String cookieValue) throws Exception {
        rememberMeUser(tenantAwareUsername);
        if (cookieValue == null || cookieValue.isEmpty()) {
            throw new Exception("Empty remember-me cookie");
        }
        OpenIDRememberMeDTO rememberMe = new OpenIDRememberMeDTO();
        rememberMe.setAuthenticated(cookieValue.equals(COOKIES.get(tenantAwareUsername)));
        return rememberMe;
    }

    public OpenIDRememberMeDTO authenticateWithOpenIDRememberMe(String tenantDomain, String tenantAwareUsername,
            String openid, String cookieValue) throws Exception {
        OpenIDRememberMeDTO rememberMe = authenticateWithRememberMeCookie(tenantDomain, tenantAwareUsername,
                cookieValue);
        rememberMe.setAuthenticated(rememberMe.isAuthenticated() && openIDOf(tenantAwareUsername).equals(openid));
        return rememberMe;
    }

    public OpenIDClaimDTO[] getClaimValues(String tenantAwareUserName, String domain, OpenIDParameterDTO[] claims)
            throws IdentityProviderException {
        Map<String, String> values = claimsOf(tenantAwareUserName);
        List<OpenIDClaimDTO> result = new ArrayList<>();
        for (OpenIDParameterDTO claim : claims == null ? new OpenIDParameterDTO[0] : claims) {
            if (values.containsKey(claim.getValue())) {
                OpenIDClaimDTO dto = new OpenIDClaimDTO();
                dto.setClaimUri(claim.getValue());
                dto.setClaimValue(values.get(claim.getValue()));
                result.add(dto);
            }
        }
        return result.toArray(new OpenIDClaimDTO[0]);
    }

    public OpenIDRememberMeDTO handleRememberMe(String tenantAwareUserName, String coockieValue) throws Exception {
        rememberMeUser(tenantAwareUserName);
        String cookie = UUID.randomUUID().toString();
        COOKIES.put(tenantAwareUserName, cookie);
        OpenIDRememberMeDTO rememberMe = new OpenIDRememberMeDTO();
        rememberMe.setAuthenticated(true);
        rememberMe.setNewCookieValue(cookie);
        return rememberMe;
    }

    /**
     * Appends only openid.mode and, when authenticated, openid.identity; an OpenID 2.0 positive
     * assertion also carries return_to, response_nonce, op_endpoint, assoc_handle, signed and sig.
     */
    public OpenIDAuthResponseDTO getOpenIDAuthResponse(OpenIDAuthRequestDTO request)
            throws IdentityProviderException {
        String returnTo = param(request.getParams(), "openid.return_to");
        String destination = returnTo + (returnTo.contains("?") ? "&" : "?");
        OpenIDAuthResponseDTO response = new OpenIDAuthResponseDTO();
        response.setValidated(request.isAuthenticated());
        response.setDestinationUrl(destination + (request.isAuthenticated()
                ? "openid.mode=id_res&openid.identity=" + request.getOpenID()
                : "openid.mode=cancel"));
        return response;
    }

    /**
     * Returns only ns, assoc_handle and assoc_type; an OpenID 2.0 association response also has
     * session_type, expires_in and a MAC key, and here the handle is kept with no secret.
     */
    public String getOpenIDAssociationResponse(OpenIDParameterDTO[] params) {
        String handle = UUID.randomUUID().toString();
        HANDLES.add(handle);
        return "ns:http://specs.openid.net/auth/2.0\nassoc_handle:" + handle + "\nassoc_type:"
                + param(params, "openid.assoc_type") + "\n";
    }

    public OpenIDUserRPDTO getOpenIDUserRPInfo(String userName, String oid) throws IdentityProviderException {
        claimsOf(userName);
        return RPS.getOrDefault(userName, new HashMap<>()).get(oid);
    }

    public void updateOpenIDUserRPInfo(OpenIDUserRPDTO rp) throws IdentityProviderException {
        claimsOf(rp.getUserName());
        RPS.computeIfAbsent(rp.getUserName(), user -> new ConcurrentHashMap<>()).put(rp.getRpUrl(), rp);
    }

    public OpenIDUserRPDTO[] getOpenIDUserRPs(String userName) throws IdentityProviderException {
        claimsOf(userName);
        return RPS.getOrDefault(userName, new HashMap<>()).values().toArray(new OpenIDUserRPDTO[0]);
    }

    /**
     * Only checks that assoc_handle was issued by getOpenIDAssociationResponse; OpenID 2.0
     * check_authentication also verifies the signature over the signed fields, which is not done
     * here.
     */
    public String verify(OpenIDParameterDTO[] params) throws IdentityProviderException {
        if (params == null || params.length == 0) {
            throw new IdentityProviderException("No parameters to verify");
        }
        return "ns:http://specs.openid.net/auth/2.0\nis_valid:" + HANDLES.contains(param(params, "openid.assoc_handle"))
                + "\n";
    }
}
