/*
 * Lazy supplier whose kind chooses between returning the fragment's arguments and building a value
 * from the host activity. Kind 6 returns the fragment's Bundle and throws IllegalStateException
 * when it is null. Every other kind builds a qc.a_2 from the activity's ViewModelStore together
 * with the activity. requireActivity is called when invoke runs, not at construction, so the
 * supplier may be invoked only while the fragment is attached to an activity.
 */
package app.prayer.subjects;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import app.tasks.o_2;

public final class ActivityViewModelProvider extends mb.k_2 implements lb.a_2 {
	// Selects which lambda body this instance runs.
	public final int kind;
	public final Fragment fragment;
	
	public ActivityViewModelProvider(Fragment fragment, int kind) {
		super(0);
		this.kind = kind;
		this.fragment = fragment;
	}
	
	/**
	 * All case bodies are identical: for any kind, the result pairs the activity's ViewModelStore
	 * with the activity itself, so instances differ only in their kind. Through invoke, kind 6
	 * never gets here; a direct call with kind 6 would fall to default.
	 */
	public final qc.a_2 createViewModelOwner() {
		Fragment host = this.fragment;
		switch (this.kind) {
			default:
				// requireActivity is called twice and both calls return the host activity. One
				// result is held as o_2 for the store lookup, and the other is passed along as the
				// FragmentActivity.
				o_2 requireActivity = host.requireActivity();
				va.d_2.j("requireActivity()", requireActivity);
				FragmentActivity fragmentActivity = host.requireActivity();
				// The store belongs to the activity, not the fragment, so what is kept in it
				// outlives this fragment and is shared by the activity's other fragments.
				ViewModelStore viewModelStore = requireActivity.getViewModelStore();
				va.d_2.j("storeOwner.viewModelStore", viewModelStore);
				return new qc.a_2(viewModelStore, fragmentActivity);
			case 9:
				o_2 requireActivity2 = host.requireActivity();
				va.d_2.j("requireActivity()", requireActivity2);
				FragmentActivity fragmentActivity2 = host.requireActivity();
				ViewModelStore viewModelStore2 = requireActivity2.getViewModelStore();
				va.d_2.j("storeOwner.viewModelStore", viewModelStore2);
				return new qc.a_2(viewModelStore2, fragmentActivity2);
			case 7:
				o_2 requireActivity3 = host.requireActivity();
				va.d_2.j("requireActivity()", requireActivity3);
				FragmentActivity fragmentActivity3 = host.requireActivity();
				ViewModelStore viewModelStore3 = requireActivity3.getViewModelStore();
				va.d_2.j("storeOwner.viewModelStore", viewModelStore3);
				return new qc.a_2(viewModelStore3, fragmentActivity3);
			case 10:
				o_2 requireActivity4 = host.requireActivity();
				va.d_2.j("requireActivity()", requireActivity4);
				FragmentActivity fragmentActivity4 = host.requireActivity();
				ViewModelStore viewModelStore4 = requireActivity4.getViewModelStore();
				va.d_2.j("storeOwner.viewModelStore", viewModelStore4);
				return new qc.a_2(viewModelStore4, fragmentActivity4);
			case 4:
				o_2 requireActivity5 = host.requireActivity();
				va.d_2.j("requireActivity()", requireActivity5);
				FragmentActivity fragmentActivity5 = host.requireActivity();
				ViewModelStore viewModelStore5 = requireActivity5.getViewModelStore();
				va.d_2.j("storeOwner.viewModelStore", viewModelStore5);
				return new qc.a_2(viewModelStore5, fragmentActivity5);
			case 3:
				o_2 requireActivity6 = host.requireActivity();
				va.d_2.j("requireActivity()", requireActivity6);
				FragmentActivity fragmentActivity6 = host.requireActivity();
				ViewModelStore viewModelStore6 = requireActivity6.getViewModelStore();
				va.d_2.j("storeOwner.viewModelStore", viewModelStore6);
				return new qc.a_2(viewModelStore6, fragmentActivity6);
			case 8:
				o_2 requireActivity7 = host.requireActivity();
				va.d_2.j("requireActivity()", requireActivity7);
				FragmentActivity fragmentActivity7 = host.requireActivity();
				ViewModelStore viewModelStore7 = requireActivity7.getViewModelStore();
				va.d_2.j("storeOwner.viewModelStore", viewModelStore7);
				return new qc.a_2(viewModelStore7, fragmentActivity7);
			case 2:
				o_2 requireActivity8 = host.requireActivity();
				va.d_2.j("requireActivity()", requireActivity8);
				FragmentActivity fragmentActivity8 = host.requireActivity();
				ViewModelStore viewModelStore8 = requireActivity8.getViewModelStore();
				va.d_2.j("storeOwner.viewModelStore", viewModelStore8);
				return new qc.a_2(viewModelStore8, fragmentActivity8);
			case 1:
				o_2 requireActivity9 = host.requireActivity();
				va.d_2.j("requireActivity()", requireActivity9);
				FragmentActivity fragmentActivity9 = host.requireActivity();
				ViewModelStore viewModelStore9 = requireActivity9.getViewModelStore();
				va.d_2.j("storeOwner.viewModelStore", viewModelStore9);
				return new qc.a_2(viewModelStore9, fragmentActivity9);
			case 5:
				o_2 requireActivity10 = host.requireActivity();
				va.d_2.j("requireActivity()", requireActivity10);
				FragmentActivity fragmentActivity10 = host.requireActivity();
				ViewModelStore viewModelStore10 = requireActivity10.getViewModelStore();
				va.d_2.j("storeOwner.viewModelStore", viewModelStore10);
				return new qc.a_2(viewModelStore10, fragmentActivity10);
			case 0:
				o_2 requireActivity11 = host.requireActivity();
				va.d_2.j("requireActivity()", requireActivity11);
				FragmentActivity fragmentActivity11 = host.requireActivity();
				ViewModelStore viewModelStore11 = requireActivity11.getViewModelStore();
				va.d_2.j("storeOwner.viewModelStore", viewModelStore11);
				return new qc.a_2(viewModelStore11, fragmentActivity11);
		}
	}
	
	@Override
	public final Object invoke() {
		switch (this.kind) {
			// Kind 6 returns the fragment's own arguments instead of building anything. A fragment
			// created without arguments makes it throw, with a message built from the fragment.
			case 6:
				Bundle arguments = this.fragment.getArguments();
				if (arguments != null) {
					return arguments;
				}
				throw new IllegalStateException(a2.d_2.h("Fragment ", this.fragment, " has null arguments"));
			default:
				// Every other kind, known or not, goes through the same builder.
				return createViewModelOwner();
		}
	}
}
