package standin.backend.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.Area;
import standin.backend.Reply;
import standin.backend.Request;
import standin.backend.Routes;
import standin.backend.Store;

/**
 * Part of the stand-in for the app's REST backend: what the composers make besides a feed post.
 * A story (asynctasks/FileUploadPost "STORY_CREATE"), a cool deal and its pictures
 * (NewPost/PostCoolDealActivityNew), a product and an offer of a business and their pictures
 * (FileUploadPost "form_product" / "form_offer" and their edits). Deals, products and offers are
 * kept in BusinessArea's DEALS, PRODUCTS and OFFERS, where its lists show them.
 */
public class ComposerArea implements Area {

    /** A story: the text parts of stories/create and its files. */
    public static final class Story {
        public final int id, userId;
        public final String type, text, lat, lng, location, visible, createdOn = Store.now();
        public final List<Integer> mediaIds = new ArrayList<>();

        Story(int id, int userId, Request req) {
            this.id = id;
            this.userId = userId;
            type = req.param("type");
            text = req.param("text");
            lat = req.param("lat");
            lng = req.param("lng");
            location = req.param("location");
            visible = req.param("visible");
        }
    }

    public static final Map<Integer, Story> STORIES = new LinkedHashMap<>();

    /**
     * The deal categories the backend's staff keep: id, name. The app's composer knows them by
     * these ids (1 properties ... 9 more).
     */
    public static final String[][] DEAL_CATEGORIES = {{"1", "Properties"}, {"2", "Electronics"}, {"3", "Vehicles"},
            {"4", "Mobiles"}, {"5", "Tickets"}, {"6", "Cab pooling"}, {"7", "Jobs"}, {"8", "Furniture"}, {"9", "More"}};
    /** sub-category id, name, category id (the composer hides rooms for 3 to 5 and asks "suitable for" on 30) */
    public static final String[][] DEAL_SUB_CATEGORIES = {{"1", "Houses for sale", "1"}, {"2", "Houses for rent", "1"},
            {"3", "Land and plots", "1"}, {"4", "Shops and offices", "1"}, {"5", "Guest houses", "1"},
            {"10", "Televisions", "2"}, {"11", "Computers", "2"}, {"12", "Cameras", "2"},
            {"28", "Cars", "3"}, {"29", "Motorcycles", "3"}, {"30", "Spare parts", "3"},
            {"40", "Mobile phones", "4"}, {"41", "Tablets", "4"}, {"42", "Accessories", "4"},
            {"50", "Movies", "5"}, {"51", "Concerts", "5"}, {"52", "Sports", "5"},
            {"60", "Daily rides", "6"}, {"61", "Trips", "6"},
            {"70", "Full time", "7"}, {"71", "Part time", "7"}, {"72", "Internships", "7"},
            {"80", "Sofas", "8"}, {"81", "Beds", "8"}, {"82", "Tables", "8"},
            {"90", "Books", "9"}, {"91", "Sports goods", "9"}, {"92", "Others", "9"}};

    @Override
    public void register(Routes routes) {
        routes.add("POST", "stories/create", this::createStory);

        routes.add("GET", "deals/categories", req -> Reply.ok("Categories", rows(DEAL_CATEGORIES, null)));
        routes.add("GET", "deals/category/items/{categoryId}", req -> {
            if (row(DEAL_CATEGORIES, req.pathParam("categoryId")) == null) return Reply.error(404, "Category not found");
            return Reply.ok("Sub categories", rows(DEAL_SUB_CATEGORIES, req.pathParam("categoryId")));
        });
        routes.add("POST", "deals/create", this::createDeal);
        routes.add("PUT", "deals/update", this::updateDeal);
        routes.add("POST", "deals/fileUpload", this::uploadDealFiles);

        routes.add("POST", "business_profile/products/create", this::createProducts);
        routes.add("PUT", "business_profile/products/update", this::updateProduct);
        routes.add("POST", "business_profile/products/fileUpload", this::uploadProductFiles);

        routes.add("POST", "business_profile/offers/create", this::createOffer);
        routes.add("PUT", "business_profile/offers/update", this::updateOffer);
        routes.add("POST", "business_profile/offers/fileUpload", this::uploadOfferFiles);
    }

    private static String[] row(String[][] rows, String id) {
        for (String[] r : rows) if (r[0].equals(id.replaceAll("\\.0$", ""))) return r;
        return null;
    }

