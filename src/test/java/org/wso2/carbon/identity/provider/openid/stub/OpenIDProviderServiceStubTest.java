/*
 * Exercises each stub method over real SOAP against the in-memory provider, which startProvider
 * launches once in this JVM on a free port. The provider keeps its data in static fields shared by
 * all tests, so the tests touch separate state: rememberMeCookie issues alice's cookie, and
 * relyingPartyRecords stores bob's only relying party. Synchronous calls are checked by return
 * value or by the exception type a fault becomes. The async tests wait on a CompletableFuture that
 * the callback completes.
 */
package org.wso2.carbon.identity.provider.openid.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.apache.axis2.AxisFault;
import org.junit.BeforeClass;
import org.junit.Test;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDAuthRequestDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDAuthResponseDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDClaimDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDParameterDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDProviderInfoDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDRememberMeDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDUserProfileDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDUserRPDTO;

public class OpenIDProviderServiceStubTest {

    private static final String EMAIL = "http://axschema.org/contact/email";
    /**
     * Chosen in startProvider; the expected OpenID and server URLs embed it.
     */
    private static int port;
    private static OpenIDProviderService stub;

    @BeforeClass
    public static void startProvider() throws Exception {
        // Binding port 0 lets the OS pick a free port; the socket is closed at once so the
        // provider can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Written in full because this package has its own OpenIDProviderService type. The tests
        // need main to return with the HTTP server still running.
        org.wso2.carbon.identity.provider.openid.OpenIDProviderService.main(new String[] {String.valueOf(port)});
        stub = new OpenIDProviderServiceStub("http://localhost:" + port + "/axis2/services/OpenIDProviderService");
    }

    /**
     * Builds parameters from alternating names and values: params("a", "x", "b", "y") gives two
     * entries, a=x and b=y. An odd trailing name is dropped by the integer division.
     */
    private static OpenIDParameterDTO[] params(String... namesAndValues) {
        OpenIDParameterDTO[] params = new OpenIDParameterDTO[namesAndValues.length / 2];
        for (int i = 0; i < params.length; i++) {
            params[i] = new OpenIDParameterDTO();
            params[i].setName(namesAndValues[2 * i]);
            params[i].setValue(namesAndValues[2 * i + 1]);
        }
        return params;
    }

    @Test
    public void userProfilesHoldTheRequestedClaims() throws Exception {
        // The parameter name is not looked at; the provider matches claims by value, here EMAIL.
        OpenIDUserProfileDTO[] profiles = stub.getUserProfiles("alice", params("claim", EMAIL));
        assertEquals(1, profiles.length);
        assertEquals("default", profiles[0].getProfileName());
        assertEquals(1, profiles[0].getClaimSet().length);
        assertEquals(EMAIL, profiles[0].getClaimSet()[0].getClaimUri());
        assertEquals("alice@example.com", profiles[0].getClaimSet()[0].getClaimValue());
    }

    @Test
    public void authenticateChecksThePassword() throws Exception {
        assertTrue(stub.authenticateWithOpenID("bob", "bob-pass"));
        // bob exists but the password does not match, so the result is false rather than a fault.
        assertFalse(stub.authenticateWithOpenID("bob", "alice-pass"));
    }

    @Test
    public void settings() throws Exception {
        // Both values are fixed in the provider.
        assertEquals(36000, stub.getOpenIDSessionTimeout());
        assertFalse(stub.isOpenIDUserApprovalBypassEnabled());
    }

    @Test
    public void providerInfo() throws Exception {
        OpenIDProviderInfoDTO info = stub.getOpenIDProviderInfo("example.com", "bob");
        assertEquals("http://localhost:" + port + "/openid/bob", info.getOpenID());
        assertEquals("http://localhost:" + port + "/openidserver", info.getOpenIDProviderServerUrl());
    }

    @Test
    public void rememberMeCookie() throws Exception {
        // The cookie argument is ignored; a new random cookie is stored for alice and returned.
        OpenIDRememberMeDTO issued = stub.handleRememberMe("alice", null);
        assertTrue(issued.isAuthenticated());
        String cookie = issued.getNewCookieValue();
        String openID = "http://localhost:" + port + "/openid/alice";
        assertTrue(stub.authenticateWithRememberMeCookie("example.com", "alice", cookie).isAuthenticated());
        // The cookie belongs to alice; bob has no stored cookie, so the comparison fails.
        assertFalse(stub.authenticateWithRememberMeCookie("example.com", "bob", cookie).isAuthenticated());
        assertTrue(stub.authenticateWithOpenIDRememberMe("example.com", "alice", openID, cookie).isAuthenticated());
        // The cookie is right but the OpenID is not alice's, so authentication fails.
        assertFalse(stub.authenticateWithOpenIDRememberMe("example.com", "alice", openID + "x", cookie)
                .isAuthenticated());
    }

    @Test
    public void claimValues() throws Exception {
        // Names a and b are ignored, and the unknown claim URI is dropped, leaving only bob's
        // name.
        OpenIDClaimDTO[] claims = stub.getClaimValues("bob", "example.com",
                params("a", "http://axschema.org/namePerson", "b", "http://example.com/unknown"));
        assertEquals(1, claims.length);
        assertEquals("Bob Smith", claims[0].getClaimValue());
    }

