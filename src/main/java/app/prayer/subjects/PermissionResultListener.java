/*
 * Handles the answer to a permission request made for AddPrayerSubjectsFragment. A granted result
 * hides the info text and asks the view model to load subjects. Any other result records a denial
 * flag in shared preferences.
 */
package app.prayer.subjects;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.List;

import org.adventist.cear.my10.databinding.FragmentPrayerAddSubjectsWithRvPageBinding;

import com.fondesa.kpermissions.request.PermissionRequest;

import com.fondesa.kpermissions.PermissionStatus;


import app.repository.dao.SharedPrefsKt;

import app.checks.NullChecks;

public final class PermissionResultListener implements PermissionRequest.Listener {
    public final AddPrayerSubjectsFragment fragment;

    public PermissionResultListener(AddPrayerSubjectsFragment addPrayerSubjectsFragment) {
        this.fragment = addPrayerSubjectsFragment;
    }

    @Override
    public final void onPermissionsResult(List<? extends PermissionStatus> arrayList) {
        NullChecks.checkNotNullParameter("this$0", this.fragment);
        // Only the first status is read, so the request must cover at least one permission; an
        // empty list throws here.
        PermissionStatus permissionStatus = (PermissionStatus) arrayList.get(0);
        NullChecks.checkNotNullParameter("<this>", permissionStatus);
        // Every status other than Granted takes the denial path below.
        if (permissionStatus instanceof PermissionStatus.Granted) {
            FragmentPrayerAddSubjectsWithRvPageBinding reportDiscipleChangesCardBinding = this.fragment.binding;
            if (reportDiscipleChangesCardBinding != null) {
                ((TextView) reportDiscipleChangesCardBinding.subjectsInfoTv).setVisibility(8);
                this.fragment.getViewModel().loadSubjects();
                return;
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
        AddPrayerSubjectsFragment addPrayerSubjectsFragment = this.fragment;
        AddPrayerViewModel viewModel = addPrayerSubjectsFragment.getViewModel();
        Context requireContext = addPrayerSubjectsFragment.requireContext();
        NullChecks.checkNotNullExpressionValue("requireContext(...)", requireContext);
        // getClass() only fails fast on a null view model, and nothing else on this path uses the
        // view model.
        viewModel.getClass();
        // remember the refusal so the permission is not requested again
        SharedPreferences.Editor editor = SharedPrefsKt.sharedPrefs(requireContext).edit();
        editor.putBoolean("permission_denied", true);
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }
}
