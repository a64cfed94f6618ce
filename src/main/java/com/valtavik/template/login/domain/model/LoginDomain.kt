/*
 * Extension functions map session and user objects between the domain layer and the data layer,
 * passing each field to the same-named constructor parameter, in both directions.
 */
package com.valtavik.template.login.domain.model

import com.valtavik.template.login.data.model.SessionData
import com.valtavik.template.login.data.model.UserData

fun SessionDomain.toData() = SessionData(
    id = this.id,
    sessionId = this.sessionId,
    loginToken = this.loginToken,
    dateCreated = this.dateCreated
)

/**
 * Reverse of SessionDomain.toData: it reads back the same four fields that one writes.
 */
fun SessionData.toDomain() = SessionDomain(
    id = this.id,
    sessionId = this.sessionId,
    loginToken = this.loginToken,
    dateCreated = this.dateCreated
)

fun UserDomain.toData() = UserData(
    userId = this.userId,
    username = this.username,
    firstName = this.firstName,
    lastName = this.lastName,
    email = this.email,
    balance = this.balance,
    hasDeposited = this.hasDeposited
)

fun UserData.toDomain() = UserDomain(
    userId = this.userId,
    username = this.username,
    firstName = this.firstName,
    lastName = this.lastName,
    email = this.email,
    balance = this.balance,
    hasDeposited = this.hasDeposited
)
