/*
 * Reads the signed-in account from the cookie string stored under fbCookies. It also keeps the
 * WebView's default user agent, which is taken once when the session is made.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The signed-in Facebook user, read from the stored cookies, and the WebView's user agent. */
public class FacebookSession {
    private static final Pattern USER_COOKIE = Pattern.compile("c_user=(\\d+)");
    private final Context context;
    public final String userAgent;

    public FacebookSession(Context context) {
        this.context = context;
        userAgent = WebSettings.getDefaultUserAgent(context);
    }

    public User getUser() {
        Matcher matcher = USER_COOKIE.matcher(PrefManager.getInstance(context).getString("fbCookies"));
        User user = new User();
        // The first c_user digits win, so "c_user=1000; xs=1" gives "1000", and no match gives "".
        user.id = matcher.find() ? matcher.group(1) : "";
        return user;
    }

    public static class User {
        public String id;
    }
}
