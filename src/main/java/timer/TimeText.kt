package timer

import android.widget.TextView

/** Shows a rewards machine card's time (the server time its adapter was given). */
fun TextView.setTimeText(time: String) {
    text = time
}
