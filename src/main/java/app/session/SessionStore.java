/*
 * Holds one lazily created SessionStore whose cookie string is read for the upload request header;
 * the cookie stays null until setCookie is called.
 */
package app.session;

// 会话管理（单例存储 Cookie）
public class SessionStore {
    public static SessionStore instance; // 单例
    public String cookie;

    public static SessionStore getInstance() {
        if (instance == null) { // 第一次检查：实例未创建时才进入同步块
            synchronized (SessionStore.class) { // 同步锁：多线程下只创建一次实例
                if (instance == null) // 第二次检查：确保同步块内实例未被其他线程创建
                    instance = new SessionStore();
            }
        }
        return instance;
    }

    public void setCookie(String cookie) throws IllegalArgumentException {
        this.cookie = cookie;
    }

    public String getCookie() {
        return cookie;
    }
}
