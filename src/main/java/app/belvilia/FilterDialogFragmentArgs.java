/*
 * Holds the three navigation arguments of a filter dialog and rebuilds them from a Bundle,
 * checking each required key. equals, hashCode and toString give it value semantics over terms,
 * location and the visibility flag.
 */
package app.belvilia;

import android.os.Bundle;
import android.os.Parcelable;

import app.checks.NullChecks;

import ralleno.cear.my10.repository.enums.FilterLocation;
import ralleno.cear.my10.repository.enums.FilterTerms;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class FilterDialogFragmentArgs implements NavArgs {
   public final FilterTerms terms;
   public final FilterLocation location;
   public final boolean isTypeVisible;

   public FilterDialogFragmentArgs(FilterTerms terms, FilterLocation location, boolean isTypeVisible) {
      this.terms = terms;
      this.location = location;
      this.isTypeVisible = isTypeVisible;
   }

   public static final FilterDialogFragmentArgs fromBundle(Bundle bundle) {
      NullChecks.checkNotNullParameter("bundle", bundle);
      // The class loader is set before any get, so Parcelable or Serializable values of app
      // classes can be unmarshalled.
      bundle.setClassLoader(FilterDialogFragmentArgs.class.getClassLoader());
      // Checks run in the order terms, isTypeVisible, location, so a bundle missing both required
      // keys reports terms.
      if (!bundle.containsKey("terms")) {
         throw new IllegalArgumentException("Required argument \"terms\" is missing and does not have an android:defaultValue");
      }
      // This guard fails only if FilterTerms implements neither interface; every enum is
      // Serializable, so it passes for an enum.
      if (!Parcelable.class.isAssignableFrom(FilterTerms.class) && !Serializable.class.isAssignableFrom(FilterTerms.class)) {
         throw new UnsupportedOperationException(FilterTerms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      FilterTerms terms = (FilterTerms) bundle.get("terms");
      if (terms == null) {
         throw new IllegalArgumentException("Argument \"terms\" is marked as non-null but was passed a null value.");
      }
      boolean isTypeVisible;
      // isTypeVisible is optional and defaults to false when the key is absent; a present key is
      // read with getBoolean.
      if (bundle.containsKey("isTypeVisible")) {
         isTypeVisible = bundle.getBoolean("isTypeVisible");
      } else {
         isTypeVisible = false;
      }
      if (!bundle.containsKey("location")) {
         throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
      }
      if (!Parcelable.class.isAssignableFrom(FilterLocation.class) && !Serializable.class.isAssignableFrom(FilterLocation.class)) {
         throw new UnsupportedOperationException(FilterLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      FilterLocation location = (FilterLocation) bundle.get("location");
      if (location == null) {
         throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      return new FilterDialogFragmentArgs(terms, location, isTypeVisible);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilterDialogFragmentArgs)) {
         return false;
      } else {
         FilterDialogFragmentArgs args = (FilterDialogFragmentArgs) other;
         // terms and location are compared by reference, which gives the same result as equals for
         // enum constants.
         if (this.terms != args.terms) {
            return false;
         } else if (this.location != args.location) {
            return false;
         } else {
            return this.isTypeVisible == args.isTypeVisible;
         }
      }
   }

   @Override
   public final int hashCode() {
      int termsHash = this.terms.hashCode();
      int locationHash = this.location.hashCode();
      int visibleHash;
      if (this.isTypeVisible) {
         // 1231 and 1237 are the values Boolean.hashCode uses for true and false. Example:
         // termsHash 2, locationHash 3 and true give (2*31+3)*31+1231 = 2015+1231 = 3246.
         visibleHash = 1231;
      } else {
         visibleHash = 1237;
      }

      return (termsHash * 31 + locationHash) * 31 + visibleHash;
   }

   @Override
   public final String toString() {
      return "FilterDialogFragmentArgs(terms=" + this.terms + ", location=" + this.location + ", isTypeVisible=" + this.isTypeVisible + ')';
   }
}
