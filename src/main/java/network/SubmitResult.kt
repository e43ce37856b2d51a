package network

import ralleno.cear.my10.core.network.`Result$Status`

/** What ReportRepository.sendReport hands back: SUCCESS, or ERROR with the reason. */
data class SubmitResult(val status: `Result$Status`, val message: String?)
