/*
 * Supplies fixed data for the app's screens: menu labels and drawable ids, deal filter labels and
 * icons, placeholder names and captions, HTML notification lines, image and sticker URL lists, and
 * two enums that carry display strings. Every list method builds a new ArrayList on each call, so
 * results are independent and callers may change them freely. Several methods come in pairs whose
 * lists have equal length and line up by position, so an entry added to one must go at the same
 * index in its partner. Only the two switch-profile methods take input: they keep profile data
 * whose name contains the business_account constant name and turn each match into a
 * SwitchProfileModel row.
 */
package com.zalvolia.Utils;

import com.zalvolia.BusinessAcountCreation.Datum;
import com.zalvolia.BusinessAcountCreation.SwitchProfileModel;
import com.zalvolia.R;
import com.zalvolia.fragments.MenuItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields besides the shared instance, so each method's output depends only on its
 * arguments. Because every list is freshly built per call, a caller that sorts, filters or appends
 * to a result does not affect what the next call returns.
 */
public class AppUtils {
    /**
     * Shared instance handed out by getInstant; stays null until the first call and is only ever
     * assigned there, never reset.
     */
    private static AppUtils appUtils;

    /**
     * Returns the shared instance, creating it on first use. Because the class carries no other
     * state, every method gives the same result whichever instance it runs on, so a caller may
     * keep the returned reference as long as it likes.
     */
    public static AppUtils getInstant() {
        if (appUtils == null) {
            synchronized (AppUtils.class) {
                appUtils = new AppUtils();
            }
        }
        return appUtils;
    }

    /**
     * Profile kinds, each with a display label. name() gives the constant identifier, such as
     * business_account, while getValue() gives the label, such as Business Account. The
     * switch-profile methods below match profile names against name() and use getValue() only as
     * the text placed on a row.
     */
    public enum BusinessType {
        seller("Seller"),
        business_account("Business Account"),
        /**
         * Distinct from business_account: its name() and value are both BUSINESS_ACCOUNT in upper
         * case. Because String.contains is case-sensitive, a profile named BUSINESS_ACCOUNT does
         * not pass the business_account check in the switch-profile methods.
         */
        BUSINESS_ACCOUNT("BUSINESS_ACCOUNT"),
        public_figure("Public Figure");

        /**
         * Label set once in the constructor; final, so a constant's label cannot change at
         * runtime.
         */
        private final String value;

        BusinessType(String s) {
            value = s;
        }

        public String getValue() { return value; }
    }

    /**
     * Builds 19 menu rows, each pairing a label with a drawable id in one model object, so label
     * and icon cannot drift apart as they can in the parallel lists below. It includes Cool Deals,
     * Offers and Business Profiles, which the parallel name list lacks, and it has no robot entry.
     */
    public ArrayList<MenuItemModel> getMenuItems() {
        ArrayList<MenuItemModel> menuItemModels = new ArrayList<>();
        // Index 0 has an empty label and the empty profile picture icon, so the first labelled
        // entry sits at index 1; code that maps a position to an action must allow for this
        // leading row.
        menuItemModels.add(new MenuItemModel("", R.drawable.ic_empty_prifile_pic));
        menuItemModels.add(new MenuItemModel("Cool Deals", R.drawable.ic_menu_cool_deals));
        menuItemModels.add(new MenuItemModel("Offers", R.drawable.ic_menu_offers));
        menuItemModels.add(new MenuItemModel("Followers", R.drawable.ic_menu_peoples));
        menuItemModels.add(new MenuItemModel("My Photos", R.drawable.ic_menu_photos));
        menuItemModels.add(new MenuItemModel("Business Profiles", R.drawable.ic_business_profile));
        menuItemModels.add(new MenuItemModel("My Bookmarks", R.drawable.ic_menu_saveditems));
        menuItemModels.add(new MenuItemModel("Zalvolia Studio", R.drawable.ic_menu_trending_videos_os));
        menuItemModels.add(new MenuItemModel("Games", R.drawable.ic_menu_games));
        menuItemModels.add(new MenuItemModel("News feed filter", R.drawable.ic_menu_news_feed_filter));
        menuItemModels.add(new MenuItemModel("About", R.drawable.ic_about));
        menuItemModels.add(new MenuItemModel("Advertisement with us", R.drawable.ic_menu_advertisement));
        menuItemModels.add(new MenuItemModel("Privacy Policy", R.drawable.ic_menu_privacy));
        menuItemModels.add(new MenuItemModel("Terms & Conditions", R.drawable.ic_terms_conditions));
        menuItemModels.add(new MenuItemModel("Settings", R.drawable.ic_settings_icon));
        menuItemModels.add(new MenuItemModel("Help", R.drawable.ic_menu_help));
        menuItemModels.add(new MenuItemModel("Get Candy", R.drawable.ic_menu_candy));
        // Here Switch Profile is followed directly by Logout, unlike the parallel name and icon
        // lists, which place the robot entry between them.
        menuItemModels.add(new MenuItemModel("Switch Profile", R.drawable.ic_menu_switch_profile));
        menuItemModels.add(new MenuItemModel("Logout", R.drawable.ic_menu_logout));
        return menuItemModels;
    }

