package app.nav.args

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonListFragmentArgsTest {

    @Test
    fun readsTheUriAndDefaultsTheRest() {
        val args = CommonListFragmentArgs.fromBundle(Bundle().apply { putString("uri", "/shows/top") })

        assertEquals("/shows/top", args.uri)
        assertEquals(0, args.view_type)
        assertEquals("Constants.SHOW", args.type)
        assertNull(args.event_data)
        assertEquals(false, args.show_filters)
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesABundleWithoutUri() {
        CommonListFragmentArgs.fromBundle(Bundle().apply { putString("slug", "top") })
    }
}
