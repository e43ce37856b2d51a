package ralleno.cear.my10.components.aboutCear

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.base.BaseFragment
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
        val link = getString(R.string.about_cear_link)
        binding.aboutCearLinkTv.text = link
        binding.aboutCearLinkTv.setOnClickListener { openLink(link) }
    }

    /**
     * Opens the link in the browser; a link without a scheme gets https://, one with its own
     * (http:// too) is kept.
     */
    fun openLink(link: String) {
        val url = if (link.contains("://")) link else "https://$link"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun setupActionBarWithDrawer(toolbar: Toolbar?, showDrawerNav: Boolean) {
        super.setupActionBarWithDrawer(binding.aboutCearTb, showDrawerNav)
    }
}
