package com.telrofen.welcome_sdk.modules

import android.os.Parcel
import android.os.Parcelable

/**
 * Dynamic forms module: the screens of questions the server configured. It travels to the forms
 * screen as an intent extra.
 */
class DynamicForms private constructor(val screens: List<Screen>) :
    BaseModule(Modules.DYNAMIC_FORMS), Parcelable {

    /** One screen of the form: its title, whether it may be skipped, and its questions. */
    class Screen(val title: String, val optional: Boolean, val questions: List<Question>) {

        /** One question: its id, its text and the kind of answer it takes. */
        class Question(val id: String, val question: String, val inputType: InputType)
    }

    /** The kinds of answer a question takes. */
    enum class InputType {
        TEXT,
        EMAIL,
        CPF,
        NUMBER,
        PHONE,
        YESNO,
        DATE,
        COUNTRY,
        NATIONALITY;

        companion object {
            /** The type named by [value] (case does not matter); null for an unknown name. */
            fun fromValue(value: String?): InputType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(screens.size)
        for (screen in screens) {
            dest.writeString(screen.title)
            dest.writeInt(if (screen.optional) 1 else 0)
            dest.writeInt(screen.questions.size)
            for (question in screen.questions) {
                dest.writeString(question.id)
                dest.writeString(question.question)
                dest.writeString(question.inputType.name)
            }
        }
    }

    class Builder {
        private val screens = mutableListOf<Screen>()

        fun addScreens(screens: List<Screen>) = apply { this.screens.addAll(screens) }

        fun build(): DynamicForms = DynamicForms(screens.toList())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicForms> = object : Parcelable.Creator<DynamicForms> {
            override fun createFromParcel(source: Parcel): DynamicForms {
                val screens = List(source.readInt()) {
                    val title = source.readString().orEmpty()
                    val optional = source.readInt() == 1
                    val questions = List(source.readInt()) {
                        Screen.Question(
                            source.readString().orEmpty(),
                            source.readString().orEmpty(),
                            InputType.valueOf(source.readString().orEmpty())
                        )
                    }
                    Screen(title, optional, questions)
                }
                return DynamicForms(screens)
            }

            override fun newArray(size: Int): Array<DynamicForms?> = arrayOfNulls(size)
        }
    }
}