    /**
     * Returns 17 labels whose positions match the 17 drawable ids of getMenuIconsList one for one.
     * For example, index 4 is the studio label here and ic_menu_trending_videos_os there.
     * Inserting, removing or reordering an entry in one list without doing the same in the other
     * moves every later label onto the wrong icon.
     */
    public ArrayList<String> getMenuItemsname() {
        ArrayList<String> menuList = new ArrayList<>();
        // The empty first label lines up with ic_empty_prifile_pic at index 0 of the icon list,
        // the same pairing as the first row of getMenuItems.
        menuList.add("");
        menuList.add("Followers");
        menuList.add("My Photos");
        menuList.add("My Bookmarks");
        menuList.add("Zalvolia Studio");
        menuList.add("Games");
        menuList.add("News feed filter");
        menuList.add("About");
        menuList.add("Advertisement with us");
        menuList.add("Privacy Policy");
        menuList.add("Terms & Conditions");
        menuList.add("Settings");
        menuList.add("Help");
        menuList.add("Get Candy");
        menuList.add("Switch Profile");


        // "Zalvolia Robot" sits between "Switch Profile" and "Logout", matching ic_zalvolia_robot in the
        // same position of the icon list.
        menuList.add("Zalvolia Robot");
        menuList.add("Logout");
        return menuList;
    }

    /**
     * Drawable ids for the menu, paired by position with getMenuItemsname. Both lists hold 17
     * entries, ending with the robot icon at index 15 and the logout icon at index 16.
     */
    public ArrayList<Integer> getMenuIconsList() {
        ArrayList<Integer> menuItemsIconList = new ArrayList<>();
        menuItemsIconList.add(R.drawable.ic_empty_prifile_pic);
        menuItemsIconList.add(R.drawable.ic_menu_peoples);
        menuItemsIconList.add(R.drawable.ic_menu_photos);
        menuItemsIconList.add(R.drawable.ic_menu_saveditems);
        menuItemsIconList.add(R.drawable.ic_menu_trending_videos_os);
        menuItemsIconList.add(R.drawable.ic_menu_games);
        menuItemsIconList.add(R.drawable.ic_menu_news_feed_filter);
        menuItemsIconList.add(R.drawable.ic_about);
        menuItemsIconList.add(R.drawable.ic_menu_advertisement);
        menuItemsIconList.add(R.drawable.ic_menu_privacy);
        menuItemsIconList.add(R.drawable.ic_terms_conditions);
        menuItemsIconList.add(R.drawable.ic_settings_icon);
        menuItemsIconList.add(R.drawable.ic_menu_help);
        menuItemsIconList.add(R.drawable.ic_menu_candy);
        menuItemsIconList.add(R.drawable.ic_menu_switch_profile);

        menuItemsIconList.add(R.drawable.ic_zalvolia_robot);
        menuItemsIconList.add(R.drawable.ic_menu_logout);
        return menuItemsIconList;
    }

    /**
     * Returns 11 display names. getLiveUsersProfiles also returns 11 entries, so reading both at
     * the same index gives each name one profile URL. The names are not unique, so a caller must
     * not use a name as a key.
     */
    public ArrayList<String> getLiveUsers() {
        ArrayList<String> usersList = new ArrayList<>();
        usersList.add("Arlo");
        usersList.add("Bram");
        usersList.add("Cyril");
        usersList.add("Dorian");
        usersList.add("Emery");
        usersList.add("Cyril");
        usersList.add("Fenn");
        usersList.add("Gideon");
        usersList.add("Hollis");
        usersList.add("Ivor");
        usersList.add("Jasper");

        return usersList;
    }

