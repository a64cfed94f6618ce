package ru

/**
 * The stdlib's coroutine debug metadata (kotlin.coroutines.jvm.internal.DebugMetadata, internal to
 * Kotlin code) under its shrunk name: source file, line numbers and method of a state machine.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class e_2(
    val v: Int = 1,
    val f: String = "",
    val l: IntArray = [],
    val s: Array<String> = [],
    val n: Array<String> = [],
    val m: String = "",
    val c: String = ""
)
