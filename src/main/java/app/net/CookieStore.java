/*
 * Keeps OkHttp cookies both in memory maps held by MyApplication and in PrefsStore. Each stored
 * entry sits under a name@domain key as a hex string of a Java-serialized OkHttpCookies wrapper.
 * saveCookie adds or drops a cookie in both places. loadCookies reloads every stored entry into
 * memory, then asks MyApplication for the cookies matching a URL.
 */
package app.net;

import android.text.TextUtils;

import app.util.AppStateUtil;
import app.util.Logger;
import app.util.PrefsStore;

import com.dorletro.groupbuyxsm.MyApplication;
import com.dorletro.groupbuyxsm.net.OkHttpCookies;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;

//the cookie persistence store by serialization
public class CookieStore {
    public final void restoreCookies(){
        Map<String , String> all=PrefsStore.getAll();
        for (Map.Entry<String ,String> entry:all.entrySet()){
            String key=entry.getKey();
            String value=entry.getValue();
            Cookie cookie= deserializeCookie(value);
            // Keys are name@domain, so the host is everything after the first @. A key with no @
            // gives index -1, so the whole key is used. Entries that fail to deserialize come back
            // null and are skipped.
            int index=key.indexOf("@");
            String host=key.substring(index + 1);
            if (cookie!=null)
            MyApplication.addCallback(host,key,cookie);
        }
    }

    public final String cookieKey(Cookie cookie){
        return cookie.name() +"@"+cookie.domain();
    }

    public List<Cookie> loadCookies(HttpUrl url){
        // Storage is re-read on every load, so cookies saved in an earlier run are in memory
        // before the lookup.
        restoreCookies();
        return MyApplication.getCallbacks(url);
    }

    public final String toHex(byte[] bytes) {
        StringBuffer sb=new StringBuffer(bytes.length * 2);
        for (byte aByte : bytes) {
            // Masking maps the signed byte to 0 to 255, so -1 becomes 255 and is written FF.
            // Values below 16 get a leading zero, so 10 is written 0A.
            int v = aByte & 255;
            if(v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }

        return sb.toString().toUpperCase(Locale.US);
    }

    public final Cookie deserializeCookie(String serializedEncoded){
        byte[] bytes = this.hexToBytes(serializedEncoded);
        ByteArrayInputStream inStream = new ByteArrayInputStream(bytes);
        Cookie m_cookie = null;
        try {
            ObjectInputStream objStream = new ObjectInputStream(inStream);
            m_cookie = ((OkHttpCookies)objStream.readObject()).getCookies();
        } catch (Exception ex) {
            Logger.error(CookieStore.class, ex);
        }
        return m_cookie;
    }

    public final byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] ba = new byte[len / 2];
        for(int i = 0; i < len; i += 2) {
            // Expects an even-length string. Each pair becomes the high digit times 16 plus the
            // low digit, e.g. FF gives 15*16+15 = 255, stored as the byte -1.
            ba[i / 2] = ((byte)((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16)));
        }

        return ba;
    }

    public void saveCookie(HttpUrl url,Cookie ck){
        String key=cookieKey(ck);
        // The token is copied to app state before the validity check, so even an empty or expired
        // token cookie overwrites the stored token.
        if("token".equals(ck.name())){
            AppStateUtil.setToken(ck.value());
        }
        // Only a cookie with a non-empty value and an expiry still in the future is kept in memory
        // and written to storage.
        if (!TextUtils.isEmpty(ck.value()) && ck.expiresAt() > System.currentTimeMillis()){
            MyApplication.addCallback(url.host(),key,ck);
            PrefsStore.put(key, serializeCookie(new OkHttpCookies(ck)));
        } else {
            // An empty or expired cookie is the server clearing it: it is dropped from memory and storage.
            if (MyApplication.callbackMap != null) {
                for (Map<String, Cookie> urlMap : MyApplication.callbackMap.values()) {
                    urlMap.remove(key);
                }
            }
            PrefsStore.put(key, null);
        }
    }

    public final String serializeCookie(OkHttpCookies okHttpCookies) {
        // Returns null for a null wrapper, and also when serialization throws.
        if (okHttpCookies == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ObjectOutputStream e = new ObjectOutputStream(out);
            e.writeObject(okHttpCookies);
        } catch (IOException ex) {
            Logger.error(CookieStore.class, ex);
            return null;
        }
        return this.toHex(out.toByteArray());
    }
}