    /**
     * Returns 33 names made of one sequence of 11 written out three times, the same length as
     * getStoreIamges. The second copy starts at index 11 and the third at index 22, so the entries
     * at i, i + 11 and i + 22 are always equal.
     */
    public ArrayList<String> getMallsList() {
        ArrayList<String> mallsList = new ArrayList<>();
        mallsList.add("Buffalo");
        mallsList.add("Puma");
        mallsList.add("Kinaz_official");
        mallsList.add("Beauts");
        mallsList.add("Camila Coelho");
        mallsList.add("Khaite");
        mallsList.add("officeshoeszech");
        mallsList.add("Calviaklein");
        mallsList.add("Oneplus");
        mallsList.add("Puma");
        mallsList.add("Buffalo");
        mallsList.add("Buffalo");
        mallsList.add("Puma");
        mallsList.add("Kinaz_official");
        mallsList.add("Beauts");
        mallsList.add("Camila Coelho");
        mallsList.add("Khaite");
        mallsList.add("officeshoeszech");
        mallsList.add("Calviaklein");
        mallsList.add("Oneplus");
        mallsList.add("Puma");
        mallsList.add("Buffalo");
        mallsList.add("Buffalo");
        mallsList.add("Puma");
        mallsList.add("Kinaz_official");
        mallsList.add("Beauts");
        mallsList.add("Camila Coelho");
        mallsList.add("Khaite");
        mallsList.add("officeshoeszech");
        mallsList.add("Calviaklein");
        mallsList.add("Oneplus");
        mallsList.add("Puma");
        mallsList.add("Buffalo");

        return mallsList;
    }

    /**
     * Returns 11 deal filter labels, aligned by index with the 11 drawable ids of
     * getCoolDealsFilterImages. Index 0 is Add and index 1 is My Deals; the category filters fill
     * indices 2 to 10.
     */
    public ArrayList<String> getCoolDealsFilters() {
        ArrayList<String> coolDealsFilters = new ArrayList<>();
        coolDealsFilters.add("Add");
        coolDealsFilters.add("My Deals");
        coolDealsFilters.add("Properties");
        coolDealsFilters.add("Electronic appliances");
        coolDealsFilters.add("Vehicles");
        coolDealsFilters.add("Mobiles");
        coolDealsFilters.add("Tickets");
        coolDealsFilters.add("Cab pooling");
        coolDealsFilters.add("Jobs");
        coolDealsFilters.add("Furniture");
        // Pairs with ic_books_sports_hobbies at index 10 of the image list, so changing this final
        // label means checking that icon as well.
        coolDealsFilters.add("More Others");
        return coolDealsFilters;
    }

    /**
     * Drawable ids for the deal filters in the same order as getCoolDealsFilters. Keep both lists
     * the same length: a caller reading label i and image i together would get
     * IndexOutOfBoundsException from the shorter list once i passes its end.
     */
    public ArrayList<Integer> getCoolDealsFilterImages() {
        ArrayList<Integer> coolDealsFilterImages = new ArrayList<>();
        coolDealsFilterImages.add(R.drawable.ic_add_cool_deal);
        coolDealsFilterImages.add(R.drawable.ic_my_deals_comment);
        coolDealsFilterImages.add(R.drawable.ic_properties);
        coolDealsFilterImages.add(R.drawable.ic_eiectronics_appliances);
        coolDealsFilterImages.add(R.drawable.ic_vehicles);
        coolDealsFilterImages.add(R.drawable.ic_mobiles);
        coolDealsFilterImages.add(R.drawable.ic_tickets);
        coolDealsFilterImages.add(R.drawable.ic_cab_pooling);
        coolDealsFilterImages.add(R.drawable.ic_jobs);
        coolDealsFilterImages.add(R.drawable.ic_furniture);
        coolDealsFilterImages.add(R.drawable.ic_books_sports_hobbies);
        return coolDealsFilterImages;
    }


    /**
     * Returns 11 fixed labels. The first four are topic words and the rest are names, and nothing
     * in this class links them to images or ids.
     */
    public ArrayList<String> getBusinessPosts() {
        ArrayList<String> businessPosts = new ArrayList<>();
        businessPosts.add("Talent");
        businessPosts.add("Travel");
        businessPosts.add("Beauty");
        businessPosts.add("Fluff");
        businessPosts.add("Armon");
        businessPosts.add("Alankar");
        businessPosts.add("Kedar");
        businessPosts.add("Gideon");
        businessPosts.add("Hollis");
        businessPosts.add("Ivor");
        businessPosts.add("Jasper");

        return businessPosts;
    }

    /**
     * Returns 11 captions, with Add at index 0 followed by ten further labels.
     */
    public ArrayList<String> getHighListNames() {
        ArrayList<String> highlightsNames = new ArrayList<>();
        highlightsNames.add("Add");
        highlightsNames.add("Kellan");
        highlightsNames.add("Lark");
        highlightsNames.add("Bram");
        highlightsNames.add("Mira");
        highlightsNames.add("Nolan");
        highlightsNames.add("Cyril");
        highlightsNames.add("Goa");
        highlightsNames.add("Birthday");
        highlightsNames.add("Ivor");
        highlightsNames.add("Jasper");
        return highlightsNames;
    }


