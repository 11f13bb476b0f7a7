package common

import java.text.NumberFormat

/** [value] written with the device locale's digit grouping (12500 as "12,500"), as the profile shows points. */
fun format(value: Int): String = NumberFormat.getIntegerInstance().format(value)
