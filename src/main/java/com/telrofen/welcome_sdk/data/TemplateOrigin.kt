package com.telrofen.welcome_sdk.data

/** The step a template is fetched for; [value] is what the API takes. */
enum class TemplateOrigin(val value: String) {
    APPROVAL("approval"),
}
