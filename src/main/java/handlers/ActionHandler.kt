package handlers

import android.view.View
import androidx.lifecycle.viewModelScope
import app.report.ReportFragment
import app.report.ReportGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click handler of the report page's send button (kind 10): looks up the id of the page's report, which the
 * report pager then opens in the send-report dialog, as its own Send does.
 */
class ActionHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = target as ReportFragment
        val generator = fragment.sharedViewModelLazy.value as ReportGenerator
        val timestamp = fragment.reportDate?.timestamp ?: return
        generator.viewModelScope.launch(Dispatchers.IO) { generator.reportAtTimeLoader(timestamp) }
    }
}