    /**
     * Returns 10 drawable resource names as plain strings rather than R.drawable ids. A string
     * cannot be passed where a resource id is expected, so a caller has to resolve each one by
     * name at runtime, for example through the Android Resources lookup by name and type. Every
     * name here also appears as an R.drawable field in getCoolDealsFilterImages.
     */
    public ArrayList<String> getHighlights() {
        ArrayList<String> highlightsList = new ArrayList<>();
        // Only index 0 names the same icon as the same index of getCoolDealsFilterImages. From
        // index 1 the order differs (properties here, my_deals_comment there), so the two lists
        // cannot be read together by position.
        highlightsList.add("ic_add_cool_deal");
        highlightsList.add("ic_properties");
        highlightsList.add("ic_tickets");
        highlightsList.add("ic_cab_pooling");
        highlightsList.add("ic_jobs");
        highlightsList.add("ic_furniture");
        highlightsList.add("ic_mobiles");
        highlightsList.add("ic_eiectronics_appliances");
        highlightsList.add("ic_books_sports_hobbies");
        highlightsList.add("ic_vehicles");
        return highlightsList;
    }

    /**
     * Returns 11 notification lines holding inline HTML: b tags bold the names, and font color
     * tags grey out the age suffix, such as 18h, 4d or 1w. In a plain text view the tags appear as
     * literal text, so each line must go through an HTML-aware renderer to become styled text.
     */
    public ArrayList<String> getNotificationsUsers() {
        ArrayList<String> notificationsArrayList = new ArrayList<>();
        // The escaped quotes put literal quote marks around the post excerpt inside the text. The
        // first six entries are distinct, and entries 6 to 10 repeat entries 0 to 4 in the same
        // order, so the list has 11 rows but only six different texts.
        notificationsArrayList.add("<b>Orin Vale, Pell Ashgrove</b> and <b>Quill Marsh</b> reacted to your video: \"Share what you want #ZalvoliaMinds...\". <font color=#999999>18h</font>");
        notificationsArrayList.add("<b>Rowan Hale</b> commented on your post.<font color=#999999> 4d</font>");
        notificationsArrayList.add("<b>Soren Pike</b> and <b>Tamsin Reed</b> have birthdays today. Wish them well! <font color=#999999>7h</font>");
        notificationsArrayList.add("<b>Ulric Stone</b> invited you to like <b>homestay.example</b>: \"Hi, I'm inviting you to like my Page because I...\". <font color=#999999>1w</font>");
        notificationsArrayList.add("<b>Vesper Lane</b> started following you. <font color#=999999>2w</font>");
        notificationsArrayList.add("<b>Wren Calder, Yara Finch</b> and 3 other people recently reacted to a photo you are tagged in. <font color=#999999>13w</font>");
        notificationsArrayList.add("<b>Orin Vale, Pell Ashgrove</b> and <b>Quill Marsh</b> reacted to your video: \"Share what you want #ZalvoliaMinds...\". <font color=#999999>18h</font>");
        notificationsArrayList.add("<b>Rowan Hale</b> commented on your post.<font color=#999999> 4d</font>");
        notificationsArrayList.add("<b>Soren Pike</b> and <b>Tamsin Reed</b> have birthdays today. Wish them well! <font color=#999999>7h</font>");
        notificationsArrayList.add("<b>Ulric Stone</b> invited you to like <b>homestay.example</b>: \"Hi, I'm inviting you to like my Page because I...\". <font color=#999999>1w</font>");
        notificationsArrayList.add("<b>Vesper Lane</b> started following you. <font color#=999999>2w</font>");
        return notificationsArrayList;
    }

    /**
     * Returns 33 image URLs: one sequence of 11 appears three times in the same order, so entry i
     * equals entries i + 11 and i + 22. The length matches getMallsList, so the two lists can be
     * read together by index.
     */
    public ArrayList<String> getStoreIamges() {
        ArrayList<String> storeImagesList = new ArrayList<>();
        // The URLs are returned as strings only; nothing here loads or checks them, so a broken
        // link shows up only when a caller fetches the image.
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_2_gbrwwc.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_9_tghobw.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_10_hhuuhc.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_8_lhjf1b.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_11_lcqfv8.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_5_bv1tnq.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_1_vfo9yw.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_6_iqkfxw.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_4_dk0no8.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_3_y0cb6b.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660097/Zalvolia/Stories/stories_7_cizrgh.jpg");
        // Second pass over the same 11 URLs starts here at index 11.
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_2_gbrwwc.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_9_tghobw.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_10_hhuuhc.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_8_lhjf1b.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_11_lcqfv8.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_5_bv1tnq.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_1_vfo9yw.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_6_iqkfxw.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_4_dk0no8.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_3_y0cb6b.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660097/Zalvolia/Stories/stories_7_cizrgh.jpg");

        // Third pass starts here at index 22 and ends the list at index 32.
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_2_gbrwwc.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_9_tghobw.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_10_hhuuhc.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_8_lhjf1b.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_11_lcqfv8.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_5_bv1tnq.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_1_vfo9yw.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_6_iqkfxw.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_4_dk0no8.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_3_y0cb6b.jpg");
        storeImagesList.add("https://cdn.example/image/upload/v1569660097/Zalvolia/Stories/stories_7_cizrgh.jpg");


        return storeImagesList;
    }

