/*
 * Lets an okhttp3 Cookie go through Java serialization. The cookie field is transient, and the
 * private writeObject and readObject hooks carry it as nine values in one fixed order, building a
 * new Cookie on read.
 */
package com.dorletro.groupbuyxsm.net;

import okhttp3.Cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serializable holder of an okhttp3 Cookie (which is not Serializable): its fields are written
 * one by one and the cookie is built again on reading.
 */
public class OkHttpCookies implements Serializable {

    /**
     * Default serialization skips this field; only the two hooks below write and restore it.
     */
    private transient Cookie cookies;

    public OkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        return cookies;
    }

    /**
     * readObject must read these nine values in exactly this order and with the same types.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();
        // Name, value and path are always set; expiry, domain kind and the two flags follow from
        // the values that were read.
        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .path(path);
        // a session cookie keeps no expiry
        if (persistent) {
            builder = builder.expiresAt(expiresAt);
        }
        // A host-only cookie matches only its exact host, while domain() also lets it match
        // subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        cookies = builder.build();
    }
}
