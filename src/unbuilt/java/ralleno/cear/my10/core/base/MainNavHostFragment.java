package ralleno.cear.my10.core.base;

import android.os.Bundle;

import androidx.fragment.app.l0_2;

import com.bumptech.glide.d_2;

import databinding.ReportDiscipleChangesCardBinding;

import di.DependencyComponent;

import navigation.NavigationHostFragment;

import reflect.ClassReferences;

import repository.MainRepository;

/**
 * Navigation host that also implements DependencyComponent, so code holding this fragment can
 * obtain the MainRepository from it.
 */
public class MainNavHostFragment extends NavigationHostFragment implements DependencyComponent {
    @Override
    public final MainRepository getMainRepository() {
        return d_2.v(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must be set before super.onCreate(), which restores child fragments
        getChildFragmentManager().y = (l0_2) ((ReportDiscipleChangesCardBinding) d_2.v(this).binding).getScope()
                .get(null, ClassReferences.classOf(l0_2.class), null);
        super.onCreate(bundle);
    }
}
