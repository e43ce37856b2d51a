/*
 * Wraps an HttpURLConnection and records one network request metric as its methods are called,
 * sharing the timer and metric builder given at construction. The first call to connect or to a
 * response accessor stamps the request start time, and the accessors also record the HTTP method
 * and response code. Calls that return a stream hand the builder and timer to TracedInputStream or
 * TracedOutputStream instead of finishing the metric. getContent on non-stream content sets length
 * and response time and completes the metric directly. IOExceptions from the connection are
 * reported through HashUtils.reportError and then rethrown unchanged.
 */
package network.instrumentation;

import com.google.firebase.perf.util.Timer;

import com.google.protobuf.v_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import perflog.AppLogger;

import perfmetrics.NetworkRequestMetricBuilder;

import helpers.HashUtils;

import perfproto.NetworkRequestMetric;

public final class TracedHttpUrlConnection {

    /**
     * Shared by all instances and used only to warn when getErrorStream cannot read the response
     * code.
     */
    public static final AppLogger logger = AppLogger.getInstance();

    public final Timer timer;
    public final HttpURLConnection connection;

    public final NetworkRequestMetricBuilder metricBuilder;
    /**
     * -1 means no start time is recorded yet; the first recording replaces it, so later calls keep
     * the original start.
     */
    public long connectTime = -1;
    /**
     * Stays -1 until getResponseCode or getResponseMessage first runs; after that the time to
     * response initiation is not stamped again.
     */
    public long responseTime = -1;

    public TracedHttpUrlConnection(HttpURLConnection httpURLConnection, Timer timer, NetworkRequestMetricBuilder networkRequestMetricBuilder) {
        this.connection = httpURLConnection;
        this.metricBuilder = networkRequestMetricBuilder;
        this.timer = timer;
        // The URL is recorded at once, so the metric has it even if no other method is called.
        networkRequestMetricBuilder.setUrl(httpURLConnection.getURL().toString());
    }

    /**
     * Leaves the connection unchanged: it only stamps the start time if none is set and records
     * the request method on the metric.
     */
    public final void setRequestMethod() {
        long startTime = this.connectTime;
        NetworkRequestMetricBuilder networkRequestMetricBuilder = this.metricBuilder;
        if (startTime == -1) {
            Timer timer = this.timer;
            timer.d();
            long startMicros = timer.a;
            this.connectTime = startMicros;
            networkRequestMetricBuilder.setRequestStartTime(startMicros);
        }
        HttpURLConnection httpURLConnection = this.connection;
        String requestMethod = httpURLConnection.getRequestMethod();
        if (requestMethod != null) {
            networkRequestMetricBuilder.setHttpMethod(requestMethod);
            return;
        }
        // When the connection reports no method, doOutput decides: true means a body will be sent,
        // so POST is recorded; otherwise GET is recorded.
        if (httpURLConnection.getDoOutput()) {
            networkRequestMetricBuilder.setHttpMethod("POST");
        } else {
            networkRequestMetricBuilder.setHttpMethod("GET");
        }
    }

