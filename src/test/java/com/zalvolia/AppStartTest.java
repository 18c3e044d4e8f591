package com.zalvolia;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.libs.superrecyclerview.SuperRecyclerView;

import org.json.JSONObject;
import org.junit.Test;

/** The start: launcher, log in as a signed-up user, the main screen with its tabs and the home feed. */
public class AppStartTest extends JobTest {

    @Test
    public void logInOpensMainScreenWithHomeFeed() throws Exception {
        Account friend = signUp("Bina");
        call(friend, "POST", "https://prod.socialapp.example/api/v1/post/create",
                new JSONObject().put("text", "Hello from Bina").put("visible", "public").toString());
        MainActivity main = logIn(signUp("Asha"));
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(6, tabs.getTabCount());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.swipeDisableViewPager)).getCurrentItem());
        waitFor("Bina's post in the home feed", () -> {
            RecyclerView feed = ((SuperRecyclerView) main.findViewById(R.id.recyclerView)).getRecyclerView();
            feed.measure(0, 0);
            feed.layout(0, 0, 1080, 20000);
            return viewWithText(feed, "Hello from Bina") != null;
        });
    }
}