    /**
     * Returns the same 11 URLs, in the same order, as the first pass of getStoreIamges, one for
     * each name in getLiveUsers. Each URL is written out separately in both methods, so editing
     * one here leaves the copy in getStoreIamges unchanged.
     */
    public ArrayList<String> getLiveUsersProfiles() {
        ArrayList<String> usersProfilesList = new ArrayList<>();
        usersProfilesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_2_gbrwwc.jpg");
        usersProfilesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_9_tghobw.jpg");
        usersProfilesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_10_hhuuhc.jpg");
        usersProfilesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_8_lhjf1b.jpg");
        usersProfilesList.add("https://cdn.example/image/upload/v1569660099/Zalvolia/Stories/stories_11_lcqfv8.jpg");
        usersProfilesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_5_bv1tnq.jpg");
        usersProfilesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_1_vfo9yw.jpg");
        usersProfilesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_6_iqkfxw.jpg");
        usersProfilesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_4_dk0no8.jpg");
        usersProfilesList.add("https://cdn.example/image/upload/v1569660098/Zalvolia/Stories/stories_3_y0cb6b.jpg");
        usersProfilesList.add("https://cdn.example/image/upload/v1569660097/Zalvolia/Stories/stories_7_cizrgh.jpg");
        return usersProfilesList;
    }

    /**
     * Returns four category image URLs in a fixed order: accessories, clothing, cosmetics,
     * footwear. getWomens uses the same order, so index i names the same category in both lists.
     */
    public ArrayList<String> getMens() {
        ArrayList<String> menList = new ArrayList<>();
        menList.add("https://assets.example/media/image/Men/ic_accessories_men.png");
        menList.add("https://assets.example/media/image/Men/ic_clothing_men.png");
        menList.add("https://assets.example/media/image/Men/ic_cosmotics_men.png");
        menList.add("https://assets.example/media/image/Men/ic_foot_wear_men.png");
        return menList;
    }

    /**
     * Counterpart of getMens, reading from the women folder, with four entries in the same
     * category order.
     */
    public ArrayList<String> getWomens() {
        ArrayList<String> womenList = new ArrayList<>();
        womenList.add("https://assets.example/media/image/women/ic_accessories_women.png");
        womenList.add("https://assets.example/media/image/women/ic_clothing_women.png");
        womenList.add("https://assets.example/media/image/women/ic_cosmotics_women.png");
        womenList.add("https://assets.example/media/image/women/ic_foot_wear_women.png");
        return womenList;
    }

