package app.cycle

import androidx.annotation.DrawableRes

/**
 * One row of the cycle screen's weekly stats: what was done this week against the recommended
 * target (delta).
 */
data class CycleStatItem(
    val label: String,
    @DrawableRes val iconResId: Int,
    val actual: Int,
    val delta: Int,
)
