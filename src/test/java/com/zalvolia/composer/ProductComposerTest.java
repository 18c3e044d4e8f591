/*
 * Drives the product composer end to end under Robolectric. A business account signs up and opens
 * the post composer. It fills the product form with three category levels and adds variants
 * through the variant screen, handing each variant's result back to the form with receiveResult.
 * It then runs the queued upload and checks the stored product through the getAll endpoint. The
 * static helpers addVariant, variantScreen, pickColour, productsOf and picturesByColour let other
 * tests repeat these steps, and they rely on the inherited waitFor, nextStarted and start and on
 * PostComposerTest's upload helpers.
 */
package com.zalvolia.composer;

import static com.zalvolia.composer.CoolDealComposerTest.choose;
import static com.zalvolia.composer.CoolDealComposerTest.type;
import static com.zalvolia.composer.PostComposerTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.JobTest;
import com.zalvolia.NewPost.CreateNewProductActivity;
import com.zalvolia.NewPost.NewPostActivity;
import com.zalvolia.NewPost.VariantDetailsActivity;
import com.zalvolia.R;
import com.zalvolia.business.Screens;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.theartofdev.edmodo.cropper.CropImageActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * A business makes a product in the composer (CreateNewProductActivity): categories of three
 * levels, a variant with its colour, size and pictures (VariantDetailsActivity); then edits it from
 * its page.
 */
public class ProductComposerTest extends JobTest {

