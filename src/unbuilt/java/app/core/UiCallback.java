/*
 * A one-argument callback whose kind decides what invoke does with target and the argument:
 * fragment navigation, back stack bookkeeping, Koin start-up, adapter updates, logging, text
 * formatting and completion handling. Integer navigation is collected in navigate.
 * invoke(Throwable) holds the completion branches: kind 0 finalizes a FileDataStore and kind 5
 * settles a future. Any other kind that reaches it makes a BasePagedFragment handle -4323.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.x0_2;

import app.adapters.RequirementsAdapter;
import app.base.BaseFragment;
import app.common.CommonModule;
import app.config.ConfigModule;
import app.data.DataModule;
import app.directions.SettingsAction;
import app.lists.ItemsAdapter;
import app.paged.BasePagedFragment;
import app.prayer.PrayerModule;
import app.repository.RepositoryModule;
import app.requirements.RequirementsResult;
import app.requirementsscreen.RequirementsFragment;
import app.storage.StorageModule;
import app.prayer.subjects.AddPrayerSubjectsFragment;
import app.viewmodel.ViewModelModule;

import ralleno.cear.my10.App;
import ralleno.cear.my10.components.main.MainFragment;
import ralleno.cear.my10.components.passcode.touchId.TouchIdFragment;
import ralleno.cear.my10.components.prayers.DetailsPrayerFragment;
import ralleno.cear.my10.components.settings.SettingsFragment;
import ralleno.cear.my10.components.stat.StatFragment;
import ralleno.cear.my10.components.welcome.WelcomeFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import org.koin.core.logger.Level;

import q0.z0_2;

public final class UiCallback extends mb.k_2 implements lb.l_2 {
    public final int kind;
    public final Object target;

    public UiCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 9 navigates from MainFragment, 10 from TouchIdFragment, and 13 stores the id as a tab
     * selection. Every other kind, 14 included, navigates from SettingsFragment with a new
     * SettingsAction and ignores destinationId.
     */
    public final void navigate(int destinationId) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 9:
                z2.f_2.q((MainFragment) target).m(destinationId, null, null);
                break;
            case 10: {
                androidx.fragment.app.f0_2 fragment = (TouchIdFragment) target;
                // -9999 is not navigated to: it calls requireActivity().a().b() instead.
                if (destinationId == -9999) {
                    fragment.requireActivity().a().b();
                    break;
                }

                z2.f_2.q(fragment).m(destinationId, null, null);
                break;
            }
            case 13: {
                AddPrayerSubjectsFragment subjectsFragment = (AddPrayerSubjectsFragment) target;
                int noViewId = AddPrayerSubjectsFragment.NO_VIEW_ID;
                Integer tab = (Integer) subjectsFragment.getViewModel().selectedTab.d();
                // Tab 0 writes the id to firstSelection and tab 1 to secondSelection; a null or
                // other tab leaves both unchanged.
                if (tab != null && tab.intValue() == 0) {
                    subjectsFragment.getViewModel().firstSelection.k(destinationId);
                    break;
                }

                if (tab != null && tab.intValue() == 1) {
                    subjectsFragment.getViewModel().secondSelection.k(destinationId);
                }
                break;
            }
            default: {
                SettingsAction action = new SettingsAction();
                z2.f_2.q((SettingsFragment) target).o(action);
                break;
            }
        }

    }

    /**
     * Every branch returns unit except kinds 1, 3, 4 and 19 and the default, which return computed
     * values; kind 16 can throw instead.
     */
    public final Object invoke(Object value) {
        za.m_2 unit = za.m_2.a;
        int kind = this.kind;
        int total = 0;
        Object target = this.target;
        switch (kind) {
            // Kinds 0, 5 and 12 forward the argument to invoke(Throwable); there, kind 12 reaches
            // the default branch.
            case 0:
                this.invoke((Throwable) value);
                return unit;
            case 1: {
                Map.Entry entry = (Map.Entry) value;
                va.d_2.k("entry", entry);
                Iterable views = (Iterable) (Collection) target;
                View view = (View) entry.getValue();
                WeakHashMap weakMap = z0_2.a;
                return kotlin.collections.m_2.G(q0.n0_2.k(view), views);
            }
            case 2:
                // Inside case 2 the inner switch always sees kind 2, so value goes to target's k.
                switch (kind) {
                    case 2:
                        ((x0_2) target).k(value);
                        break;
                    default:
                        if (value != null) {
                            ((lb.l_2) target).invoke(value);
                        }
                        break;
                }

                return unit;
            case 3: {
                String key = (String) value;
                va.d_2.k("key", key);
                q1.d0_2 backStack = (q1.d0_2) target;
                ArrayList pendingKeys = backStack.d;
                Iterable holders = (Iterable) ((Map) backStack.h.getValue()).values();
                // The key is reported free, as true, only when it is absent from the collection
                // m_2.R builds from every holder's b keys, backStack.d and backStack.k.
                ArrayList keys = new ArrayList<>();
                for (q1.a0_2 holder : (Iterable<q1.a0_2>) holders) {
                    kotlin.collections.l_2.D(holder.b, keys);
                }

                ArrayList allKeys = kotlin.collections.m_2.R(keys, pendingKeys);
                return !kotlin.collections.m_2.R((Iterable) (List) backStack.k.getValue(), allKeys).contains(key);
            }
            case 4: {
                q1.o_2 entry = (q1.o_2) value;
                va.d_2.k("entry", entry);
                s1.n_2 navigator = (s1.n_2) target;
                // Each call wraps the navigator and the entry in a new s1.k_2.
                return new s1.k_2(navigator, entry);
            }
            case 5:
                this.invoke((Throwable) value);
                return unit;
            case 6: {
                uc.a_2 koinApplication = (uc.a_2) value;
                va.d_2.k("$this$startKoin", koinApplication);
                Level level = Level.NONE;
                va.d_2.k("level", level);
                // koin.e must hold this logger before it is read below, because every later level
                // check and message goes through koin.e.
                nc.b_2 logger = new nc.b_2(level);
                z2.i_2 koin = koinApplication.a;
                koin.getClass();
                koin.e = logger;
                App app = (App) target;
                va.d_2.k("androidContext", app);
                ad.a_2 currentLogger = (ad.a_2) koin.e;
                Level info = Level.INFO;
                if (currentLogger.c(info)) {
                    ad.a_2 infoLogger = (ad.a_2) koin.e;
                    infoLogger.getClass();
                    infoLogger.b("[init] declare Android Context", info);
                }

                // The Android context definition is registered first, then pc.b_2.a, and only
                // after that the seven app modules.
                z2.i_2.l(koin, u6.b_2.j(va.d_2.s(new mc.b_2(app, 0))));
                z2.i_2.l(koin, u6.b_2.j(pc.b_2.a));
                List modules = u6.b_2.k(new bd.a_2[]{DataModule.module, RepositoryModule.module, StorageModule.module,
                        ViewModelModule.module, CommonModule.module, PrayerModule.module, ConfigModule.module});
                if (((ad.a_2) koin.e).c(info)) {
                    // loading is timed and the number of definitions is logged
                    double duration = com.bumptech.glide.d_2.C(new c1.b_2(9, koinApplication, modules));
                    Collection definitions = ((HashMap) ((q1.h0_2) koin.a).b).values();
                    va.d_2.j("_scopeDefinitions.values", definitions);
                    Iterable scopes = (Iterable) definitions;
                    ArrayList counts = new ArrayList<>(kotlin.collections.j_2.C(scopes));
                    for (fd.b_2 scope : (Iterable<fd.b_2>) scopes) {
                        counts.add(Integer.valueOf(scope.c.size()));
                    }

                    // Example: two scope definitions holding 3 and 5 entries give total 8, logged
                    // as "loaded 8 definitions - <duration> ms".
                    for (Number count : (ArrayList<Number>) counts) {
                        total += count.intValue();
                    }

                    ad.a_2 infoLogger = (ad.a_2) koin.e;
                    StringBuilder message = new StringBuilder();
                    message.append("loaded ");
                    message.append(total);
                    message.append(" definitions - ");
                    message.append(duration);
                    message.append(" ms");
                    String text = message.toString();
                    infoLogger.getClass();
                    va.d_2.k("msg", text);
                    infoLogger.b(text, Level.INFO);
                } else {
                    // Without INFO, the modules are loaded directly, with no timing and no count.
                    z2.i_2.l(koin, modules);
                }

                return unit;
            }
            case 7: {
                List items = (List) value;
                ItemsAdapter adapter = (ItemsAdapter) target;
                va.d_2.h(items);
                // Both adapter modes do the same thing: replace items, then refresh.
                switch (adapter.mode) {
                    case 0:
                        adapter.items = items;
                        adapter.refresh();
                        break;
                    default:
                        adapter.items = items;
                        adapter.refresh();
                }

                return unit;
            }
            case 8: {
                RequirementsResult result = (RequirementsResult) value;
                va.d_2.k("it", result);
                RequirementsAdapter adapter = ((RequirementsFragment) target).adapter;
                // A result that arrives before the adapter exists is dropped.
                if (adapter != null) {
                    adapter.submitGroups(result.requirements.getGroupedRequirementsList());
                }

                return unit;
            }
            // Kinds 9, 10, 13 and 14 all unbox the number and delegate to navigate.
            case 9:
                navigate(((Number) value).intValue());
                return unit;
            case 10:
                navigate(((Number) value).intValue());
                return unit;
            case 11: {
                Integer destination = (Integer) value;
                // -4323 calls p() on the controller; null and every other value take the first
                // branch, where va.d_2.h runs before m.
                if (destination == null || destination.intValue() != -4323) {
                    q1.y_2 navController = z2.f_2.q((DetailsPrayerFragment) target);
                    va.d_2.h(destination);
                    navController.m(destination, null, null);
                } else {
                    z2.f_2.q((DetailsPrayerFragment) target).p();
                }

                return unit;
            }
            case 12:
                this.invoke((Throwable) value);
                return unit;
            case 13:
                navigate(((Number) value).intValue());
                return unit;
            case 14:
                navigate(((Number) value).intValue());
                return unit;
            case 15: {
                q1.k0_2 directions = (q1.k0_2) value;
                q1.y_2 navController = z2.f_2.q((StatFragment) target);
                va.d_2.h(directions);
                navController.o(directions);
                return unit;
            }
            case 16: {
                boolean enabled = (Boolean) value;
                z2.n_2 binding = ((WelcomeFragment) target).binding;
                // A null binding reaches va.d_2.A("binding"); if that returns, throw null raises a
                // NullPointerException.
                if (binding != null) {
                    ((TextView) binding.e).setEnabled(enabled);
                    return unit;
                }

                va.d_2.A("binding");
                throw null;
            }
            case 17: {
                Boolean foreground = (Boolean) value;
                kd.a_2 tree = kd.c_2.a;
                // tree.h receives the concrete fragment's simple class name; a true value then
                // logs "goes foreground" and a false one "goes background".
                tree.h(((BaseFragment) target).getClass().getSimpleName());
                va.d_2.h(foreground);
                String state;
                if (foreground.booleanValue()) {
                    state = "foreground";
                } else {
                    state = "background";
                }

                tree.a("goes ".concat(state));
                return unit;
            }
            case 18:
                // The inner switch sees kind 18, so it takes default: null values are ignored and
                // any other value is passed to target's invoke.
                switch (kind) {
                    case 2:
                        ((x0_2) target).k(value);
                        break;
                    default:
                        if (value != null) {
                            ((lb.l_2) target).invoke(value);
                        }
                        break;
                }

                return unit;
            case 19:
                // Identity check: only the collection held in target prints as "(this
                // Collection)"; anything else, null included, goes through String.valueOf, so null
                // gives "null".
                if (value == (kotlin.collections.a_2) target) {
                    return "(this Collection)";
                }

                return String.valueOf(value);
            default: {
                // Returns tb.k_2.G0 applied to target's text and the range.
                qb.c_2 range = (qb.c_2) value;
                va.d_2.k("it", range);
                return tb.k_2.G0((CharSequence) target, range);
            }
        }
    }

    public final void invoke(Throwable error) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // With a null error stateFlow keeps its value; either way the store's path is
                // removed below.
                if (error != null) {
                    ((FileDataStore) target).stateFlow.setValue(new FinalFailure(error));
                }

                Object lock = FileDataStore.activeFilesLock;
                FileDataStore store = (FileDataStore) target;
                // The key removed is the absolute path of the store's file, and removal happens
                // only while holding activeFilesLock.
                synchronized (lock) {
                    FileDataStore.activeFiles.remove(store.getFile().getAbsolutePath());
                }
                break;
            }
            case 5:
                // A null error requires the future to be done already, otherwise
                // IllegalArgumentException("Failed requirement.") is thrown; a
                // CancellationException cancels the future with interruption.
                if (error == null) {
                    if (!((q2.l_2) target).a.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (error instanceof CancellationException) {
                    ((q2.l_2) target).a.cancel(true);
                } else {
                    // Other errors are unwrapped one level: a RuntimeException caused by an
                    // IOException passes the IOException to k, and an error with no cause is
                    // passed itself.
                    androidx.work.impl.utils.futures.i_2 future = ((q2.l_2) target).a;
                    Throwable cause = error.getCause();
                    if (cause == null) {
                        cause = error;
                    }

                    future.k(cause);
                }

                return;
            // Any other kind ignores the error and asks the BasePagedFragment to handle -4323.
            default:
                ((BasePagedFragment) target).handleNavigation(-4323);
        }
    }
}
