/*
 * Drives a business's product pages end to end as a buyer and as the owning seller. Products are
 * posted straight to the backend API, and the grid is then read through the visible rows' name
 * views. Other tests cover a product with no colours, the chained filter headers from gender down
 * to sizes, and one adapter unit check. The long test sorts both ways, filters by gender, saves
 * and reports a product, and opens its details. It then logs in as the seller, deletes one product
 * and confirms through the API that one product remains.
 */
package com.zalvolia.business;

import static com.zalvolia.business.Screens.forgetStarted;
import static com.zalvolia.business.Screens.row;
import static com.zalvolia.business.Screens.shown;
import static com.zalvolia.business.Screens.helper;
import static com.zalvolia.business.Screens.tapMenuItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.business_profile.products.FilterSubCategoryAdapter;
import com.zalvolia.cg_notification_chat.business_profile.products.IFilterAdapter;
import com.zalvolia.modelclasses.ProductDropdownList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A business's products: grid, sort, filter, details, save, report, and the owner deletes one. */
public class ProductsTest extends JobTest {

    /**
     * Base URL shared by postProduct and the backend checks made through JobTest.call.
     */
    static final String API = "https://prod.socialapp.example/api/v1/";

    /** A product with one variant as the product composer sends it (asynctasks/FileUploadPost "form_product"). */
    static void postProduct(Account a, String title, int gender, int category, int kind, String price) throws Exception {
        // Without an explicit colour list, the product gets one colour with id 1.
        postProduct(a, title, gender, category, kind, price, new JSONArray().put(1));
    }

    static void postProduct(Account a, String title, int gender, int category, int kind, String price, JSONArray colours) throws Exception {
        // Prices are strings; offer_price is the only price that differs between products, so it
        // alone decides the price sort order.
        JSONObject variant = new JSONObject().put("actual_price", "2000").put("offer_price", price).put("offer_percentage", "10")
                .put("is_stock_available", true).put("product_colors", colours)
                .put("sizes_with_left_pieces", new JSONArray().put(new JSONObject().put("size_id", 1).put("left_pieces", "5")));
        // The three category levels are passed in order: gender, category, kind. The filter test
        // uses the same chain to find the product.
        JSONObject product = new JSONObject().put("title", title).put("description", "cotton").put("product_level1_category", gender)
                .put("product_level2_category", category).put("product_level3_category", kind).put("product_areas", new JSONArray().put(1))
                .put("product_sizes", new JSONArray().put(1)).put("exchange_days", "7").put("where_to_buy", "2").put("links", "")
                .put("delivery_available", 1).put("brand_name", "Loom").put("subject_line", title).put("product_code", "P1")
                .put("search_keywords", "summer").put("variants", new JSONArray().put(variant));
        // The response is not read; call still asserts an HTTP 200.
        call(a, "POST", API + "business_profile/products/create", product.toString());
    }

