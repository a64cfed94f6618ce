/*
 * Footer paragraph: optional legal text and gambling-problem entries, parsed by Gson.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDFooterTextParagraph(
        val legal: String?,
        @SerializedName("gambling_problem")val gamblingProblem: List<FDFooterTextParagraphData>?
)
