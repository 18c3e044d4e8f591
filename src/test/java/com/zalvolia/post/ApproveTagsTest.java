package com.zalvolia.post;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.libs.superrecyclerview.SuperRecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Settings, "approve tagged posts" (HelperActivity 1115), approve the tag in a friend's post. */
public class ApproveTagsTest extends PostJobTest {


    @Test
    public void approveATagFromSettings() throws Exception {
        Account asha = taggedByBinaIn("Hiking with Asha");

        HelperActivity settings = start(HelperActivity.class, new Intent().putExtra("fragment_key", 1105));
        settings.findViewById(R.id.tvApproveTaggedPosts).performClick();
        Intent approve = nextStarted(settings);
        assertEquals(1115, approve.getIntExtra("fragment_key", 0));
        HelperActivity tags = start(HelperActivity.class, approve);
        View row = rowWithText(((SuperRecyclerView) tags.findViewById(R.id.recyclerView)).getRecyclerView(), "Hiking with Asha");
        row.findViewById(R.id.btn_approve).performClick();
        waitFor("the answer", () -> "Tag approved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, call(asha, "POST", API + "post/tag/pendingList", "{}").getJSONArray("data").length());
    }

    @Test
    public void retryAfterAnOfflineStartLoadsTheTaggedPosts() throws Exception {
        taggedByBinaIn("Picnic with Asha");

        online(false);
        HelperActivity tags = start(HelperActivity.class, new Intent().putExtra("fragment_key", 1115));
        View[] retry = new View[1];
        waitFor("the offer to retry", () -> (retry[0] = viewWithText(tags.getWindow().getDecorView(), "Retry")) != null);
        online(true);
        retry[0].performClick();
        rowWithText(((SuperRecyclerView) tags.findViewById(R.id.recyclerView)).getRecyclerView(), "Picnic with Asha");
    }

    /** Asha, logged in, whom Bina tagged in a public post with this text. */
    private static Account taggedByBinaIn(String text) throws Exception {
        Account bina = signUp("Bina");
        Account asha = signUp("Asha");
        call(bina, "POST", API + "post/create", new JSONObject().put("text", text).put("visible", "public")
                .put("tag_people", new JSONArray().put(asha.id)).toString());
        logIn(asha);
        return asha;
    }
}
