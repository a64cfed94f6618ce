/*
 * Property reference for interactiveTask on InteractiveTaskHolder; get passes the receiver to
 * TypeChecks.verify and then throws NullPointerException instead of returning.
 */
package workflow

import kotlin.jvm.internal.PropertyReference1Impl

import unnamed.StringHelpers as TypeChecks

object InteractiveTaskProperty :
    PropertyReference1Impl(InteractiveTaskHolder::class.java, "interactiveTask", "getInteractiveTask()Lcom/ixsafen/android/sdk/workflow/internal/workflow/InteractiveTask;", 0) {
    override fun get(receiver: Any?): Any? {
        TypeChecks.verify(receiver)
        throw NullPointerException()
    }
}
