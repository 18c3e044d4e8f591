package com.zalvolia.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.SavedItems.SavedItemsActivity;
import com.zalvolia.SavedItems.SavedItemsAdapter;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.database.AppRoomDatabase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;

/** "My Bookmarks": the posts the user saved are listed; a tap opens one, a long press removes it. */
public class SavedItemsTest extends JobTest {

    static final String API = "https://prod.socialapp.example/api/v1/";

    @Test
    public void bookmarksListAndRemoveASavedPost() throws Exception {
        Account friend = signUp("Bina");
        int postId = call(friend, "POST", API + "post/create", new JSONObject().put("text", "Worth keeping")
                .put("visible", "public").toString()).getJSONObject("data").getInt("postId");
        Account me = signUp("Asha");
        call(me, "POST", API + "post/save", new JSONObject().put("postId", postId).toString());
        MainActivity main = logIn(me);

        Intent intent = clickMenuItem(main, "My Bookmarks");
        assertEquals(SavedItemsActivity.class.getName(), intent.getComponent().getClassName());
        SavedItemsActivity saved = start(SavedItemsActivity.class, intent);
        RecyclerView grid = saved.findViewById(R.id.savedItemsRecyclerView);
        waitFor("the saved post in the grid", () -> grid.getAdapter() instanceof SavedItemsAdapter
                && ((SavedItemsAdapter) grid.getAdapter()).getItemCount() == 1);
        assertEquals(postId, ((SavedItemsAdapter) grid.getAdapter()).savedItemsList.get(0).getSavedItemId());

        layOut(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = nextStarted(saved, "HelperActivity");
        assertEquals(10002, open.getIntExtra("fragment_key", 0));
        assertEquals(String.valueOf(postId), open.getStringExtra("post_id"));
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the row removed", () -> !(grid.getAdapter() instanceof SavedItemsAdapter));
        assertTrue(viewWithText(layOut(grid), "No saved items") != null);
        assertEquals(0, call(me, "POST", API + "user/savedItems", "{}").getJSONArray("data").length());
    }

    /** The chat's Room database is built and opened on the first call of getDatabase. */
    @Test
    public void chatDatabaseOpensOnItsFirstUse() throws Exception {
        Method getDatabase = AppRoomDatabase.class.getDeclaredMethod("getDatabase", Context.class);
        getDatabase.setAccessible(true);
        AppRoomDatabase db = (AppRoomDatabase) getDatabase.invoke(null, RuntimeEnvironment.getApplication());
        assertEquals(1, db.getOpenHelper().getWritableDatabase().getVersion());
    }

    /** Lays the view out on a tall screen so that a list makes its rows. */
    static View layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 20000);
        return view;
    }

    /** Opens the main screen's menu and taps the icon of the named item: the activity it starts. */
    static Intent clickMenuItem(MainActivity main, String name) {
        main.findViewById(R.id.menuImg).performClick();
        View[] item = new View[1];
        waitFor("menu item " + name, () -> {
            RecyclerView menu = main.findViewById(R.id.menuRecyclerView);
            item[0] = menu == null ? null : viewWithText(layOut(menu), name);
            return item[0] != null;
        });
        View icon = ((View) item[0].getParent()).findViewById(R.id.iv_menu_item_image_adapter);
        assertNotNull(icon);
        icon.performClick();
        return nextStarted(main, "");
    }

    /**
     * The next activity started by the app whose class name ends so; others started before it
     * (such as the main screen's permission request, which has no component) are passed over.
     */
    static Intent nextStarted(Activity from, String classNameEnd) {
        Intent next = nextStarted(from);
        while (next.getComponent() == null || !next.getComponent().getClassName().endsWith(classNameEnd)) next = nextStarted(from);
        return next;
    }
}
