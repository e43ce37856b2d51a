/*
 * One Runnable class stands in for many small posted tasks. The kind given at construction picks
 * the branch, and payload is cast to the type that branch needs, so a mismatched pair throws
 * ClassCastException when the task runs. Branches include recreating an activity, delegating a
 * constraint-tracking worker, cancelling a Job, settling a side sheet and updating text field
 * icons. Kind 10 schedules kind 11 on its own monitor Job, so two branches work together.
 */
package app.tasks

import android.app.Activity
import android.app.Application
import android.os.Build
import android.util.Log
import android.view.View

import androidx.fragment.app.f0_2
import androidx.fragment.app.m1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.f1_2
import androidx.work.CoroutineWorker
import androidx.work.impl.utils.futures.a_2
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import actions.ActionRunnable
import callbacks.CallbackRunnable
import constraints.ConstraintsTracker
import delivery.PendingDelivery
import dispatch.DispatchExecutor
import dispatch.DispatchRunnable
import endicons.ClearIconDelegate
import endicons.DropdownIconDelegate
import host.HostController
import hostimpl.HostDelegate
import listening.ConstraintListening
import recreation.ActivityCompatHelper
import recreation.RecreateLifecycleCallbacks
import recreation.RecreateReflection
import refresh.RefreshController
import resources.AutoCloseHolder
import settling.SettleTracker
import work.FailureResult
import work.RetryResult
import work.WorkLogger
import work.WorkerCreator
import workertags.WorkerTags
import workmanager.WorkManagerInstance

import kotlinx.coroutines.Job

class TaskRunnable(val kind: Int, val payload: Any) : Runnable {

