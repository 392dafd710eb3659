// Stand-in for the AWS API Gateway client core (aws-android-sdk-apigateway-core, not served by
// Maven Central): a request built by hand for a client's execute(ApiRequest).
package com.amazonaws.mobileconnectors.apigateway;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiRequest {
    private String path = "/";
    private String method = "GET";
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private byte[] body;

    public ApiRequest() {
    }

    public ApiRequest(String apiName) {
    }

    public ApiRequest withPath(String path) {
        this.path = path;
        return this;
    }

    public ApiRequest withHttpMethod(String method) {
        this.method = method;
        return this;
    }

    public ApiRequest withHeaders(Map<String, String> headers) {
        if (headers != null) this.headers.putAll(headers);
        return this;
    }

    public ApiRequest withParameters(Map<String, String> parameters) {
        if (parameters != null) this.parameters.putAll(parameters);
        return this;
    }

    public ApiRequest withBody(String body) {
        this.body = body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        return this;
    }

    public ApiRequest withBody(byte[] body) {
        this.body = body;
        return this;
    }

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
