/*
 * Handles callbacks for the disciple profile screen, with one function object per event kind. The
 * option given at construction decides how invoke casts its argument and which part of the
 * fragment it updates. A disciple payload runs bindDisciple, which fills the photo, name, age,
 * level and menus and links the pager to the tab bar. A promotion status redraws the level and may
 * offer an undo. Number payloads go to onOptionSelected, which branches on the same option again
 * to exit, refresh or tint one option view. The only state kept between calls is the tab mediator,
 * which is replaced on each bind.
 */
package app.belvilia

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import ralleno.cear.my10.components.belviLia.BelviLiaFragment
import ralleno.cear.my10.components.belviLia.`BelviLiaViewModel$PromotionStatus` as PromotionStatus
import ralleno.cear.my10.core.MainActivity
import model.DiscipleData as DiscipleEntity
import ralleno.cear.my10.repository.model.DiscipleActivity
import kotlinx.coroutines.launch
import org.adventist.cear.my10.R
import sync.FormatArgs
import app.belvilia.BelviLiaMenuHandler as TabTitleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Each instance must receive only payloads of the type its option expects, or the cast throws
 * ClassCastException. Any option not listed treats the argument as a disciple.
 */
class BelviLiaCallback(
    private val fragment: BelviLiaFragment,
    private val option: Int
) : (Any?) -> Unit {
    /**
     * Kept so that a later bindDisciple can detach the previous mediator before attaching a new
     * one.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun invoke(p1: Any?) {
        when (option) {
            // Option 0 ignores its payload beyond the cast to Void?, so any non-null argument
            // throws. It takes the page view at index 1 and posts the height sync to that view's
            // queue, so it runs after the current work. If that page has no view yet, nothing
            // happens.
            0 -> (p1 as Void?).let {
                val activityTab = fragment.adapter.getPageView(1)
                activityTab?.also {
                    val viewPager = fragment.binding.belviLiaVp
                    it.post(ViewHeightSyncRunnable(it, viewPager, 0))
                }
            }
            // A missing activity date is sent as 0L, because the directions need a non-null Long.
            1 -> (p1 as DiscipleActivity).let {
                val navController = fragment.findNavController()
                val bundle = ActivityDialogDirections(
                    activityType = it.type,
                    activityDescription = it.description,
                    activityDate = it.date?.time ?: 0L,
                    activityRating = it.rating
                )
                navController.navigate(bundle)

            }
            // Options 2 and 3 both forward the number. onOptionSelected branches on option, not on
            // the value, so the value matters only to option 2.
            2 -> onOptionSelected((p1 as Number).toInt())
            3 -> onOptionSelected((p1 as Number).toInt())
            4 -> (p1 as DiscipleEntity).let {
                bindDisciple(p1 = it)
            }
            // Option 5 reads the disciple's recommendedLevel after the level change and redraws
            // every level-dependent part. The !! throws if the view model holds no disciple. The
            // status only decides whether the promotion snackbar is shown.
            5 -> (p1 as PromotionStatus).let {
                val data = fragment.viewModel.getCurrentDisciple()!!
                val currentLevel = data.recommendedLevel
                fragment.viewModel.configureLevel(level = currentLevel)
                fragment.binding.levelNumber.text = fragment.formatLevelNumber(currentLevel)
                fragment.binding.levelTitle.text =
                    fragment.translate(fragment.getLevelTitleRes(currentLevel))

                // The fourth toolbar menu item (index 3) is hidden only at level 1.
                fragment.binding.toolbar.getMenu().getItem(3).isVisible = currentLevel != 1
                fragment.updateMenuItems(fragment.viewModel.getCurrentDisciple() as DiscipleEntity)
                fragment.updatePromoteButton(fragment.viewModel.getCurrentDisciple()?.recommendedLevel)

                // Level 6 hides the sections and every other level shows them, the same rule
                // bindDisciple uses.
                if (fragment.viewModel.getCurrentDisciple()?.recommendedLevel == 6) {
                    fragment.setSectionsHidden(true)
                } else {
                    fragment.setSectionsHidden(false)
                }

                // The message is chosen by the new level. Levels 2 through 6 each have their own
                // string, and any other level falls back to the level 2 text. For example, a
                // promotion to 4 shows the level 4 message with the name, or with an empty name if
                // searchName is null. Undo calls demote on the view model.
                if (it == PromotionStatus.PROMOTED) {
                    val view = fragment.requireView()
                    val name = fragment.viewModel.getCurrentDisciple()!!.searchName ?: ""
                    Snackbar.make(
                        view,
                        when (fragment.viewModel.getCurrentDisciple()!!.recommendedLevel) {
                            2 -> fragment.translateWithVariable(
                                R.string.i18_disciple_promoted_level2_success,
                                FormatArgs(
                                    fragment.getString(R.string.i18_placeholder_name),
                                    name
                                )

                            )
                            3 -> fragment.translateWithVariable(
                                R.string.i18_disciple_promoted_level3_success,
                                FormatArgs(
                                    fragment.getString(R.string.i18_placeholder_name),
                                    name
                                )
                            )
                            4 -> fragment.translateWithVariable(
                                R.string.i18_disciple_promoted_level4_success,
                                FormatArgs(
                                    fragment.getString(R.string.i18_placeholder_name),
                                    name
                                )

                            )
                            5 -> fragment.translateWithVariable(
                                R.string.i18_disciple_promoted_level5_success,
                                FormatArgs(
                                    fragment.getString(R.string.i18_placeholder_name),
                                    name
                                )
                            )
                            6 -> fragment.translateWithVariable(
                                R.string.i18_disciple_promoted_level6_success,
                                FormatArgs(
                                    fragment.getString(R.string.i18_placeholder_name),
                                    name
                                )
                            )

                            else -> {
                                fragment.translateWithVariable(
                                    R.string.i18_disciple_promoted_level2_success,
                                    FormatArgs(
                                        fragment.getString(R.string.i18_placeholder_name),
                                        name
                                    )
                                )
                            }
                        },
                        Snackbar.LENGTH_LONG
                    )
                        .apply {
                            setActionTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.snack_bar_action_text
                                )
                            )
                        }.setAction(
                            fragment.translate(R.string.i18_snackbar_warning_undo),
                            { fragment.viewModel.demote() }
                        )
                        .show()

                }
                // Uses the level read at the start of this branch.
                fragment.showCycleStep(currentLevel)


            }
            // Options 6 to 9 pass the number on as the tint value for one option view.
            6 -> (p1 as Number).toInt().let {
                onOptionSelected(it = it)
            }
            7 -> (p1 as Number).toInt().let {
                onOptionSelected(it = it)
            }
            8 -> (p1 as Number).toInt().let {
                onOptionSelected(it = it)
            }
            9 -> (p1 as Number).toInt().let {
                onOptionSelected(it = it)
            }
            else -> onDiscipleChanged(p1 as DiscipleEntity)
        }
    }

    /**
     * Can run again for the same fragment, because the page callback and the tab mediator are
     * removed before they are added again.
     */
    private fun bindDisciple(p1: DiscipleEntity) {
        val photoUrl = p1.photoUrl
        // The placeholder is shown only when there is no photo and the id is not 0. With id 0 and
        // no photo, its visibility is left as it was.
        if ((photoUrl == null || photoUrl.isBlank()) && p1.id != 0L) {
            fragment.binding.photoPlaceholder.visibility = View.VISIBLE
            fragment.binding.photoOverlay.visibility = View.GONE
        }
        // With a photo URL, Glide loads it into the photo view, skipping the memory cache but
        // caching on disk. The name and time switch to contrast colours over the visible overlay.
        // Without a URL, the bitmap is cleared and the default text colours are used.
        if (!p1.photoUrl.isNullOrBlank()) {
            fragment.binding.photo.visibility = View.VISIBLE
            Glide.with(fragment)
                .load(p1.photoUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(fragment.binding.photo)
            fragment.binding.name.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.disciple_profile_name_contrast)
            )
            fragment.binding.time.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.disciple_profile_time_contrast)
            )
            fragment.binding.photoOverlay.visibility = View.VISIBLE
        } else {
            fragment.binding.photo.setImageBitmap(null)
            fragment.binding.name.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.textPrimary6)
            )
            fragment.binding.time.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.textSecondary)
            )
        }

        fragment.binding.belviLiaVp.adapter = fragment.adapter
        // Unregistering first keeps the callback registered only once when a disciple is bound
        // again.
        fragment.binding.belviLiaVp.unregisterOnPageChangeCallback(fragment.pageChangeCallback)
        fragment.binding.belviLiaVp.registerOnPageChangeCallback(fragment.pageChangeCallback)
        // With the limit equal to the page count, ViewPager2 keeps every page created instead of
        // recycling off-screen ones.
        fragment.binding.belviLiaVp.offscreenPageLimit = fragment.pages.size
        val binding = fragment.binding
        // The earlier mediator is detached before a new one links the tab bar to the pager, so the
        // tabs are never driven by two mediators.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.belviLiaVp, TabTitleStrategy(fragment))
        tabMediator?.attach()

        fragment.setLoadingState(p1.isActive)
        fragment.updatePromoteButton(fragment.viewModel.getCurrentDisciple()?.recommendedLevel)
        if (fragment.viewModel.getCurrentDisciple()?.recommendedLevel == 6) {
            fragment.setSectionsHidden(hidden = true)
        } else {
            fragment.setSectionsHidden(hidden = false)
        }

        fragment.binding.name.text = p1.searchName

        // Elapsed time since the disciple was created, in seconds
        val createdAt = p1.createdAt.time
        // The elapsed seconds are bucketed into hours, days and 30-day months. For example,
        // 100,000 seconds gives 27 hours, 1 day and 0 months, so the days text with count 1 is
        // used. Under 3,600 seconds, or with a creation time in the future, every count is 0 or
        // less and the zero-hours text is shown.
        val timeDiff = (System.currentTimeMillis() - createdAt) / 1000
        val hours = timeDiff / 3600
        val days = timeDiff / 86400
        val months = timeDiff / 2592000

        // The largest non-zero unit wins. Its count fills the placeholder and also picks the
        // plural form.
        val text2 = if (months > 0) {
            fragment.translateWithVariablesAndCount(
                pluralsRecord = R.string.i18_disciple_period_month,
                variables = arrayOf(
                    FormatArgs(
                        fragment.getString(R.string.i18_placeholder_n),
                        months.toString()
                    )
                ),
                num = months.toInt()
            )
        } else if (days > 0) {
            fragment.translateWithVariablesAndCount(
                pluralsRecord = R.string.i18_disciple_period_days,
                variables = arrayOf(
                    FormatArgs(
                        fragment.getString(R.string.i18_placeholder_n),
                        days.toString()
                    )
                ),
                num = days.toInt()
            )
        } else if (hours > 0) {
            fragment.translateWithVariablesAndCount(
                pluralsRecord = R.string.i18_disciple_period_hours,
                variables = arrayOf(
                    FormatArgs(
                        fragment.getString(R.string.i18_placeholder_n),
                        hours.toString()
                    )
                ),
                num = hours.toInt()
            )
        } else {

            fragment.translate(R.string.i18_disciple_period_hours_zero)

        }

        fragment.binding.time.text =
            "${fragment.translate(R.string.i18_disciple_period_title)} $text2"


        val formattedTitle = fragment.formatLevelNumber(p1.recommendedLevel)
        fragment.binding.levelNumber.text = formattedTitle

        val titleRes = fragment.getLevelTitleRes(p1.recommendedLevel)
        fragment.binding.levelTitle.text = fragment.translate(titleRes)
        // The view model's level is set before startTimer, and the menu and cycle step are updated
        // last from the same disciple.
        fragment.viewModel.configureLevel(p1.recommendedLevel)


        fragment.viewModel.startTimer()

        fragment.updateMenuItems(p1)

        fragment.showCycleStep(p1.recommendedLevel)
    }

    /**
     * The loading state and the menu always follow the changed disciple. Only an active disciple
     * gets a snackbar, whose undo calls resetDisciple. A duration of 0 equals
     * Snackbar.LENGTH_LONG.
     */
    private fun onDiscipleChanged(disciple: DiscipleEntity) {
        fragment.setLoadingState(disciple.isActive)
        fragment.updateMenuItems(disciple)
        if (disciple.isActive) {
            val snackbar = Snackbar.make(
                fragment.requireView(),
                fragment.translateWithVariable(
                    R.string.i18_snackbar_warning_name,
                    FormatArgs(
                        fragment.getString(R.string.i18_placeholder_name),
                        disciple.searchName ?: ""
                    )
                ),
                0
            )

            val color = ContextCompat.getColor(
                fragment.requireContext(),
                R.color.snack_bar_action_text
            )
            snackbar.setActionTextColor(color)

            val text = fragment.translate(R.string.i18_snackbar_warning_undo)

            snackbar.setAction(text) { fragment.viewModel.resetDisciple() }
            snackbar.show()
        }
    }

    /**
     * Branches on the constructor's option, not on the argument. The argument is either compared
     * or passed on as the tint value.
     */
    private fun onOptionSelected(it: Int) {
        when (option) {
            // Only the value -9999 exits the screen. Any other value does nothing.
            2 -> if (it == -9999) {
                fragment.exitScreen()
            }

            // The value is ignored. The refresh runs in the main view model's scope, so it isn't
            // cancelled with this fragment. The cast throws if the host activity is not
            // MainActivity.
            3 -> {
                val viewModel = (fragment.activity as MainActivity).mainViewModel
                viewModel.viewModelScope.launch {
                    viewModel.refresh()
                }
            }

            // Options 6, 7 and 8 each tint one option view with the value.
            6 -> {
                val prayerDrawableColor = fragment.binding.belviLiaOptionPray
                fragment.tintCompoundDrawables(
                    view = prayerDrawableColor,
                    value = it
                )
            }

            7 -> {
                val connectionDrawableColor =
                    fragment.binding.belviLiaOptionConnect
                fragment.tintCompoundDrawables(
                    view = connectionDrawableColor,
                    value = it
                )
            }

            8 -> {
                val communityRating =
                    fragment.binding.belviLiaOptionFellowship
                fragment.tintCompoundDrawables(
                    view = communityRating,
                    value = it
                )
            }

            else -> {
                // Of the options that call here, only 9 reaches this branch. Besides the tint, the
                // study label is coloured by whether the current disciple's study status is
                // blocked. With no current disciple, the colour stays as it was.
                val optionStudy = fragment.binding.belviLiaOptionStudy
                fragment.tintCompoundDrawables(
                    view = optionStudy,
                    value = it
                )
                fragment.viewModel.getCurrentDisciple()?.let {
                    if (!it.studyStatus.isBlocked()) {
                        val color = ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.textPrimary2
                        )
                        fragment.binding.belviLiaOptionStudy.setTextColor(color)
                    } else {
                        val color = ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.disciple_profile_option_disabled
                        )
                        fragment.binding.belviLiaOptionStudy.setTextColor(color)
                    }
                }
            }
        }
    }
}
