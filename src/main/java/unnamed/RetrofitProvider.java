/*
 * Lazily builds one shared Retrofit on the first call; synchronized so two threads cannot build
 * two. The base URL ends in "/", which Retrofit requires.
 */
package unnamed;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's Retrofit for Dailymotion's API. */
public class RetrofitProvider {
    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.dailymotion.com/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
