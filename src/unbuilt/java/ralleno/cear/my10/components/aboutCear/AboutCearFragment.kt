package ralleno.cear.my10.components.aboutCear

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.base.BaseFragment
import app.datastore.DispatchRunnable
import kotlin.jvm.internal.Ref
import org.adventist.cear.my10.R
import org.adventist.cear.my10.databinding.FragmentAboutCearBinding

/**
 * About screen of the drawer: what the app is for, and a link to its maker's site that opens in
 * the browser.
 */
class AboutCearFragment : BaseFragment(R.layout.fragment_about_cear, null) {

    lateinit var binding: FragmentAboutCearBinding

    override fun initializeView(view: View) {
        binding = FragmentAboutCearBinding.bind(view)
        translateTextView(binding.aboutCearTitleTv, R.string.i18n_more_menu_about)
        translateTextView(binding.aboutCearDescriptionTv, R.string.i18_about_cear_description)
        val link = Ref.ObjectRef<String>()
        link.element = getString(R.string.about_cear_link)
        binding.aboutCearLinkTv.text = link.element
        binding.aboutCearLinkTv.setOnClickListener { DispatchRunnable(3, link, this).invoke() }
    }

    override fun setupActionBarWithDrawer(toolbar: Toolbar?, showDrawerNav: Boolean) {
        super.setupActionBarWithDrawer(binding.aboutCearTb, showDrawerNav)
    }
}
