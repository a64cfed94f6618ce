// Stand-in for a library handler merged by R8 (not served), plain: keeps the owner that app.css.CssParserHub
// kind 11 creates it for.
package handlers

class HostHandler(val owner: Any)