    /**
     * The form re-selects the current category whenever a list arrives (updateCategory); a real
     * spinner reports only a changed selection, Robolectric's by default reports every one, which
     * would fetch the list again and again. So these spinners behave as real ones here.
     */
    @Before
    public void realSpinners() {
        // Set before each test, so every spinner of every form built during the test reports only
        // a changed selection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Runs after each test, so test classes that follow in the same run get Robolectric's default
     * spinner behaviour back.
     */
    @After
    public void defaultSpinners() {
        // Clearing rather than setting to false leaves the property as absent as it was before
        // realSpinners.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void productIsCreatedAndEdited() throws Exception {
        // The account must be a business one, since the next assertion expects the composer to
        // show the product entry.
        Account shop = PostComposerTest.businessSignUp("Loom Works");
        List<File> pictures = PostComposerTest.pictures("Products", "a.png", "b.png", "c.png", "d.png", "e.png");
        NewPostActivity composer = PostComposerTest.openComposer(logIn(shop));
        // The product entry must be visible before it is clicked, or the click would start nothing
        // to build the form from.
        assertEquals(View.VISIBLE, composer.findViewById(R.id.create_add_product).getVisibility());
        composer.findViewById(R.id.create_add_product).performClick();
        // The form is built from the intent the composer just started; setup() takes it through
        // create, start and resume, so its lists begin loading.
        CreateNewProductActivity form = Robolectric.buildActivity(CreateNewProductActivity.class, nextStarted(composer)).setup().get();
        // Three lists arrive asynchronously: the top category option " Men" (with its leading
        // space, as the form labels it), the where-to-buy spinner and the availability spinner.
        // Choosing before they fill would find no item to pick.
        waitFor("the lists of the form", () -> viewWithText(laidOut(form), " Men") != null
                && ((Spinner) form.findViewById(R.id.spnwhere_to_buy)).getCount() > 0 && ((Spinner) form.findViewById(R.id.spnAvailability_areas)).getCount() > 0);
        // The whole decor view is searched, so the " Men" option is found wherever the form places
        // it.
        viewWithText(form.getWindow().getDecorView(), " Men").performClick();
        // The second-level list is fetched only once a top category is tapped, and a count above
        // one is what this test takes as the fetched entries being present.
        waitFor("the categories for men", () -> ((Spinner) laidOut(form).findViewById(R.id.spnCategeory)).getCount() > 1);
        choose(form, R.id.spnCategeory, "Clothing");
        // The subcategory list depends on "Clothing" chosen just above, so these two choose calls
        // must stay in this order.
        choose(form, R.id.spnSubCategeory, "Shirts");
        choose(form, R.id.spnwhere_to_buy, "In store");
        choose(form, R.id.spnAvailability_areas, "Formal");
        type(form, R.id.prod_title, "Linen shirt");
        type(form, R.id.brand_name_title, "Loom");
        type(form, R.id.edt_product_code, "LS-1");
        type(form, R.id.edt_keyword_search, "summer");
        type(form, R.id.subject_about_the_product, "A light shirt for summer");
        type(form, R.id.description_of_the_product, "Pure linen, hand stitched");
        // Return days are typed as text; the checkbox below turns delivery on.
        type(form, R.id.return_exchange_days, "7");
        ((CheckBox) form.findViewById(R.id.checkboxdelivery)).setChecked(true);

        // a variant: blue, size M with 10 pieces, 1000 less 10 %, five pictures
        form.findViewById(R.id.add_variants).performClick();
        // The request intent is kept, because the variant's result must later be delivered to the
        // form against this same request.
        Intent variantRequest = nextStarted(form);
        // The variant screen is started directly from the request the form issued.
        VariantDetailsActivity variant = start(VariantDetailsActivity.class, variantRequest);
        pickColour(variant, "Blue");
        choose(variant, R.id.spnSizes, "M");
        type(variant, R.id.leftPieces, "10");
        // This button stores the size and piece count typed just above, before the price fields
        // are filled.
        variant.findViewById(R.id.saveSizesPieces).performClick();
        type(variant, R.id.actualPrice, "1000");
        type(variant, R.id.offerPercentage, "10");
        // Worked example: 1000 less 10 % is 1000 × 0.9 = 900, which the screen shows with two
        // decimals as "900.00".
        assertEquals("900.00", ((TextView) variant.findViewById(R.id.OfferPriceValue)).getText().toString());
        variant.findViewById(R.id.productImageSelection).performClick();
        // Several pictures are picked at once here; with a single picture the screen goes through
        // the cropper instead, as aSinglePictureIsCroppedIntoTheVariant shows.
        PostComposerTest.pick(variant, pictures.toArray(new File[0]));
        variant.findViewById(R.id.submitButton).performClick();
        // Submitting finishes the variant screen, which fixes the result code and intent read on
        // the next line.
        assertTrue(variant.isFinishing());
        // Robolectric does not carry results between activities built separately, so the variant's
        // result is handed to the form by hand, matched to the original request.
        shadowOf(form).receiveResult(variantRequest, shadowOf(variant).getResultCode(), shadowOf(variant).getResultIntent());
        // One row in the variants list shows that the form accepted the returned variant.
        assertEquals(1, ((LinearLayout) form.findViewById(R.id.ll_variants)).getChildCount());

        // Submitting the filled form finishes it, and runUpload then runs the queued upload so the
        // product reaches the server before anything is checked.
        form.findViewById(R.id.success_add_product).performClick();
        assertTrue(form.isFinishing());
        PostComposerTest.runUpload();

        // the upload service opens the business's products page (FileUploadPost.gotToProductsPage)
        Intent page = PostComposerTest.started(HelperActivity.class);
        // The intent started by the upload must carry fragment key 1205; 0 is the fallback if the
        // key is missing, which fails the check.
        assertEquals(1205, page.getIntExtra("fragment_key", 0));
        // The products page is started from the exact intent the upload issued.
        HelperActivity products = start(HelperActivity.class, page);
        // the page lists the products once sorted (it loads none by itself)
        products.findViewById(R.id.llSortLayout).performClick();
        // The sort sheet is built on click, so its llNewest option is polled for until it exists.
        waitFor("the sort sheet", () -> products.findViewById(R.id.llNewest) != null);
        products.findViewById(R.id.llNewest).performClick();
        // laidOut is called on every poll, so the list rows are measured and become findable as
        // soon as the data arrives.
        waitFor("the product on its page", () -> viewWithText(laidOut(products), "Linen shirt") != null);
        // The new shop has one product, so index 0 of the first page is the product just made; it
        // is kept to compare ids after the edit.
        JSONObject made = productsOf(shop).getJSONObject(0);
        JSONObject info = made.getJSONObject("product_info");
        // The third category level holds the subcategory chosen on the form.
        assertEquals("Shirts", info.getJSONObject("product_level3_category").getString("name"));
        assertEquals("In store", info.getJSONObject("where_to_buy").getString("name"));
        assertEquals("Blue", made.getJSONArray("product_colors").getJSONObject(0).getString("name"));
        assertEquals("M", made.getJSONArray("sizes_with_quantity").getJSONObject(0).getString("size_name"));
        // The stored offer price is the same "900.00" the variant screen computed.
        assertEquals("900.00", made.getString("offer_price"));
        // All five picked pictures were uploaded as the variant's media.
        assertEquals(5, made.getJSONArray("variant_media").length());
        // the availability area chosen ("Formal", 2) went with the product: the area filter finds it
        assertEquals(1, call(shop, "POST", PostComposerTest.API + "business_profile/products/getAll", new JSONObject().put("business_userId", shop.id)
                .put("filters", new JSONObject().put("area", new JSONArray().put(2))).toString()).getJSONObject("data").getJSONArray("products").length());

        // details, "Edit Product": the form comes filled with the product and its variant
        Screens.row(viewWithText(laidOut(products), "Linen shirt")).performClick();
        HelperActivity details = start(HelperActivity.class, nextStarted(products));
        waitFor("Edit Product", () -> viewWithText(laidOut(details), "Edit Product") != null);
        // Once "Edit Product" is shown, the click on tvBuyNow starts the editor built on the next
        // line.
        details.findViewById(R.id.tvBuyNow).performClick();
        CreateNewProductActivity editor = Robolectric.buildActivity(CreateNewProductActivity.class, nextStarted(details)).setup().get();
        assertEquals("Linen shirt", ((EditText) editor.findViewById(R.id.prod_title)).getText().toString());
        // The existing variant is rebuilt into the editor's variants list from the stored product.
        assertEquals(1, ((LinearLayout) editor.findViewById(R.id.ll_variants)).getChildCount());
        // The editor re-selects its categories only after its lists arrive, so each poll lays the
        // editor out again and reads the subcategory spinner's current selection.
        waitFor("the categories chosen", () -> {
            laidOut(editor);
            Object shirt = ((Spinner) editor.findViewById(R.id.spnSubCategeory)).getSelectedItem();
            return shirt != null && shirt.toString().equals("Shirts");
        });
        // Only the title changes; it is read back from the server below.
        type(editor, R.id.prod_title, "Linen shirt, slim fit");
        // the pictures are asked for again
        editor.findViewById(R.id.success_add_product).performClick();
        // The stored pictures are not reused: a submit without new ones shows this toast and
        // leaves the editor open.
        assertEquals("Please Select images", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.product_image_selection).performClick();
        // Two of the original files are picked this time, which is enough to let the submit go
        // through.
        PostComposerTest.pick(editor, pictures.get(0), pictures.get(1));
        // The second submit, now with pictures, finishes the editor.
        editor.findViewById(R.id.success_add_product).performClick();
        assertTrue(editor.isFinishing());
        PostComposerTest.runUpload();
        // The updated title is polled for after the upload, and the exception is wrapped because
        // the condition of waitFor cannot throw checked exceptions.
        waitFor("the new title at the stand-in", () -> {
            try {
                return productsOf(shop).getJSONObject(0).getJSONObject("product_info").getString("title").equals("Linen shirt, slim fit");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The edit changed the existing product rather than adding one: there is still one
        // product, with the same id as before.
        assertEquals(1, productsOf(shop).length());
        assertEquals(made.getInt("id"), productsOf(shop).getJSONObject(0).getInt("id"));
    }

    /** A product of two variants: each variant's product gets the variant's own pictures (FileUploadPost sends one upload per variant). */
    @Test
    public void eachVariantKeepsItsOwnPictures() throws Exception {
        Account shop = PostComposerTest.businessSignUp("Twin Looms");
        // Ten files, split five per variant below.
        List<File> pictures = PostComposerTest.pictures("Variants", "a.png", "b.png", "c.png", "d.png", "e.png", "f.png", "g.png", "h.png", "i.png", "j.png");
        NewPostActivity composer = PostComposerTest.openComposer(logIn(shop));
        composer.findViewById(R.id.create_add_product).performClick();
        CreateNewProductActivity form = Robolectric.buildActivity(CreateNewProductActivity.class, nextStarted(composer)).setup().get();
        // Only the where-to-buy list is awaited here, since this test chooses no availability
        // area.
        waitFor("the lists of the form", () -> viewWithText(laidOut(form), " Men") != null && ((Spinner) form.findViewById(R.id.spnwhere_to_buy)).getCount() > 0);
        viewWithText(form.getWindow().getDecorView(), " Men").performClick();
        waitFor("the categories for men", () -> ((Spinner) laidOut(form).findViewById(R.id.spnCategeory)).getCount() > 1);
        choose(form, R.id.spnCategeory, "Clothing");
        choose(form, R.id.spnSubCategeory, "Shirts");
        choose(form, R.id.spnwhere_to_buy, "In store");
        type(form, R.id.prod_title, "Linen shirt");
        type(form, R.id.subject_about_the_product, "A light shirt for summer");
        type(form, R.id.description_of_the_product, "Pure linen, hand stitched");
        // subList(0, 5) gives a.png to e.png for Blue, and subList(5, 10) gives f.png to j.png for
        // Red.
        addVariant(form, "Blue", pictures.subList(0, 5));
        addVariant(form, "Red", pictures.subList(5, 10));
        form.findViewById(R.id.success_add_product).performClick();
        assertTrue(form.isFinishing());
        PostComposerTest.runUpload();
        // Called for the products page the upload starts, as in the first test; the returned
        // intent is not used here.
        PostComposerTest.started(HelperActivity.class);
        // The expected string lists colours in sorted order, matching the TreeMap in
        // picturesByColour, so the order in which the server returns products does not matter.
        waitFor("each variant's pictures with its product", () -> picturesByColour(shop).equals("Blue a.png b.png c.png d.png e.png;Red f.png g.png h.png i.png j.png"));
    }

    /** "Add variants": the colour, size M with 10 pieces, a price and the pictures, saved into the form. */
    static void addVariant(CreateNewProductActivity form, String colour, List<File> pictures) {
        // Follows the same variant steps as productIsCreatedAndEdited but asserts nothing along
        // the way; the form must already have its categories chosen.
        form.findViewById(R.id.add_variants).performClick();
        Intent variantRequest = nextStarted(form);
        VariantDetailsActivity variant = start(VariantDetailsActivity.class, variantRequest);
        pickColour(variant, colour);
        choose(variant, R.id.spnSizes, "M");
        type(variant, R.id.leftPieces, "10");
        variant.findViewById(R.id.saveSizesPieces).performClick();
        type(variant, R.id.actualPrice, "1000");
        type(variant, R.id.offerPercentage, "10");
        variant.findViewById(R.id.productImageSelection).performClick();
        PostComposerTest.pick(variant, pictures.toArray(new File[0]));
        variant.findViewById(R.id.submitButton).performClick();
        // The result goes back to the form by hand against the request kept above, so each call
        // adds one variant row.
        shadowOf(form).receiveResult(variantRequest, shadowOf(variant).getResultCode(), shadowOf(variant).getResultIntent());
    }

    /** Each product's colour and its pictures' file names, by colour: "Blue a.png b.png;Red c.png". */
    static String picturesByColour(Account a) {
        try {
            // The TreeMap keeps colours sorted, which makes the joined string independent of
            // server order; a second product with the same first colour would overwrite the
            // earlier entry.
            java.util.TreeMap<String, String> byColour = new java.util.TreeMap<>();
            JSONArray products = productsOf(a);
            for (int i = 0; i < products.length(); i++) {
                // Every product is expected to carry variant_media; getJSONArray throws if it is
                // missing, and that surfaces as the AssertionError below.
                JSONArray media = products.getJSONObject(i).getJSONArray("variant_media");
                StringBuilder names = new StringBuilder();
                for (int m = 0; m < media.length(); m++) {
                    String url = media.getJSONObject(m).getString("url");
                    // Keeps the text after the last '/', so ".../media/a.png" gives "a.png"; a url
                    // with no '/' is kept whole, since lastIndexOf returns -1 and -1 + 1 = 0.
                    names.append(' ').append(url.substring(url.lastIndexOf('/') + 1));
                }
                // Only the first colour of each product is used as its key.
                byColour.put(products.getJSONObject(i).getJSONArray("product_colors").getJSONObject(0).getString("name"), names.toString());
            }
            StringBuilder b = new StringBuilder();
            // A ";" goes before every entry but the first, and each names string already starts
            // with a space, giving "Blue a.png b.png;Red c.png".
            byColour.forEach((colour, names) -> b.append(b.length() == 0 ? "" : ";").append(colour).append(names));
            return b.toString();
        } catch (Exception e) {
            // Wrapping the exception as an error lets this method run inside a waitFor condition.
            throw new AssertionError(e);
        }
    }

    /** A price field holding only a decimal point, as typing ".5" passes through, leaves the variant screen working. */
    @Test
    public void aPriceOfOnlyAPointIsTakenWhileTyping() throws Exception {
        VariantDetailsActivity variant = variantScreen("Point Works");
        // The percentage is typed first, so each later price edit recomputes the offer price.
        type(variant, R.id.offerPercentage, "10");
        // A lone "." is an intermediate state of typing ".5"; the test only needs the screen to
        // keep working after it.
        type(variant, R.id.actualPrice, ".");
        type(variant, R.id.actualPrice, ".5");
        // Worked example: 0.5 less 10 % is 0.5 × 0.9 = 0.45.
        assertEquals("0.45", ((TextView) variant.findViewById(R.id.OfferPriceValue)).getText().toString());
    }

    /** A single picture picked for a variant goes through the cropper, and the cropped picture joins the variant's pictures. */
    @Test
    public void aSinglePictureIsCroppedIntoTheVariant() throws Exception {
        List<File> pictures = PostComposerTest.pictures("Variant", "a.png");
        VariantDetailsActivity variant = variantScreen("Crop Works");
        variant.findViewById(R.id.productImageSelection).performClick();
        // With exactly one picture, the next started activity is the cropper rather than a direct
        // addition to the list.
        PostComposerTest.pick(variant, pictures.get(0));
        Intent crop = nextStarted(variant);
        CropImageActivity cropper = start(CropImageActivity.class, crop);
        // The cropper's view is laid out first, so its crop button can be clicked.
        laidOut(cropper).findViewById(R.id.crop_image_crop).performClick();
        // The cropper's result is handed to the variant screen by hand against the crop request,
        // just as variant results are handed to the form.
        shadowOf(variant).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The list holds only the single cropped picture.
        assertEquals(1, ((RecyclerView) variant.findViewById(R.id.selectedImagesList)).getAdapter().getItemCount());
    }

    /** A new business's product form, "Men", "Clothing", "Shirts", then "Add variants": the variant screen. */
    static VariantDetailsActivity variantScreen(String business) throws Exception {
        NewPostActivity composer = PostComposerTest.openComposer(logIn(PostComposerTest.businessSignUp(business)));
        composer.findViewById(R.id.create_add_product).performClick();
        CreateNewProductActivity form = Robolectric.buildActivity(CreateNewProductActivity.class, nextStarted(composer)).setup().get();
        // Only the category option is awaited, because the variant screen needs no other list of
        // the form.
        waitFor("the categories", () -> viewWithText(laidOut(form), " Men") != null);
        viewWithText(form.getWindow().getDecorView(), " Men").performClick();
        waitFor("the categories for men", () -> ((Spinner) laidOut(form).findViewById(R.id.spnCategeory)).getCount() > 1);
        choose(form, R.id.spnCategeory, "Clothing");
        choose(form, R.id.spnSubCategeory, "Shirts");
        // "Add variants" is clicked after both categories are chosen, matching the order the full
        // tests use.
        form.findViewById(R.id.add_variants).performClick();
        VariantDetailsActivity variant = start(VariantDetailsActivity.class, nextStarted(form));
        return variant;
    }

    /**
     * Reads the first 20 products of the account's business through getAll, made as that account;
     * the tests here create at most two.
     */
    static JSONArray productsOf(Account a) throws Exception {
        return call(a, "POST", PostComposerTest.API + "business_profile/products/getAll",
                new JSONObject().put("business_userId", a.id).put("offset", 0).put("limit", 20).toString()).getJSONObject("data").getJSONArray("products");
    }

    /** The colour list: tap the colour, OK. */
    static void pickColour(Activity variant, String colour) {
        // The colour list opens as an AlertDialog, which is taken as the latest dialog shown.
        variant.findViewById(R.id.spnItems).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The dialog's rows exist only after a layout pass, so each poll measures its decor view
        // at 1080 wide and up to 2000 tall and lays it out before searching the list.
        waitFor("the colour " + colour, () -> {
            View root = dialog.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, 2000);
            return viewWithText(list, colour) != null;
        });
        // Every laid-out row that contains the colour is clicked; only rows within the 2000 px
        // layout exist as children, so the colour must appear among them.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (viewWithText(list.getChildAt(i), colour) != null) list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
        }
        // The positive button applies the picked colour.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The variant screen is laid out again so views changed by the choice are measured before
        // the next step.
        laidOut(variant);
    }

}
