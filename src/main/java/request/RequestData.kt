package request

/**
 * The upload request settings of the SDK core.
 */
class RequestData
