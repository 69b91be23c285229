package app.webpage;

/**
 * Hook for a web view's settings, carried by the chrome client builder.
 */
public interface WebSettingsHandler {
}
