package request

import com.quarinex.basic.base.jetpack.JetpackResultHandler
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper
import com.quarinex.common.net.host.HostUrls
import com.daldenia.app.developer.ui.mvvm.viewmodel.DeveloperViewModel

/**
 * Developer page switches: test environment (read by ServerHostResolver at the next start) and proxy.
 */
class DeveloperRequestHandler(private val viewModel: DeveloperViewModel) : JetpackResultHandler() {

    fun load() {
        viewModel.name.value = HostUrls.BaseHosts.APP_HOST
        viewModel.envOpen.value = SharedPreferenceHelper.getBoolean(KEY_ENV_TEST_ON, false)
        viewModel.proxyOpen.value = SharedPreferenceHelper.getBoolean(KEY_PROXY_ON, false)
    }

    /**
     * Switches the test environment on or off; takes effect after a restart.
     */
    fun refresh() {
        val open = !SharedPreferenceHelper.getBoolean(KEY_ENV_TEST_ON, false)
        SharedPreferenceHelper.putBoolean(KEY_ENV_TEST_ON, open)
        viewModel.envOpen.value = open
        showToast("重启应用后生效")
    }

    fun reload() {
        val open = !SharedPreferenceHelper.getBoolean(KEY_PROXY_ON, false)
        SharedPreferenceHelper.putBoolean(KEY_PROXY_ON, open)
        viewModel.proxyOpen.value = open
    }

    companion object {
        private const val KEY_ENV_TEST_ON = "KEY_ENV_TEST_ON"
        private const val KEY_PROXY_ON = "KEY_PROXY_ON"
    }
}
