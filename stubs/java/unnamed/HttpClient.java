package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for OkHttp's client under the name the app uses: it hands every call on to a real
 * okhttp3.OkHttpClient built from the HttpClientBuilder, so Retrofit can use it as its client.
 */
public class HttpClient extends OkHttpClient {
    private final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        OkHttpClient.Builder okBuilder = builder.builder;
        okBuilder.interceptors().addAll(builder.interceptors);
        if (builder.cookieJar != null) {
            okBuilder.cookieJar(builder.cookieJar);
        }
        client = okBuilder.build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    public HttpCall newCall(HttpRequest request) {
        Call call = client.newCall(request.request);
        return () -> {
            okhttp3.Response response = call.execute();
            return new HttpResponse(response.code(), response.body());
        };
    }

    public interface HttpCall {
        HttpResponse execute() throws IOException;
    }

    public static class HttpClientBuilder {
        public final List<Interceptor> interceptors = new ArrayList<>();
        public CookieJar cookieJar;
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public HttpClientBuilder writeTimeout(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }
    }
}
