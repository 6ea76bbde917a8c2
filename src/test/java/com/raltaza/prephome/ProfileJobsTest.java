/*
 * Drives the app end to end under Robolectric, starting from a signed-in dashboard. It covers the
 * profile tabs, document upload from the gallery and the camera, prep-kit orders, the locator web
 * page and the info pages, and checks both the screens and what the test server has stored. Each
 * test starts with main(); small helpers then open drawer items, pick profile tabs, type, tap and
 * read alerts, idling the main looper between steps so posted work runs. Alerts are read through
 * ShadowAlertDialog and reset on each read, so each check sees only the alert raised since the
 * previous read. Several tests end by stopping the server and expecting the connection-failure
 * message.
 */
package com.raltaza.prephome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.raltaza.prephome.util.FileUtils;
import com.raltaza.prephome.view.activity.DocumentUploadActivity;
import com.raltaza.prephome.view.activity.MainActivity;
import com.raltaza.prephome.view.activity.SupportActivity;
import com.raltaza.prephome.view.fragment.OrdersFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** My profile details, pharmacy, documents, prep-kit orders and locator, info pages. */
@Config(qualifiers = "w400dp-h2000dp")
public class ProfileJobsTest extends AppHarness {

    /** Launcher -> sign-in -> tour -> Continue -> the dashboard. */
    private MainActivity main() {
        // The sign-in helper returns the tour screen; its login button is the Continue step that
        // opens MainActivity.
        Activity tour = signIn(launch(), "alex.rivera@example.org", "Prep@2024");
        tour.findViewById(R.id.login).performClick();
        MainActivity main = next(tour);
        // The dashboard fills in asynchronously, so returning before progress_lyt is gone would
        // let a test act on a half-loaded screen.
        waitFor(() -> main.findViewById(R.id.progress_lyt).getVisibility() == View.GONE);
        return main;
    }