	override fun run() {
		when (kind) {
			0 -> (payload as HostActivity).invalidateOptionsMenu()
			1 -> {
				val task = payload as RunnableHolder
				// The stored runnable runs once and is then cleared, so running this task again
				// does nothing.
				task.runnable?.run()
				task.runnable = null
			}

			2 -> DeferredAction.execute(payload as DeferredAction)
			4 -> {
				val activity = payload as Activity
				ActivityCompatHelper.flags
				if (!activity.isFinishing) {
					val sdkInt = Build.VERSION.SDK_INT
					// From API 28 a plain recreate is used; older levels first try the reflective
					// path below.
					if (sdkInt >= 28) {
						RecreateReflection.activityThreadClass
						activity.recreate()
					} else {
						RecreateReflection.activityThreadClass
						val isOreo = sdkInt == 26 || sdkInt == 27 // true for Android 8.0 and 8.1
						val relaunchMethod = RecreateReflection.requestRelaunchMethod
						// Recreate through reflection on the activity thread; fall back to a plain recreate
						val recreated = (!isOreo || relaunchMethod != null)
								&& (RecreateReflection.performStopLegacyMethod != null || RecreateReflection.performStopMethod != null)
								&& run {
							val token: Any
							val activityThread: Any
							val application: Application
							val callbacks: RecreateLifecycleCallbacks
							try {
								token = RecreateReflection.tokenField.get(activity) ?: return@run false
								activityThread = RecreateReflection.mainThreadField.get(activity) ?: return@run false
								application = activity.application
								callbacks = RecreateLifecycleCallbacks(activity)
								application.registerActivityLifecycleCallbacks(callbacks)
							} catch (throwable: Throwable) {
								return@run false
							}
							val mainHandler = RecreateReflection.mainHandler
							try {
								// Callbacks are posted with kind 2 before the relaunch and with
								// kind 3 after it; the finally block posts the second one even
								// when the relaunch throws.
								mainHandler.post(CallbackRunnable(callbacks, token, 2))
								try {
									if (!isOreo) {
										activity.recreate()
									} else {
										relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
									}
								} finally {
									mainHandler.post(CallbackRunnable(application, callbacks, 3))
								}
								true
							} catch (throwable: Throwable) {
								false
							}
						}
						// Any failure on the reflective path ends in a plain recreate, so the
						// activity is still recreated.
						if (!recreated) {
							activity.recreate()
						}
					}
				}
			}

			5 -> {
				@Suppress("UNCHECKED_CAST")
				m1_2.a(4, payload as ArrayList<View>)
			}

			6 -> f0_2.b(payload as f0_2)
			7 -> {
				val lifecycleDispatcher = payload as f1_2
				f1_2.s
				// ON_PAUSE goes out only when b is 0, and ON_STOP only when a is 0 and e was set,
				// so ON_STOP never comes before ON_PAUSE here.
				if (lifecycleDispatcher.b == 0) {
					lifecycleDispatcher.e = true
					lifecycleDispatcher.j.e(Lifecycle.Event.ON_PAUSE)
				}
				if (lifecycleDispatcher.a == 0 && lifecycleDispatcher.e) {
					lifecycleDispatcher.j.e(Lifecycle.Event.ON_STOP)
					lifecycleDispatcher.f = true
				}
			}

			8 -> (payload as AutoCloseHolder).releaseResources()
			9 -> with(payload as CoroutineWorker) {
				if (j.a is a_2) {
					i.cancel()
				}
			}

			10 -> with(payload as ConstraintTrackingWorker) {
				if (q.a is a_2) {
					return
				}

				// The delegate worker's class name is read from the input data; when the name is
				// null or empty, or the worker or its work spec can't be found, the result is a
				// failure, not a retry.
				val delegateClassName = b.b.a["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"] as? String
				val logger = WorkLogger.get()
				if (delegateClassName.isNullOrEmpty()) {
					logger.error(WorkerTags.TAG, "No worker to delegate to.")
					q.j(FailureResult())
					return
				}
				s = WorkerCreator.createWorker(a, delegateClassName, i)
				if (s == null) {
					logger.debug(WorkerTags.TAG, "No worker to delegate to.")
					q.j(FailureResult())
					return
				}
				val workManager = WorkManagerInstance.getInstance(a)
				val workSpecDao = workManager.workDatabase.workSpecDao()
				val workSpecId = b.a.toString()
				val workSpec = workSpecDao.getWorkSpec(workSpecId) ?: run {
					q.j(FailureResult())
					return
				}
				val constraints = ConstraintsTracker(workManager.trackers)
				val dispatcher = workManager.workTaskExecutor.taskCoroutineDispatcher
				val monitor = ConstraintListening.listen(
					constraints,
					workSpec,
					dispatcher,
					this
				)
				// Kind 11 cancels this monitor Job, so the constraint listening does not outlive
				// the task.
				q.a(TaskRunnable(11, monitor), DispatchExecutor(1))
				if (constraints.areAllConstraintsMet(workSpec)) {
					logger.debug(WorkerTags.TAG, "Constraints met for delegate $delegateClassName")
					try {
						val future = s!!.startWork()
						// The delegate's completion is passed to DispatchRunnable kind 12 on
						// executor b.c.
						future.a(DispatchRunnable(12, this, future), b.c)
						return
					} catch (th: Throwable) {
						val tag = WorkerTags.TAG
						if (logger.minimumLevel <= 3) {
							Log.d(tag, "Delegated worker $delegateClassName threw exception in startWork.", th)
						}
						// retry when the constraints became unmet, otherwise fail
						synchronized(j) {
							if (n) {
								logger.debug(tag, "Constraints were unmet, Retrying.")
								q.j(RetryResult())
							} else {
								q.j(FailureResult())
							}
							return
						}
					}
				}
				// Constraints that are unmet at start give a retry, so the work is run again
				// later.
				logger.debug(WorkerTags.TAG, "Constraints not met for delegate $delegateClassName. Requesting retry.")
				q.j(RetryResult())
			}
			11 -> (payload as Job).cancel(null)

			12 -> with(payload as HostController) {
				val action = ActionRunnable(8, this)
				(delegate as HostDelegate).submit(action)
			}

			13 -> (payload as CarouselLayoutManager)
				.m0()

			15 -> with(payload as PendingDelivery) {
					target?.deliver(firstArgument, secondArgument, true)
			}

			16 ->  with(payload as SettleTracker) {
				posted = false
				with (behavior as SideSheetBehavior<*>) {
					val dragHelper = s
					if (dragHelper != null && dragHelper.continueSettling()) {
						// While the drag helper still has motion to do, the settle is scheduled
						// again for the same target state.
						scheduleSettle(targetState)
					} else if (q == 2) {
						x(targetState)
					}
				}
			}

			17 -> (payload as ClearIconDelegate)
				.updateIcon(true)

			18 -> with(payload as DropdownIconDelegate) {
					val popupShowing = autoCompleteView.isPopupShowing
					updateIcon(popupShowing)
					// The current popup state is stored for later comparisons as well as shown in
					// the icon.
					wasPopupShowing = popupShowing
			}

			19 -> (payload as TextInputLayout)
				.f
				.requestLayout()

			else -> with(payload as RefreshController) {
				refresh(false)
			}
		}
	}

	private fun AutoCloseHolder.releaseResources() {
		// All three steps run under lock, so another holder of the same lock sees either none or
		// all of them.
		synchronized(lock) {
			active = false
			tracker.reset()
			closeable?.close()
		}
	}
}
