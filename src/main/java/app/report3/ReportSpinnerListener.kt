/*
 * Reacts to spinner selections according to op. With op 0, the chosen entry is parsed as a year,
 * the first cached month of that year is selected, and a reload is launched on IO. With op 1, only
 * the month id is updated. Any other op passes the item to context as a callback.
 */
package app.report3

import app.cycleview.OnItemSelectedListener
import ralleno.cear.my10.components.report.dialog.SendReportDialog
import ralleno.cear.my10.components.widget.MaterialSpinner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope

class ReportSpinnerListener(
  val context : Any,
  val dataset : List<Any>,
  val op : Int
) : OnItemSelectedListener
{
   override fun onNothingSelected(parent : MaterialSpinner) {
   }

   override fun onItemSelected(
     parent : MaterialSpinner,
     position : Int
   ) {
      // With op 0 or 1, context must be a SendReportDialog; with any other op it must be an (Any)
      // -> Unit.
      when (op) {
         0 -> {
            val fragment = context as SendReportDialog
            val vm = fragment.viewModel;
            val year = dataset.get(position) as String
            vm.selectedYear = year.toInt()
            val months = vm.reportCache.get(vm.selectedYear)
            // reportCache must have a non-empty list for the chosen year, or this throws.
            val month = months!!.get(0) as String;
            vm.selectedMonthId = vm.findMonthId(month)
            val selectedYear = vm.selectedYear
            val scope = vm.viewModelScope
            scope.launch(Dispatchers.IO, block = ReportSpinnerLoadAction(vm, selectedYear, month, null) as suspend CoroutineScope.() -> Unit)
         }
         1 -> {
            val fragment = context as SendReportDialog
            val vm = fragment.viewModel;
            val name = dataset.get(position) as String
            vm.selectedMonthId = vm.findMonthId(name)
         }
         else -> {
            context as ((Any) -> Unit)
            context.invoke(dataset.get(position))
         }
      }
   }
}