    /**
     * Returns 113 sticker URLs as one flat list, grouped by folder in this order: Animals 16, baby
     * 8, celebration 8, food 26, love 13, space 16, sports 16, vehicle 10. No group marker is
     * stored, so a caller wanting one category must either filter on the folder part of the path
     * or rely on these offsets. For example, the first love sticker is at index 16 + 8 + 8 + 26 =
     * 58.
     */
    public ArrayList<String> getStikkers() {
        ArrayList<String> stickkerList = new ArrayList<>();
        // Within a folder, entries do not follow the number in their file names, so list position
        // cannot be worked out from a file number.
        stickkerList.add("https://cdn.example/image/upload/v1584251160/Stikkers/NewStikkers/Animals/animlas-15_qfdgqb.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251160/Stikkers/NewStikkers/Animals/Untitled-10-15_pmrila.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251160/Stikkers/NewStikkers/Animals/Untitled-10-14_r8rges.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251160/Stikkers/NewStikkers/Animals/Untitled-10-13_qmh3z0.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251160/Stikkers/NewStikkers/Animals/Untitled-10-11_gz5six.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251160/Stikkers/NewStikkers/Animals/Untitled-10-09_upxtnq.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251160/Stikkers/NewStikkers/Animals/Untitled-10-12_ar5d05.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251160/Stikkers/NewStikkers/Animals/Untitled-10-10_lrrhag.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251160/Stikkers/NewStikkers/Animals/Untitled-10-08_swalka.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251160/Stikkers/NewStikkers/Animals/Untitled-10-07_yzt2lu.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251159/Stikkers/NewStikkers/Animals/Untitled-10-06_qr4oja.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251159/Stikkers/NewStikkers/Animals/Untitled-10-03_yyogu5.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251159/Stikkers/NewStikkers/Animals/Untitled-10-05_v9mer1.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251159/Stikkers/NewStikkers/Animals/Untitled-10-04_ni8d5o.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251159/Stikkers/NewStikkers/Animals/Untitled-10-02_ksd2th.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251159/Stikkers/NewStikkers/Animals/Untitled-10-01_fk5xij.png");

        // Baby group occupies indices 16 to 23.
        stickkerList.add("https://cdn.example/image/upload/v1584251188/Stikkers/NewStikkers/baby/Untitled-5-08_pau9hh.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251188/Stikkers/NewStikkers/baby/Untitled-5-07_o8rf1c.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251188/Stikkers/NewStikkers/baby/Untitled-5-09_dqc4ni.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251188/Stikkers/NewStikkers/baby/Untitled-5-04_uhy3vj.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251188/Stikkers/NewStikkers/baby/Untitled-5-03_pukc5j.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251188/Stikkers/NewStikkers/baby/Untitled-5-05_e59u4s.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251187/Stikkers/NewStikkers/baby/Untitled-5-01_lfpae6.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251188/Stikkers/NewStikkers/baby/Untitled-5-06_svdjlf.png");

        // Celebration group occupies indices 24 to 31.
        stickkerList.add("https://cdn.example/image/upload/v1584251391/Stikkers/NewStikkers/celebration/clebration-07_x3bhhl.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251390/Stikkers/NewStikkers/celebration/clebration-06_g7ytxk.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251389/Stikkers/NewStikkers/celebration/clebration-05_pjw30v.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251387/Stikkers/NewStikkers/celebration/clebration-04_kdsrec.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251387/Stikkers/NewStikkers/celebration/clebration-03_t86ktx.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251387/Stikkers/NewStikkers/celebration/clebration-09_hoq3e1.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251387/Stikkers/NewStikkers/celebration/clebration-02_ati4l1.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251387/Stikkers/NewStikkers/celebration/clebration-01_uwim72.png");

        // Food group occupies indices 32 to 57: thirteen candy files come first, then ten fruit
        // files, then three more candy files at the end.
        stickkerList.add("https://cdn.example/image/upload/v1584251444/Stikkers/NewStikkers/food/candy-13_xi4epo.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251444/Stikkers/NewStikkers/food/candy-12_gshzdu.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251442/Stikkers/NewStikkers/food/candy-11_xywg2z.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251442/Stikkers/NewStikkers/food/candy-10_rksaz8.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251440/Stikkers/NewStikkers/food/candy-09_tpnblq.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251440/Stikkers/NewStikkers/food/candy-08_vx6kzs.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251435/Stikkers/NewStikkers/food/candy-06_oezh8x.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251438/Stikkers/NewStikkers/food/candy-07_rhvneo.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251435/Stikkers/NewStikkers/food/candy-05_qthwcd.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251434/Stikkers/NewStikkers/food/candy-04_nohuel.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251433/Stikkers/NewStikkers/food/candy-03_zvxbjb.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251432/Stikkers/NewStikkers/food/candy-02_tzkiwc.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251432/Stikkers/NewStikkers/food/candy-01_xbsp57.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251430/Stikkers/NewStikkers/food/furits-10_b1ck9b.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251429/Stikkers/NewStikkers/food/furits-09_yy9rqr.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251428/Stikkers/NewStikkers/food/furits-08_mxvnpq.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251428/Stikkers/NewStikkers/food/furits-07_wmiil2.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251426/Stikkers/NewStikkers/food/furits-06_gjsovf.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251424/Stikkers/NewStikkers/food/furits-05_jvf7p0.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251423/Stikkers/NewStikkers/food/furits-04_b2gryd.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251423/Stikkers/NewStikkers/food/furits-03_tfhvbr.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251423/Stikkers/NewStikkers/food/furits-02_sggzhq.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251423/Stikkers/NewStikkers/food/furits-01_s62y6m.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251423/Stikkers/NewStikkers/food/candy-16_z4gu3l.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251423/Stikkers/NewStikkers/food/candy-15_isetmv.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251423/Stikkers/NewStikkers/food/candy-14_wu1gsd.png");

        // Love group occupies indices 58 to 70.
        stickkerList.add("https://cdn.example/image/upload/v1584251559/Stikkers/NewStikkers/love/love-02_zkwtxd.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251559/Stikkers/NewStikkers/love/love-01_yyyxti.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251557/Stikkers/NewStikkers/love/love-13_ol3jhl.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251556/Stikkers/NewStikkers/love/love-12_ddg5hp.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251556/Stikkers/NewStikkers/love/love-11_xgecm1.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251555/Stikkers/NewStikkers/love/love-10_jqh9iy.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251554/Stikkers/NewStikkers/love/love-09_ok6qis.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251553/Stikkers/NewStikkers/love/love-08_qqyocq.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251552/Stikkers/NewStikkers/love/love-07_bdwyqb.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251552/Stikkers/NewStikkers/love/love-06_kdfwpr.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251552/Stikkers/NewStikkers/love/love-05_tjdn99.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251552/Stikkers/NewStikkers/love/love-04_g8fwhd.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251552/Stikkers/NewStikkers/love/love-03_lt3erk.png");

        // Space group occupies indices 71 to 86.
        stickkerList.add("https://cdn.example/image/upload/v1584251602/Stikkers/NewStikkers/space/space-13_osxjkb.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251602/Stikkers/NewStikkers/space/space-12_yybkhv.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251602/Stikkers/NewStikkers/space/space-11_erykmb.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251602/Stikkers/NewStikkers/space/space-10_xpnazx.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251602/Stikkers/NewStikkers/space/space-09_a9op6t.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251602/Stikkers/NewStikkers/space/space-08_skqdww.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251602/Stikkers/NewStikkers/space/space-05_vseyqk.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251602/Stikkers/NewStikkers/space/space-06_qqogsk.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251602/Stikkers/NewStikkers/space/space-07_k6pfcn.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251602/Stikkers/NewStikkers/space/space-04_unvodr.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251601/Stikkers/NewStikkers/space/space-01_htfamb.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251601/Stikkers/NewStikkers/space/space-15_w7bufw.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251601/Stikkers/NewStikkers/space/space-03_v6wzce.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251601/Stikkers/NewStikkers/space/space-02_wri49o.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251601/Stikkers/NewStikkers/space/space-16_j9w61q.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251601/Stikkers/NewStikkers/space/space-14_bszjn9.png");

        // Sports group occupies indices 87 to 102.
        stickkerList.add("https://cdn.example/image/upload/v1584251674/Stikkers/NewStikkers/sports/sports-13_nxdjrb.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251673/Stikkers/NewStikkers/sports/sports-12_mwzkes.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251673/Stikkers/NewStikkers/sports/sports-10_natbzi.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251673/Stikkers/NewStikkers/sports/sports-11_yia14d.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251673/Stikkers/NewStikkers/sports/sports-08_uy0qpg.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251673/Stikkers/NewStikkers/sports/sports-09_kcskuk.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251673/Stikkers/NewStikkers/sports/sports-07_hoepcd.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251673/Stikkers/NewStikkers/sports/sports-05_kwdqrn.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251673/Stikkers/NewStikkers/sports/sports-06_ejrlo4.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251673/Stikkers/NewStikkers/sports/sports-04_j8lams.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251673/Stikkers/NewStikkers/sports/sports-03_fmw7vt.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251673/Stikkers/NewStikkers/sports/sports-02_kmaoen.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251673/Stikkers/NewStikkers/sports/sports-01_cvzv3m.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251673/Stikkers/NewStikkers/sports/sports-16_frngvm.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251672/Stikkers/NewStikkers/sports/sports-14_dlru6h.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251672/Stikkers/NewStikkers/sports/sports-15_nvx2pm.png");


        // Vehicle group closes the list at indices 103 to 112.
        stickkerList.add("https://cdn.example/image/upload/v1584251788/Stikkers/NewStikkers/vehicle/vechils-01_wapjvt.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251788/Stikkers/NewStikkers/vehicle/vechils-02_iqqdhb.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251788/Stikkers/NewStikkers/vehicle/vechils-10_dzcizi.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251788/Stikkers/NewStikkers/vehicle/vechils-09_rduwfv.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251787/Stikkers/NewStikkers/vehicle/vechils-07_gtv1al.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251787/Stikkers/NewStikkers/vehicle/vechils-06_ewse4x.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251787/Stikkers/NewStikkers/vehicle/vechils-03_nkyxog.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251787/Stikkers/NewStikkers/vehicle/vechils-08_f9rmmv.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251787/Stikkers/NewStikkers/vehicle/vechils-05_sepcba.png");
        stickkerList.add("https://cdn.example/image/upload/v1584251787/Stikkers/NewStikkers/vehicle/vechils-04_pqacyw.png");
        return stickkerList;
    }

