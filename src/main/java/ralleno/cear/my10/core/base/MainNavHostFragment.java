package ralleno.cear.my10.core.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentFactory;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Navigation host that also implements KoinComponent, so code holding this fragment can
 * obtain the Koin container from it.
 */
public class MainNavHostFragment extends NavHostFragment implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must be set before super.onCreate(), which restores child fragments
        getChildFragmentManager().setFragmentFactory((FragmentFactory) getKoin().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(FragmentFactory.class), null, null));
        super.onCreate(bundle);
    }
}
