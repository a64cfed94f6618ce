/*
 * Renders a country question step: a title, a search field whose text and focus changes go to the
 * view model, a country list shown while the field is focused, and a bottom button that hands the
 * current state to the caller. The screen and the field each collect the same view model state
 * flow, so every text change, focus change or selection recomposes them from the new state. A
 * private routine builds the search icon's content description at runtime from a character table,
 * calling helper methods found by reflection and cached in a shared map. Preview functions build
 * view models from PreviewData with different flags.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.CipherIndex
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.EmojiView
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData
import java.lang.reflect.Method

/**
 * Passed as the third long argument to the mixing helper for every character, so changing it
 * changes every string decryptString returns.
 */
private const val CIPHER_KEY = 1649273565233606734L

private val methodNameBytes = byteArrayOf()

/**
 * Filled once when the file's class loads. decryptString reads slots decryptKey through decryptKey
 * + templateLength - 1, which must stay under 1062; the call with 516 and 6 reads slots 516 to
 * 521.
 */
private val decodeTable: CharArray = CharArray(1062).also {
    g_2.o("", "ISO-8859-1", it, 0, 1062)
}

// Decodes a string from the encoded table; every character goes through helper methods looked up by reflection.
private fun decryptString(decryptKey: Int, templateLength: Int, shift: Char): String {
    // Reflection wraps failures thrown inside the invoked helpers, so the catch rethrows the
    // wrapped cause when there is one and the original throwable otherwise.
    try {
        val index = CipherIndex()
        // In the first pass, one helper turns each table char into a long and a second mixes it
        // with the position, CIPHER_KEY and the shift code. The second pass keeps only the low
        // bits of each result through toInt().toChar().
        val values = LongArray(templateLength)
        index.position = 0
        while (index.position < templateLength) {
            val position = index.position
            val encoded = decodeTable[decryptKey + position]
            val methodCache = LayoutInfo.methodCache
            // Each helper Method is looked up on first use and stored in LayoutInfo.methodCache
            // under a fixed int key, so later characters and later calls skip loadClass and
            // getMethod.
            var toLong = methodCache[-764543712]
            if (toLong == null) {
                toLong = (LayoutInfo.loadClass(0.toChar(), 2089, 30) as Class<*>)
                    .getMethod(buildMethodName(3, 0, 0), Int::class.javaPrimitiveType)
                methodCache[-764543712] = toLong
            }
            val charValue = (toLong as Method).invoke(null, encoded.code) as Long
            var mix = methodCache[1338015595]
            if (mix == null) {
                val longType = Long::class.javaPrimitiveType
                mix = (LayoutInfo.loadClass(41959.toChar(), 2251, 29) as Class<*>)
                    .getMethod(buildMethodName(2, 0, 0), longType, longType, longType, Int::class.javaPrimitiveType)
                methodCache[1338015595] = mix
            }
            values[position] = (mix as Method).invoke(null, charValue, index.position.toLong(), CIPHER_KEY, shift.code) as Long
            // The loop ends only because this helper moves index.position, since nothing in this
            // loop increments it directly.
            advanceIndex(index)
        }
        val output = CharArray(templateLength)
        // Reset so the second pass walks the same positions from 0.
        index.position = 0
        while (index.position < templateLength) {
            val position = index.position
            output[position] = values[position].toInt().toChar()
            advanceIndex(index)
        }
        return String(output)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Moves the index forward through the reflective helper.
private fun advanceIndex(index: CipherIndex) {
    // Uses the same lookup-once caching as decryptString, under its own key.
    val methodCache = LayoutInfo.methodCache
    var advance = methodCache[-1823624623]
    if (advance == null) {
        advance = (LayoutInfo.loadClass(0.toChar(), 2172, 79) as Class<*>)
            .getMethod(buildMethodName(0, 0, 0), Any::class.java, Any::class.java)
        methodCache[-1823624623] = advance
    }
    (advance as Method).invoke(null, index, index)
}

// Builds the name of a reflective helper method from the given seeds.
private fun buildMethodName(first: Byte, second: Byte, third: Int): String {
    // With third 0, source starts at 4, and span is four times second. The result has 1 - span
    // bytes, and the loop stops once position reaches -span.
    var source = 4 - third * 4
    val span = second * 4
    val bytes = methodNameBytes
    // Example: every call in this file passes second 0, so span is 0 and the result is one byte,
    // first + 97 (97, 99 or 100 for first 0, 2 or 3). The loop returns before it reads
    // methodNameBytes.
    var current = first + 97
    val result = ByteArray(1 - span)
    val last = 0 - span
    var position = 0
    while (true) {
        result[position] = current.toByte()
        if (position == last) {
            // Each byte is masked to 0..255 before widening to a char, so values above 127 are not
            // sign-extended.
            return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
        }
        position++
        current += bytes[source]
        source++
    }
}

@Composable
internal fun FormsCountrySelectorScreen(
    viewModel: FormsCountrySelectorViewModel,
    showBackButton: Boolean,
    isLastQuestion: Boolean,
    onContinue: (FormsCountrySelectorUiState) -> Unit,
) {
    // Collecting here makes the whole column recompose on each new state, and the search field
    // below collects the same flow itself.
    val state = viewModel.state.collectAsState().value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .padding(horizontal = 16.dp)
    ) {
        Text(text = state.questionText, style = IncodeLegacyTheme.Typography.title)
        Spacer(modifier = Modifier.height(16.dp))
        SearchableTextField(viewModel)
        // This weighted spacer takes all leftover height and pins the button container to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        // hasAnswer() is passed as the container's third argument. On continue, the caller
        // receives the state read in this composition, not a fresh read.
        BottomButtonContainer(showBackButton, isLastQuestion, state.hasAnswer()) {
            onContinue(state)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchableTextField(viewModel: FormsCountrySelectorViewModel) {
    val state = viewModel.state.collectAsState().value
    val focusManager = LocalFocusManager.current
    // Remembered so the same source survives recomposition and is shared by the text field and its
    // decoration box, which keeps their interaction states in step.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(2.dp, IncodeLegacyTheme.Color.border, RoundedCornerShape(8.dp))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(8.dp))
            // A chosen answer shows its flag emoji in place of the search icon. With no answer the
            // icon appears, and decryptString builds its description.
            state.answer?.let { answer ->
                EmojiView(answer.flagEmoji, IncodeLegacyTheme.Typography.body)
            } ?: Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = decryptString(516, 6, '\u0000'),
                tint = IncodeLegacyTheme.Color.icon
            )
            Spacer(modifier = Modifier.width(8.dp))
            BasicTextField(
                value = state.textValue,
                onValueChange = viewModel::onTextChanged,
                modifier = Modifier
                    .background(IncodeLegacyTheme.Color.inputBackground)
                    .fillMaxWidth()
                    .onFocusChanged { viewModel.onTextFieldFocusChanged(it.isFocused) },
                textStyle = IncodeLegacyTheme.Typography.body.copy(fontWeight = FontWeight.Bold),
                singleLine = true,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = state.textValue,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        placeholder = {},
                        trailingIcon = {
                            AnimatedVisibility(visible = state.textValue.isNotEmpty()) {
                                // Clearing the text and then the focus makes onFocusChanged fire
                                // with false, so the view model sees the field lose focus.
                                IconButton(onClick = {
                                    viewModel.onTextChanged("")
                                    focusManager.clearFocus()
                                }) {
                                    Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                                }
                            }
                        },
                        contentPadding = PaddingValues(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                        container = {}
                    )
                }
            )
        }
        // The divider and the list share this visibility flag, so they appear and disappear
        // together.
        AnimatedVisibility(visible = state.isInputFocused) {
            HorizontalDivider(thickness = 2.dp, color = IncodeLegacyTheme.Color.border)
            LazyColumn {
                // Rows come from state.foundCountries, so what is listed depends entirely on what
                // the view model puts there after text changes.
                items(state.foundCountries) { country ->
                    OptionItem(country) {
                        viewModel.onItemSelected(it)
                        // Focus is cleared after the selection is reported, which also makes the
                        // focus callback fire with false.
                        focusManager.clearFocus()
                    }
                }
            }
        }
    }
}

