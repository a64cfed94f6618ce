// The Android libphonenumber port's PhoneNumberUtil under its second R8 name (mr.h_2): the same stand-in as
// mr.PhoneNumberHelper.
package mr

typealias h_2 = PhoneNumberHelper
