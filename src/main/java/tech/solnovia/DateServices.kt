package tech.solnovia

/**
 * All values cross this interface as strings. compare is strict, so two equal dates give false.
 */
interface DateServices {

    /**
     * Provides the device's current date-time including timezone offset.
     *
     * The returned string must conform to the following format:
     *      YYYY-MM-DD hh:mm:ss.sss +HHMM
     *
     * @returns string representation of the device's current date-time, including
     *      the device's current timezone offset.
     */
    val currentDateTime: String

    /**
     * Provides the device's current timezone offset in hours and minutes only,
     * no units are required.
     *
     * e.g. "+0430", "-0730", "+0000"
     *
     * @returns a string representation of the device's current timezone offset
     *      in hours and minutes.
     */
    val currentTimezone: String


    /**
     * No format is stated here. compare defines results only for strings in the YYYY-MM-DD form.
     */
    val currentDate: String

    /**
     * This method evaluates whether the two string representation of date-time
     * values are in the specific order indicated in the method signature.
     *
     * e.g. assuming the following parameters
     *      date: "2019-12-25"
     *      greaterThan: "2019-12-24"
     * then, the method shall evaluate and return a value as follows:
     *      compare(date, greaterThan) === true
     * and will return false if the value of date is NOT greater than the value
     * of greaterThan.
     *
     * @param date greater date in the form "YYYY-MM-DD"
     * @param greaterThan lesser date in the form "YYYY-MM-DD"
     *
     * @return true if date is greater than greaterThan, false otherwise.
     */
    fun compare(date: String, greaterThan: String): Boolean
}
