/*
 * Loads each font of a FontFamily from the app assets at folder plus font name plus extension,
 * applies the bold or italic style named in the font's style string, and stores the resulting
 * Typeface on the font. Missing assets and styling failures are skipped one font at a time, so the
 * other fonts still load.
 */
package app.fonts

import android.content.Context
import android.graphics.Typeface
import composition.FontFamily

internal class FontAssetLoader(
  private val context: Context,
  private val family: FontFamily,
  private val folder: String,
  private val extension: String
) {
  fun load() {
    family.fonts.values.forEach { f ->
      val style = f.style
      val fileName = folder + f.name + extension

      val fontBase =
        try {
          Typeface.createFromAsset(this.context.assets, fileName)
        } catch (exception: Exception) {
          // Fonts missing from the assets are skipped
          return@forEach
        }

      try {
        val styleBits =
          when {
            // Matching is a case-sensitive substring test, so "BoldItalic" maps to BOLD_ITALIC and
            // "bold" maps to NORMAL.
            style.contains("Italic") && style.contains("Bold") -> {
              Typeface.BOLD_ITALIC
            }
            style.contains("Italic") -> {
              Typeface.ITALIC
            }
            style.contains("Bold") -> {
              Typeface.BOLD
            }
            else -> {
              Typeface.NORMAL
            }
          }

        // A new Typeface is made only when the asset's own style differs; an asset that is already
        // bold stays as it is for "Bold".
        val typeface: Typeface = if (fontBase.style != styleBits) {
          Typeface.create(fontBase, styleBits)
        } else {
          fontBase
        }

        f.setTypeface(typeface)
      } catch (exception: Exception) {
        // The font keeps no typeface when styling fails
      }
    }
  }
}
