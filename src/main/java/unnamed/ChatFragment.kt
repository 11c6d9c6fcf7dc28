package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.velbefen.buses.swagger.model.InlineResponse200
import ru.velbefen.buses.ui.main.MainActivity
import ru.velbefen.buses.ui.main.chatskip.ChatSkipPresenter
import ru.velbefen.buses.utils.NetWorkUtils

/**
 * The CHAT tab. It has no view of its own: each time the tab is selected the Chatra key is
 * requested and the chat page opens in Custom Tabs, as the chat rows of the other screens do.
 */
class ChatFragment : Fragment(), TabFragment, ErrorCallbacks, ScreenCallbacks {
    override val fragmentTag: String = ChatFragment::class.java.name
    private val lifecycleHandler = LifecycleHandler()
    private val chatSkipPresenter by lazy { ChatSkipPresenter(this, null, lifecycleHandler) }

    override fun onTabSelected() {
        chatSkipPresenter.requestChatra()
    }

    /**
     * The navigation shows a tab by adding it once and then showing it again, without
     * onTabSelected: both count as selecting the tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) onTabSelected()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onTabSelected()
    }

    override fun onTabDeselected() {
    }

    override fun onChatraUrlLoaded(chatraUrlResponse: InlineResponse200) {
        val activity = activity as? MainActivity ?: return
        activity.runOnUiThread {
            activity.customTabsManager.setListener(lifecycleHandler, null)
                    .execute(activity, NetWorkUtils.getChatraViewUrl(activity, chatraUrlResponse.url), ArrayList())
        }
    }

    override fun onFetchFailed() {
    }

    override fun onDestroy() {
        lifecycleHandler.onDestroy()
        super.onDestroy()
    }
}
