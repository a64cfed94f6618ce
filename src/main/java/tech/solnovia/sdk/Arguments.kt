/*
 * Parses command-line flags for a user id, port and console line length in one pass. A recognised
 * flag sets a pending marker, and the next argument becomes that flag's value; markers are then
 * recomputed from that same argument. Getters return null when a flag is absent or its value fails
 * to parse.
 */
package tech.solnovia.sdk

class Arguments(args: Array<String>) {
    private val userId: String?
    private val port: Int?
    private val consoleLineLength: Int?

    init {
        var userId: String? = null
        var port: Int? = null
        var consoleLineLength: Int? = null
        var isportIdProvided = false
        var isConsoleLineLengthProvided = false
        var isUserProvided = false
        for (arg in args) {
            if (isportIdProvided) {
                isportIdProvided = false
                try {
                    // A non-numeric value prints a message and keeps the earlier port, or null.
                    port = arg.toInt()
                } catch (t: Throwable) {
                    println("Cant parse port number: $arg")
                }
            }
            if (isConsoleLineLengthProvided) {
                isConsoleLineLengthProvided = false
                try {
                    consoleLineLength = arg.toInt()
                } catch (t: Throwable) {
                    println("Cant parse consoleLineLength number: $arg")
                }
            }
            if (isUserProvided) {
                userId = arg
                isUserProvided = false
            }
            // Markers are reassigned for every argument, so only the directly following argument
            // is a value; with repeated flags the last wins, e.g. -p 80 -p 90 gives 90.
            isportIdProvided = arg == "-p" || arg == "--port"
            isUserProvided = arg == "-u" || arg == "--user"
            isConsoleLineLengthProvided = arg == "-l" || arg == "--length"
        }
        this.userId = userId
        this.port = port
        this.consoleLineLength = consoleLineLength
    }

    fun getConsoleLineLength(): Int? {
        return consoleLineLength
    }

    fun getPort(): Int? {
        return port
    }

    fun getUserId(): String? {
        return userId
    }
}
