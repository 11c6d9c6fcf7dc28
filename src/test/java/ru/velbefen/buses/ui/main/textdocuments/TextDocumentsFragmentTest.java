/*
 * Robolectric tests for the three kinds of document on the settings tab. Each test reaches the
 * document list with SettingsFragmentTest.openSettingsTab, taps a row by adapter position and
 * checks what follows. That is a text-document screen whose station rows open
 * AddressLocationFragment, a PdfViewerFragment, or a started ACTION_VIEW intent. The positions
 * follow the backend's list order: 0 is the stations document, 1 a PDF and 3 the link.
 */
package ru.velbefen.buses.ui.main.textdocuments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.addresslocation.AddressLocationFragment;
import ru.velbefen.buses.ui.main.pdfviewer.PdfViewerFragment;
import ru.velbefen.buses.ui.main.settings.SettingsFragment;
import ru.velbefen.buses.ui.main.settings.SettingsFragmentTest;

/**
 * The documents of the settings tab, as document/all lists them: a text document (the bus
 * stations, each opening its address on the map), PDFs in the viewer and a link in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class TextDocumentsFragmentTest {

    /**
     * Each test starts online with the HTTP cache cleared, as the settings tests do.
     */
    @Before
    public void onlineWithoutHttpCache() throws Exception {
        AppHarness.networkAvailable();
        AppHarness.clearHttpCache();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position with no laid-out view, so this
     * throws NullPointerException for an off-screen or not yet laid-out position.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void stationsDocumentListsStationsAndOpensOneOnTheMap() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SettingsFragment settings = SettingsFragmentTest.openSettingsTab(activity);
        RecyclerView documents = settings.requireView().findViewById(R.id.list);
        // The title check ties adapter position 0 to the stations document before it is tapped.
        assertEquals("Автовокзалы", ((TextView) row(documents, 0).findViewById(R.id.textViewTitle)).getText().toString());

        row(documents, 0).performClick();
        TextDocumentsFragment text = AppHarness.waitForFragment(activity, TextDocumentsFragment.class);
        AppHarness.idle();
        RecyclerView stations = text.requireView().findViewById(R.id.recyclerView);
        // The stations document must list more than one row.
        assertTrue(stations.getAdapter().getItemCount() > 1);

        // The button inside the station row, not the row itself, opens the map.
        row(stations, 0).findViewById(R.id.openDocumentButton).performClick();
        AddressLocationFragment map = AppHarness.waitForFragment(activity, AddressLocationFragment.class);
        // The map fragment is awaited twice, first its arrival and then mapContainer turning
        // VISIBLE, before the address text is read; that text must not be empty.
        AppHarness.waitFor(() -> map.requireView().findViewById(R.id.mapContainer).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) map.requireView().findViewById(R.id.addressText)).getText().length() > 0);
    }

    @Test
    public void pdfDocumentOpensInTheViewer() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SettingsFragment settings = SettingsFragmentTest.openSettingsTab(activity);
        RecyclerView documents = settings.requireView().findViewById(R.id.list);

        row(documents, 1).performClick();
        AppHarness.waitForFragment(activity, PdfViewerFragment.class);
    }

    @Test
    public void linkDocumentOpensInTheBrowser() throws Exception {
        MainActivity activity = AppHarness.startMain();
        SettingsFragment settings = SettingsFragmentTest.openSettingsTab(activity);
        RecyclerView documents = settings.requireView().findViewById(R.id.list);

        row(documents, 3).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        // Started intents with no data, such as the permission request, are read and dropped until
        // one carries a URI.
        while (browser != null && browser.getData() == null) {
            browser = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The opened URI is the failure message, so a mismatch shows what was opened.
        assertTrue(browser.getDataString(), browser.getDataString().endsWith("/docs/rules"));
    }
}
