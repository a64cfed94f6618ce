/*
 * Declares a class whose constructor takes a CasinoWebApp but stores no property.
 */
package app.webbridge

import com.valtavik.template.presentation.webView.CasinoWebApp

class CasinoWebAppHolder(casinoWebApp: CasinoWebApp)
