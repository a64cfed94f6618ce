/*
 * Builds a rounded, theme-styled text input in two overloads: one driven by a y_2 state object and
 * one by a plain String with a change callback. Both make one 8.dp shape and one remembered
 * interaction source, then pass them, with the caller's options, into a text-field call whose
 * decoration lambda wraps the inner field with placeholder, trailing content and an outlined
 * ContainerBox. The shape and interaction source must be the same instances in the modifier, the
 * field and the container, so all three draw and react alike.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import a1.p_2
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import c2.f0_2
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import f0.g_2
import g0.y0_2
import h2.d0_2
import app.dispatch2.i0_2
import app.dispatch2.j0_2
import app.dispatch2.y_2
import compose.n3_2
import x.n_2

/**
 * The state-driven overload; the decoration reads the displayed text from state.a.a rather than
 * from a separate value.
 */
@Composable
fun IncodeTextField(
    state: y_2,
    onValueChange: (y_2) -> Unit,
    modifier: p_2 = a1.m_2.b,
    singleLine: Boolean = true,
    visualTransformation: j0_2 = i0_2.a,
    keyboardOptions: y0_2 = y0_2.e,
    trailing: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
) {
    // The remember call keeps one instance across recompositions; the same instance goes to the
    // field, the decoration and ContainerBox so they all observe the same interactions.
    val interaction = remember { n_2() }

    // This shape goes to both the modifier and ContainerBox so the background and the outline
    // share the same 8.dp corners.
    val shape = g_2.a(8.dp)

    // Arguments are positional, so their order (state, callback, modifier, text style, keyboard
    // options, singleLine, transformation, interaction, decoration) must not change.
    com.bumptech.glide.d_2.d(
        state,
        onValueChange,
            a_2.c(
                modifier = d_2.e(modifier, 1f),
                color = IncodeLegacyTheme.Color.inputBackground,
                shape = shape, // Apply the shape here
            ),
            f0_2.b(
                IncodeLegacyTheme.Typography.inputText,
                fontWeight = d0_2.h,
            ),
        keyboardOptions,
        singleLine,
        visualTransformation,
        interaction,
        { innerTextField ->
            n3_2.a.b(
                value = state.a.a,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interaction,
                placeholder = placeholder,
                trailingIcon = trailing,
                container = {
                    OutlinedTextFieldDefaults.ContainerBox(
                        enabled = true,
                        isError = false,
                        interactionSource = interaction,
                        colors = OutlinedTextFieldDefaults.colors(),
                        shape = shape,
                    )
                },
            )
        },
    )
}

/**
 * The String-driven overload takes the same options but calls d_2.e and hands the raw value
 * straight to the decoration.
 */
@Composable
fun IncodeTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: p_2 = a1.m_2.b,
    singleLine: Boolean = true,
    visualTransformation: j0_2 = i0_2.a,
    keyboardOptions: y0_2 = y0_2.e,
    trailing: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
) {
    val shape = g_2.a(8.dp)
    val interactionSource = remember { n_2() }

    // Uses the same positional argument order as the state overload.
    com.bumptech.glide.d_2.e(
        value,
        onValueChange,
            a_2.c(
                modifier = d_2.e(modifier, 1f),
                color = IncodeLegacyTheme.Color.inputBackground,
                shape = shape, // Apply the shape here
            ),
            f0_2.b(
                IncodeLegacyTheme.Typography.inputText,
                fontWeight = d0_2.h,
            ),
        keyboardOptions,
        singleLine,
        visualTransformation,
        interactionSource,
        { innerTextField ->
            n3_2.a.b(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                // The decoration always uses the default transformation here
                visualTransformation = i0_2.a,
                interactionSource = interactionSource,
                placeholder = placeholder,
                trailingIcon = trailing,
                container = {
                    OutlinedTextFieldDefaults.ContainerBox(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = OutlinedTextFieldDefaults.colors(),
                        shape = shape,
                    )
                },
            )
        },
    )
}
