package wrapper

/**
 * A fragment the V3 shell shows in place of the lobby for a web page of the wrapper: while one is
 * showing, the shell keeps the top navigation position across recreation (MainActivityV33).
 */
interface OnWrapperFragmentResult
