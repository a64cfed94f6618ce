package app.user

/**
 * The chat's product-name use case (ObjectProvider's default kind; ModuleFactory hands it to the chat
 * view model as getProductNameUseCase). Nothing is read from it.
 */
class ProviderCaseDefault
