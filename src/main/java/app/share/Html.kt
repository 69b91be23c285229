/*
 * Builds a complete HTML page string around a fragment, adding the viewport meta tag and CSS. The
 * fragment goes in unescaped, so its markup renders as HTML.
 */
package app.share

/**
 * Wraps an HTML fragment from the backend in a page for a WebView: fitted to the screen width, with
 * images no wider than the page. Null gives an empty page.
 */
fun String?.wrapHtml(): String {
    return "<html><head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
            "<style>img{max-width:100%;height:auto;}body{margin:0;padding:0;word-wrap:break-word;}</style>" +
            "</head><body>" + (this ?: "") + "</body></html>"
}