    /**
     * Fires a drawer menu item by id as if it were tapped, then idles so the screen it opens is in
     * place before the caller looks up views.
     */
    private static void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idleFor(300);
    }

    /** My profile from the drawer, on the given tab; returns that tab's page. */
    private static View profileTab(MainActivity main, int tab) {
        drawer(main, R.id.my_profile);
        ((TabLayout) main.findViewById(R.id.profile_tab_lyt)).getTabAt(tab).select();
        idleFor(300);
        ViewPager pager = main.findViewById(R.id.profile_viewpager);
        // Indexed by tab: each id is looked for on that tab's page. The ViewPager also keeps
        // neighbouring pages as children, so the loop finds the child that holds the id rather
        // than trusting child order.
        int[] firstIds = {R.id.fullname_value, R.id.name_value, R.id.upload_button_frag};
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(firstIds[tab]) != null) return pager.getChildAt(i);
        }
        // Reached when no attached page holds the id, for example when the tab did not open.
        throw new AssertionError("tab " + tab + " not shown");
    }

    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    /** Taps a view; ButterKnife's debounce re-arms on the next main-looper turn. */
    private static void tap(View page, int id) {
        page.findViewById(id).performClick();
        idleFor(50);
    }

    /** The message of the alert shown since the last call (null if none), which is then dismissed. */
    private static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Reset comes before the null check, so a dialog already read can never be returned again
        // by a later call.
        ShadowAlertDialog.reset();
        if (dialog == null) return null;
        dialog.dismiss();
        // The message is read from the shadow after the dialog is dismissed.
        return shadowOf(dialog).getMessage().toString();
    }

    private static String awaitAlert() {
        // ProgressDialog is a subclass of AlertDialog and is shown while a request runs; skipping
        // it waits for the alert that carries the result.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return alert();
    }

    /**
     * Depth-first, in layout order, this gathers the text of every TextView with the id. It serves
     * recycler rows, where one id repeats once per row.
     */
    private static List<String> all(View v, int id) {
        List<String> out = new ArrayList<>();
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), id));
        }
        return out;
    }

    /**
     * Counts views with the id whatever their type, so image thumbnails count too; tests wait on
     * this until asynchronously bound rows appear.
     */
    private static int count(View v, int id) {
        int n = v.getId() == id ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), id);
        }
        return n;
    }

    @Test
    public void profileDetailsShownAndUpdated() {
        MainActivity main = main();
        View page = profileTab(main, 0);
        assertTrue(texts(page).containsAll(Arrays.asList("Alex Rivera", "alex.rivera@example.org", "12 Harbor Street", "62701")));
        // The pharmacy values sit on the neighbouring tab page, so they are searched across the
        // whole pager rather than the details page alone.
        assertTrue(texts(main.findViewById(R.id.profile_viewpager)).containsAll(Arrays.asList("Main Street Pharmacy", "5550107788")));

        // The toolbar edit action puts the details page into edit mode, which reveals the update
        // layout checked next.
        main.findViewById(R.id.tool_bar_edit_).performClick();
        idleFor(300);
        assertEquals(View.VISIBLE, page.findViewById(R.id.update_rel_lyt).getVisibility());
        // An empty first address line fails validation and is refused with an alert.
        type(page, R.id.address_line1_value, "");
        tap(page, R.id.update_button);
        assertEquals("Please enter address line 1.", alert());
        type(page, R.id.address_line1_value, "7 Lake Road");
        // Four digits fail the zip check, which wants exactly five.
        type(page, R.id.zip_value, "6060");
        tap(page, R.id.update_button);
        assertEquals("Please enter a 5-digit zip code.", alert());
        type(page, R.id.zip_value, "60601");
        type(page, R.id.fullname_value, "Alex J Rivera");
        tap(page, R.id.update_button);
        // Success comes back from a request, so the alert is awaited past the progress dialog.
        assertEquals("Your profile has been updated.", awaitAlert());

        JsonObject user = server.participant();
        // The full name is split at its first space: with three words, the last two become
        // LastName.
        assertEquals("J Rivera", user.get("LastName").getAsString());
        assertEquals("7 Lake Road", user.getAsJsonObject("HomeAddress").get("Address1").getAsString());
        assertEquals("60601", user.getAsJsonObject("HomeAddress").get("Zip").getAsString());
        // Reopening the tab from the dashboard checks that the new values are still shown after
        // leaving the screen.
        drawer(main, R.id.dash_board);
        page = profileTab(main, 0);
        assertTrue(texts(page).containsAll(Arrays.asList("Alex J Rivera", "7 Lake Road", "60601")));

        // With the server out of reach, the update says so.
        server.stop();
        main.findViewById(R.id.tool_bar_edit_).performClick();
        idleFor(300);
        // No fields change, yet Update still sends a request, which now fails with the I/O
        // message.
        tap(page, R.id.update_button);
        assertEquals(main.getString(R.string.io_exception_msg), awaitAlert());
    }

    @Test
    public void pharmacyAddedWhenNoneThenEdited() {
        // With no pharmacy on record, the tab's button reads Add and creates one.
        server.clearPharmacies();
        MainActivity main = main();
        View page = profileTab(main, 1);
        assertEquals("Add", ((TextView) page.findViewById(R.id.update_button)).getText().toString());
        tap(page, R.id.update_button);
        assertEquals("Please enter the pharmacy name.", alert());
        type(page, R.id.name_value, "Lake Pharmacy");
        // Nine digits fail the 10-digit phone check.
        type(page, R.id.phone_value, "555010444");
        tap(page, R.id.update_button);
        assertEquals("Please enter a valid 10-digit phone number.", alert());
        type(page, R.id.phone_value, "5550104444");
        tap(page, R.id.update_button);
        assertEquals("The pharmacy has been added.", awaitAlert());
        assertEquals("Update", ((TextView) page.findViewById(R.id.update_button)).getText().toString());

        // Waits for the request's progress dialog to close, so the next tap and its alert are not
        // mixed up with it.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));

        // The button now reads Update, and it edits the pharmacy just added.
        type(page, R.id.phone_value, "5550105555");
        tap(page, R.id.update_button);
        assertEquals("The pharmacy has been updated.", awaitAlert());
        // The server holds a single pharmacy entry, edited in place with the new number rather
        // than appended.
        assertEquals("[{\"Name\":\"Lake Pharmacy\",\"MobileNumber\":\"5550105555\",\"IsActive\":true}]",
                server.participant().getAsJsonArray("Pharmacies").toString());
        drawer(main, R.id.dash_board);
        page = profileTab(main, 1);
        assertTrue(texts(page).containsAll(Arrays.asList("Lake Pharmacy", "5550105555")));

        // Removed meanwhile on another device: the next update is refused, and the screen says so.
        server.clearPharmacies();
        // The screen still holds the pharmacy it added, so this update targets a record the server
        // no longer has, and the generic error comes back.
        tap(page, R.id.update_button);
        assertEquals("Something went wrong. Please try again.", awaitAlert());
        // Ends only once no progress dialog is showing, so none is left open when the test
        // finishes.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /**
     * Native graphics let Bitmap really encode pixels, so the PNG written here can be decoded and
     * shown as a thumbnail.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void documentsListedAndUploadedFromGallery() throws Exception {
        MainActivity main = main();
        View page = profileTab(main, 2);
        // The server starts with one document; its thumbnail loads asynchronously, hence the wait.
        waitFor(() -> count(page, R.id.thumb_img) == 1);
        assertEquals(Arrays.asList("Photo ID"), all(page, R.id.type_txt));

        page.findViewById(R.id.upload_button_frag).performClick();
        DocumentUploadActivity upload = next(main);
        idleFor(300);
        // Tapping upload with nothing chosen is refused first for the missing document type.
        tap(upload.getWindow().getDecorView(), R.id.upload_button);
        assertEquals("Please select a document type.", alert());
        upload.findViewById(R.id.document_type_linear_lyt).performClick();
        androidx.appcompat.app.AlertDialog types = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Three document types are offered, and item 0 selects Insurance Card.
        assertEquals(3, types.getListView().getCount());
        shadowOf(types.getListView()).performItemClick(0);
        assertEquals("Insurance Card", ((TextView) upload.findViewById(R.id.selected_doc_type_txt)).getText().toString());
        tap(upload.getWindow().getDecorView(), R.id.upload_button);
        assertEquals("Please add a photo of the document.", alert());

        upload.findViewById(R.id.add_img_rel_lyt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_gallery).performClick();
        // Choosing the gallery first asks for storage read permission. The grant is applied to the
        // shadow application and then reported to the activity by hand, because Robolectric does
        // not call onRequestPermissionsResult itself.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(upload).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(upload.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        upload.onRequestPermissionsResult(shadowOf(upload).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The granted callback starts a content picker for a result, which the test answers below.
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A pick that is no image, or a Downloads document that has no path, is refused with a message.
        File text = new File(upload.getCacheDir(), "card.txt");
        // An empty .txt file cannot be decoded as an image, so picking it must be refused.
        new FileOutputStream(text).close();
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        assertEquals(upload.getString(R.string.something_went_wrong), alert());
        // Registers both document providers, so the document-URI check, which looks up providers
        // answering PROVIDER_INTERFACE, accepts URIs from these authorities.
        for (String authority : new String[]{"com.android.providers.downloads.documents", "com.android.externalstorage.documents"}) {
            ResolveInfo provider = new ResolveInfo();
            provider.providerInfo = new ProviderInfo();
            provider.providerInfo.authority = authority;
            shadowOf(upload.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);
        }
        // A Downloads document that yields no file path is refused with the same generic message.
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(
                DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents", "msf:12")));
        assertEquals(upload.getString(R.string.something_went_wrong), alert());
        // A document on a removable card lies on that card; a volume root has no path.
        assertEquals("/storage/1234-5678/DCIM/card.png", FileUtils.getFilePath(upload,
                DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "1234-5678:DCIM/card.png")));
        // An id with no colon-separated path part yields null instead of a path.
        assertNull(FileUtils.getFilePath(upload, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "1234-5678")));
        File image = new File(upload.getCacheDir(), "card.png");
        writeImage(image);
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The upload runs in the background; the activity finishing marks it done, and the toast
        // confirms it.
        upload.findViewById(R.id.upload_button).performClick();
        waitFor(upload::isFinishing);
        assertEquals("Document uploaded", ShadowToast.getTextOfLatestToast());

        // The documents tab refreshes after the upload activity closes; waiting on the row count
        // first avoids reading a half-bound list.
        waitFor(() -> all(page, R.id.type_txt).size() == 2);
        assertEquals(Arrays.asList("Photo ID", "Insurance Card"), all(page, R.id.type_txt));
        waitFor(() -> count(page, R.id.thumb_img) == 2);
        // Each row's name stands beside its icon, above (not over) its thumbnails.
        ViewGroup rows = page.findViewById(R.id.doc_list_recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Layout check: the name's bottom edge must not fall below the top of the thumbnail
            // strip, or the two would overlap.
            assertTrue(row.findViewById(R.id.type_txt).getBottom() <= row.findViewById(R.id.hrz_list_view).getTop());
        }
        // Index 1, because the new document follows the one the server already held.
        assertEquals("Insurance Card", server.documents().get(1).getAsJsonObject().get("DocumentType").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dashboardUploadActionTakesAPhoto() throws Exception {
        // The upload action on the dashboard is opened here; the earlier test used the documents
        // tab.
        MainActivity main = main();
        // As on a device, shared Pictures lies under the external storage root (Robolectric splits them).
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // The action is found by its label text inside the main container.
        View button = find(main.findViewById(R.id.main_container), "DOCUMENTUPLOAD");
        button.performClick();
        DocumentUploadActivity upload = next(main);
        idleFor(300);
        upload.findViewById(R.id.document_type_linear_lyt).performClick();
        shadowOf(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);

        upload.findViewById(R.id.add_img_rel_lyt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_camera).performClick();
        // Choosing the camera asks for CAMERA permission, which is granted and reported back the
        // same way as the gallery permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(upload).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(upload.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        upload.onRequestPermissionsResult(shadowOf(upload).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult shot = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The capture intent carries the output URI. The photo is written to that file name under
        // Pictures/ePrep, where a camera app would save it.
        Uri target = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writeImage(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "ePrep/" + target.getLastPathSegment()));
        // A camera result carries no data intent, so the app must read the file it named in
        // EXTRA_OUTPUT.
        shadowOf(upload).receiveResult(shot.intent, Activity.RESULT_OK, null);
        upload.findViewById(R.id.upload_button).performClick();
        waitFor(upload::isFinishing);
        JsonObject doc = server.documents().get(1).getAsJsonObject();
        assertEquals("Insurance Card", doc.get("DocumentType").getAsString());
        // The stored FileName ends with the captured file's name.
        assertTrue(doc.get("FileName").getAsString().endsWith(target.getLastPathSegment()));
        // Uploading an insurance card also marks the matching sub-event as done on the server.
        assertTrue(server.isSubEventCompleted("InsuranceCard"));
    }

    /**
     * Depth-first search for the first TextView whose text equals the string; contentEquals
     * compares CharSequence content, so styled text matches too.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void writeImage(File file) throws Exception {
        // Parent folders are created first, since Pictures/ePrep may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small 60 by 40 bitmap is enough to decode and show as a thumbnail.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void prepKitOrdersAndLocator() {
        MainActivity main = main();
        drawer(main, R.id.prep_kit);
        // The recycler may not exist until the orders fragment's view is built, so it is
        // null-checked before its rows are counted.
        waitFor(() -> main.findViewById(R.id.orders_recycler_view) != null
                && count(main.findViewById(R.id.orders_recycler_view), R.id.order_name) == 3);
        View orders = main.findViewById(R.id.orders_recycler_view);
        // Expected dates are today minus 35 and minus 2 days, in English dd MMM yyyy form, to
        // match the delivered and dispatched lines.
        SimpleDateFormat day = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        Calendar delivered = Calendar.getInstance();
        delivered.add(Calendar.DAY_OF_MONTH, -35);
        Calendar dispatched = Calendar.getInstance();
        dispatched.add(Calendar.DAY_OF_MONTH, -2);
        // The third order, still arriving, has a status but no date line.
        assertEquals(Arrays.asList("Order PK-1001", "Delivered", "Delivered on " + day.format(delivered.getTime()),
                "Order PK-1002", "Dispatched", "Dispatched on " + day.format(dispatched.getTime()),
                "Order PK-1003", "Arriving Soon"), texts(orders));
        // The orders page's view is rebuilt on the same fragment (detached and attached again): the list is back.
        FragmentManager pages = main.getSupportFragmentManager().findFragmentById(R.id.main_container).getChildFragmentManager();
        // The orders page is a child of the fragment in main_container, reached through that
        // fragment's child fragment manager.
        Fragment ordersPage = pages.getFragments().stream().filter(f -> f instanceof OrdersFragment).findFirst().get();
        // Each commitNow runs at once, so detach and attach are separate passes that destroy and
        // then rebuild the view.
        pages.beginTransaction().detach(ordersPage).commitNow();
        pages.beginTransaction().attach(ordersPage).commitNow();
        idleFor(300);
        assertEquals(3, count(ordersPage.getView(), R.id.order_name));

        ((TabLayout) main.findViewById(R.id.order_history_tab_lyt)).getTabAt(1).select();
        idleFor(300);
        // The web view is looked up inside the order-history pager, on the locator tab just
        // selected.
        WebView web = main.findViewById(R.id.order_history_viewpager).findViewById(R.id.webView);
        // The locator is a third-party page: loaded by the web view itself, without the app's token.
        assertEquals("https://www.fedex.com/locate/", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(web).getLastAdditionalHttpHeaders());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A null from shouldInterceptRequest lets the web view fetch the page itself.
        assertNull(client.shouldInterceptRequest(web, "https://www.fedex.com/locate/"));
        // A link back to the app's own server is loaded with the token header.
        client.shouldOverrideUrlLoading(web, "https://api.service.example/api/pages/locator");
        assertEquals("https://api.service.example/api/pages/locator", shadowOf(web).getLastLoadedUrl());
        // Exactly one extra header key, Headerdata, is added; its value is not checked here.
        assertEquals(Arrays.asList("Headerdata"), new ArrayList<>(shadowOf(web).getLastAdditionalHttpHeaders().keySet()));

        // With the server out of reach, the screen says so.
        server.stop();
        // Reopening the prep-kit page fetches orders again, and that request now fails.
        drawer(main, R.id.prep_kit);
        assertEquals(main.getString(R.string.io_exception_msg), awaitAlert());
    }

    @Test
    public void infoPagesOpenFromDrawerAndClose() {
        MainActivity main = main();
        // Drawer items, expected toolbar titles and page names are parallel arrays read with the
        // same index.
        int[] items = {R.id.about_us, R.id.faq, R.id.tc};
        String[] titles = {"About us", "FAQ", "Terms & Conditions"};
        String[] pages = {"aboutus", "faqs", "terms"};
        for (int i = 0; i < items.length; i++) {
            drawer(main, items[i]);
            SupportActivity info = next(main);
            idleFor(100);
            assertEquals(titles[i], ((TextView) info.findViewById(R.id.title_toolbar)).getText().toString());
            assertEquals("https://api.service.example/api/pages/" + pages[i],
                    shadowOf((WebView) info.findViewById(R.id.webView)).getLastLoadedUrl());
            idleFor(2000); // reading; Close ignores taps within 2 s of the last (the clock starts near 0 here)
            info.findViewById(R.id.closeBtn).performClick();
            // Waiting until the activity finishes lets the next drawer tap start again from the
            // dashboard.
            waitFor(info::isFinishing);
        }

        // With the server out of reach, Close says so.
        drawer(main, R.id.about_us);
        SupportActivity info = next(main);
        // The server stops only after the page has opened, so the failure is met by Close's
        // request.
        server.stop();
        idleFor(2000);
        info.findViewById(R.id.closeBtn).performClick();
        assertEquals(main.getString(R.string.io_exception_msg), awaitAlert());
    }
}
