// Stand-in for the AWS API Gateway client core (aws-android-sdk-apigateway-core, not served by
// Maven Central): an error answer of the API (HTTP status >= 400).
package com.amazonaws.mobileconnectors.apigateway;

public class ApiClientException extends RuntimeException {
    private final int statusCode;
    private final String errorMessage;

    public ApiClientException(String errorMessage, int statusCode) {
        super(errorMessage + " (Status Code: " + statusCode + ")");
        this.errorMessage = errorMessage;
        this.statusCode = statusCode;
    }

    public ApiClientException(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.errorMessage = errorMessage;
        this.statusCode = 0;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
