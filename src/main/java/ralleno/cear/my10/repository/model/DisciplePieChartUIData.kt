/*
 * Holds the display values for one disciple in the pie chart; every field has a default, so an
 * instance can be built empty.
 */
package ralleno.cear.my10.repository.model

import android.graphics.Bitmap

import org.adventist.cear.my10.R

data class DisciplePieChartUIData(
    var stepName: String = "",
    var stepColorResId: Int = R.color.disciple_indicator_step1_gradient_start,
    var avatar: Bitmap? = null,
    var level: Int = 0,
)
