package process

/**
 * Marker of the log-in screen (LoginActivity); it declares nothing that a caller uses.
 */
interface ProcessState