    /**
     * Status of a personal-to-business change. Each constant's value equals its own identifier, so
     * getValue() and name() return the same string; verified gives verified either way.
     * Comparisons against these strings are case-sensitive, and Under_verification is the only
     * constant that starts with a capital letter.
     */
    public static enum PersonalToBusinessStatus {
        Under_verification("Under_verification"),
        verified("verified"),
        rejected("rejected"),
        pending("pending");

        private final String value;

        PersonalToBusinessStatus(String s) {
            value = s;
        }

        public String getValue() { return value; }
    }

    /**
     * Returns seven lower-case keys in a fixed order. They are plain strings with no link to the
     * enums above, so a caller matching them against other data depends on exact spelling and
     * case.
     */
    public ArrayList<String> getUserProfileDetails() {
        ArrayList<String> userProfiles = new ArrayList<>();
        userProfiles.add("home");
        userProfiles.add("work");
        userProfiles.add("collage");
        userProfiles.add("school");
        userProfiles.add("location");
        userProfiles.add("join");
        userProfiles.add("marital");
        return userProfiles;
    }

    /**
     * Builds the business profile rows. It walks profileList in order and, for each entry whose
     * name contains the text business_account, adds one model carrying that entry's id, the label
     * Business Account and the business account icon. profileList and every entry's name must be
     * non-null, because iterating a null list or calling contains on a null name throws
     * NullPointerException. An empty list yields an empty result.
     */
    public ArrayList<SwitchProfileModel> getSwitchProfilesnames(List<Datum.Data> profileList) {
        ArrayList<SwitchProfileModel> switchProfileItemsList = new ArrayList<>();
        // Output order follows profileList; entries that do not match add no row and leave no gap.
        for (Datum.Data data : profileList) {
            // The match uses name(), not getValue(), and String.contains is a case-sensitive
            // substring test: business_account and my_business_account match, while Business
            // Account and BUSINESS_ACCOUNT do not. Each matching entry adds its own row, so two
            // matching profiles give two rows with the same label but different ids.
            if (data.getName().contains(BusinessType.business_account.name())) {
                SwitchProfileModel switchProfileModel = new SwitchProfileModel();
                switchProfileModel.setId(data.getId());
                // The row label is the enum's fixed value, not the profile's own name, so every
                // row reads Business Account whatever text surrounded the match.
                switchProfileModel.setName(BusinessType.business_account.getValue());
                switchProfileModel.setResource(R.drawable.ic_business_account);
                switchProfileItemsList.add(switchProfileModel);
            }
        }
        return switchProfileItemsList;
    }