    /** The rows as {id, name}, only those under the given parent id when one is given. */
    private static JsonArray rows(String[][] rows, String parentId) {
        JsonArray a = new JsonArray();
        for (String[] r : rows) {
            if (parentId != null && !r[2].equals(parentId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", r[0]);
            o.addProperty("name", r[1]);
            a.add(o);
        }
        return a;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The uploaded "filesArray[]" as media of the given item; null when none came. */
    private static List<Integer> store(Request req, int itemId) {
        Store s = Store.get();
        List<Request.Part> files = req.files("filesArray[]");
        if (files.isEmpty()) return null;
        String type = req.param("type").isEmpty() ? "image" : req.param("type");
        List<Integer> ids = new ArrayList<>();
        for (Request.Part f : files) {
            Store.Media m = new Store.Media(s.newId(), itemId, type, f.fileName, f.contentType, f.bytes);
            s.media.put(m.id, m);
            ids.add(m.id);
        }
        return ids;
    }

    private static int number(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- stories ----

    private Reply createStory(Request req) {
        Store s = Store.get();
        Story story = new Story(s.newId(), req.user().id, req);
        List<Integer> media = store(req, story.id);
        if (media == null) return Reply.error(400, "No file uploaded");
        story.mediaIds.addAll(media);
        STORIES.put(story.id, story);
        JsonObject data = new JsonObject();
        data.addProperty("storyId", story.id);
        return Reply.ok("Story added successfully", data);
    }

    // ---- cool deals ----

    /** The category and sub-category the body names must be known and belong together. */
    private static Reply checkDeal(JsonObject body) {
        if (body == null) return Reply.error(400, "No deal sent");
        String[] sub = row(DEAL_SUB_CATEGORIES, text(body, "subCategoryId"));
        if (row(DEAL_CATEGORIES, text(body, "categoryId")) == null || sub == null || !sub[2].equals(text(body, "categoryId").replaceAll("\\.0$", ""))) {
            return Reply.error(400, "Please select a category and a sub category");
        }
        return null;
    }

    private Reply createDeal(Request req) {
        Reply refused = checkDeal(req.json);
        if (refused != null) return refused;
        BusinessArea.Deal d = new BusinessArea.Deal(Store.get().newId(), req.user().id, req.json);
        BusinessArea.DEALS.put(d.id, d);
        JsonObject data = new JsonObject();
        data.addProperty("dealId", d.id);
        return Reply.ok("Deal posted successfully", data);
    }

    private Reply updateDeal(Request req) {
        Reply refused = checkDeal(req.json);
        if (refused != null) return refused;
        BusinessArea.Deal d = BusinessArea.DEALS.get(number(text(req.json, "dealId")));
        if (d == null) return Reply.error(404, "Deal not found");
        if (d.userId != req.user().id) return Reply.error(403, "Only the owner can edit this deal");
        d.body = req.json;
        d.updatedOn = Store.now();
        JsonObject data = new JsonObject();
        data.addProperty("dealId", d.id);
        return Reply.ok("Deal updated successfully", data);
    }

    private Reply uploadDealFiles(Request req) {
        BusinessArea.Deal d = BusinessArea.DEALS.get(req.intParam("dealId", -1));
        if (d == null) return Reply.error(404, "Deal not found");
        if (d.userId != req.user().id) return Reply.error(403, "Only the owner can add pictures to this deal");
        List<Integer> media = store(req, d.id);
        if (media == null) return Reply.error(400, "No file uploaded");
        d.mediaIds.addAll(media);
        return Reply.ok("Pictures uploaded successfully", null);
    }

    // ---- products ----

    /** The fields common to all variants must name a known category of each level. */
    private static Reply checkProduct(JsonObject body) {
        if (body == null || text(body, "title").trim().isEmpty()) return Reply.error(400, "Please enter the product title");
        if (row(BusinessArea.PRODUCT_LEVEL3, text(body, "product_level3_category")) == null) {
            return Reply.error(400, "Please select the product category");
        }
        JsonElement variants = body.get("variants");
        if (variants == null || !variants.isJsonArray() || variants.getAsJsonArray().size() == 0) {
            return Reply.error(400, "Please add variants");
        }
        return null;
    }

    /** The body with only the one variant: each variant the seller gave is a product of its own. */
    private static JsonObject withVariant(JsonObject body, JsonElement variant) {
        JsonObject one = body.deepCopy();
        JsonArray v = new JsonArray();
        v.add(variant);
        one.add("variants", v);
        return one;
    }

    private Reply createProducts(Request req) {
        Reply refused = checkProduct(req.json);
        if (refused != null) return refused;
        JsonArray ids = new JsonArray();
        for (JsonElement variant : req.json.getAsJsonArray("variants")) {
            BusinessArea.Product p = new BusinessArea.Product(Store.get().newId(), req.user().id, withVariant(req.json, variant));
            BusinessArea.PRODUCTS.put(p.id, p);
            ids.add(p.id);
        }
        JsonObject data = new JsonObject();
        data.add("productIds", ids);
        return Reply.ok("Product added successfully", data);
    }

    /** The product takes the first variant; further variants added while editing become new products. */
    private Reply updateProduct(Request req) {
        Reply refused = checkProduct(req.json);
        if (refused != null) return refused;
        BusinessArea.Product p = BusinessArea.PRODUCTS.get(number(text(req.json, "productId")));
        if (p == null) return Reply.error(404, "Product not found");
        if (p.userId != req.user().id) return Reply.error(403, "Only the owner can edit this product");
        JsonArray variants = req.json.getAsJsonArray("variants"), ids = new JsonArray();
        p.body = withVariant(req.json, variants.get(0));
        ids.add(p.id);
        for (int i = 1; i < variants.size(); i++) {
            BusinessArea.Product added = new BusinessArea.Product(Store.get().newId(), req.user().id, withVariant(req.json, variants.get(i)));
            BusinessArea.PRODUCTS.put(added.id, added);
            ids.add(added.id);
        }
        JsonObject data = new JsonObject();
        data.add("productIds", ids);
        return Reply.ok("Product updated successfully", data);
    }

    private Reply uploadProductFiles(Request req) {
        BusinessArea.Product p = BusinessArea.PRODUCTS.get(number(req.param("productId")));
        if (p == null) return Reply.error(404, "Product not found");
        if (p.userId != req.user().id) return Reply.error(403, "Only the owner can add pictures to this product");
        List<Integer> media = store(req, p.id);
        if (media == null) return Reply.error(400, "No file uploaded");
        p.mediaIds.addAll(media);
        return Reply.ok("Pictures uploaded successfully", null);
    }

    // ---- offers ----

    private static Reply checkOffer(JsonObject body) {
        if (body == null || text(body, "title").trim().isEmpty()) return Reply.error(400, "Please enter the offer title");
        if (row(BusinessArea.OFFER_CATEGORIES, text(body, "offer_category")) == null) return Reply.error(400, "Please select the offer category");
        if (Store.parse(text(body, "validUpto") + " 23:59:59") == null && Store.parse(text(body, "validUpto")) == null) {
            return Reply.error(400, "Please select the valid upto date");
        }
        return null;
    }

    /**
     * The offer's dates as the backend keeps them, date and time ("yyyy-MM-dd HH:mm:ss", as the
     * offer screens read them): a day alone starts at its first second, "valid upto" a day ends at
     * its last.
     */
    private static JsonObject withDateTimes(JsonObject body) {
        JsonObject o = body.deepCopy();
        if (text(o, "start_date").matches("\\d{4}-\\d{2}-\\d{2}")) o.addProperty("start_date", text(o, "start_date") + " 00:00:00");
        if (text(o, "validUpto").matches("\\d{4}-\\d{2}-\\d{2}")) o.addProperty("validUpto", text(o, "validUpto") + " 23:59:59");
        return o;
    }

    private Reply createOffer(Request req) {
        Reply refused = checkOffer(req.json);
        if (refused != null) return refused;
        BusinessArea.Offer f = new BusinessArea.Offer(Store.get().newId(), req.user().id, withDateTimes(req.json));
        BusinessArea.OFFERS.put(f.id, f);
        JsonObject data = new JsonObject();
        data.addProperty("offerId", f.id);
        return Reply.ok("Offer added successfully", data);
    }

    private Reply updateOffer(Request req) {
        Reply refused = checkOffer(req.json);
        if (refused != null) return refused;
        BusinessArea.Offer f = BusinessArea.OFFERS.get(number(text(req.json, "offerId")));
        if (f == null) return Reply.error(404, "Offer not found");
        if (f.userId != req.user().id) return Reply.error(403, "Only the owner can edit this offer");
        f.body = withDateTimes(req.json);
        f.updatedOn = Store.now();
        JsonObject data = new JsonObject();
        data.addProperty("offerId", f.id);
        return Reply.ok("Offer updated successfully", data);
    }

    private Reply uploadOfferFiles(Request req) {
        BusinessArea.Offer f = BusinessArea.OFFERS.get(number(req.param("offerId")));
        if (f == null) return Reply.error(404, "Offer not found");
        if (f.userId != req.user().id) return Reply.error(403, "Only the owner can add pictures to this offer");
        List<Integer> media = store(req, f.id);
        if (media == null) return Reply.error(400, "No file uploaded");
        f.mediaIds.addAll(media);
        return Reply.ok("Pictures uploaded successfully", null);
    }
}
