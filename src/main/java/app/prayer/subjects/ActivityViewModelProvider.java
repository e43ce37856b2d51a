package app.prayer.subjects;

import app.checks.NullChecks;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Kind 6 returns the fragment's arguments. Every other kind builds on the hosting activity's
 * ViewModelStore, which lives as long as the activity rather than the fragment.
 */
public final class ActivityViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	// Selects which lambda body this instance runs.
	public final int kind;
	public final Fragment fragment;
	
	public ActivityViewModelProvider(Fragment fragment, int kind) {
		super(0);
		this.kind = kind;
		this.fragment = fragment;
	}
	
	/**
	 * All kinds produce the same result, and kind 6 never reaches here from invoke.
	 * requireActivity throws IllegalStateException when the fragment is not attached, so call this
	 * only while attached.
	 */
	public final ViewModelOwner createViewModelOwner() {
		Fragment host = this.fragment;
		switch (this.kind) {
			default:
				// The first requireActivity result supplies the store. The second is passed
				// alongside it.
				FragmentActivity requireActivity = host.requireActivity();
				NullChecks.checkNotNullExpressionValue("requireActivity()", requireActivity);
				FragmentActivity fragmentActivity = host.requireActivity();
				ViewModelStore viewModelStore = requireActivity.getViewModelStore();
				NullChecks.checkNotNullExpressionValue("storeOwner.viewModelStore", viewModelStore);
				return new ViewModelOwner(viewModelStore, fragmentActivity);
			case 9:
				FragmentActivity requireActivity2 = host.requireActivity();
				NullChecks.checkNotNullExpressionValue("requireActivity()", requireActivity2);
				FragmentActivity fragmentActivity2 = host.requireActivity();
				ViewModelStore viewModelStore2 = requireActivity2.getViewModelStore();
				NullChecks.checkNotNullExpressionValue("storeOwner.viewModelStore", viewModelStore2);
				return new ViewModelOwner(viewModelStore2, fragmentActivity2);
			case 7:
				FragmentActivity requireActivity3 = host.requireActivity();
				NullChecks.checkNotNullExpressionValue("requireActivity()", requireActivity3);
				FragmentActivity fragmentActivity3 = host.requireActivity();
				ViewModelStore viewModelStore3 = requireActivity3.getViewModelStore();
				NullChecks.checkNotNullExpressionValue("storeOwner.viewModelStore", viewModelStore3);
				return new ViewModelOwner(viewModelStore3, fragmentActivity3);
			case 10:
				FragmentActivity requireActivity4 = host.requireActivity();
				NullChecks.checkNotNullExpressionValue("requireActivity()", requireActivity4);
				FragmentActivity fragmentActivity4 = host.requireActivity();
				ViewModelStore viewModelStore4 = requireActivity4.getViewModelStore();
				NullChecks.checkNotNullExpressionValue("storeOwner.viewModelStore", viewModelStore4);
				return new ViewModelOwner(viewModelStore4, fragmentActivity4);
			case 4:
				FragmentActivity requireActivity5 = host.requireActivity();
				NullChecks.checkNotNullExpressionValue("requireActivity()", requireActivity5);
				FragmentActivity fragmentActivity5 = host.requireActivity();
				ViewModelStore viewModelStore5 = requireActivity5.getViewModelStore();
				NullChecks.checkNotNullExpressionValue("storeOwner.viewModelStore", viewModelStore5);
				return new ViewModelOwner(viewModelStore5, fragmentActivity5);
			case 3:
				FragmentActivity requireActivity6 = host.requireActivity();
				NullChecks.checkNotNullExpressionValue("requireActivity()", requireActivity6);
				FragmentActivity fragmentActivity6 = host.requireActivity();
				ViewModelStore viewModelStore6 = requireActivity6.getViewModelStore();
				NullChecks.checkNotNullExpressionValue("storeOwner.viewModelStore", viewModelStore6);
				return new ViewModelOwner(viewModelStore6, fragmentActivity6);
			case 8:
				FragmentActivity requireActivity7 = host.requireActivity();
				NullChecks.checkNotNullExpressionValue("requireActivity()", requireActivity7);
				FragmentActivity fragmentActivity7 = host.requireActivity();
				ViewModelStore viewModelStore7 = requireActivity7.getViewModelStore();
				NullChecks.checkNotNullExpressionValue("storeOwner.viewModelStore", viewModelStore7);
				return new ViewModelOwner(viewModelStore7, fragmentActivity7);
			case 2:
				FragmentActivity requireActivity8 = host.requireActivity();
				NullChecks.checkNotNullExpressionValue("requireActivity()", requireActivity8);
				FragmentActivity fragmentActivity8 = host.requireActivity();
				ViewModelStore viewModelStore8 = requireActivity8.getViewModelStore();
				NullChecks.checkNotNullExpressionValue("storeOwner.viewModelStore", viewModelStore8);
				return new ViewModelOwner(viewModelStore8, fragmentActivity8);
			case 1:
				FragmentActivity requireActivity9 = host.requireActivity();
				NullChecks.checkNotNullExpressionValue("requireActivity()", requireActivity9);
				FragmentActivity fragmentActivity9 = host.requireActivity();
				ViewModelStore viewModelStore9 = requireActivity9.getViewModelStore();
				NullChecks.checkNotNullExpressionValue("storeOwner.viewModelStore", viewModelStore9);
				return new ViewModelOwner(viewModelStore9, fragmentActivity9);
			case 5:
				FragmentActivity requireActivity10 = host.requireActivity();
				NullChecks.checkNotNullExpressionValue("requireActivity()", requireActivity10);
				FragmentActivity fragmentActivity10 = host.requireActivity();
				ViewModelStore viewModelStore10 = requireActivity10.getViewModelStore();
				NullChecks.checkNotNullExpressionValue("storeOwner.viewModelStore", viewModelStore10);
				return new ViewModelOwner(viewModelStore10, fragmentActivity10);
			case 0:
				FragmentActivity requireActivity11 = host.requireActivity();
				NullChecks.checkNotNullExpressionValue("requireActivity()", requireActivity11);
				FragmentActivity fragmentActivity11 = host.requireActivity();
				ViewModelStore viewModelStore11 = requireActivity11.getViewModelStore();
				NullChecks.checkNotNullExpressionValue("storeOwner.viewModelStore", viewModelStore11);
				return new ViewModelOwner(viewModelStore11, fragmentActivity11);
		}
	}
	
	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 6:
				// Fails fast with IllegalStateException when the fragment was created without
				// arguments, and the message names the fragment.
				Bundle arguments = this.fragment.getArguments();
				if (arguments != null) {
					return arguments;
				}
				throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
			default:
				return createViewModelOwner();
		}
	}
}
