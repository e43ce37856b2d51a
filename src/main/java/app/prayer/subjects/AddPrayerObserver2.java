/*
 * Updates the subject list page of AddPrayerSubjectsFragment from LiveData values, and id chooses
 * which stream an instance serves: 0 for disciple lists, 1 for contact lists, and any other value
 * for a loading flag. The two list cases hand the items to the fragment's DiscipleAdapter and
 * switch between the RecyclerView and an info text that explains an empty list. The loading case
 * shows the progress bar and hides both of them. Every case reads the fragment's binding and
 * throws if it is unset, so the observer must only fire while the fragment's view exists.
 */
package app.prayer.subjects;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.adventist.cear.my10.R;

import org.adventist.cear.my10.databinding.FragmentPrayerAddSubjectsWithRvPageBinding;

import app.checks.NullChecks;

import kotlin.collections.CollectionsKt;

import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem;

public final class AddPrayerObserver2 implements Observer {
    /**
     * Chooses the branch in onChanged; every value other than 0 and 1 falls to the loading case,
     * which expects a Boolean.
     */
    public final int id;
    public final AddPrayerSubjectsFragment fragment;

    public AddPrayerObserver2(AddPrayerSubjectsFragment addPrayerSubjectsFragment, int id) {
        this.id = id;
        this.fragment = addPrayerSubjectsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.id;
        // 0 is View.VISIBLE, and the 8 passed to setVisibility below is View.GONE.
        int visible = 0;
        AddPrayerSubjectsFragment addPrayerSubjectsFragment = this.fragment;
        switch (id) {
            case 0:
                {
                    // disciples
                    List list = (List) obj;
                    NullChecks.checkNotNullParameter("this$0", addPrayerSubjectsFragment);
                    NullChecks.checkNotNull(list);
                    // Disciples are shown in ascending order of getName's compareTo, so "Alpha"
                    // comes before "Beta". The unsorted list is still used below, but only for its
                    // emptiness, which sorting does not change.
                    List sortedList = CollectionsKt.sortedWith((Iterable<DisciplePrayerItem>) list, (a, b) -> a.getName().compareTo(b.getName()));
                    DiscipleAdapter adapter = addPrayerSubjectsFragment.adapter;
                    // getClass() only makes a null adapter fail here, before the list is assigned.
                    adapter.getClass();
                    adapter.disciples = sortedList;
                    // The whole list is replaced, so every visible row is rebound.
                    adapter.notifyDataSetChanged();
                    FragmentPrayerAddSubjectsWithRvPageBinding listBinding = addPrayerSubjectsFragment.binding;
                    if (listBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((RecyclerView) listBinding.subjectsRv).setVisibility(list.isEmpty() ? 8 : 0);
                    FragmentPrayerAddSubjectsWithRvPageBinding infoBinding = addPrayerSubjectsFragment.binding;
                    if (infoBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) infoBinding.subjectsInfoTv).setVisibility(!list.isEmpty() ? 8 : visible);
                    if (list.isEmpty()) {
                        FragmentPrayerAddSubjectsWithRvPageBinding emptyBinding = addPrayerSubjectsFragment.binding;
                        if (emptyBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        TextView subjectsInfoTv = (TextView) emptyBinding.subjectsInfoTv;
                        NullChecks.checkNotNullExpressionValue("subjectsInfoTv", subjectsInfoTv);
                        // The empty-state message is set only when it is needed; a non-empty list
                        // leaves the old text behind the hidden view.
                        addPrayerSubjectsFragment.translateTextView(subjectsInfoTv, R.string.i18_prayer_object_nodisciples);
                    }
                    return;
                }
            case 1:
                {
                    // contacts
                    List list = (List) obj;
                    NullChecks.checkNotNullParameter("this$0", addPrayerSubjectsFragment);
                    NullChecks.checkNotNull(list);
                    DiscipleAdapter adapter = addPrayerSubjectsFragment.adapter;
                    adapter.getClass();
                    // Contacts are not sorted, so they appear in the order the LiveData delivers
                    // them.
                    adapter.disciples = list;
                    adapter.notifyDataSetChanged();
                    if (list.isEmpty()) {
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The margins
                        // come from dimension resources in pixels and are truncated to whole
                        // pixels by the int cast.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                        params.leftMargin = (int) addPrayerSubjectsFragment.getResources().getDimension(R.dimen.add_prayer_permission_text_left);
                        params.rightMargin = (int) addPrayerSubjectsFragment.getResources()
                                .getDimension(R.dimen.add_prayer_permission_text_right);
                        params.topMargin = (int) addPrayerSubjectsFragment.getResources().getDimension(R.dimen.add_prayer_permission_text_top);
                        params.bottomMargin = (int) addPrayerSubjectsFragment.getResources()
                                .getDimension(R.dimen.add_prayer_permission_text_bottom);
                        FragmentPrayerAddSubjectsWithRvPageBinding paramsBinding = addPrayerSubjectsFragment.binding;
                        if (paramsBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) paramsBinding.subjectsInfoTv).setLayoutParams(params);
                        FragmentPrayerAddSubjectsWithRvPageBinding textBinding = addPrayerSubjectsFragment.binding;
                        if (textBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        TextView subjectsInfoTv = (TextView) textBinding.subjectsInfoTv;
                        NullChecks.checkNotNullExpressionValue("subjectsInfoTv", subjectsInfoTv);
                        addPrayerSubjectsFragment.translateTextView(subjectsInfoTv, R.string.i18_prayer_object_nocontacts);
                        FragmentPrayerAddSubjectsWithRvPageBinding listBinding = addPrayerSubjectsFragment.binding;
                        if (listBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((RecyclerView) listBinding.subjectsRv).setVisibility(8);
                        FragmentPrayerAddSubjectsWithRvPageBinding infoBinding = addPrayerSubjectsFragment.binding;
                        if (infoBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) infoBinding.subjectsInfoTv).setVisibility(0);
                    } else {
                        // A non-empty contact list shows the RecyclerView and hides the info text.
                        FragmentPrayerAddSubjectsWithRvPageBinding listBinding = addPrayerSubjectsFragment.binding;
                        if (listBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((RecyclerView) listBinding.subjectsRv).setVisibility(0);
                        FragmentPrayerAddSubjectsWithRvPageBinding infoBinding = addPrayerSubjectsFragment.binding;
                        if (infoBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) infoBinding.subjectsInfoTv).setVisibility(8);
                    }
                    return;
                }
            default:
                {
                    // loading state
                    Boolean loading = (Boolean) obj;
                    NullChecks.checkNotNullParameter("this$0", addPrayerSubjectsFragment);
                    FragmentPrayerAddSubjectsWithRvPageBinding progressBinding = addPrayerSubjectsFragment.binding;
                    if (progressBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // loading must be non-null, because checkNotNull fails on null before the
                    // progress bar's visibility is set.
                    View progressBar = (ProgressBar) progressBinding.subjectsProgressBar;
                    NullChecks.checkNotNull(loading);
                    progressBar.setVisibility(!loading.booleanValue() ? 8 : visible);
                    // Only the true case touches the list and the info text; when loading turns
                    // false they stay hidden until a list case sets their visibility again.
                    if (loading) {
                        FragmentPrayerAddSubjectsWithRvPageBinding listBinding = addPrayerSubjectsFragment.binding;
                        if (listBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((RecyclerView) listBinding.subjectsRv).setVisibility(8);
                        FragmentPrayerAddSubjectsWithRvPageBinding infoBinding = addPrayerSubjectsFragment.binding;
                        if (infoBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) infoBinding.subjectsInfoTv).setVisibility(8);
                    }
                    return;
                }
        }
    }
}
