// Stand-in for the XiaoE shop web core (com.xiaoe.shop.webcore.core.XEToken): not served by any Maven
// registry.
package com.xiaoe.shop.webcore.core;

/** The shop's sign-in token: a cookie name and its value. */
public class XEToken {
    private final String tokenKey;
    private final String tokenValue;

    public XEToken(String tokenKey, String tokenValue) {
        this.tokenKey = tokenKey;
        this.tokenValue = tokenValue;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public String getTokenValue() {
        return tokenValue;
    }
}
