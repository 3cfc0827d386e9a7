/*
 * Checked exception declared by many synchronous OpenIDProviderService operations, such as
 * getUserProfiles, verify and getOpenIDAuthResponse; it pairs a standard message or cause with a
 * typed fault object attached separately through setFaultMessage.
 */
package org.wso2.carbon.identity.provider.openid.stub;

public class OpenIDProviderServiceIdentityProviderException extends java.lang.Exception{
    
    /**
     * Fixed so Java serialization does not compute one from the class shape; changing it makes
     * previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1592992386792L;
    
    /**
     * Null until setFaultMessage runs, since none of the constructors assign it.
     */
    private org.wso2.carbon.identity.provider.openid.stub.types.axis2.OpenIDProviderServiceIdentityProviderException faultMessage;

    
        public OpenIDProviderServiceIdentityProviderException() {
            super("OpenIDProviderServiceIdentityProviderException");
        }

        public OpenIDProviderServiceIdentityProviderException(java.lang.String s) {
           super(s);
        }

        public OpenIDProviderServiceIdentityProviderException(java.lang.String s, java.lang.Throwable ex) {
          super(s, ex);
        }
        
        /**
         * Per Throwable, a non-null cause also supplies the message as cause.toString().
         */
        public OpenIDProviderServiceIdentityProviderException(java.lang.Throwable cause) {
            super(cause);
        }
        

    public void setFaultMessage(org.wso2.carbon.identity.provider.openid.stub.types.axis2.OpenIDProviderServiceIdentityProviderException msg){
       faultMessage = msg;
    }
    
    public org.wso2.carbon.identity.provider.openid.stub.types.axis2.OpenIDProviderServiceIdentityProviderException getFaultMessage(){
       return faultMessage;
    }
}
