// Stand-in for the AWS API Gateway client core (aws-android-sdk-apigateway-core, not served by
// Maven Central): the raw HTTP answer the client core reads an operation's result from (also the
// declared result of a client's execute(ApiRequest), which the app doesn't call).
package com.amazonaws.mobileconnectors.apigateway;

public class ApiResponse {
    private final int statusCode;
    private final String statusText;
    private final byte[] content;

    ApiResponse(int statusCode, String statusText, byte[] content) {
        this.statusCode = statusCode;
        this.statusText = statusText;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    public byte[] getRawContent() {
        return content;
    }
}
