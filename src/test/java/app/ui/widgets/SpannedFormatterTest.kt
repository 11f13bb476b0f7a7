package app.ui.widgets

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpannedFormatterTest {

    @Test
    fun keepsTheSpansOfASpannedArgumentAndFormatsTheRest() {
        val name = SpannableString("Asha").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

        val result = SpannedFormatter.format("%s: %d%% off, %<d, ends %2\$s%n", name, 20)

        assertEquals("Asha: 20% off, 20, ends 20\n", result.toString())
        val spans = result.getSpans(0, result.length, StyleSpan::class.java)
        assertEquals(listOf(0 to 4), spans.map { result.getSpanStart(it) to result.getSpanEnd(it) })
    }
}
