/*
 * Adapts OkHttp's CookieJar hooks to a CookieStore: each cookie from a response is saved against
 * its URL, and the cookies for an outgoing request are read back from the same store.
 */
package app.net;

import okhttp3.HttpUrl;
import okhttp3.Cookie;
import okhttp3.CookieJar;

import java.util.List;

public class CookieJarAdapter implements CookieJar {

    public CookieStore cookieStore;

    public CookieJarAdapter() {
        if (null == cookieStore) {
            cookieStore = new CookieStore();
        }
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (cookies.size() > 0) {
            for (Cookie cookie : cookies) {
                cookieStore.saveCookie(url, cookie);
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookies(url);
    }
}
