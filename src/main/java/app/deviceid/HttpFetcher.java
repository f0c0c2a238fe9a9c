/*
 * Sends one HTTP request with HttpURLConnection and turns the outcome into an HttpResponse. The
 * method, timeouts and redirect policy come from httpRequest, and extra headers come from params.
 * The status code selects one of three shapes: a redirect with a location, a success with a body,
 * or any other status with only its code. An opened connection is disconnected in the finally
 * block, and IOExceptions from connecting or reading reach the caller.
 */
package app.deviceid;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/** 网络请求类 */
public abstract class HttpFetcher {
  /**
   * 发送请求
   * @param httpRequest 请求
   * @return 响应
   * @throws IOException 请求失败
   */
  public static HttpResponse request(HttpRequest httpRequest, URL url, Map params) throws IOException {
    HttpResponse response = null;
    HttpResponse.HttpResponseBuilder builder = null;
    HttpURLConnection connection = null;
    BufferedInputStream bai = null;
    try {
      connection = (HttpURLConnection) url.openConnection();
      //设置浏览器标示
      connection.setRequestProperty("User-Agent","Turing");
      //设置返回字符编码
      connection.setRequestProperty("Accept-Charset", "utf-8");
      //设置请求头
      if (!params.isEmpty()) {
        Iterator<Entry<String, String>> it = params.entrySet()
          .iterator();
        while (it.hasNext()) {
          Entry<String, String> header = it.next();
          connection.setRequestProperty(header.getKey(), header.getValue());
        }
      }

      connection.setRequestMethod(httpRequest.method);
      connection.setUseCaches(false);
      connection.setConnectTimeout(httpRequest.connectTimeout);
      connection.setReadTimeout(httpRequest.readTimeout);
      // When redirects are followed automatically, a same-protocol 3xx is usually resolved inside
      // getResponseCode, and the final status is the one seen here.
      connection.setInstanceFollowRedirects(httpRequest.followRedirects);

      builder = new HttpResponse.HttpResponseBuilder();

      // 请求状态
      int responseCode = connection.getResponseCode();
      switch (responseCode) {
        // These five redirect codes return the Location header without reading a body.
        case HttpURLConnection.HTTP_USE_PROXY:
        case 303: // HTTP_SEE_OTHER
        case HttpURLConnection.HTTP_MOVED_TEMP:
        case HttpURLConnection.HTTP_MOVED_PERM:
        case 300: // HTTP_MULT_CHOICE
          builder.responseCode = responseCode;
          builder.redirected = true;
          builder.location = connection.getHeaderField("Location");
          response = new HttpResponse(builder);

          break;
        case HttpURLConnection.HTTP_OK:
          bai = new BufferedInputStream(connection.getInputStream());
          // 获取输入
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          StreamUtils.copy(bai, baos);
          URL url1 = connection.getURL();
          // A different host in the final URL shows that a redirect was followed. Example:
          // requesting a.example and ending at b.example records b's full URL as the location.
          if (!url.getHost().equals(url1.getHost())){
            builder.redirected = true;
            builder.location = url1.toString();
          }
          builder.body = baos.toByteArray();
          // 请求成功
          response = new HttpResponse(builder);
          break;
        // Any other status, such as 404 or 500, gives a response holding only the code; the error
        // stream is not read.
        default:
          builder.responseCode = responseCode;
          response = new HttpResponse(builder);
          break;
      }
    } finally {
      StreamUtils.closeQuietly(bai);
      if (connection != null) {
        try {
          connection.disconnect();
        } catch (Throwable ignored) {
        }
      }
    }
    return response;
  }
}
