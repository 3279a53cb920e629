/*
 * Sends a byte body over HttpURLConnection and turns the outcome into an HttpResult. postRequest
 * calls createConnection, which opens the URL, installs the SslHelper socket factory and hostname
 * verifier for HTTPS, and sets timeouts and headers. postRequest then writes the body, reads the
 * status and uses readResponseBody for the text. I/O, SSL setup and security failures become
 * negative codes instead of exceptions, and the finally block releases the streams and the
 * connection.
 */
package com.huawei.hms.scene.analytics;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public abstract class HttpClient {
    /**
     * content must not be null, because its length is read for Content-Length. An empty URL gives
     * -100 at once, without opening anything.
     */
    public static HttpResult postRequest(String urlPath, byte[] content, String method,
            Map<String, String> headers) {
        if (TextUtils.isEmpty(urlPath)) {
            return new HttpResult(-100, "");
        }
        HttpURLConnection connHttp = null;
        BufferedOutputStream bos = null;
        OutputStream os = null;
        // stays -103 unless the response code was read before the failure
        int result = -103;

        try {
            connHttp = createConnection(urlPath, content.length, method, headers);
            if (connHttp == null) {
                return new HttpResult(-100, "");
            }

            os = connHttp.getOutputStream();
            bos = new BufferedOutputStream(os);

            // write the byte
            bos.write(content);
            bos.flush();

            // The status is read before the body, so if a later read throws, the generic
            // IOException branch reports this real status.
            result = connHttp.getResponseCode();
            String responseContent = readResponseBody(connHttp);
            return new HttpResult(result, responseContent);
        } catch (MissingSslFactoryException e) {
            LogUtil.warn("HttpClient", "PostRequest(byte[]): No ssl socket factory set!");
            return new HttpResult(-105, "");
        } catch (IOException ex) {
            // Each IOException type gets a code: SSL peer or handshake failure -106, unknown host
            // -104, timeout or malformed URL -102, and a refused connection keeps -103.
            int errCode = -103;
            if (ex instanceof javax.net.ssl.SSLPeerUnverifiedException) {
                LogUtil.warn("HttpClient",
                        "Certificate has not been verified,Request is restricted!");
                errCode = -106;
            } else if (ex instanceof javax.net.ssl.SSLHandshakeException) {
                LogUtil.warn("HttpClient", "Chain validation failed,Certificate expired");
                errCode = -106;
            } else if (ex instanceof java.net.ConnectException) {
                LogUtil.warn("HttpClient", "Network is unreachable or Connection refused");
            } else if (ex instanceof java.net.UnknownHostException) {
                LogUtil.warn("HttpClient", "No address associated with hostname");
                errCode = -104;
            } else if (ex instanceof java.net.SocketTimeoutException) {
                LogUtil.warn("HttpClient",
                        "failed to connect to this address,pls check url: time out");
                errCode = -102;
            } else if (ex instanceof java.net.MalformedURLException) {
                LogUtil.warn("HttpClient", "Unknown protocol,pls check url");
                errCode = -102;
            } else {
                LogUtil.warn("HttpClient", "events PostRequest(byte[]): Exception or something");
                // result is the HTTP status when it was already read, otherwise still -103.
                errCode = result;
            }
            return new HttpResult(errCode, "");
        } catch (SecurityException e) {
            LogUtil.warn("HttpClient",
                    "SecurityException with HttpClient. Please check INTERNET permission.");
            return new HttpResult(-101, "");
        } finally {
            // Closing bos also closes os, so the second call meets an already-closed stream.
            IoUtils.closeQuietly(bos);
            IoUtils.closeQuietly(os);
            if (connHttp != null) {
                try {
                    // The response stream is fetched and closed before disconnect. After a failed
                    // request getInputStream can itself throw, and that is only logged.
                    InputStream inputStream = connHttp.getInputStream();
                    inputStream.close();
                } catch (Exception e) {
                    LogUtil.warn("HttpClient",
                            "PostRequest(String): connHttp.getInputStream() close exception !");
                }
                connHttp.disconnect();
                LogUtil.debug("HttpClient", " connHttp disconnect");
            }
        }
    }

    /**
     * Returns null only for an empty urlPath. An HTTPS connection with no SSLSocketFactory from
     * SslHelper raises MissingSslFactoryException, which postRequest reports as -105.
     */
    private static HttpURLConnection createConnection(String urlPath, int length, String method,
            Map<String, String> requestHeaders) throws MissingSslFactoryException, IOException {
        HttpURLConnection connHttp = null;
        URL url = null;

        if (TextUtils.isEmpty(urlPath)) {
            LogUtil.error("HttpClient", "CreateConnection: invalid urlPath.");

            return null;
        }

        url = new URL(urlPath);
        connHttp = (HttpURLConnection) url.openConnection();


        if (connHttp instanceof HttpsURLConnection) {
            HttpsURLConnection httpsConnHttp = (HttpsURLConnection) connHttp;
            SocketFactory factory = SslHelper.getSocketFactory();
            if (factory == null || !(factory instanceof SSLSocketFactory)) {
                throw new MissingSslFactoryException("No ssl socket factory set");
            }
            httpsConnHttp.setSSLSocketFactory((SSLSocketFactory) factory);
            httpsConnHttp.setHostnameVerifier(SslHelper.hostnameVerifier);
        }

        connHttp.setRequestMethod(method);
        // Connect and read each time out after 16000 ms, and a timeout reaches postRequest as
        // -102.
        connHttp.setConnectTimeout(16000);
        connHttp.setReadTimeout(16000);
        connHttp.setDoOutput(true);

        connHttp.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        connHttp.setRequestProperty("Content-Length", String.valueOf(length));
        connHttp.setRequestProperty("App-Ver", "2.1.4.314");
        // The defaults are set first, so a caller header with the same name replaces them, since
        // setRequestProperty overwrites.
        connHttp.setRequestProperty("Connection", "close");
        if (requestHeaders == null || requestHeaders.size() < 1) {
            return connHttp;
        }
        for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
            String key = entry.getKey();
            // Null and empty header names are skipped.
            if (key == null) {
                continue;
            } else if (TextUtils.isEmpty(key)) {
                continue;
            }
            connHttp.setRequestProperty(key, entry.getValue());
        }
        return connHttp;
    }

    /**
     * An IOException while reading is logged and yields "". The throws clause covers
     * getResponseCode inside the catch, which can throw in turn.
     */
    private static String readResponseBody(HttpURLConnection connection) throws IOException {
        String responseContent = "";
        InputStream inStream = null;
        try {
            inStream = connection.getInputStream();
            responseContent = IoUtils.readStream(inStream, 2048);
        } catch (IOException ex) {
            LogUtil.warnFormat("HttpClient",
                    "When Response Content From Connection inputStream operation exception!",
                    connection.getResponseCode());
        } finally {
            IoUtils.closeQuietly(inStream);
        }
        return responseContent;
    }


    /**
     * Checked exception from createConnection meaning HTTPS was requested without a usable SSL
     * socket factory.
     */
    public static class MissingSslFactoryException extends Exception {
        public MissingSslFactoryException(String message) {
            super(message);
        }
    }

}
