/*
 * Supplies a dependency from the Koin root scope, reached through the component callbacks it was
 * built with. The kind code picks what is looked up: 12 resolves ReportViewModel and every other
 * value resolves I18n. Nothing is cached, so each invoke call repeats the whole lookup.
 */
package app.disciple;

import android.content.ComponentCallbacks;

import app.collections.ClassReferences;
import app.collections.FunctionBase;
import app.report.ReportViewModel;

import databinding.ReportDiscipleChangesCardBinding;

import ralleno.localization.i18n.I18n;

import functions.ValueSupplier;

import inject.LazyFactory;

public final class I18nProvider extends FunctionBase implements ValueSupplier {
   /**
    * Selects the type to resolve; only 12 differs from the rest.
    */
   public final int kind;
   /**
    * Passed to LazyFactory.getKoin on every call to find the container.
    */
   public final ComponentCallbacks callbacks;

   @Override
   public final Object invoke() {
      int kind = this.kind;
      ComponentCallbacks callbacks = this.callbacks;
      Object value;
      // Every case except 12 performs the same I18n lookup, so a kind outside 0 to 15 still yields
      // I18n through the default branch.
      switch(kind) {
      case 0:
         // The result of getKoin is cast to ReportDiscipleChangesCardBinding, and its koin field
         // supplies the root scope. The two null arguments are passed unchanged on every branch.
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 1:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 2:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 3:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 4:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 5:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 6:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 7:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 8:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 9:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 10:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 11:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 12:
         // This is the only branch that returns a ReportViewModel, so a caller using kind 12 must
         // cast to that type rather than to I18n.
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(ReportViewModel.class), null);
         break;
      case 13:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 14:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      case 15:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
         break;
      default:
         value = ((ReportDiscipleChangesCardBinding) LazyFactory.getKoin(callbacks).koin).getRootScope().get(null, ClassReferences.getOrCreateKotlinClass(I18n.class), null);
      }

      // Returned as Object, so the caller casts it to the type that matches the kind it chose.
      return value;
   }

   /**
    * Kind and callbacks are fixed here for the object's life, so one object always resolves the
    * same type from the same callbacks.
    */
   public I18nProvider(ComponentCallbacks callbacks, int kind) {
      super(0);
      this.kind = kind;
      this.callbacks = callbacks;
   }

}
