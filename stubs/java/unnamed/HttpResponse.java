package unnamed;

import okhttp3.ResponseBody;

/** Stand-in for OkHttp's response under the name the app uses: the status code and the body. */
public class HttpResponse {
    public final int code;
    public final ResponseBody body;

    HttpResponse(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }
}
