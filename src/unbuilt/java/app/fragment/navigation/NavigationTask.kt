/*
 * Runs one of several deferred actions picked by kind, on untyped owner, arg and extra values that
 * each branch casts to the types it needs, so callers must pair each kind with matching objects.
 * Kind 0 walks the back stack value of an s_2 and hands each entry to its b method. Kind 1 files a
 * disciple activity into the current disciple's prayers and launches a ProfileTaskCoroutine. It
 * then refreshes the status option named by extra and calls j on the dialog. Kinds 2 and higher
 * pass a certificate list, or the result of a() on arg, through the b member of an xb.g_2.
 */
package app.fragment.navigation

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.belvilia.ProfileTaskCoroutine
import ralleno.cear.my10.components.belviLia.ActivityDiscipleDialogFragment
import q1.s_2
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlinx.coroutines.launch

/**
 * Deferred task chosen by [kind]: 0 completes pending transitions, 1 saves a disciple activity from its dialog,
 * 2 and above clean a certificate chain.
 */
class NavigationTask(private val kind: Int, private val owner: Any?, private val arg: Any?, private val extra: Any?) : () -> Any? {
    /**
     * Kinds 0 and 1 yield Unit; kind 2 returns the certificates as an X509Certificate list, and
     * the last branch returns whatever f gives.
     */
    override operator fun invoke(): Any? = when (kind) {
                0 -> {
                    val navigatorState = arg as s_2
                    val fragment = extra
                    val backStack = navigatorState.f
                    val iterator = backStack.value.iterator()
                    while (iterator.hasNext()) {
                        val value = iterator.next()
                        // The check uses the FragmentManager tag while the message is logged under
                        // FragmentNavigator, so verbose logging must be enabled for
                        // FragmentManager for these lines to appear.
                        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry $value due to fragment $fragment viewmodel being cleared")
                        }
                        // Every entry is passed to b one at a time in iteration order, not only
                        // entries tied to the given fragment.
                        navigatorState.b(value)
                    }
                    Unit
                }
                1 -> {
                    val dialogFragment = owner as ActivityDiscipleDialogFragment
                    val viewModel = dialogFragment.viewModel
                    val discipleActivity = arg as ralleno.cear.my10.repository.model.DiscipleActivity
                    // When no disciple is current, nothing is stored and no profile coroutine
                    // starts, but the status refresh and the j call below still run.
                    viewModel.currentDisciple.value?.let { disciple ->
                        val oldActivity = viewModel.mutableNotice.value
                        val activities = disciple.prayers
                        // Replace the edited activity, or store a copy of a new one and reset the form
                        if (activities.find { oldActivity == it } != null) {
                            activities[activities.indexOf(oldActivity)] = discipleActivity
                        } else {
                            // The list receives the result of copy(), while the clearing below
                            // works on discipleActivity itself, the object the form keeps editing.
                            activities.add(discipleActivity.copy())
                            discipleActivity.description = ""
                            discipleActivity.date = null
                            discipleActivity.rating = ralleno.cear.my10.repository.enums.DiscipleActivityRating.GOOD
                            // Only a new activity fills a slot, with its type choosing latest,
                            // previous or oldest; any other type leaves all three untouched.
                            when (discipleActivity.type) {
                                ralleno.cear.my10.repository.enums.DiscipleActivityType.CONNECT -> disciple.latestActivity = discipleActivity
                                ralleno.cear.my10.repository.enums.DiscipleActivityType.FELLOWSHIP -> disciple.previousActivity = discipleActivity
                                ralleno.cear.my10.repository.enums.DiscipleActivityType.STUDY -> disciple.oldestActivity = discipleActivity
                                else -> {}
                            }
                        }
                        // launch returns at once, so the status updates below do not wait for
                        // ProfileTaskCoroutine.run to finish.
                        viewModel.viewModelScope.launch {
                            ProfileTaskCoroutine(viewModel, disciple).run()
                        }
                    }

                    // extra, not the activity's own type, picks which status is refreshed. Each
                    // case stores that status's activateOption result, reapplies the filter when
                    // one is set, then calls refreshDisciple.
                    when (extra as ralleno.cear.my10.repository.enums.DiscipleActivityType) {
                        ralleno.cear.my10.repository.enums.DiscipleActivityType.CONNECT -> {
                            val belviLiaViewModel = dialogFragment.viewModel
                            belviLiaViewModel.currentDisciple.value?.let { disciple ->
                                val option = disciple.connectStatus.activateOption()
                                belviLiaViewModel.mutableConnectLevel.value = option
                                // applyFilterTerms receives the enum ordinal, so reordering the
                                // filter terms enum changes which filter is applied.
                                belviLiaViewModel.filterTerms.value?.let { terms ->
                                    belviLiaViewModel.applyFilterTerms(terms.ordinal)
                                }
                                belviLiaViewModel.refreshDisciple()
                            }
                        }
                        ralleno.cear.my10.repository.enums.DiscipleActivityType.FELLOWSHIP -> {
                            val belviLiaViewModel = dialogFragment.viewModel
                            belviLiaViewModel.currentDisciple.value?.let { disciple ->
                                val option = disciple.fellowshipStatus.activateOption()
                                belviLiaViewModel.mutableFellowshipStage.value = option
                                belviLiaViewModel.filterTerms.value?.let { terms ->
                                    belviLiaViewModel.applyFilterTerms(terms.ordinal)
                                }
                                belviLiaViewModel.refreshDisciple()
                            }
                        }
                        ralleno.cear.my10.repository.enums.DiscipleActivityType.STUDY -> {
                            val belviLiaViewModel = dialogFragment.viewModel
                            belviLiaViewModel.currentDisciple.value?.let { disciple ->
                                val option = disciple.studyStatus.activateOption()
                                belviLiaViewModel.mutableStudyStage.value = option
                                belviLiaViewModel.filterTerms.value?.let { terms ->
                                    belviLiaViewModel.applyFilterTerms(terms.ordinal)
                                }
                                belviLiaViewModel.refreshDisciple()
                            }
                        }
                        else -> {}
                    }

                    // j is called last, whether or not a disciple was current.
                    dialogFragment.j(false, false)
                    Unit
                }
                2 -> {
                    val certificatePinner = owner as xb.g_2
                    val peerCertificates = arg as List<Certificate>
                    // Fall back to the unmodified chain when there is no cleaner or it returns nothing
                    val cleanedCerts = certificatePinner.b?.f(peerCertificates, extra as String) ?: peerCertificates
                    // Every certificate in the result must be an X509Certificate, because the map
                    // casts each one while building the new list.
                    val filteredCerts: List<X509Certificate> = cleanedCerts.map { it as X509Certificate }

                    filteredCerts
                }
                else -> {
                    val certificatePinner = owner as xb.g_2
                    // Kind 3 and any higher value land here. b must be non-null, and f receives
                    // arg's a() result together with the i.d value of extra.
                    certificatePinner.b!!.f((arg as xb.q_2).a(), (extra as xb.a_2).i.d)
                }
            }
}
