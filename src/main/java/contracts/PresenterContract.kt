package contracts

/**
 * A screen that carries its presenter.
 */
interface PresenterContract
