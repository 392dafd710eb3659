// Stand-in for the AWS API Gateway client core (aws-android-sdk-apigateway-core, not served by
// Maven Central): the request type of a client's execute(ApiRequest). The app declares that method
// but neither builds a request nor calls it, so the type holds no members.
package com.amazonaws.mobileconnectors.apigateway;

public class ApiRequest {
    private ApiRequest() {
    }
}