    /**
     * Collects the Entertainment categories of business profiles. For every profile whose name
     * contains business_account, matched as in getSwitchProfilesnames, it scans that profile's
     * categories and emits one row per category whose name contains Entertainment. Rows come in
     * profile order, then category order. A matching profile's category list must be non-null,
     * because the inner loop would throw NullPointerException on null.
     */
    public ArrayList<SwitchProfileModel> getSwitchProfileBusinesssnames(List<Datum.Data> profileList) {
        ArrayList<SwitchProfileModel> switchProfileItemsList = new ArrayList<>();
        for (Datum.Data data : profileList) {
            if (data.getName().contains(BusinessType.business_account.name())) {
                // Categories are visited only under matching profiles, so an Entertainment
                // category under any other profile never produces a row.
                for (Datum.Category category : data.getCategory()) {
                    // Case-sensitive substring test: Entertainment & Media and Live Entertainment
                    // match, while entertainment does not. A matching profile with no such
                    // category adds nothing.
                    if (category.getName().contains("Entertainment")) {
                        SwitchProfileModel switchProfileModel = new SwitchProfileModel();
                        // Both id and subid receive the category id, so a category with id 7 gives
                        // a row holding 7 in each field; the profile's own id is not carried into
                        // the row.
                        switchProfileModel.setId(category.getId());
                        switchProfileModel.setSubid(category.getId());
                        // The label is the category's own name, unlike getSwitchProfilesnames,
                        // which uses the fixed enum label.
                        switchProfileModel.setName(category.getName());
                        // Every row gets the entertainment icon, whichever category text matched.
                        switchProfileModel.setResource(R.drawable.ic_entertainment);
                        switchProfileItemsList.add(switchProfileModel);
                    }
                }
            }
        }
        return switchProfileItemsList;
    }

    /**
     * Returns six drawable ids. The first three are the seller, business account and public figure
     * icons, in the same order as the seller, business_account and public_figure constants of
     * BusinessType. The last three are the company, brand and entertainment icons, the same ids in
     * the same order as getSwitchProfilesBusinessIconsList.
     */
    public ArrayList<Integer> getSwitchProfilesIconsList() {
        ArrayList<Integer> switchProfileIconsList = new ArrayList<>();
        switchProfileIconsList.add(R.drawable.ic_become_a_seller);
        switchProfileIconsList.add(R.drawable.ic_business_account);
        switchProfileIconsList.add(R.drawable.ic_publice_figure);

        switchProfileIconsList.add(R.drawable.ic_company);
        switchProfileIconsList.add(R.drawable.ic_brand);
        switchProfileIconsList.add(R.drawable.ic_entertainment);

        return switchProfileIconsList;
    }

    /**
     * Returns the three business sub-type icons. Index 2, the entertainment icon, is the same
     * drawable that getSwitchProfileBusinesssnames puts on each row it creates.
     */
    public ArrayList<Integer> getSwitchProfilesBusinessIconsList() {
        ArrayList<Integer> switchProfileIconsList = new ArrayList<>();
        switchProfileIconsList.add(R.drawable.ic_company);
        switchProfileIconsList.add(R.drawable.ic_brand);
        switchProfileIconsList.add(R.drawable.ic_entertainment);
        return switchProfileIconsList;
    }
}
