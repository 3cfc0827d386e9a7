/*
 * Checked exception declared by the remember-me operations of OpenIDProviderService; besides the
 * usual message and cause, it can carry a typed fault object attached after construction.
 */
package org.wso2.carbon.identity.provider.openid.stub;

public class OpenIDProviderServiceException extends java.lang.Exception{
    
    private static final long serialVersionUID = 1592992386798L;
    
    /**
     * Stays null unless setFaultMessage is called, because no constructor sets it.
     */
    private org.wso2.carbon.identity.provider.openid.stub.types.axis2.OpenIDProviderServiceException faultMessage;

    
        /**
         * With no arguments, the class name becomes the message, so getMessage is not null for
         * instances built this way.
         */
        public OpenIDProviderServiceException() {
            super("OpenIDProviderServiceException");
        }

        public OpenIDProviderServiceException(java.lang.String s) {
           super(s);
        }

        public OpenIDProviderServiceException(java.lang.String s, java.lang.Throwable ex) {
          super(s, ex);
        }
        
        public OpenIDProviderServiceException(java.lang.Throwable cause) {
            super(cause);
        }
        

    public void setFaultMessage(org.wso2.carbon.identity.provider.openid.stub.types.axis2.OpenIDProviderServiceException msg){
       faultMessage = msg;
    }
    
    public org.wso2.carbon.identity.provider.openid.stub.types.axis2.OpenIDProviderServiceException getFaultMessage(){
       return faultMessage;
    }
}
