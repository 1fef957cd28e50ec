/*
 * Tests address suggestions against a local `MockWebServer`. The first test points the suggestion
 * service at the local server and stores a Base64 key. It then drives `AddressViewModel` and
 * checks both the parsed suggestion and the request sent: path, Authorization header and JSON
 * body. The second test shows `LocationSelectBottomSheet`, switches it to manual input, and then
 * recreates the activity from its saved state. It checks that the manual input fragment comes back
 * inside the sheet.
 */
package ru.ralrovik.dchat.internal.networking

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.example.testdadata.LocationSelectBottomSheet
import com.example.testdadata.dadatafetcher.DaDataService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.dadata_fetching.view.AddressViewModel
import ru.ralrovik.dchat.internal.utils.ChatPreferences

/** Address suggestions against a local suggestion server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressSuggestionsTest {

    @Test
    fun suggestsAddressesForTheTypedText() {
        val server = MockWebServer()
        // A single suggestion, so `single()` below holds only if exactly one address is parsed.
        server.enqueue(MockResponse().setBody("""{"suggestions":[{"value":"г Москва, ул Тверская, д 1",
            "data":{"region_with_type":"г Москва","city_with_type":"г Москва","street_with_type":"ул Тверская","house":"1"}}]}"""))
        server.start()
        // The service's base URL is global and must point at the local server before the view
        // model sends its request.
        DaDataService.baseUrl = server.url("/").toString()
        // Stores "key-2" Base64-encoded. The request header checked below carries the decoded key
        // after "Token ".
        ChatPreferences.updateSecretIfNeeded(Base64.encodeToString("key-2".toByteArray(), Base64.NO_WRAP))

        val viewModel = AddressViewModel()
        viewModel.suggestionText = "Тверская 1"
        viewModel.suggestStringAddress()

        // The observable stays null until the response has been parsed.
        awaitUntil { viewModel.getSuggestionsObservable().value != null }
        val address = viewModel.getSuggestionsObservable().value!!.single()
        assertEquals("ул Тверская", address.street)
        // The representation pairs the street with the house, and separately the city or region.
        assertEquals(Pair("ул Тверская д 1", "г Москва"), address.representation())
        val request = server.takeRequest()
        assertEquals("/suggestions/api/4_1/rs/suggest/address", request.path)
        assertEquals("Token key-2", request.getHeader("Authorization"))
        // The body carries only the typed text, under "query".
        assertEquals("""{"query":"Тверская 1"}""", request.body.readUtf8())
        // Shutdown is only reached when every assertion passes.
        server.shutdown()
    }

    @Test
    fun theAddressFormIsShownAgainWhenTheScreenIsRestored() {
        // The sheet's preloader animates: frames come only as the looper's clock moves.
        ShadowChoreographer.setPaused(true)
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Opens the sheet with the text already filled in, under the tag that the restored
        // activity looks up.
        LocationSelectBottomSheet("Тверская 1").showNow(first.get().supportFragmentManager, "LocationSelect")
        (first.get().supportFragmentManager.findFragmentByTag("LocationSelect") as DialogFragment)
            .dialog!!.findViewById<View>(R.id.location_manual_enter_button).performClick()
        // Runs the posted work, so the manual input fragment is added after the click.
        shadowOf(Looper.getMainLooper()).idle()

        // The system drops the activity in the background and later builds it from its saved state.
        val state = Bundle()
        // State is saved after stop and before destroy, in the order the system uses when it drops
        // a background activity.
        first.pause().stop().saveInstanceState(state).destroy()
        // Builds a new activity from the saved bundle; the fragment manager restores the sheet
        // under the same tag.
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup(state)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = second.get().supportFragmentManager.findFragmentByTag("LocationSelect") as DialogFragment
        // The child fragment tagged "Location manual input" must come back inside the restored
        // sheet.
        assertNotNull(sheet.childFragmentManager.findFragmentByTag("Location manual input"))
        second.pause().stop().destroy()
    }
}
