package unnamed

/** Something a screen asks its view model to do. */
interface UiEvent
