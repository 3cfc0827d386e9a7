/*
 * Command-line client for an OpenID provider service. args[0] is the service endpoint URL, args[1]
 * a user name and args[2] the second argument of authenticateWithOpenID. It prints the
 * authentication result, then the user's OpenID and provider server URL for the domain
 * example.com, then whichever email and name claims come back.
 */
import org.wso2.carbon.identity.provider.openid.stub.OpenIDProviderService;
import org.wso2.carbon.identity.provider.openid.stub.OpenIDProviderServiceStub;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDClaimDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDParameterDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDProviderInfoDTO;

public class OpenIDProviderServiceExample {

    public static void main(String[] args) throws Exception {
        String user = args[1];
        OpenIDProviderService service = new OpenIDProviderServiceStub(args[0]);

        System.out.println("authenticated: " + service.authenticateWithOpenID(user, args[2]));
        OpenIDProviderInfoDTO info = service.getOpenIDProviderInfo("example.com", user);
        System.out.println("OpenID: " + info.getOpenID());
        System.out.println("provider server: " + info.getOpenIDProviderServerUrl());
        // Only the value is set, because it carries the claim URI; the name stays null.
        OpenIDParameterDTO email = new OpenIDParameterDTO();
        email.setValue("http://axschema.org/contact/email");
        OpenIDParameterDTO name = new OpenIDParameterDTO();
        name.setValue("http://axschema.org/namePerson");
        for (OpenIDClaimDTO claim : service.getClaimValues(user, "example.com",
                new OpenIDParameterDTO[] {email, name})) {
            System.out.println(claim.getClaimUri() + ": " + claim.getClaimValue());
        }
    }
}
