package com.telrofen.welcome_sdk.data.remote.beans

/** Which of the user's IDs a workflow node works on, as the server names it. */
enum class IdRank {
    FIRST,
    SECOND
}
