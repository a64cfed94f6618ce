// Stand-in for a library host interface merged by R8 (not served), plain: what app.css.CssParserHub kind 11
// keeps as its payload.
package host

interface Host
