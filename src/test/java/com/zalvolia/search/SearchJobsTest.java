/*
 * Exercises search, recents, suggestions, following, the studio video tab, trending tags and the
 * explore sheet. Each test first seeds data as other users, through call, upload, video and
 * follow, against the API base, then logs in and drives the screens. Screen state is checked by
 * polling with waitFor. layOut measures and lays out a view tree at a fixed width so RecyclerViews
 * bind their rows before viewWithText searches them, and shown and waitForStudioRow wrap that.
 * Server state is checked with data, which posts as a given user and returns the "data" array.
 * openStudio must run before the studio is read, because it also prepares the thumbnail folder.
 */
package com.zalvolia.search;

import static com.zalvolia.feed.HomeFeedTest.upload;
import static com.zalvolia.storage.FileUploadTest.expire;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.business.Screens;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.explore.BSDTrendingReportFragment;
import com.zalvolia.cg_notification_chat.explore.ExploreAdapter;
import com.zalvolia.cg_notification_chat.explore.ExploreFragment;
import com.zalvolia.cg_notification_chat.explore.TrendingFragment;
import com.zalvolia.cg_notification_chat.services.HelperService;
import com.zalvolia.databinding.ActivityEditRecentsBinding;
import com.zalvolia.search.activity.EditRecentsActivity;
import com.zalvolia.trendingVideos.ZalvoliaStudioFragment;
import com.zalvolia.search.activity.MultySearchActivity;
import com.zalvolia.search.activity.SearchActivity;
import com.zalvolia.search.adapters.SuggestedAdapter;
import com.zalvolia.search.fragments.AllSuggestionsActivity;
import com.zalvolia.search.fragments.SearchGalleryFragment;
import com.zalvolia.search.model.SuggestedUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** Search and recents, suggestions and follow, studio videos, trending tags and explore. */
public class SearchJobsTest extends JobTest {

    /**
     * Every call and data request appends its path to this base.
     */
    static final String API = "https://prod.server.example/api/v1/";

    @Test
    public void suggestionsTabListsPeopleByMutualFriendsAndFollowReachesServer() throws Exception {
        Account sita = signUp("Sita"), kiran = signUp("Kiran"), ravi = signUp("Ravi");
        follow(sita, kiran);
        follow(kiran, ravi);

        MainActivity main = logIn(sita);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        View root = main.getWindow().getDecorView();
        waitFor("Ravi among the suggestions", () -> {
            // Rows arrive asynchronously, so each poll lays the tree out again before searching.
            layOut(root);
            return viewWithText(root, "Ravi Tester") != null;
        });
        // Kiran is followed directly and so must be left out, while Ravi, followed by Kiran, is
        // suggested.
        assertNull("a followed user is not suggested", viewWithText(root, "Kiran Tester"));

        View card = (View) viewWithText(root, "Ravi Tester").getParent();
        while (card.findViewById(R.id.tvAction) == null) card = (View) card.getParent();
        card.findViewById(R.id.tvAction).performClick();
        Intent service;
        // Skips other started services until one carries Action 1. The -1 default keeps a service
        // without that extra from matching.
        do service = shadowOf(main).getNextStartedService(); while (service.getIntExtra("Action", -1) != 1);
        assertEquals(ravi.id, service.getIntExtra("UserId", 0));
        // Robolectric does not run a started service itself, so the service is created and its
        // start command run here to send the follow.
        Robolectric.buildService(HelperService.class, service).create().startCommand(0, 1);
        // Ravi dropping out of Sita's server-side suggestions is taken as proof the follow was
        // stored.
        waitFor("Sita following Ravi on the server", () -> !contains(
                data(sita, "friends/suggestions", "{\"type\":\"user\",\"offset\":0,\"limit\":100}"), ravi.id));
    }