@Composable
private fun OptionItem(
    country: FormsCountrySelectorUiState.CountryUiState,
    onClick: (FormsCountrySelectorUiState.CountryUiState) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { onClick(country) }
    ) {
        EmojiView(country.flagEmoji, IncodeLegacyTheme.Typography.label)
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = country.name, style = IncodeLegacyTheme.Typography.label)
    }
}

@Composable
private fun Preview_FormsCountrySelectorScreen_Default() {
    // The default preview passes no flags to PreviewData, while the other two previews pass one or
    // two true values.
    FormsCountrySelectorScreen(PreviewData.getFormsCountrySelectorViewModel(), false, false) {}
}

@Composable
private fun Preview_FormsCountrySelectorScreen_Expanded() {
    FormsCountrySelectorScreen(PreviewData.getFormsCountrySelectorViewModel(true), false, false) {}
}

/** The option row in the composer-taking form its item lambda (FormsCountrySelectorItemContent) calls. */
internal fun OptionItem(
    country: FormsCountrySelectorUiState.CountryUiState,
    onClick: (FormsCountrySelectorUiState.CountryUiState) -> Unit,
    composer: o0.m_2?,
    changed: Int,
) {
    // Forwards to the composable overload, and composer and changed are not used here.
    OptionItem(country, onClick)
}

/** The expanded preview in the composer-taking form its restart lambda (PreviewExpandedContent) calls. */
internal fun Preview_FormsCountrySelectorScreen_Expanded(composer: runtime.Composer, changed: Int) {
    // Forwards to the private preview, and composer and changed are not used.
    Preview_FormsCountrySelectorScreen_Expanded()
}

@Composable
private fun Preview_FormsCountrySelectorScreen_Selected() {
    // Shows the same screen with two true flags passed to PreviewData.
    FormsCountrySelectorScreen(PreviewData.getFormsCountrySelectorViewModel(true, true), false, false) {}
}
