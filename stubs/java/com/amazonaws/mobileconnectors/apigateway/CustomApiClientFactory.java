// Stand-in for the program's ApiClientFactory subclass (it sits in the package of the AWS API
// Gateway client core, which Maven Central does not serve). It is made for one Cognito login
// domain and sends the token that the credentials provider holds for that domain as the caller's
// identity (Authorization: Bearer <token>).
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.CognitoCredentialsProvider;

import java.util.Map;

public class CustomApiClientFactory extends ApiClientFactory {

    private final String domain;

    public CustomApiClientFactory(String domain) {
        this.domain = domain;
    }

    @Override
    protected Map<String, String> identityHeaders() {
        Map<String, String> headers = super.identityHeaders();
        AWSCredentialsProvider provider = getCredentialsProvider();
        if (provider instanceof CognitoCredentialsProvider) {
            Map<String, String> logins = ((CognitoCredentialsProvider) provider).getLogins();
            String token = logins == null ? null : logins.get(domain);
            if (token != null) headers.put("Authorization", "Bearer " + token);
        }
        return headers;
    }
}