    @Test
    public void allSuggestionsDropsAPersonFollowedWhoseRowIsScrolledAway() throws Exception {
        Account asha = signUp("Asha");
        // Ten further users give the list at least ten rows, enough to scroll the first one off
        // screen.
        for (int i = 1; i <= 10; i++) signUp("Friend" + i);

        MainActivity main = logIn(asha);
        AllSuggestionsActivity all = start(AllSuggestionsActivity.class,
                new Intent(main, AllSuggestionsActivity.class).putExtra("userType", "normal_users"));
        RecyclerView list = all.findViewById(R.id.recycler_view);
        waitFor("the suggestions", () -> list.getAdapter() instanceof SuggestedAdapter
                && ((SuggestedAdapter) list.getAdapter()).userList.size() >= 10 && list.findViewHolderForAdapterPosition(0) != null);
        List<SuggestedUser> users = ((SuggestedAdapter) list.getAdapter()).userList;
        SuggestedUser first = users.get(0);

        // the first person followed, and the list scrolled on past that row before the answer comes
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.tvAction).performClick();
        // Scrolling one pixel past row 0's bottom takes it fully off screen, so its holder is no
        // longer at position 0.
        list.scrollBy(0, row.getBottom() + 1);
        assertNull("the first row is off screen", list.findViewHolderForAdapterPosition(0));
        // users is the adapter's own list, so the person must leave it even though their row has
        // no view any more.
        waitFor("the followed person out of the list", () -> !users.contains(first));
    }

    @Test
    public void searchFindsPeopleAndPostsAndRecentsCanBeCleared() throws Exception {
        Account uma = signUp("Uma"), zubeida = signUp("Zubeida");
        call(zubeida, "POST", API + "post/create", new JSONObject().put("text", "Zubeida sings at dawn")
                .put("visible", "public").toString());
        // The image post's id is kept so a file can be attached to it. Without the upload it would
        // carry no photo.
        int photo = call(zubeida, "POST", API + "post/create", new JSONObject().put("type", "image")
                .put("text", "Zubeida paints the hills").put("visible", "public").toString()).getJSONObject("data").getInt("postId");
        upload(zubeida, photo, "hills.jpg", "image/jpeg");

        MainActivity main = logIn(uma);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        waitFor("the search bar", () -> main.findViewById(R.id.search_et) != null);
        // Tapping the bar opens SearchActivity, whose intent is taken next.
        main.findViewById(R.id.search_et).performClick();
        SearchActivity search = start(SearchActivity.class, nextStarted(main));
        ((EditText) search.findViewById(R.id.searchEt)).setText("zubeida");
        waitFor("Zubeida among the people found", () -> shown(search, "Zubeida Tester"));

        // The search icon opens the full results screen for the typed text.
        search.findViewById(R.id.serachImg).performClick();
        Intent all = nextStarted(search);
        assertEquals(MultySearchActivity.class.getName(), all.getComponent().getClassName());
        MultySearchActivity results = start(MultySearchActivity.class, all);
        waitFor("Zubeida's post among the posts found", () -> shown(results, "Zubeida sings at dawn"));
        ((TabLayout) results.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Exactly one item is expected on the Photos page: Zubeida's image post. Her text-only
        // post must not be counted.
        waitFor("her photo on the Photos page", () -> results.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof SearchGalleryFragment && "image".equals(((SearchGalleryFragment) f).fragmentPurpose) && f.getView() != null
                        && ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter() != null
                        && ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1));
        Fragment photos = results.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchGalleryFragment && "image".equals(((SearchGalleryFragment) f).fragmentPurpose)).findFirst().get();
        // With results present, the empty-state layout must stay hidden.
        assertEquals("no empty-state picture above the photos found", View.GONE, photos.getView().findViewById(R.id.emptyDataLyt).getVisibility());

        // A fresh search screen lists earlier queries as recents, so "zubeida" should be there.
        SearchActivity again = start(SearchActivity.class, new Intent(main, SearchActivity.class));
        waitFor("the search among the recents", () -> shown(again, "zubeida"));
        again.findViewById(R.id.recentsSearchEdtTv).performClick();
        EditRecentsActivity edit = start(EditRecentsActivity.class, nextStarted(again));
        waitFor("the recents to edit", () -> shown(edit, "You searched for zubeida"));
        viewWithText(edit.getWindow().getDecorView(), "Clear all history").performClick();
        // Confirms the clear-history dialog. The server list must then be empty.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the recents cleared on the server", () -> data(uma, "search/getAll", "{\"offset\":0,\"limit\":10}").length() == 0);
    }

    @Test
    public void editRecentsDeletesBesideTheRetryRowAndPagesOnWithoutSkippingOne() throws Exception {
        Account uma = signUp("Uma");
        // Eleven searches, term0 to term10. The recents page holds ten, newest first (term10 down
        // to term1), so term0 belongs on the second page.
        for (int i = 0; i <= 10; i++) {
            call(uma, "POST", API + "globalSearch", new JSONObject().put("text", "term" + i).put("type", "all")
                    .put("usedFor", "search").put("offset", 0).put("limit", 10).toString());
        }
        MainActivity main = logIn(uma);
        SearchActivity search = start(SearchActivity.class, new Intent(main, SearchActivity.class));
        waitFor("the newest search among the recents", () -> shown(search, "term10"));
        search.findViewById(R.id.recentsSearchEdtTv).performClick();
        EditRecentsActivity edit = start(EditRecentsActivity.class, nextStarted(search));
        // Offline, loading the second page fails, and the list ends with the retry row instead of
        // term0.
        online(false);
        // the first page of ten is shown; offline, its end shows the retry row
        waitFor("the retry row below the first page", () -> shown(edit, "You searched for term1") && shown(edit, "Retry"));
        // Back online before deleting, so the delete and the retry reach the server.
        online(true);

        View row = Screens.row(viewWithText(edit.getWindow().getDecorView(), "You searched for term10"));
        // A long click on the row, then the delete icon found through the screen's data binding,
        // removes that one entry.
        row.performLongClick();
        ((ActivityEditRecentsBinding) DataBindingUtil.findBinding(edit.findViewById(R.id.tvTitle))).imgDelete.performClick();
        waitFor("term10 gone from the list", () -> !shown(edit, "You searched for term10"));
        // Once term10 is deleted on the server, its newest recent is term9.
        assertEquals("term9", data(uma, "search/getAll", "{\"offset\":0,\"limit\":10}").optJSONObject(0).optString("text"));

        // Nine rows (term9 to term1) are now shown while the server still holds ten. term0 is its
        // tenth, so the next page must start after the nine shown, not after the ten first loaded,
        // or term0 would be skipped.
        viewWithText(edit.getWindow().getDecorView(), "Retry").performClick();
        waitFor("the oldest search on the next page", () -> shown(edit, "You searched for term0"));
    }

    @Test
    public void trendingTabListsHashtagsAndOpensTheirMedia() throws Exception {
        Account lata = signUp("Lata"), omar = signUp("Omar");
        int postId = call(lata, "POST", API + "post/create", new JSONObject().put("type", "image")
                .put("text", "Sunset at the #lakeside").put("visible", "public").toString()).getJSONObject("data").getInt("postId");
        upload(lata, postId, "sunset.jpg", "image/jpeg");
        // The same tag spelled "#Lakeside" is expected to count together with "#lakeside" in the
        // trend below.
        call(lata, "POST", API + "post/create", new JSONObject().put("text", "Back at the #Lakeside again")
                .put("visible", "public").toString());

        MainActivity main = logIn(omar);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        waitFor("the tag among the trends", () -> shown(main, "#lakeside"));
        // The count sits beside the tag in the same parent, and both posts are counted under the
        // lowercase tag.
        assertEquals("2 Posts", ((TextView) ((View) viewWithText(main.getWindow().getDecorView(), "#lakeside").getParent())
                .findViewById(R.id.tvCount)).getText().toString());

        View row = Screens.row(viewWithText(main.getWindow().getDecorView(), "#lakeside"));
        row.findViewById(R.id.imgOptions).performClick();
        waitFor("the trend's report sheet", () -> trendReport(main) != null);
        // The report sheet receives the tag text as its "param1" argument.
        assertEquals("#lakeside", trendReport(main).getArguments().getString("param1"));
        // The sheet is dismissed so the following row click reaches the row and not the sheet.
        trendReport(main).dismiss();
        row.performClick();
        waitFor("the tag's photo in the explore sheet", () -> exploreShown(main));
    }

    /**
     * The report sheet is a child of TrendingFragment, tagged with its class name. This returns
     * null until it is shown or when no trending fragment is attached.
     */
    private static DialogFragment trendReport(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TrendingFragment) return (DialogFragment) f.getChildFragmentManager().findFragmentByTag(BSDTrendingReportFragment.class.getName());
        return null;
    }

    @Test
    public void exploreSheetKeepsItsTagWhenTheScreenIsMadeAgain() throws Exception {
        Account lata = signUp("Lata"), omar = signUp("Omar");
        int postId = call(lata, "POST", API + "post/create", new JSONObject().put("type", "image")
                .put("text", "Dawn at the #riverside").put("visible", "public").toString()).getJSONObject("data").getInt("postId");
        upload(lata, postId, "dawn.jpg", "image/jpeg");

        // The controller, rather than a plain activity, lets the same screen be recreated later.
        // It starts from the intent the login screen sent.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                nextStarted(typeCredentials(omar.email, omar.password))).setup();
        MainActivity main = screen.get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        waitFor("the tag among the trends", () -> shown(main, "#riverside"));
        View row = Screens.row(viewWithText(main.getWindow().getDecorView(), "#riverside"));
        row.performClick();
        // screen.get() is read on each poll because recreate replaces the activity instance.
        waitFor("the tag's photo in the explore sheet", () -> exploreShown(screen.get()));
        String tag = sheetTag(screen.get());
        assertTrue(tag, tag.contains("riverside"));

        // a configuration change makes the screen, and the sheet in it, again from saved state
        screen.recreate();
        waitFor("the tag's photo in the sheet made again", () -> exploreShown(screen.get()));
        // The tag text must survive recreation unchanged, so the sheet restores its tag from saved
        // state rather than losing it.
        assertEquals(tag, sheetTag(screen.get()));
    }

    private static String sheetTag(MainActivity main) {
        // The explore sheet is the fragment held in frameLayoutBottom.
        View sheet = main.getSupportFragmentManager().findFragmentById(R.id.frameLayoutBottom).getView();
        return ((TextView) sheet.findViewById(R.id.tvTag)).getText().toString();
    }

    private static boolean exploreShown(MainActivity main) {
        Fragment sheet = main.getSupportFragmentManager().findFragmentById(R.id.frameLayoutBottom);
        // False while another fragment, or none, holds the bottom frame, or while the sheet has no
        // view yet.
        if (!(sheet instanceof ExploreFragment) || sheet.getView() == null) return false;
        RecyclerView.Adapter<?> list = ((RecyclerView) sheet.getView().findViewById(R.id.recyclerView)).getAdapter();
        // Shown means the list is an ExploreAdapter with at least one item.
        return list instanceof ExploreAdapter && list.getItemCount() > 0;
    }

    @Test
    public void studioTabShowsVideosAndLikeReachesServer() throws Exception {
        Account lata = signUp("Lata"), omar = signUp("Omar");
        int postId = call(lata, "POST", API + "post/create", new JSONObject().put("type", "video")
                .put("text", "Studio clip").put("visible", "public").toString()).getJSONObject("data").getInt("postId");
        upload(lata, postId, "clip.mp4", "video/mp4");
        // A text-only post, seeded to check that the studio lists only posts with a video.
        call(lata, "POST", API + "post/create", new JSONObject().put("text", "Words only").put("visible", "public").toString());

        View studio = openStudio(omar);
        waitForStudioRow(studio, "Studio clip");
        assertNull("a post with no video is not in the studio", viewWithText(studio, "Words only"));

        View row = viewWithText(studio, "Studio clip");
        while (row.findViewById(R.id.sparkButton) == null) row = (View) row.getParent();
        row.findViewById(R.id.sparkButton).performClick();
        // Omar's only video in the feed is first, so item 0's user_liked confirms the like was
        // stored.
        waitFor("Omar's like on the server", () -> data(omar, "post/trendingVideos", "{\"offset\":0,\"limit\":10}")
                .optJSONObject(0).optBoolean("user_liked"));

        row.findViewById(R.id.reshareImg).performClick();
        // Reshare opens a dialog. Its share button may not exist until the dialog is laid in.
        waitFor("the share sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.shareNowTv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.shareNowTv).performClick();
        // sharedCount comes back as a string, so "1" is compared as text.
        waitFor("the share on the server", () -> data(omar, "post/trendingVideos", "{\"offset\":0,\"limit\":10}")
                .optJSONObject(0).optString("sharedCount").equals("1"));
    }

    @Test
    public void studioReloadsOnceAnExpiredTokenIsRenewed() throws Exception {
        Account lata = signUp("Lata"), omar = signUp("Omar");
        video(lata, "First clip");
        // only audio posts in Omar's home feed: the image posts of the tests before would be shown
        // again from cached files, which this JVM can't decode
        call(omar, "PUT", API + "user/newsfeedPreferences", "{\"newsFeedPreference\":3}");
        View studio = openStudio(omar);
        waitForStudioRow(studio, "First clip");

        // the reload is refused for the expired token; once the token is renewed it is sent again
        video(lata, "Second clip");
        // Invalidates the token the app holds, so the next request is refused.
        expire(PrefUtils.getInstance().getUserAccessToken());
        // The header tap triggers a reload. The second clip shows only if the refused request is
        // sent again after renewal.
        studio.findViewById(R.id.headerImg).performClick();
        waitForStudioRow(studio, "Second clip");
    }

    @Test
    public void studioSearchPagesOnThroughTheMatches() throws Exception {
        Account lata = signUp("Lata"), omar = signUp("Omar");
        // Omar's id makes the search word unique to this run, so videos from other tests never
        // match.
        String word = "Kite" + omar.id;
        video(lata, "Other reel");
        for (int i = 1; i <= 11; i++) video(lata, word + " " + i);
        call(omar, "PUT", API + "user/newsfeedPreferences", "{\"newsFeedPreference\":3}");
        View studio = openStudio(omar);
        EditText search = studio.findViewById(R.id.searchedt);
        search.setText(word);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // the first page holds the ten newest matches; the oldest comes on the next page of the search
        RecyclerView grid = studio.findViewById(R.id.gridVideos);
        waitForStudioRow(studio, word + " 1");
        // Eleven items means the second page, holding the oldest match, was appended to the ten
        // newest.
        assertEquals(11, grid.getAdapter().getItemCount());
        assertNull(viewWithText(studio, "Other reel"));
    }

    static void video(Account a, String text) throws Exception {
        int postId = call(a, "POST", API + "post/create", new JSONObject().put("type", "video")
                .put("text", text).put("visible", "public").toString()).getJSONObject("data").getInt("postId");
        // The file is named after the post id so each upload has its own name.
        upload(a, postId, postId + ".mp4", "video/mp4");
    }

    /** Logs the viewer in and selects the studio tab: the studio's view. */
    static View openStudio(Account viewer) throws Exception {
        // The studio keeps thumbnails it has fetched in files/OD_Studio and shows them again from there
        // through ImageDecoder, which this JVM refuses (java.io not opened to Robolectric): a plain
        // file in the folder's place keeps the thumbnails on the fetch path.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "OD_Studio").createNewFile());
        MainActivity main = logIn(viewer);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        return studioView(main);
    }

    static void waitForStudioRow(View studio, String text) {
        waitFor(text + " in the studio", () -> {
            // The whole window is laid out, not just the studio view, so its grid is measured
            // inside its real parents.
            layOut(studio.getRootView());
            return viewWithText(studio, text) != null;
        });
    }

    static View studioView(MainActivity main) {
        // Returns the first attached studio fragment's view, and fails the test with an
        // AssertionError if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZalvoliaStudioFragment) return f.getView();
        }
        throw new AssertionError("no studio tab");
    }

    static boolean shown(Activity a, String text) {
        // Lays out the whole window first so rows that have just arrived can be found by their
        // text.
        View root = a.getWindow().getDecorView();
        layOut(root);
        return viewWithText(root, text) != null;
    }

    static void follow(Account who, Account whom) throws Exception {
        // Follows through the API directly, with follow set to true, instead of through the
        // screens.
        call(who, "POST", API + "friends/addOrRemove", new JSONObject().put("userId", whom.id).put("follow", true).toString());
    }

    /** The "data" array of a POST to the stand-in as the user. */
    static JSONArray data(Account a, String path, String json) {
        // Checked exceptions are rethrown as AssertionError so data can be called inside waitFor
        // lambdas.
        try {
            return call(a, "POST", API + path, json).getJSONArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static boolean contains(JSONArray users, int id) {
        // optInt returns 0 for a row without an id, so such a row matches only id 0.
        for (int i = 0; i < users.length(); i++) if (users.optJSONObject(i).optInt("id") == id) return true;
        return false;
    }

    static void layOut(View v) {
        // Width is fixed at 1080, and height may grow up to 20000 so long lists bind many rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // The laid-out height is at least 1920. For example, a measured height of 900 is laid out
        // as 1920, and one of 5000 keeps 5000.
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1920));
    }
}