    /** The grid's product names, top to bottom. */
    static String names(HelperActivity screen) {
        // shown(screen) limits the search to the page currently displayed inside HelperActivity.
        RecyclerView grid = shown(screen).findViewById(R.id.recyclerView);
        StringBuilder b = new StringBuilder();
        // Only rows currently attached to the RecyclerView are counted, so the list holds just the
        // products laid out on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            android.widget.TextView name = grid.getChildAt(i).findViewById(R.id.tvProductName);
            // Rows without a name view are skipped. Names are joined with commas, so two rows
            // give, for example, "Summer Dress,Linen Shirt".
            if (name != null) b.append(b.length() == 0 ? "" : ",").append(name.getText());
        }
        return b.toString();
    }

    /** Taps a control of the screen, which must show (a user can't tap what is 0 high). */
    static void tapShown(HelperActivity screen, int id) {
        View control = shown(screen).findViewById(id);
        // Fails with the view's resource name, such as "llSortLayout shows", when the control has
        // zero height.
        assertTrue(screen.getResources().getResourceEntryName(id) + " shows", control.getHeight() > 0);
        control.performClick();
    }

    /** Sorts the grid from the sort sheet, as a tap on "Sort" and then on a choice does. */
    static void sort(HelperActivity screen, int choice) {
        tapShown(screen, R.id.llSortLayout);
        // The choice's view exists only after the sheet inflates, so the wait polls for that id.
        waitFor("the sort sheet", () -> screen.findViewById(choice) != null);
        tapShown(screen, choice);
    }

    @Test
    public void productWithoutColoursShowsItsDetails() throws Exception {
        // Two accounts, so the product page is viewed by someone who is not its owner.
        Account seller = signUp("Weave"), buyer = signUp("Uma");
        // An empty colour array is the case under test: details must still render.
        postProduct(seller, "Plain Scarf", 2, 21, 211, "300", new JSONArray());
        logIn(buyer);
        HelperActivity products = helper(1205, String.valueOf(seller.id));
        // An exact match also proves that no other product is listed.
        waitFor("the scarf listed", () -> names(products).equals("Plain Scarf"));
        forgetStarted(products);
        row(viewWithText(shown(products), "Plain Scarf")).performClick();
        HelperActivity details = start(HelperActivity.class, nextStarted(products));
        // Waits for the exchange line built from exchange_days "7"; the text is matched exactly as
        // the app shows it.
        waitFor("the details", () -> viewWithText(shown(details), "7 days to ruturn or exchange product") != null);
        assertNotNull(viewWithText(shown(details), "Plain Scarf"));
    }

    @Test
    public void filterListsTheSizesOfTheChosenKind() throws Exception {
        Account seller = signUp("Tailor"), buyer = signUp("Veda");
        postProduct(seller, "Linen Shirt", 1, 11, 111, "900");
        logIn(buyer);
        HelperActivity products = helper(1205, String.valueOf(seller.id));
        waitFor("the shirt listed", () -> names(products).equals("Linen Shirt"));
        tapShown(products, R.id.llFilterLayout);
        // gender, then its category, then its kind: each header lists the choices under the last one
        String[] choices = {"Men", "Clothing", "Trousers"};
        // Zero means no header: the gender list shows as soon as the filter opens.
        int[] headers = {0, R.id.rlCategories, R.id.rlSubCatelogies};
        for (int i = 0; i < choices.length; i++) {
            // Copied into a local per pass because the lambda below cannot capture the changing
            // loop index.
            String choice = choices[i];
            if (headers[i] != 0) tapShown(products, headers[i]);
            // Each level's choices load only after the level above is checked, so each one is
            // waited for.
            waitFor(choice + " listed", () -> viewWithText(shown(products), choice) != null);
            ((CheckBox) row(viewWithText(shown(products), choice)).findViewById(R.id.checkbox)).setChecked(true);
        }
        tapShown(products, R.id.rlSizes);
        // The sizes list must show "32" once the chain reaches the chosen kind.
        waitFor("the trousers' sizes", () -> viewWithText(shown(products), "32") != null);
    }

    /** A kind checked in the filter's nested list (FilterSubCategoryAdapter) is reported as a category, not as an area too. */
    @Test
    public void aNestedKindIsNoArea() {
        StringBuilder reported = new StringBuilder();
        // Each callback appends its own label and the item id, so the output shows which callbacks
        // fired and how often.
        IFilterAdapter filter = new IFilterAdapter() {
            public void onCategory(int position, ProductDropdownList item, boolean isChecked) { reported.append("category ").append(item.getId()).append(';'); }
            public void onClickSubCategory(int position, ProductDropdownList item, boolean value) { reported.append("kind ").append(item.getId()).append(';'); }
            public void onClickGender(int position, ProductDropdownList item, boolean value) { reported.append("gender ").append(item.getId()).append(';'); }
            public void onClickSize(int position, ProductDropdownList item, boolean value) { reported.append("size ").append(item.getId()).append(';'); }
            public void onClickCity(int position, ProductDropdownList item, boolean value) { reported.append("area ").append(item.getId()).append(';'); }
        };
        ProductDropdownList shirts = new ProductDropdownList();
        shirts.setId(111);
        shirts.setName("Shirts");
        // The adapter holds one kind with id 111 and reports checks through the filter built
        // above.
        FilterSubCategoryAdapter adapter = new FilterSubCategoryAdapter(filter, RuntimeEnvironment.getApplication(), List.of(shirts));
        // The public createViewHolder and bindViewHolder methods run the adapter's own create and
        // bind steps without a RecyclerView.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        ((CheckBox) row.itemView.findViewById(R.id.checkbox)).setChecked(true);
        // Exactly one report as a category, with no second "area" entry.
        assertEquals("category 111;", reported.toString());
    }

    @Test
    public void productsSortFilterDetailsSaveReportDelete() throws Exception {
        Account seller = signUp("Loom"), buyer = signUp("Asha");
        postProduct(seller, "Linen Shirt", 1, 11, 111, "900");
        postProduct(seller, "Summer Dress", 2, 21, 211, "1500");
        logIn(buyer);
        HelperActivity products = helper(1205, String.valueOf(seller.id));
        // Only the count is checked here; the sort steps below check the order.
        waitFor("both listed on opening", () -> names(products).split(",").length == 2);

        // grid, sorted by price both ways
        sort(products, R.id.llHightoLow);
        // Offer prices 1500 and 900 put the dress first when sorting from high to low.
        waitFor("dearest first", () -> names(products).equals("Summer Dress,Linen Shirt"));
        sort(products, R.id.llLowtoHigh);
        waitFor("cheapest first", () -> names(products).equals("Linen Shirt,Summer Dress"));

        // filter: women's products only
        tapShown(products, R.id.llFilterLayout);
        waitFor("the genders", () -> viewWithText(shown(products), "Women") != null);
        ((CheckBox) row(viewWithText(shown(products), "Women")).findViewById(R.id.checkbox)).setChecked(true);
        // Checking Women alone does not change the grid; the apply control sends the filter.
        products.findViewById(R.id.tvApplyFilters).performClick();
        waitFor("the dress only", () -> names(products).equals("Summer Dress"));
        // The dress row is kept for the save, report and details steps below.
        View dress = row(viewWithText(shown(products), "Summer Dress"));

        // save it
        dress.findViewById(R.id.imgLike).performClick();
        waitFor("saved", () -> "Product saved Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the dress id from the backend using the same filter cat_1 [2] as the gender posted
        // for the dress.
        int dressId = call(buyer, "POST", API + "business_profile/products/getAll", "{\"business_userId\":" + seller.id
                + ",\"offset\":0,\"limit\":20,\"filters\":{\"cat_1\":[2]}}").getJSONObject("data").getJSONArray("products").getJSONObject(0).getInt("id");
        // The save must be recorded for the buyer, not only shown as a toast.
        assertTrue(call(buyer, "POST", API + "business_profile/products/single", "{\"productId\":" + dressId + "}")
                .getJSONObject("data").getBoolean("is_saved"));

        // report it
        dress.findViewById(R.id.ivMenu).performClick();
        tapMenuItem("Report");
        // The report form opens as the newest dialog after the menu choice.
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.etReportMessage)).setText("Colour is not as shown");
        report.findViewById(R.id.btnSubmit).performClick();
        // The toast text confirms that the backend accepted the report.
        waitFor("reported", () -> "Your Report added successfully".equals(ShadowToast.getTextOfLatestToast()));

        // details
        forgetStarted(products);
        dress.performClick();
        Intent detailsIntent = nextStarted(products);
        // Fragment key 1204 selects the product details page inside HelperActivity.
        assertEquals(1204, detailsIntent.getIntExtra("fragment_key", 0));
        HelperActivity details = start(HelperActivity.class, detailsIntent);
        // The details load asynchronously, so the wait polls for the colour line.
        waitFor("the details", () -> viewWithText(shown(details), "Colour - Red") != null);
        assertNotNull(viewWithText(shown(details), "Buy Now"));

        // the seller deletes the shirt
        logIn(seller);
        HelperActivity own = helper(1205, String.valueOf(seller.id));
        // The dress was posted after the shirt, so newest first puts the dress on top.
        sort(own, R.id.llNewest);
        waitFor("newest first", () -> names(own).equals("Summer Dress,Linen Shirt"));
        row(viewWithText(shown(own), "Linen Shirt")).findViewById(R.id.ivMenu).performClick();
        tapMenuItem("Delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The grid must drop the row after the confirmed delete without the page being reopened.
        waitFor("the shirt gone", () -> names(own).equals("Summer Dress"));
        // Asked without filters, so exactly one product must remain for the seller.
        JSONArray left = call(seller, "POST", API + "business_profile/products/getAll", "{\"business_userId\":" + seller.id
                + ",\"offset\":0,\"limit\":20}").getJSONObject("data").getJSONArray("products");
        assertEquals(1, left.length());
    }
}
