// Stand-in for the AWS API Gateway client core (aws-android-sdk-apigateway-core, not served by
// Maven Central): the request of a client's execute(ApiRequest), as the client core reads it (the app
// builds none, so it holds only the core's reads).
package com.amazonaws.mobileconnectors.apigateway;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApiRequest {
    private final String path = "/";
    private final String method = "GET";
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private final byte[] body = null;

    public String getPath() {
        return path;
    }

    public String getHttpMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public byte[] getBody() {
        return body;
    }
}
