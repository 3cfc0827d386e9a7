import org.wso2.carbon.identity.provider.openid.stub.OpenIDProviderService;
import org.wso2.carbon.identity.provider.openid.stub.OpenIDProviderServiceStub;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDClaimDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDParameterDTO;
import org.wso2.carbon.identity.provider.openid.stub.dto.OpenIDProviderInfoDTO;

public class OpenIDProviderServiceExample {

    public static void main(String[] args) throws Exception {
        String endpoint = args.length > 0 ? args[0] : "http://localhost:8080/axis2/services/OpenIDProviderService";
        String user = args.length > 1 ? args[1] : "alice";
        String password = args.length > 2 ? args[2] : "alice-pass";
        OpenIDProviderService service = new OpenIDProviderServiceStub(endpoint);

        System.out.println("authenticated: " + service.authenticateWithOpenID(user, password));
        OpenIDProviderInfoDTO info = service.getOpenIDProviderInfo("carbon.super", user);
        System.out.println("OpenID: " + info.getOpenID());
        System.out.println("provider server: " + info.getOpenIDProviderServerUrl());
        OpenIDParameterDTO email = new OpenIDParameterDTO();
        email.setValue("http://axschema.org/contact/email");
        OpenIDParameterDTO name = new OpenIDParameterDTO();
        name.setValue("http://axschema.org/namePerson");
        for (OpenIDClaimDTO claim : service.getClaimValues(user, "carbon.super",
                new OpenIDParameterDTO[] {email, name})) {
            System.out.println(claim.getClaimUri() + ": " + claim.getClaimValue());
        }
    }
}
