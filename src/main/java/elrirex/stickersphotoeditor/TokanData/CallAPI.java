package elrirex.stickersphotoeditor.TokanData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP requests to the app-list server. The server's address is the system property
 * "applist.url", the app store's by default.
 */
public class CallAPI {

    public static final String DEFAULT_URL = "http://appstore.example/";

    public interface ResultCallBack {
        void onSuccess(int resultCode, String result);

        void onFailure(int resultCode, String result);

        void onCancelled();
    }

    /**
     * Makes a GET of the server's address plus url plus params on the calling thread and hands the
     * status code and body to onSuccess for a 2xx answer, to onFailure otherwise. A server that
     * can't be reached gives onFailure with code -1 and the error's message.
     */
    public static void callGet(String params, String url, boolean useCaches, ResultCallBack callBack) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(System.getProperty("applist.url", DEFAULT_URL) + url + params).openConnection();
            connection.setUseCaches(useCaches);
            int code = connection.getResponseCode();
            boolean success = code >= 200 && code < 300;
            InputStream in = success ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            if (success) {
                callBack.onSuccess(code, body.toString("UTF-8"));
            } else {
                callBack.onFailure(code, body.toString("UTF-8"));
            }
        } catch (IOException e) {
            callBack.onFailure(-1, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
