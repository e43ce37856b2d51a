/*
 * Builds the FAQ screen by binding the list and toolbar from the inflated layout, setting a
 * localized title, adding item spacing and filling the list with a fixed sequence of FAQ entries.
 * initializeView must run before setupActionBarWithDrawer, because the latter reads the binding
 * created there and throws while it is still null.
 */
package ralleno.cear.my10.components.faq;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import ralleno.localization.i18n.I18n;

import org.adventist.cear.my10.databinding.FragmentFaqBinding;

import app.base.BaseFragment;

import org.adventist.cear.my10.R;

import app.faq.FaqAdapter;

import app.faq.FaqItemData;

import kotlin.collections.ArraysKt;

import ui.ItemSpacingDecoration;

import app.checks.NullChecks;

import androidx.viewbinding.ViewBindings;

public final class FaqFragment extends BaseFragment {
    /**
     * Null until initializeView finds both child views. Every later reader throws on null.
     */
    public FragmentFaqBinding binding;

    public FaqFragment() {
        super(R.layout.fragment_faq, null);
    }

    @Override
    public final void initializeView(View view) {
        NullChecks.checkNotNullParameter("view", view);
        // Records which lookup failed. It starts as the list id and switches to the toolbar id
        // once the list is found, so the final exception names the first missing view.
        int missingId = R.id.faq_rv;
        RecyclerView foundRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.faq_rv);
        if (foundRecyclerView != null) {
            missingId = R.id.faq_tb;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.faq_tb);
            if (toolbar != null) {
                // The passed view must be the CoordinatorLayout root of the layout, or this cast
                // throws.
                this.binding = new FragmentFaqBinding((CoordinatorLayout) view, foundRecyclerView, toolbar);
                // The title resource string is passed through I18n.t before it reaches the
                // toolbar.
                I18n titleI18n = getI18n();
                String title = getString(R.string.i18_settings_menu_faq);
                NullChecks.checkNotNullExpressionValue("getString(...)", title);
                toolbar.setTitle(titleI18n.t(title));
                FragmentFaqBinding binding = this.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) binding.faqRv;
                // The same dimension is read twice, giving equal first two spacing values. The
                // last two spacing arguments are 0.
                int firstSpace = (int) recyclerView.getResources().getDimension(R.dimen.faq_rv_space);
                int secondSpace = (int) recyclerView.getResources().getDimension(R.dimen.faq_rv_space);
                recyclerView.addItemDecoration(new ItemSpacingDecoration(firstSpace, secondSpace, 0, 0));
                Context contextRequireContext = requireContext();
                NullChecks.checkNotNullExpressionValue("requireContext(...)", contextRequireContext);
                I18n i18n = getI18n();
                // Array order is display order. Each question opens with an entry carrying a
                // title, and its follow-up entries pass a null title with a subtitle. Each entry's
                // description is localized through the same I18n instance.
                recyclerView.setAdapter(new FaqAdapter(contextRequireContext, i18n, ArraysKt.toList(new FaqItemData[]{new FaqItemData(Integer.valueOf(R.string.i18_faq_1_title), null, R.string.i18_faq_1_description, 2), new FaqItemData(Integer.valueOf(R.string.i18_faq_2_title), null, R.string.i18_faq_2_description, 2), new FaqItemData(Integer.valueOf(R.string.i18_faq_3_title), Integer.valueOf(R.string.i18_faq_3_subtitle_1), R.string.i18_faq_3_description_1), new FaqItemData(null, Integer.valueOf(R.string.i18_faq_3_subtitle_2), R.string.i18_faq_3_description_2, 1), new FaqItemData(null, Integer.valueOf(R.string.i18_faq_3_subtitle_3), R.string.i18_faq_3_description_3, 1), new FaqItemData(null, Integer.valueOf(R.string.i18_faq_3_subtitle_4), R.string.i18_faq_3_description_4, 1), new FaqItemData(null, Integer.valueOf(R.string.i18_faq_3_subtitle_5), R.string.i18_faq_3_description_5, 1), new FaqItemData(Integer.valueOf(R.string.i18_faq_4_title), null, R.string.i18_faq_4_description, 2), new FaqItemData(null, Integer.valueOf(R.string.i18_faq_4_subtitle_1), R.string.i18_faq_4_description_1, 1), new FaqItemData(null, Integer.valueOf(R.string.i18_faq_4_subtitle_2), R.string.i18_faq_4_description_2, 1), new FaqItemData(null, Integer.valueOf(R.string.i18_faq_4_subtitle_3), R.string.i18_faq_4_description_3, 1)})));
                return;
            }
        }
        // Reached when either lookup returns null. The message carries the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setupActionBarWithDrawer(Toolbar toolbar, boolean withDrawer) {
        FragmentFaqBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Ignores both arguments, always passing this screen's own toolbar and false to the base
        // class.
        super.setupActionBarWithDrawer((Toolbar) binding.faqTb, false);
    }
}
