/*
 * Maps the codes 1, 2 and 3 through convertStatusText to their string resources, read from the
 * Robolectric application, and expects null for the unknown 4 and for null.
 */
package digital

import com.dallelix.ceres.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The convert status codes (1 not converted, 2 converting, 3 converted) and their texts. */
@RunWith(RobolectricTestRunner::class)
class ConvertStatusTextTest {

    @Test
    fun eachStatusHasItsTextAndAnUnknownOneNone() {
        val app = RuntimeEnvironment.getApplication()

        assertEquals(
            listOf(app.getString(R.string.digital_detail_address_from_deploy), app.getString(R.string.digital_card_status_converting),
                app.getString(R.string.digital_detail_address_from_convert), null, null),
            listOf(1, 2, 3, 4, null).map { convertStatusText(it) }
        )
    }
}
