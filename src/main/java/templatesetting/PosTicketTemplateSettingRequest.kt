package templatesetting

import com.quarinex.basic.base.jetpack.BaseRequest
import com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosTicketTemplateSettingViewModel

/**
 * Request side of the ticket template setting screen. The templates arrive with the intent, so
 * this request sends nothing itself; it only ties the page's loading/toast events to the view
 * model's lifecycle.
 */
class PosTicketTemplateSettingRequest(private val viewModel: PosTicketTemplateSettingViewModel) : BaseRequest()
