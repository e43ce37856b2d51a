/*
 * Shows one page of a prayer-subject picker in a DiscipleAdapter: disciples when the "type"
 * argument is 0, phone contacts when it is 1. A tap stores the row in the shared
 * AddPrayerViewModel's pending index for that page. Page creation, onPause and onResume move the
 * adapter's highlighted row to and from that index. The disciple page loads on creation, while the
 * contacts page checks READ_CONTACTS and hides the list without it. On resume, the contacts page
 * either requests the permission, directly or behind a button once a denial is recorded, or loads
 * the contacts.
 */
package app.prayer.subjects

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import org.adventist.cear.my10.R
import org.adventist.cear.my10.databinding.FragmentPrayerAddSubjectsWithRvPageBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.fondesa.kpermissions.extension.permissionsBuilder

class AddPrayerSubjectsFragment :
    BaseFragment(R.layout.fragment_prayer_add_subjects_with_rv_page, null) {
    /**
     * Scoped to the activity, so both pages and the host share one view model.
     */
    // The add screen's view model: this page sits in the subject dialog, which the add screen shows
    val viewModel: AddPrayerViewModel by lazy { requireParentFragment().requireParentFragment().getViewModel<AddPrayerViewModel>() }

    /**
     * 0 for disciples, 1 for contacts; stays null until initializeView reads the arguments, and
     * the tap listener treats any value other than 0 as contacts.
     */
    private var type: Int? = null
    /**
     * Starts empty with no highlighted row.
     */
    @JvmField val adapter = DiscipleAdapter().apply {
        disciples = emptyList()
        selectedPosition = RecyclerView.NO_POSITION
    }
    lateinit var binding: FragmentPrayerAddSubjectsWithRvPageBinding

    override fun initializeView(view: View) {
        binding = FragmentPrayerAddSubjectsWithRvPageBinding.bind(view)

        binding.addPrayerSubjectGrantContactPermissionBtn.text =
            i18n.t(getString(R.string.i18_prayer_object_permission_title))
        binding.subjectsRv.adapter = adapter
        // A tapped row is the page's selection: a disciple (type 0) or a contact (type 1)
        adapter.listener = { position ->
            if (type == 0) {
                viewModel.savedSubjectIndex.value = position
                // Keeps the picked item as well as its index, read from the currently loaded
                // disciple list.
                viewModel.selectedSubject = viewModel.subjectsLiveData.value!![position]
            } else {
                // Contact taps store only the index.
                viewModel.savedContactIndex.value = position
            }
        }

        // Bundle.getInt returns 0 when the key is absent, so a missing type opens the disciple
        // page; the !! fails only when there are no arguments at all.
        type = arguments?.getInt("type")!!
        if (type == 0) {
            // Copies the committed index into the pending one; it starts at -1, which equals
            // RecyclerView.NO_POSITION, so a fresh page highlights nothing.
            viewModel.savedSubjectIndex.value = viewModel.subjectIndex
            if (viewModel.savedSubjectIndex.value != null) {
                adapter.selectedPosition = viewModel.savedSubjectIndex.value!!
                adapter.notifyItemChanged(adapter.selectedPosition)
                binding.subjectsRv.scrollToPosition(viewModel.savedSubjectIndex.value!!)
            }
            // The observer is tied to the view lifecycle, so it detaches when this page's view is
            // destroyed.
            viewModel.subjectsLiveData.observe(viewLifecycleOwner, AddPrayerObserver2(this, 0))
            viewModel.loadDisciples()
        } else if (type == 1) {
            viewModel.savedContactIndex.value = viewModel.contactIndex
            if (viewModel.savedContactIndex.value != null) {
                adapter.selectedPosition = viewModel.savedContactIndex.value!!
                adapter.notifyItemChanged(adapter.selectedPosition)
                binding.subjectsRv.scrollToPosition(viewModel.savedContactIndex.value!!)
            }
            viewModel.contactsLiveData.observe(viewLifecycleOwner, AddPrayerObserver2(this, 1))
            // Without READ_CONTACTS the list is swapped for an explanatory text; onResume then
            // decides whether to request the permission.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                translateTextView(binding.subjectsInfoTv, R.string.i18_prayer_object_permission_subtitle)
                binding.subjectsRv.visibility = View.GONE
                binding.subjectsInfoTv.visibility = View.VISIBLE
            }
            viewModel.loadingLiveData.observe(viewLifecycleOwner, AddPrayerObserver2(this, 2))
        }
    }

    override fun onPause() {
        super.onPause()
        adapter.notifyDataSetChanged()
        // Leaves the page with no highlighted row until onResume restores it from the view
        // model.
        adapter.selectedPosition = RecyclerView.NO_POSITION
    }

    override fun onResume() {
        super.onResume()
        // Non-null only after a restore or a tap; any other type leaves the selection untouched.
        val savedIndex = when (type) {
            0 -> viewModel.savedSubjectIndex.value
            1 -> viewModel.savedContactIndex.value
            else -> null
        }
        if (savedIndex != null) {
            adapter.selectedPosition = savedIndex
            adapter.notifyDataSetChanged()
        }
        if (type == 1) {
            // The else below belongs to the permission check, so nothing happens here once
            // contacts are already loaded.
            if (viewModel.contactsLiveData.value.isNullOrEmpty())
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    val permissionHandler =
                        permissionsBuilder(Manifest.permission.READ_CONTACTS).build()
                    permissionHandler.addListener(PermissionResultListener(this))
                    // After a recorded denial the request is sent only from the grant button, and
                    // the info text gets the margins below; otherwise the request is sent at once
                    // on each resume while permission is missing.
                    val permissionDenied = viewModel.isPermissionDenied(requireContext())
                    if (permissionDenied) {
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.leftMargin =
                            resources.getDimension(R.dimen.add_prayer_permission_text_left)
                                .toInt()
                        params.rightMargin =
                            resources.getDimension(R.dimen.add_prayer_permission_text_right)
                                .toInt()
                        params.topMargin =
                            resources.getDimension(R.dimen.add_prayer_permission_text_top)
                                .toInt()
                        binding.subjectsInfoTv.layoutParams = params
                        binding.addPrayerSubjectGrantContactPermissionBtn.visibility = View.VISIBLE
                        binding.addPrayerSubjectGrantContactPermissionBtn.setOnClickListener {
                            permissionHandler.send()
                        }
                    } else {
                        binding.addPrayerSubjectGrantContactPermissionBtn.visibility = View.GONE
                        permissionHandler.send()
                    }
                } else {
                    // Permission is held but the list is empty, so the contacts are fetched now;
                    // loadSubjects fills contactsLiveData, not the disciple list.
                    viewModel.loadSubjects()
                }
        }
    }

    companion object {
        const val NO_VIEW_ID = 0
    }
}
