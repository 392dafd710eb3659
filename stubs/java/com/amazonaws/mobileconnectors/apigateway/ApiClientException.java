// Stand-in for the AWS API Gateway client core (aws-android-sdk-apigateway-core, not served by
// Maven Central): an error answer of the API (HTTP status >= 400).
package com.amazonaws.mobileconnectors.apigateway;

public class ApiClientException extends RuntimeException {
    public ApiClientException(String errorMessage, int statusCode) {
        super(errorMessage + " (Status Code: " + statusCode + ")");
    }
}
