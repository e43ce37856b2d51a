/*
 * Wraps an Apache HttpClient ResponseHandler so that a network request metric is finished when a
 * response arrives, and then delegates to the wrapped handler. The timer and builder come from
 * whoever creates it. This class records response time and status code, and also content length
 * and type when the response carries them.
 */
package network.instrumentation;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import perfmetrics.NetworkRequestMetricBuilder;

public final class TracedResponseHandler implements ResponseHandler {
    public final ResponseHandler handler;

    public final NetworkRequestMetricBuilder metricBuilder;

    public final Timer timer;

    public TracedResponseHandler(ResponseHandler responseHandler, Timer timer, NetworkRequestMetricBuilder networkRequestMetricBuilder) {
        this.handler = responseHandler;
        this.timer = timer;
        this.metricBuilder = networkRequestMetricBuilder;
    }

    @Override
    public final Object handleResponse(HttpResponse httpResponse) throws IOException {
        NetworkRequestMetricBuilder networkRequestMetricBuilder = this.metricBuilder;
        // The metric is completed before the wrapped handler runs, so the recorded response time
        // excludes the handler's own processing.
        networkRequestMetricBuilder.setResponseTime(this.timer.a());
        networkRequestMetricBuilder.setResponseCode(httpResponse.getStatusLine().getStatusCode());
        // A null length or type from ResponseUtils leaves that field unset in the metric instead
        // of recording a value.
        Long contentLength = ResponseUtils.getContentLength(httpResponse);
        if (contentLength != null) {
            networkRequestMetricBuilder.setResponseContentLength(contentLength.longValue());
        }
        String contentType = ResponseUtils.getContentType(httpResponse);
        if (contentType != null) {
            networkRequestMetricBuilder.setResponseContentType(contentType);
        }
        networkRequestMetricBuilder.complete();
        return this.handler.handleResponse(httpResponse);
    }
}