    public final void connect() throws IOException {
        long startTime = this.connectTime;
        NetworkRequestMetricBuilder networkRequestMetricBuilder = this.metricBuilder;
        Timer timer = this.timer;
        if (startTime == -1) {
            timer.d();
            long startMicros = timer.a;
            this.connectTime = startMicros;
            networkRequestMetricBuilder.setRequestStartTime(startMicros);
        }
        // A failed connect is recorded on the metric before the original exception reaches the
        // caller.
        try {
            this.connection.connect();
        } catch (IOException e) {
            HashUtils.reportError(timer, networkRequestMetricBuilder, networkRequestMetricBuilder);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        Timer timer = this.timer;
        // Called first so the start time and method are set even when this is the first use of the
        // connection.
        setRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        NetworkRequestMetricBuilder networkRequestMetricBuilder = this.metricBuilder;
        networkRequestMetricBuilder.setResponseCode(responseCode);
        Object content;
        try {
            content = httpURLConnection.getContent();
        } catch (IOException e) {
            HashUtils.reportError(timer, networkRequestMetricBuilder, networkRequestMetricBuilder);
            throw e;
        }
        // For a stream the metric is not completed here; the content type is recorded and the
        // builder and timer go to the TracedInputStream wrapper.
        if (content instanceof InputStream) {
            networkRequestMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
            return new TracedInputStream((InputStream) content, networkRequestMetricBuilder, timer);
        }
        // Non-stream content is returned as a finished object, so length, response time and
        // completion are recorded immediately.
        networkRequestMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
        networkRequestMetricBuilder.setResponseContentLength(httpURLConnection.getContentLength());
        networkRequestMetricBuilder.setResponseTime(timer.a());
        networkRequestMetricBuilder.complete();
        return content;
    }

    /**
     * Same flow as getContent, but the connection converts the content to the first type in
     * classes that it can supply.
     */
    public final Object getContentTypes(Class[] classes) throws IOException {
        Timer timer = this.timer;
        setRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        NetworkRequestMetricBuilder networkRequestMetricBuilder = this.metricBuilder;
        networkRequestMetricBuilder.setResponseCode(responseCode);
        Object content;
        try {
            content = httpURLConnection.getContent(classes);
        } catch (IOException e) {
            HashUtils.reportError(timer, networkRequestMetricBuilder, networkRequestMetricBuilder);
            throw e;
        }
        if (content instanceof InputStream) {
            networkRequestMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
            return new TracedInputStream((InputStream) content, networkRequestMetricBuilder, timer);
        }
        networkRequestMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
        networkRequestMetricBuilder.setResponseContentLength(httpURLConnection.getContentLength());
        networkRequestMetricBuilder.setResponseTime(timer.a());
        networkRequestMetricBuilder.complete();
        return content;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is decided by the wrapped connection's equals against obj.
        return this.connection.equals(obj);
    }

    public final InputStream getErrorStream() {
        HttpURLConnection httpURLConnection = this.connection;
        NetworkRequestMetricBuilder networkRequestMetricBuilder = this.metricBuilder;
        setRequestMethod();
        // A failure to read the code is only logged, because the error stream may still be
        // readable and this method declares no IOException.
        try {
            networkRequestMetricBuilder.setResponseCode(httpURLConnection.getResponseCode());
        } catch (IOException unused) {
            logger.warn("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = httpURLConnection.getErrorStream();
        // A null error stream, which the connection returns when there is no error body, is passed
        // back unwrapped.
        return errorStream != null ? new TracedInputStream(errorStream, networkRequestMetricBuilder, this.timer) : errorStream;
    }

    public final InputStream getInputStream() throws IOException {
        Timer timer = this.timer;
        setRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        NetworkRequestMetricBuilder networkRequestMetricBuilder = this.metricBuilder;
        networkRequestMetricBuilder.setResponseCode(responseCode);
        // The content type is recorded before the stream is opened, so it is set even when
        // getInputStream throws.
        networkRequestMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
        try {
            InputStream inputStream = httpURLConnection.getInputStream();
            return inputStream != null ? new TracedInputStream(inputStream, networkRequestMetricBuilder, timer) : inputStream;
        } catch (IOException e) {
            HashUtils.reportError(timer, networkRequestMetricBuilder, networkRequestMetricBuilder);
            throw e;
        }
    }

    /**
     * Unlike the input-side methods, this neither records the request method nor stamps a response
     * time.
     */
    public final OutputStream getOutputStream() throws IOException {
        Timer timer = this.timer;
        NetworkRequestMetricBuilder networkRequestMetricBuilder = this.metricBuilder;
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            return outputStream != null ? new TracedOutputStream(outputStream, networkRequestMetricBuilder, timer) : outputStream;
        } catch (IOException e) {
            HashUtils.reportError(timer, networkRequestMetricBuilder, networkRequestMetricBuilder);
            throw e;
        }
    }

    public final int getResponseCode() throws IOException {
        setRequestMethod();
        long previousTime = this.responseTime;
        Timer timer = this.timer;
        NetworkRequestMetricBuilder networkRequestMetricBuilder = this.metricBuilder;
        // Storing the elapsed time also clears the -1 sentinel, so getResponseCode and
        // getResponseMessage together stamp it only once.
        if (previousTime == -1) {
            // first look at the response: store when it began directly in the metric
            long elapsed = timer.a();
            this.responseTime = elapsed;
            v_2 builder = networkRequestMetricBuilder.builder;
            builder.i();
            NetworkRequestMetric.setTimeToResponseInitiated((NetworkRequestMetric) builder.b, elapsed);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            networkRequestMetricBuilder.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            HashUtils.reportError(timer, networkRequestMetricBuilder, networkRequestMetricBuilder);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection httpURLConnection = this.connection;
        setRequestMethod();
        long previousTime = this.responseTime;
        Timer timer = this.timer;
        NetworkRequestMetricBuilder networkRequestMetricBuilder = this.metricBuilder;
        if (previousTime == -1) {
            // first look at the response: store when it began directly in the metric
            long elapsed = timer.a();
            this.responseTime = elapsed;
            v_2 builder = networkRequestMetricBuilder.builder;
            builder.i();
            NetworkRequestMetric.setTimeToResponseInitiated((NetworkRequestMetric) builder.b, elapsed);
        }
        try {
            String responseMessage = httpURLConnection.getResponseMessage();
            // The response code is recorded as well, so the metric gets it even when only the
            // message is read.
            networkRequestMetricBuilder.setResponseCode(httpURLConnection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            HashUtils.reportError(timer, networkRequestMetricBuilder, networkRequestMetricBuilder);
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
