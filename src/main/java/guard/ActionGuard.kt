package guard

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.quarinex.pos.util.PrintUtil
import com.quarinex.router.Router

/**
 * Runs a screen's action once the POS settings it needs are in place: the store and, when a ticket
 * template type is given, that type's template. If one is missing the POS settings screen opens
 * first, and the action runs when that screen is left (PosSetting1FragmentActivity calls
 * [callback]); the action checks the settings again itself.
 */
class ActionGuard private constructor(private val action: () -> Unit) {

    fun start(context: Context?, templateType: String?) {
        val model = PrintUtil.getPosSettingModel()
        val ready = !TextUtils.isEmpty(model?.deptCode) &&
                (TextUtils.isEmpty(templateType) || !TextUtils.isEmpty(model.getTemplateCode(templateType)))
        if (ready) {
            action()
            return
        }
        callback = {
            callback = null
            action()
        }
        val bundle = Bundle()
        bundle.putString("pos_ticket_template_type", templateType)
        Router.getInstance().build("posnewsetting").with(bundle).navigation(context)
    }

    fun launch(context: Context?, templateType: String?) = start(context, templateType)

    fun check(context: Context?, templateType: String?) = start(context, templateType)

    companion object {
        @JvmField
        val INSTANCE: Companion = this

        val instance: Companion
            get() = this

        /** The pending action of the settings screen that is open, if any. */
        var callback: (() -> Unit)? = null

        fun of(action: () -> Unit) = ActionGuard(action)

        fun create(action: () -> Unit) = ActionGuard(action)

        fun action(action: () -> Unit) = ActionGuard(action)

        fun withAction(action: () -> Unit) = ActionGuard(action)

        fun withCallback(action: () -> Unit) = ActionGuard(action)

        fun release() {
            callback = null
        }
    }
}
