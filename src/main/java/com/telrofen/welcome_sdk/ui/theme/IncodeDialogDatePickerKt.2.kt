package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IncodeDialogDatePicker(onDismiss: () -> Unit, onDateSelected: (Long?) -> Unit) {
    val datePickerState = rememberDatePickerState()
    // The confirm button stays disabled until a date has been picked.
    val confirmEnabled = remember {
        derivedStateOf { datePickerState.selectedDateMillis != null }
    }
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            IncodeDialogButtonPrimary(
                text = stringResource(R.string.onboard_sdk_ok),
                enabled = confirmEnabled.value,
                onClick = { onDateSelected(datePickerState.selectedDateMillis) }
            )
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.onboard_sdk_cancel))
            }
        }
    ) {
        DatePicker(
            state = datePickerState,
            showModeToggle = false,
            colors = DatePickerDefaults.colors(
                selectedDayContainerColor = IncodeLegacyTheme.Color.primary,
                selectedYearContainerColor = IncodeLegacyTheme.Color.primary
            )
        )
    }
}

@Composable
private fun Preview_IncodeDialogDatePicker() {
    IncodeDialogDatePicker(onDismiss = {}, onDateSelected = {})
}