    @Test
    public void authResponse() throws Exception {
        OpenIDAuthRequestDTO request = new OpenIDAuthRequestDTO();
        // return_to already holds a query, so the provider appends with & instead of ?.
        request.setParams(params("openid.return_to", "http://rp.example.com/back?s=1"));
        request.setOpenID("http://localhost:" + port + "/openid/alice");
        request.setAuthenticated(true);
        OpenIDAuthResponseDTO response = stub.getOpenIDAuthResponse(request);
        assertTrue(response.isValidated());
        assertEquals("http://rp.example.com/back?s=1&openid.mode=id_res&openid.identity=" + request.getOpenID(),
                response.getDestinationUrl());
        request.setAuthenticated(false);
        response = stub.getOpenIDAuthResponse(request);
        assertFalse(response.isValidated());
        // Without authentication, the reply is a cancel with no identity.
        assertEquals("http://rp.example.com/back?s=1&openid.mode=cancel", response.getDestinationUrl());
    }

    @Test
    public void associationThenVerify() throws Exception {
        String association = stub.getOpenIDAssociationResponse(params("openid.assoc_type", "HMAC-SHA256"));
        // The association text is passed as the failure message, so a mismatch shows the full
        // reply.
        assertTrue(association, association.contains("\nassoc_type:HMAC-SHA256\n"));
        // Cuts the handle out of the key:value lines: the text after assoc_handle: up to the next
        // newline.
        String handle = association.split("assoc_handle:")[1].split("\n")[0];
        assertTrue(stub.verify(params("openid.assoc_handle", handle)).contains("is_valid:true"));
        // A handle that was never issued gives is_valid:false rather than a fault.
        assertTrue(stub.verify(params("openid.assoc_handle", "other")).contains("is_valid:false"));
    }

    @Test
    public void relyingPartyRecords() throws Exception {
        OpenIDUserRPDTO rp = new OpenIDUserRPDTO();
        rp.setUserName("bob");
        rp.setRpUrl("http://rp.example.com");
        rp.setTrustedAlways(true);
        rp.setDefaultProfileName("default");
        stub.updateOpenIDUserRPInfo(rp);
        OpenIDUserRPDTO read = stub.getOpenIDUserRPInfo("bob", "http://rp.example.com");
        assertTrue(read.isTrustedAlways());
        assertEquals("default", read.getDefaultProfileName());
        // An unknown relying party gives null, not a fault.
        assertNull(stub.getOpenIDUserRPInfo("bob", "http://other.example.com"));
        OpenIDUserRPDTO[] all = stub.getOpenIDUserRPs("bob");
        // Exactly one record, since no other test stores relying parties for bob.
        assertEquals(1, all.length);
        assertEquals("http://rp.example.com", all[0].getRpUrl());
    }

    @Test
    public void faultsBecomeTheDeclaredExceptions() throws Exception {
        try {
            // carol is unknown to the provider; its IdentityProviderException comes back as this
            // typed exception with the same message.
            stub.getOpenIDProviderInfo("example.com", "carol");
            fail();
        } catch (OpenIDProviderServiceIdentityProviderException e) {
            assertEquals("Unknown user: carol", e.getFaultMessage().getMessage());
        }
        try {
            // An empty cookie makes the provider throw a plain Exception, which arrives as
            // OpenIDProviderServiceException.
            stub.authenticateWithRememberMeCookie("example.com", "alice", "");
            fail();
        } catch (OpenIDProviderServiceException e) {
            assertEquals("Empty remember-me cookie", e.getFaultMessage().getMessage());
        }
        try {
            // A fault whose detail maps to neither type is rethrown as the AxisFault itself.
            new OpenIDProviderServiceStub("http://localhost:" + port + "/axis2/services/NoSuchService")
                    .getOpenIDProviderInfo("example.com", "alice");
            fail();
        } catch (AxisFault e) {
            assertTrue(e.getMessage(), e.getMessage().contains("NoSuchService"));
        }
    }

    @Test
    public void asyncCallDeliversTheResult() throws Exception {
        CompletableFuture<Integer> result = new CompletableFuture<>();
        // Only the result method is overridden; it is called on the configuration context's thread
        // pool.
        stub.startgetOpenIDSessionTimeout(new OpenIDProviderServiceCallbackHandler() {
            @Override
            public void receiveResultgetOpenIDSessionTimeout(int timeout) {
                result.complete(timeout);
            }
        });
        // Waits up to 30 seconds, so a lost callback fails the test instead of hanging it.
        assertEquals(36000, (int) result.get(30, TimeUnit.SECONDS));
    }

    @Test
    public void asyncCallDeliversTheError() throws Exception {
        CompletableFuture<Exception> error = new CompletableFuture<>();
        // An empty parameter array makes verify throw on the provider side, so the error callback
        // should fire.
        stub.startverify(new OpenIDParameterDTO[0], new OpenIDProviderServiceCallbackHandler() {
            @Override
            public void receiveErrorverify(Exception e) {
                error.complete(e);
            }
        });
        // The error reaches the callback already mapped to the declared exception type.
        assertTrue(error.get(30, TimeUnit.SECONDS) instanceof OpenIDProviderServiceIdentityProviderException);
    }
}
