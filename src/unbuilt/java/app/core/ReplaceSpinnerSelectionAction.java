/*
 * A one-argument function object whose behaviour is chosen by kind, with first, second and third
 * cast differently in each branch. Kind 0 handles a failure: it passes the throwable to a handler,
 * closes a channel with it and hands every element still queued to a second handler. Kind 1 maps a
 * back stack entry through a navigator to the same entry, a new one, or null. Kind 2 adds an
 * object to a fragment's view lifecycle unless the fragment's tag is pending. Every other kind
 * turns a chosen spinner string into an Age, Gender or Religion and passes it to the fragment's
 * view model.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle$State;

import app.disciple.SpinnerState;
import app.disciple.SpinnerTypeMappings;
import app.util.HashUtils;

import ralleno.cear.my10.components.disciple.DiscipleFragment;
import ralleno.cear.my10.components.disciple.DiscipleSpinnerHolder$DiscipleSpinnerType;
import ralleno.cear.my10.components.widget.MaterialSpinner;
import ralleno.cear.my10.repository.enums.Age;
import ralleno.cear.my10.repository.enums.Gender;
import ralleno.cear.my10.repository.enums.Religion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;

import q1.c1_2;
import q1.r0_2;

public final class ReplaceSpinnerSelectionAction extends mb.k_2 implements lb.l_2 {

  public final int kind;

  public final Object first;

  public final Object second;

  public final Object third;

  public ReplaceSpinnerSelectionAction(int kind, Object first, Object second, Object third) {
    super(1);
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object invoke(Object value) {
    za.m_2 unit = za.m_2.a;
    int type = this.kind;
    // Only kind 2 reads found, and it assigns it on every path before reading it.
    int found = 1;
    // Returned as null by kind 1 when the entry has no usable destination or the navigator returns
    // null.
    q1.o_2 resultEntry = null;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (type) {
      case 0: {
        Throwable cause = (Throwable) value;
        ((lb.l_2) first).invoke(cause);
        // The channel is closed before draining, so no new element can be sent while the loop
        // empties what was already queued.
        z2.i_2 holder = (z2.i_2) second;
        ((Channel) holder.e).close(cause);
        // drain whatever is still queued and hand each element to the handler
        za.m_2 handled;
        do {
          Object element = ChannelResult.getOrNull_impl(((Channel) holder.e).tryReceive_PtdJZtk());
          // getOrNull gives null once tryReceive finds nothing, which ends the loop.
          if (element == null) {
            handled = null;
          } else {
            ((lb.p_2) third).invoke(element, cause);
            handled = unit;
          }
        } while (handled != null);
        return unit;
      }
      case 1: {
        q1.o_2 backStackEntry = (q1.o_2) value;
        va.d_2.k("backStackEntry", backStackEntry);
        q1.j0_2 destination = backStackEntry.b;
        // The destination is kept only when it is a non-null instance of q1.j0_2; otherwise kind 1
        // returns null.
        if (!(destination instanceof q1.j0_2)) {
          destination = null;
        }

        if (destination != null) {
          c1_2 navigator = (c1_2) first;
          Bundle arguments = backStackEntry.b();
          r0_2 navOptions = (r0_2) second;
          a2.d_2.y(third);
          q1.j0_2 newDestination = navigator.c(destination, arguments, navOptions);
          // A null from navigator.c leaves resultEntry null.
          if (newDestination != null) {
            // If the navigator returns the same destination, the original entry is returned
            // unchanged.
            if (va.d_2.f(newDestination, destination)) {
              resultEntry = backStackEntry;
            } else {
              // For a different destination a fresh entry is built with the controller from the
              // navigator's state and arguments produced by newDestination.c.
              q1.s_2 state = navigator.b();
              Bundle newArguments = newDestination.c(backStackEntry.b());
              int entryConstant = q1.o_2.z;
              q1.y_2 controller = state.h;
              resultEntry = t7.e_2.b(controller.a, newDestination, newArguments, controller.k(), controller.o);
            }
          }
        }

        return resultEntry;
      }
      case 2: {
        androidx.lifecycle.j0_2 owner = (androidx.lifecycle.j0_2) value;
        s1.n_2 navigator = (s1.n_2) first;
        ArrayList pending = navigator.g;
        androidx.fragment.app.f0_2 fragment = (androidx.fragment.app.f0_2) second;
        boolean isCollection = pending instanceof Collection;
        // An empty pending list counts as no match without iterating.
        if (isCollection && pending.isEmpty()) {
          found = 0;
        } else {
          Iterator iterator = pending.iterator();

          while (true) {
            if (!iterator.hasNext()) {
              found = 0;
              break;
            }

            // A pending item matches when its a component equals the fragment's tag; the first
            // match stops the search.
            if (va.d_2.f(((za.f_2) iterator.next()).a, fragment.getTag())) {
              found = 1;
              break;
            }
          }
        }

        // The object from navigator.i for the entry in third is added only when owner is non-null,
        // no pending item matched, and the view lifecycle is at least CREATED.
        if (owner != null && found == 0) {
          androidx.lifecycle.e0_2 lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
          if (((androidx.lifecycle.l0_2) lifecycle).c.isAtLeast(Lifecycle$State.CREATED)) {
            q1.o_2 entry = (q1.o_2) third;
            lifecycle.a((androidx.lifecycle.i0_2) navigator.i.invoke(entry));
          }
        }

        return unit;
      }
      default: {
        String selected = (String) value;
        DiscipleFragment fragment = (DiscipleFragment) first;
        HashUtils.hideKeyboard(fragment);
        Activity activity = fragment.getActivity();
        if (activity != null) {
          View currentFocus = activity.getCurrentFocus();
          if (currentFocus != null) {
            currentFocus.clearFocus();
          }
        }

        SpinnerState spinnerState = (SpinnerState) second;
        // A previous error on the spinner is cleared only when spinnerState.enabled is true.
        if (spinnerState.enabled) {
          ((MaterialSpinner) third).setError((String) null);
        }

        int[] mapping = SpinnerTypeMappings.$SwitchMap$ralleno$cear$my10$components$disciple$DiscipleSpinnerHolder$DiscipleSpinnerType;
        DiscipleSpinnerHolder$DiscipleSpinnerType spinnerType = spinnerState.spinnerType;
        // The spinner type's ordinal indexes the switch map; any index other than 1, 2 or 3
        // returns unit without notifying the view model.
        int index = mapping[spinnerType.ordinal()];
        List items = spinnerState.items;
        Enum selection;
        switch (index) {
          case 1: {
            Age[] ages = Age.values();
            va.d_2.k("<this>", items);
            // The selected text's position in items picks the enum constant at the same position,
            // so items must list the values in enum order; for example, the third item selects
            // Age.values()[2]. Text absent from items gives index -1 and an
            // ArrayIndexOutOfBoundsException.
            selection = ages[items.indexOf(selected)];
            break;
          }
          case 2: {
            Gender[] genders = Gender.values();
            va.d_2.k("<this>", items);
            selection = genders[items.indexOf(selected)];
            break;
          }
          case 3: {
            Religion[] religions = Religion.values();
            va.d_2.k("<this>", items);
            selection = religions[items.indexOf(selected)];
            break;
          }
          default:
            return unit;
        }

        fragment.viewModel.onSpinnerValueSelected(selection, spinnerType);
        return unit;
      }
    }
  }

}
