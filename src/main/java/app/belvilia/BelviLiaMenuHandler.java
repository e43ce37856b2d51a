/*
 * Serves the disciple profile screen as both the tab configurator for its pager and the toolbar
 * menu click handler, and sends every action back to the fragment it holds. Tab setup takes each
 * title from the fragment's tabTitles by position and makes a tap on the tab move the pager to it.
 * Each menu click does one of four things: navigate (note editor, profile editor), ask for
 * confirmation (delete, drop), open the promotion dialog, or call a view model action (demote,
 * restore).
 */
package app.belvilia;

import android.view.MenuItem;

import app.base.DialogMessage;
import app.checks.NullChecks;
import androidx.navigation.fragment.NavHostFragment;
import org.adventist.cear.my10.databinding.FragmentDiscipleProfileBinding;
import ralleno.cear.my10.components.disciple.DiscipleFragment;
import ralleno.cear.my10.components.belviLia.BelviLiaFragment;
import androidx.appcompat.widget.Toolbar;
import model.DiscipleData;
import androidx.navigation.NavController;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;

import org.adventist.cear.my10.R;

public final class BelviLiaMenuHandler implements TabLayoutMediator.TabConfigurationStrategy, Toolbar.OnMenuItemClickListener {
    public final BelviLiaFragment fragment;

    public BelviLiaMenuHandler(BelviLiaFragment belviLiaFragment) {
        this.fragment = belviLiaFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tabHandle, int i) {
        int i2 = BelviLiaFragment.INITIAL_STATE;
        BelviLiaFragment belviLiaFragment = this.fragment;
        NullChecks.checkNotNullParameter("this$0", belviLiaFragment);
        // tabTitles holds string resource ids, so tab position 0 shows the translation of the
        // first id in the list.
        tabHandle.setText(belviLiaFragment.translate(((Number) belviLiaFragment.tabTitles.get(i)).intValue()));
        FragmentDiscipleProfileBinding fragmentBelviLiaBinding = belviLiaFragment.binding;
        // The binding must exist before tabs are configured; if it does not, this throws an
        // uninitialized-binding error.
        if (fragmentBelviLiaBinding != null) {
            // The listener captures this binding, so it drives the pager that existed at
            // configuration time; true asks for a smooth scroll.
            tabHandle.view.setOnClickListener(v -> fragmentBelviLiaBinding.pager.setCurrentItem(tabHandle.getPosition(), true));
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = BelviLiaFragment.INITIAL_STATE;
        BelviLiaFragment belviLiaFragment = this.fragment;
        NullChecks.checkNotNullParameter("this$0", belviLiaFragment);
        switch (menuItem.getItemId()) {
            case R.id.action_add_note:
                NavController findNavController = NavHostFragment.findNavController(belviLiaFragment);
                // A current disciple must be loaded, or the check throws before any navigation;
                // the note action gets its id and a null second argument.
                DiscipleData discipleData = (DiscipleData) belviLiaFragment.getViewModel().currentDisciple.getValue();
                NullChecks.checkNotNull(discipleData);
                findNavController.navigate(new EditNoteAction(discipleData.id, null));
                break;
            case R.id.action_delete_disciple:
                // The positive answer runs DeleteConfirmAction in mode 0 and the negative answer
                // does nothing; the drop question below uses mode 1 in the same way.
                belviLiaFragment.showMessage(new DialogMessage(belviLiaFragment.translate(R.string.i18_disciple_delete_question), Boolean.TRUE, belviLiaFragment.translate(R.string.i18_disciple_delete_answer_positive), new DeleteConfirmAction(belviLiaFragment, 0), belviLiaFragment.translate(R.string.i18_disciple_delete_answer_negative), () -> Unit.INSTANCE));
                break;
            case R.id.action_edit_profile:
                DiscipleData currentDisciple = belviLiaFragment.getViewModel().getCurrentDisciple();
                // With no current disciple the id falls back to 0, and the view model state is
                // cleared before the editor opens in EDIT mode.
                long j = currentDisciple != null ? currentDisciple.id : 0;
                belviLiaFragment.getViewModel().clearState();
                NavController findNavController2 = NavHostFragment.findNavController(belviLiaFragment);
                DiscipleFragment.ScreenState screenState = DiscipleFragment.ScreenState.EDIT;
                NullChecks.checkNotNullParameter("screenState", screenState);
                findNavController2.navigate(new ActionBelviLiaFragmentToDiscipleFragment(j, screenState));
                break;
            case R.id.action_leave_disciple:
                belviLiaFragment.showMessage(new DialogMessage(belviLiaFragment.translate(R.string.i18_disciple_drop_question), Boolean.TRUE, belviLiaFragment.translate(R.string.i18_disciple_drop_answer_positive), new DeleteConfirmAction(belviLiaFragment, 1), belviLiaFragment.translate(R.string.i18_disciple_drop_answer_negative), () -> Unit.INSTANCE));
                break;
            case R.id.action_previous_step:
                belviLiaFragment.getViewModel().demote();
                break;
            case R.id.action_promote_level:
                new PromoteDiscipleDialog().show(belviLiaFragment.getChildFragmentManager(), (String) null);
                break;
            case R.id.action_restore_disciple:
                belviLiaFragment.getViewModel().resetDisciple();
                break;
        }
        // Every item, recognised or not, is reported as handled.
        return true;
    }
}
